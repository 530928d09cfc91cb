/*
 * Connects a row holder of the specifications list to its two text views inside the row's view,
 * and clears them again on unbind. The constructor fills the holder's fields from the row view by
 * id, and unbind nulls them; each binding can be unbound only once.
 */
package com.c.tticar.ui.productdetail.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class SpecificationsDialogFragment$ShopHelpAdpater$MyViewHolder_ViewBinding implements Unbinder {
  private SpecificationsDialogFragment.ShopHelpAdpater.MyViewHolder target;

  @UiThread
  public SpecificationsDialogFragment$ShopHelpAdpater$MyViewHolder_ViewBinding(SpecificationsDialogFragment.ShopHelpAdpater.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks this id or holds a view that is not a
    // TextView; the quoted string names the field in that error.
    target.textShopName = Utils.findRequiredViewAsType(source, R.id.text_shop_name, "field 'textShopName'", TextView.class);
    target.textShopNameValue = Utils.findRequiredViewAsType(source, R.id.text_shop_nameValue, "field 'textShopNameValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecificationsDialogFragment.ShopHelpAdpater.MyViewHolder target = this.target;
    // The target is dropped before its fields are cleared, so a second unbind on the same binding
    // throws here instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textShopName = null;
    target.textShopNameValue = null;
  }
}
