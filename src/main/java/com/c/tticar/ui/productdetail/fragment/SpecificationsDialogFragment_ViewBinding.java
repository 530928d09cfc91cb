/*
 * Fills the specifications sheet's list, container and close button fields from the inflated sheet
 * view, and clears them again when the fragment calls unbind from onDestroyView.
 */
package com.c.tticar.ui.productdetail.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class SpecificationsDialogFragment_ViewBinding implements Unbinder {
  private SpecificationsDialogFragment target;

  @UiThread
  public SpecificationsDialogFragment_ViewBinding(SpecificationsDialogFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or holds a view of another type, so the layout
    // and these field types must change together.
    target.recyShopSpecifications = Utils.findRequiredViewAsType(source, R.id.recy_shop_Specifications, "field 'recyShopSpecifications'", RecyclerView.class);
    target.linShopHeight = Utils.findRequiredViewAsType(source, R.id.lin_shopHeight, "field 'linShopHeight'", RelativeLayout.class);
    target.btnBreak = Utils.findRequiredViewAsType(source, R.id.btn_break, "field 'btnBreak'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecificationsDialogFragment target = this.target;
    // The target is dropped before its fields are cleared, so a second unbind on this object
    // throws instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyShopSpecifications = null;
    target.linShopHeight = null;
    target.btnBreak = null;
  }
}
