/*
 * Binds the single ll_view_all container of a ViewHolderWhole from its item view and releases it
 * on unbind. Unbind may run only once, because a second call throws.
 */
package com.c.tticar.ui.shopdetail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class StoreDetailTypeAdapter$ViewHolderWhole_ViewBinding implements Unbinder {
  private StoreDetailTypeAdapter.ViewHolderWhole target;

  @UiThread
  public StoreDetailTypeAdapter$ViewHolderWhole_ViewBinding(StoreDetailTypeAdapter.ViewHolderWhole target,
      View source) {
    this.target = target;

    // Throws if source has no LinearLayout with this id.
    target.ll_view_all = Utils.findRequiredViewAsType(source, R.id.ll_view_all, "field 'll_view_all'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreDetailTypeAdapter.ViewHolderWhole target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_view_all = null;
  }
}
