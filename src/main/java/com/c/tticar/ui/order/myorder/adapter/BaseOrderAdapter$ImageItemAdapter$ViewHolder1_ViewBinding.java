/*
 * Binds the three views of a thumbnail holder in the horizontal image strip to the holder's fields
 * and clears them again on unbind. Each lookup requires the id to exist with the stated type, and
 * unbind may run only once because the cleared target makes a second call throw.
 */
package com.c.tticar.ui.order.myorder.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class BaseOrderAdapter$ImageItemAdapter$ViewHolder1_ViewBinding implements Unbinder {
  private BaseOrderAdapter.ImageItemAdapter.ViewHolder1 target;

  @UiThread
  public BaseOrderAdapter$ImageItemAdapter$ViewHolder1_ViewBinding(BaseOrderAdapter.ImageItemAdapter.ViewHolder1 target, View source) {
    this.target = target;

    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.ivGoods, "field 'ivGoods'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.flGoods = Utils.findRequiredViewAsType(source, R.id.flGoods, "field 'flGoods'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseOrderAdapter.ImageItemAdapter.ViewHolder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target here is the signal that unbind already ran.
    this.target = null;

    target.ivGoods = null;
    target.ivRight = null;
    target.flGoods = null;
  }
}
