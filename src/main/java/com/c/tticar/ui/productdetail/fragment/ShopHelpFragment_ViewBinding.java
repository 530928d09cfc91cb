/*
 * Binds the help fragment's list field to the view with id recy_shop_help and nulls it on unbind.
 * The view must exist and be a RecyclerView, or binding throws. A second unbind throws
 * IllegalStateException.
 */
package com.c.tticar.ui.productdetail.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class ShopHelpFragment_ViewBinding implements Unbinder {
  private ShopHelpFragment target;

  @UiThread
  public ShopHelpFragment_ViewBinding(ShopHelpFragment target, View source) {
    this.target = target;

    target.recyShopHelp = Utils.findRequiredViewAsType(source, R.id.recy_shop_help, "field 'recyShopHelp'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopHelpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyShopHelp = null;
  }
}
