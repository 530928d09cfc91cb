/*
 * Binds the payment screen's views into fields of PaymentActivity and later clears them. The
 * one-argument constructor passes the activity window's decor view to the two-argument one, which
 * looks up each id under that view and stores the result in the matching field of the target.
 * unbind may run only once per binding. It drops its own target reference first and then nulls
 * every field it set, so the activity keeps no views after unbinding.
 */
package com.c.tticar.ui.submit.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.money.MoneyText;
import com.c.tticar.common.views.swipe.TStatusView;

public class PaymentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. It also marks whether the bindings are still live.
   */
  private PaymentActivity target;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing under source or
    // the view is not the expected class. One missing view therefore stops the whole binding.
    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", RelativeLayout.class);
    target.linPayAliPay = Utils.findRequiredViewAsType(source, R.id.lin_pay_alipay, "field 'linPayAliPay'", RelativeLayout.class);
    target.linPayWeiXin = Utils.findRequiredViewAsType(source, R.id.lin_pay_weixin, "field 'linPayWeiXin'", RelativeLayout.class);
    target.tvSubmitTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_submit_totalPrice, "field 'tvSubmitTotalPrice'", MoneyText.class);
    target.rlBalanceNotFit = Utils.findRequiredViewAsType(source, R.id.rl_balance_not_fit, "field 'rlBalanceNotFit'", RelativeLayout.class);
    target.rlBalanceFit = Utils.findRequiredViewAsType(source, R.id.rl_banlance_fit, "field 'rlBalanceFit'", RelativeLayout.class);
    target.llBothPay = Utils.findRequiredViewAsType(source, R.id.ll_both_pay, "field 'llBothPay'", LinearLayout.class);
    target.linPayBalanceAlipay = Utils.findRequiredViewAsType(source, R.id.lin_pay_balance_alipay, "field 'linPayBalanceAlipay'", RelativeLayout.class);
    target.linPayBalanceWeixin = Utils.findRequiredViewAsType(source, R.id.lin_pay_balance_weixin, "field 'linPayBalanceWeixin'", RelativeLayout.class);
    target.textView425 = Utils.findRequiredViewAsType(source, R.id.textView425, "field 'textView425'", TextView.class);
    target.textView424 = Utils.findRequiredViewAsType(source, R.id.textView424, "field 'textView424'", TextView.class);
    target.tstatus_view = Utils.findRequiredViewAsType(source, R.id.tstatus_view, "field 'tstatus_view'", TStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentActivity target = this.target;
    // A second unbind finds the reference already null and throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a later call takes the exception path above.
    this.target = null;

    target.topBack = null;
    target.linPayAliPay = null;
    target.linPayWeiXin = null;
    target.tvSubmitTotalPrice = null;
    target.rlBalanceNotFit = null;
    target.rlBalanceFit = null;
    target.llBothPay = null;
    target.linPayBalanceAlipay = null;
    target.linPayBalanceWeixin = null;
    target.textView425 = null;
    target.textView424 = null;
    target.tstatus_view = null;
  }
}
