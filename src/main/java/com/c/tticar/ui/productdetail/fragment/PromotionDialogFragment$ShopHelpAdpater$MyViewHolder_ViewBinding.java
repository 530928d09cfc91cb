/*
 * Binds the two TextViews of a promotion row holder to views found by id in the row layout, and
 * clears them again on unbind. The constructor fills the holder's fields. unbind nulls them and
 * then drops the target, so a second call finds the target null and throws IllegalStateException.
 */
package com.c.tticar.ui.productdetail.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class PromotionDialogFragment$ShopHelpAdpater$MyViewHolder_ViewBinding implements Unbinder {
  private PromotionDialogFragment.ShopHelpAdpater.MyViewHolder target;

  @UiThread
  public PromotionDialogFragment$ShopHelpAdpater$MyViewHolder_ViewBinding(PromotionDialogFragment.ShopHelpAdpater.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, so the row layout
    // must contain both ids.
    target.imagePdservice = Utils.findRequiredViewAsType(source, R.id.image_pdservice, "field 'imagePdservice'", TextView.class);
    target.tvPdserviceName = Utils.findRequiredViewAsType(source, R.id.tv_pdservice_name, "field 'tvPdserviceName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionDialogFragment.ShopHelpAdpater.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagePdservice = null;
    target.tvPdserviceName = null;
  }
}
