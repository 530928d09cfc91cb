/*
 * Binds WithDrawDetailActivity's fields to the views of its layout and clears them again. A
 * constructor finds each view by ID under a root view and assigns it, with its class checked, to
 * the matching field. unbind nulls those fields and forgets the target, and it may run only once.
 */
package com.c.tticar.ui.mine.balance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.swipe.TStatusView;

public class WithDrawDetailActivity_ViewBinding implements Unbinder {
  private WithDrawDetailActivity target;

  /**
   * Searches from the decor view, so the activity must set its content view first, as its onCreate
   * does before calling ButterKnife.bind.
   */
  @UiThread
  public WithDrawDetailActivity_ViewBinding(WithDrawDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing ID or a view of another class makes findRequiredViewAsType throw
   * IllegalStateException naming the field; views bound before the failing one stay assigned.
   */
  @UiThread
  public WithDrawDetailActivity_ViewBinding(WithDrawDetailActivity target, View source) {
    this.target = target;

    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", TextView.class);
    target.topRelRight = Utils.findRequiredViewAsType(source, R.id.top_rel_right, "field 'topRelRight'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", RelativeLayout.class);
    target.receiptName = Utils.findRequiredViewAsType(source, R.id.receipt_name, "field 'receiptName'", TextView.class);
    target.receiptBank = Utils.findRequiredViewAsType(source, R.id.receipt_bank, "field 'receiptBank'", TextView.class);
    target.receiptAccount = Utils.findRequiredViewAsType(source, R.id.receipt_account, "field 'receiptAccount'", TextView.class);
    target.applyTime = Utils.findRequiredViewAsType(source, R.id.apply_time, "field 'applyTime'", TextView.class);
    target.withDrawHandle = Utils.findRequiredViewAsType(source, R.id.with_draw_handle, "field 'withDrawHandle'", TextView.class);
    target.accountingDate = Utils.findRequiredViewAsType(source, R.id.accounting_date, "field 'accountingDate'", TextView.class);
    target.receiptMoney = Utils.findRequiredViewAsType(source, R.id.receipt_money, "field 'receiptMoney'", TextView.class);
    target.withDrawStatus = Utils.findRequiredViewAsType(source, R.id.with_draw_status, "field 'withDrawStatus'", TextView.class);
    // Must be a TStatusView or a subclass, because the activity calls its showLoading, finish and
    // showEmpty methods.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", TStatusView.class);
  }

  /**
   * The null check on the saved target makes a second unbind throw rather than pass.
   */
  @Override
  @CallSuper
  public void unbind() {
    WithDrawDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.topRight = null;
    target.topRelRight = null;
    target.imageView = null;
    target.topBack = null;
    target.receiptName = null;
    target.receiptBank = null;
    target.receiptAccount = null;
    target.applyTime = null;
    target.withDrawHandle = null;
    target.accountingDate = null;
    target.receiptMoney = null;
    target.withDrawStatus = null;
    target.statusView = null;
  }
}
