/*
 * Assigns the six view fields of a coupon row holder by looking up their ids under the row view,
 * and sets every one of them back to null on unbind. Each lookup throws if its id is absent or the
 * view has another type. unbind works once; after that it throws IllegalStateException.
 */
package com.c.tticar.ui.homepage.message.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class CouponNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponNewAdapter.ViewHolder target;

  @UiThread
  public CouponNewAdapter$ViewHolder_ViewBinding(CouponNewAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted string names the field in the exception message when this lookup fails.
    target.btnNewsysTime = Utils.findRequiredViewAsType(source, R.id.btn_newsys_time, "field 'btnNewsysTime'", TextView.class);
    target.couponNewTitle = Utils.findRequiredViewAsType(source, R.id.coupon_new_title, "field 'couponNewTitle'", TextView.class);
    target.couponNewImage = Utils.findRequiredViewAsType(source, R.id.coupon_new_image, "field 'couponNewImage'", ImageView.class);
    target.couponNewText = Utils.findRequiredViewAsType(source, R.id.coupon_new_text, "field 'couponNewText'", TextView.class);
    target.textMoney = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'textMoney'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponNewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are, so a repeated call fails at the check above.
    this.target = null;

    // Dropping these references means the holder no longer keeps the row views reachable through
    // this binding.
    target.btnNewsysTime = null;
    target.couponNewTitle = null;
    target.couponNewImage = null;
    target.couponNewText = null;
    target.textMoney = null;
    target.llItem = null;
  }
}
