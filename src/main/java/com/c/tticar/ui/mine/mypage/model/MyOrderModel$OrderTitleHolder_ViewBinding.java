/*
 * Connects the views of an order header layout to the fields of MyOrderModel.OrderTitleHolder, and
 * later lets them go. The constructor looks up each view by id inside the given root view and
 * stores it with the expected type. unbind drops the holder reference and sets every field back to
 * null. The two steps have to run in that order, and unbind works only once for each instance.
 */
package com.c.tticar.ui.mine.mypage.model;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class MyOrderModel$OrderTitleHolder_ViewBinding implements Unbinder {
  private MyOrderModel.OrderTitleHolder target;

  @UiThread
  public MyOrderModel$OrderTitleHolder_ViewBinding(MyOrderModel.OrderTitleHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception whose message uses the quoted field description if the id is
    // not found under source or the view has another type.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", FrameLayout.class);
    target.llTabs = Utils.findRequiredViewAsType(source, R.id.ll_tabs, "field 'llTabs'", LinearLayout.class);
    target.tab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'tab1'", LinearLayout.class);
    target.tab2 = Utils.findRequiredViewAsType(source, R.id.tab2, "field 'tab2'", LinearLayout.class);
    target.tab3 = Utils.findRequiredViewAsType(source, R.id.tab3, "field 'tab3'", LinearLayout.class);
    target.tab4 = Utils.findRequiredViewAsType(source, R.id.tab4, "field 'tab4'", LinearLayout.class);
    target.tab5 = Utils.findRequiredViewAsType(source, R.id.tab5, "field 'tab5'", LinearLayout.class);
    target.tab6 = Utils.findRequiredViewAsType(source, R.id.tab6, "field 'tab6'", LinearLayout.class);
    target.tvNumWaitOrder = Utils.findRequiredViewAsType(source, R.id.tv_num_wait_order, "field 'tvNumWaitOrder'", TextView.class);
    target.tvNumWaitPay = Utils.findRequiredViewAsType(source, R.id.tv_num_wait_pay, "field 'tvNumWaitPay'", TextView.class);
    target.tvNumWaitDeliverGoods = Utils.findRequiredViewAsType(source, R.id.tv_num_wait_deliver_goods, "field 'tvNumWaitDeliverGoods'", TextView.class);
    target.tvNumWaitReceiverGoods = Utils.findRequiredViewAsType(source, R.id.tv_num_wait_receiver_goods, "field 'tvNumWaitReceiverGoods'", TextView.class);
    target.tvNumWaitEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_num_wait_evaluate, "field 'tvNumWaitEvaluate'", TextView.class);
    target.tvNumApplyRefundAfterSale = Utils.findRequiredViewAsType(source, R.id.tv_num_apply_refund_after_sale, "field 'tvNumApplyRefundAfterSale'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local and this.target is cleared before the fields are reset, so a
    // second call throws the IllegalStateException instead of clearing twice.
    MyOrderModel.OrderTitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null means the holder no longer keeps references to the views.
    target.llHeader = null;
    target.llTabs = null;
    target.tab1 = null;
    target.tab2 = null;
    target.tab3 = null;
    target.tab4 = null;
    target.tab5 = null;
    target.tab6 = null;
    target.tvNumWaitOrder = null;
    target.tvNumWaitPay = null;
    target.tvNumWaitDeliverGoods = null;
    target.tvNumWaitReceiverGoods = null;
    target.tvNumWaitEvaluate = null;
    target.tvNumApplyRefundAfterSale = null;
  }
}
