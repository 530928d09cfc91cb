/*
 * Binds five views of the activity, topBack, topTitle, tvBank, tvMoney and tvTime, and nulls the
 * same five on unbind. The one-argument constructor searches the decor view, so the activity's
 * content must be set before it runs. Each lookup throws if its id is missing or holds another
 * view type.
 */
package com.c.tticar.ui.mine.balance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class BalanceWithdrawSuccessActivity_ViewBinding implements Unbinder {
  private BalanceWithdrawSuccessActivity target;

  @UiThread
  public BalanceWithdrawSuccessActivity_ViewBinding(BalanceWithdrawSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceWithdrawSuccessActivity_ViewBinding(BalanceWithdrawSuccessActivity target, View source) {
    this.target = target;

    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", RelativeLayout.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceWithdrawSuccessActivity target = this.target;
    // unbind may run only once; the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.tvBank = null;
    target.tvMoney = null;
    target.tvTime = null;
  }
}
