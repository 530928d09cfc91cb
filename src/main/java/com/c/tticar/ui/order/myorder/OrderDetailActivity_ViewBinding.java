/*
 * Looks up each view of the order detail screen inside a root view and stores it in the matching
 * field of OrderDetailActivity, then clears those fields again in unbind. The two-argument
 * constructor does every lookup. The one-argument form passes the activity's window decor view as
 * the root, so the content layout must already be set. unbind can run only once per binding,
 * because it clears its own target reference first and throws on any later call.
 */
package com.c.tticar.ui.order.myorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.MyListView;
import com.c.tticar.common.views.swipe.TStatusView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here is how unbind detects a repeated
   * call.
   */
  private OrderDetailActivity target;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // The decor view contains the whole content layout, so each id below is searched across the
    // full screen; setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    // Lookups run in order, and each one throws if its id is missing or the view has a different
    // class. A failure partway leaves the earlier fields assigned and the later ones untouched.
    this.target = target;

    // The quoted string only names the field in the exception message; the id is what must match
    // the layout.
    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", RelativeLayout.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_statu, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderStatusTwo = Utils.findRequiredViewAsType(source, R.id.tv_order_statu_two, "field 'tvOrderStatusTwo'", TextView.class);
    target.llGoCheckLogistics = Utils.findRequiredViewAsType(source, R.id.ll_go_check_logistics, "field 'llGoCheckLogistics'", LinearLayout.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The view with this id must be a RecyclerView or a subclass of it, or the lookup throws.
    target.swipeRecyclerLayout = Utils.findRequiredViewAsType(source, R.id.swipe_recycler_layout, "field 'swipeRecyclerLayout'", RecyclerView.class);
    // The layout's view for this id must be a MyListView instance.
    target.narriveListview = Utils.findRequiredViewAsType(source, R.id.narrive_listView, "field 'narriveListview'", MyListView.class);
    target.tvGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_good_num, "field 'tvGoodNum'", TextView.class);
    target.tvSubmitTotalPriceBig = Utils.findRequiredViewAsType(source, R.id.tv_submit_totalPrice_big, "field 'tvSubmitTotalPriceBig'", TextView.class);
    target.tvSubmitTotalPriceSmall = Utils.findRequiredViewAsType(source, R.id.tv_submit_totalPrice_small, "field 'tvSubmitTotalPriceSmall'", TextView.class);
    target.btReceiveOrder = Utils.findRequiredViewAsType(source, R.id.bt_tx_jiedan, "field 'btReceiveOrder'", Button.class);
    target.btDelete = Utils.findRequiredViewAsType(source, R.id.bt_delete, "field 'btDelete'", Button.class);
    target.btClose = Utils.findRequiredViewAsType(source, R.id.bt_close, "field 'btClose'", Button.class);
    target.btWaitPay = Utils.findRequiredViewAsType(source, R.id.bt_daifukuan, "field 'btWaitPay'", Button.class);
    target.btRemindSendGoods = Utils.findRequiredViewAsType(source, R.id.bt_tx_fahuo, "field 'btRemindSendGoods'", Button.class);
    target.btConfirmGoods = Utils.findRequiredViewAsType(source, R.id.bt_ok_shouhuo, "field 'btConfirmGoods'", Button.class);
    target.btUrgentOrder = Utils.findRequiredViewAsType(source, R.id.bt_urgent_order, "field 'btUrgentOrder'", Button.class);
    target.scrollViewOrderDetail = Utils.findRequiredViewAsType(source, R.id.scrollview_orderdetail, "field 'scrollViewOrderDetail'", ScrollView.class);
    // The status view is bound like the others, so the layout must contain a TStatusView with this
    // id.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", TStatusView.class);
    target.btApplyAfterSale = Utils.findRequiredViewAsType(source, R.id.bt_apply_after_sale, "field 'btApplyAfterSale'", Button.class);
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", LinearLayout.class);
    target.phoneCell = Utils.findRequiredViewAsType(source, R.id.phone_cell, "field 'phoneCell'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied into a local so the binding's own field can be cleared before the
    // activity's fields are.
    OrderDetailActivity target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the view tree; any code that reads
    // these fields afterwards gets null.
    target.topBack = null;
    target.tvOrderStatus = null;
    target.tvOrderNum = null;
    target.tvOrderTime = null;
    target.tvOrderStatusTwo = null;
    target.llGoCheckLogistics = null;
    target.tvPersonName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.swipeRecyclerLayout = null;
    target.narriveListview = null;
    target.tvGoodNum = null;
    target.tvSubmitTotalPriceBig = null;
    target.tvSubmitTotalPriceSmall = null;
    target.btReceiveOrder = null;
    target.btDelete = null;
    target.btClose = null;
    target.btWaitPay = null;
    target.btRemindSendGoods = null;
    target.btConfirmGoods = null;
    target.btUrgentOrder = null;
    target.scrollViewOrderDetail = null;
    target.statusView = null;
    target.btApplyAfterSale = null;
    target.contact = null;
    target.phoneCell = null;
  }
}
