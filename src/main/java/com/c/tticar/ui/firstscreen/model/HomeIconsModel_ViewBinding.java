/*
 * Binds the single RecyclerView field of a HomeIconsModel by id under source and clears it again
 * in unbind; a missing or wrongly typed view makes the constructor throw.
 */
package com.c.tticar.ui.firstscreen.model;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class HomeIconsModel_ViewBinding implements Unbinder {
  private HomeIconsModel target;

  @UiThread
  public HomeIconsModel_ViewBinding(HomeIconsModel target) {
    this(target, target);
  }

  @UiThread
  public HomeIconsModel_ViewBinding(HomeIconsModel target, View source) {
    this.target = target;

    target.bannerIconRecycle = Utils.findRequiredViewAsType(source, R.id.banner_icon_recycle, "field 'bannerIconRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeIconsModel target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerIconRecycle = null;
  }
}
