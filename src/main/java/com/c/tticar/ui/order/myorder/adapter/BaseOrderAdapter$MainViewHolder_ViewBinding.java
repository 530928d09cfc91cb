/*
 * Fills the outer order-row holder with its views: the nested sub-order list, the header spacer,
 * the count and price labels, eleven action buttons and two containers. The holder's constructor
 * triggers this through ButterKnife.bind. BaseOrderAdapter.onBindViewHolder then sets visibility
 * and click listeners on each button without null checks, so every field must be found here.
 * unbind clears the target first, then each field, and throws if the bindings were already
 * cleared.
 */
package com.c.tticar.ui.order.myorder.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class BaseOrderAdapter$MainViewHolder_ViewBinding implements Unbinder {
  private BaseOrderAdapter.MainViewHolder target;

  @UiThread
  public BaseOrderAdapter$MainViewHolder_ViewBinding(BaseOrderAdapter.MainViewHolder target, View source) {
    this.target = target;

    // The nested list is a RecyclerView despite the swipe wording of its id and field; the adapter
    // installs a MainItemAdapter on it for every bind.
    target.swipeRecyclerLayout = Utils.findRequiredViewAsType(source, R.id.swipe_recycler_layout, "field 'swipeRecyclerLayout'", RecyclerView.class);
    // Taken as a plain View with no cast, so any view type under this id in the layout is
    // accepted.
    target.view_parent_head = Utils.findRequiredView(source, R.id.view_parent_head, "field 'view_parent_head'");
    target.tvGoodCount = Utils.findRequiredViewAsType(source, R.id.tv_good_count, "field 'tvGoodCount'", TextView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
    // The action buttons are bound as TextView, so the layout may declare them as any TextView
    // subclass, such as a Button.
    target.btnOrderUrgent = Utils.findRequiredViewAsType(source, R.id.btnOrderUrgent, "field 'btnOrderUrgent'", TextView.class);
    target.btTxJiedan = Utils.findRequiredViewAsType(source, R.id.bt_tx_jiedan, "field 'btTxJiedan'", TextView.class);
    target.btnBuyAgain = Utils.findRequiredViewAsType(source, R.id.btnBuyAgain, "field 'btnBuyAgain'", TextView.class);
    target.btnEvaluate = Utils.findRequiredViewAsType(source, R.id.btnEvaluate, "field 'btnEvaluate'", TextView.class);
    target.btnLookComments = Utils.findRequiredViewAsType(source, R.id.btnLookComments, "field 'btnLookComments'", TextView.class);
    target.btDelete = Utils.findRequiredViewAsType(source, R.id.bt_delete, "field 'btDelete'", TextView.class);
    target.btClose = Utils.findRequiredViewAsType(source, R.id.bt_close, "field 'btClose'", TextView.class);
    target.btDaifukuan = Utils.findRequiredViewAsType(source, R.id.bt_daifukuan, "field 'btDaifukuan'", TextView.class);
    target.btTxFahuo = Utils.findRequiredViewAsType(source, R.id.bt_tx_fahuo, "field 'btTxFahuo'", TextView.class);
    target.btCheckTransport = Utils.findRequiredViewAsType(source, R.id.bt_check_transport, "field 'btCheckTransport'", TextView.class);
    target.btOkShouhuo = Utils.findRequiredViewAsType(source, R.id.bt_ok_shouhuo, "field 'btOkShouhuo'", TextView.class);
    target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'llOrderInfo'", LinearLayout.class);
    target.llFunctionChildItem = Utils.findRequiredViewAsType(source, R.id.ll_function_child_item, "field 'llFunctionChildItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseOrderAdapter.MainViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields is what makes a repeated unbind fail at the check
    // above.
    this.target = null;

    target.swipeRecyclerLayout = null;
    target.view_parent_head = null;
    target.tvGoodCount = null;
    target.tvGoodPrice = null;
    target.btnOrderUrgent = null;
    target.btTxJiedan = null;
    target.btnBuyAgain = null;
    target.btnEvaluate = null;
    target.btnLookComments = null;
    target.btDelete = null;
    target.btClose = null;
    target.btDaifukuan = null;
    target.btTxFahuo = null;
    target.btCheckTransport = null;
    target.btOkShouhuo = null;
    target.llOrderInfo = null;
    target.llFunctionChildItem = null;
  }
}
