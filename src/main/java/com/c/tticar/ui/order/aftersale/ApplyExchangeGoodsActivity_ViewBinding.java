/*
 * Finds each view bound in ApplyExchangeGoodsActivity by its id and assigns it to the matching
 * field, then clears those fields on unbind. ButterKnife.bind in the activity's onCreate creates
 * it, and onDestroy calls unbind through the stored Unbinder. Each lookup uses
 * findRequiredViewAsType, which throws if the layout lacks the id or the view has the wrong type,
 * naming the field in the message.
 */
package com.c.tticar.ui.order.aftersale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.EditTextWithDel;
import com.c.tticar.common.views.money.MoneyEditText;

public class ApplyExchangeGoodsActivity_ViewBinding implements Unbinder {
  private ApplyExchangeGoodsActivity target;

  @UiThread
  public ApplyExchangeGoodsActivity_ViewBinding(ApplyExchangeGoodsActivity target) {
    // Searches the window's whole decor view, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyExchangeGoodsActivity_ViewBinding(ApplyExchangeGoodsActivity target,
      View source) {
    // The activity is kept so that unbind can null the fields of the same instance.
    this.target = target;

    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerview'", RecyclerView.class);
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recyclerview, "field 'photoRecyclerView'", RecyclerView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.llRefund = Utils.findRequiredViewAsType(source, R.id.ll_refund, "field 'llRefund'", LinearLayout.class);
    target.ll_refund_account = Utils.findRequiredViewAsType(source,
        R.id.ll_refund_account, "field 'll_refund_account'", LinearLayout.class);
    target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", EditTextWithDel.class);
    target.editTextFee = Utils.findRequiredViewAsType(source, R.id.edit_text_fee, "field 'editTextFee'", MoneyEditText.class);
    target.btnShopItems = Utils.findRequiredViewAsType(source, R.id.btn_shop_items, "field 'btnShopItems'", TextView.class);
    target.tvPriceTranslate = Utils.findRequiredViewAsType(source, R.id.tv_price_translate, "field 'tvPriceTranslate'", TextView.class);
    target.tvApplyReason = Utils.findRequiredViewAsType(source, R.id.tv_apply_reason, "field 'tvApplyReason'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyExchangeGoodsActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails the check above.
    this.target = null;

    target.topBack = null;
    target.recyclerview = null;
    target.photoRecyclerView = null;
    target.tvCommit = null;
    target.llRefund = null;
    target.ll_refund_account = null;
    target.tvRefundReason = null;
    target.editTextFee = null;
    target.btnShopItems = null;
    target.tvPriceTranslate = null;
    target.tvApplyReason = null;
    target.spinner = null;
  }
}
