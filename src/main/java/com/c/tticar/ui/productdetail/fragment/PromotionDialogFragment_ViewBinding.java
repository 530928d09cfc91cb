/*
 * Connects the promotion dialog's fields to the views in its inflated layout and releases them
 * again. The constructor looks up the list, the header layout, the close image and the title text
 * by id. Each lookup is required and checks the view's type, so a missing id or a wrong view class
 * throws at bind time. unbind nulls the four fields and clears the target, so a second call throws
 * IllegalStateException.
 */
package com.c.tticar.ui.productdetail.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class PromotionDialogFragment_ViewBinding implements Unbinder {
  private PromotionDialogFragment target;

  @UiThread
  public PromotionDialogFragment_ViewBinding(PromotionDialogFragment target, View source) {
    this.target = target;

    target.recyShopSpecifications = Utils.findRequiredViewAsType(source, R.id.recy_shop_Specifications, "field 'recyShopSpecifications'", RecyclerView.class);
    target.linShopHeight = Utils.findRequiredViewAsType(source, R.id.lin_shopHeight, "field 'linShopHeight'", RelativeLayout.class);
    target.image_close = Utils.findRequiredViewAsType(source, R.id.image_close, "field 'image_close'", ImageView.class);
    target.textNameId = Utils.findRequiredViewAsType(source, R.id.text_name_id, "field 'textNameId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyShopSpecifications = null;
    target.linShopHeight = null;
    target.image_close = null;
    target.textNameId = null;
  }
}
