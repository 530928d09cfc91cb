/*
 * Binds the views of TradeDetailActivity's layout into that activity's fields and later clears
 * them. A constructor looks up each view by resource ID under a root view, checks its class and
 * assigns it straight to the matching field on the target. unbind then nulls those same fields and
 * drops the target. Binding comes first, and unbind may run only once per instance. The direct
 * assignments need the target's fields to be visible from this package.
 */
package com.c.tticar.ui.mine.balance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.message.MessageMoreView;
import com.c.tticar.common.views.swipe.TStatusView;

public class TradeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; a null here marks an instance that has already
   * been unbound.
   */
  private TradeDetailActivity target;

  /**
   * Uses the window's decor view as the root, so every ID is searched in the whole activity
   * window; the activity must already have set its content view, or the lookups fail.
   */
  @UiThread
  public TradeDetailActivity_ViewBinding(TradeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws IllegalStateException when an ID is absent under source or the
   * view has another class, and the quoted field text names the field in that message. One missing
   * view stops the binding at that point and leaves the fields assigned before it set.
   */
  @UiThread
  public TradeDetailActivity_ViewBinding(TradeDetailActivity target, View source) {
    this.target = target;

    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", TextView.class);
    target.topRelRight = Utils.findRequiredViewAsType(source, R.id.top_rel_right, "field 'topRelRight'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", RelativeLayout.class);
    target.shopHeadImageView = Utils.findRequiredViewAsType(source, R.id.shop_head_image_view, "field 'shopHeadImageView'", ImageView.class);
    target.shopNameTextView = Utils.findRequiredViewAsType(source, R.id.shop_name_text_view, "field 'shopNameTextView'", TextView.class);
    target.tradeCashNum = Utils.findRequiredViewAsType(source, R.id.trade_cash_num, "field 'tradeCashNum'", TextView.class);
    target.shopTradeType = Utils.findRequiredViewAsType(source, R.id.shop_trade_type, "field 'shopTradeType'", TextView.class);
    target.tradeCreatedTime = Utils.findRequiredViewAsType(source, R.id.trade_created_time, "field 'tradeCreatedTime'", TextView.class);
    target.tradeOrderId = Utils.findRequiredViewAsType(source, R.id.trade_order_id, "field 'tradeOrderId'", TextView.class);
    target.tradePayWay = Utils.findRequiredViewAsType(source, R.id.trade_pay_way, "field 'tradePayWay'", TextView.class);
    // Only assigned here; this class sets no adapter or layout manager on the list.
    target.tradeProductList = Utils.findRequiredViewAsType(source, R.id.trade_product_list, "field 'tradeProductList'", RecyclerView.class);
    target.tradeTotalProductsNum = Utils.findRequiredViewAsType(source, R.id.trade_total_products_num, "field 'tradeTotalProductsNum'", TextView.class);
    target.tradeTotalMoney = Utils.findRequiredViewAsType(source, R.id.trade_total_money, "field 'tradeTotalMoney'", TextView.class);
    target.tradePayInFact = Utils.findRequiredViewAsType(source, R.id.trade_pay_in_fact, "field 'tradePayInFact'", TextView.class);
    target.tradeOrderAddress = Utils.findRequiredViewAsType(source, R.id.trade_order_address, "field 'tradeOrderAddress'", TextView.class);
    target.tradeDeliveryInfo = Utils.findRequiredViewAsType(source, R.id.trade_delivery_info, "field 'tradeDeliveryInfo'", TextView.class);
    target.tradeDeliveryInfoView = Utils.findRequiredViewAsType(source, R.id.trade_delivery_info_view, "field 'tradeDeliveryInfoView'", LinearLayout.class);
    target.tradeDeliveryType = Utils.findRequiredViewAsType(source, R.id.trade_delivery_type, "field 'tradeDeliveryType'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.timeTypwTextView = Utils.findRequiredViewAsType(source, R.id.time_typw_text_view, "field 'timeTypwTextView'", TextView.class);
    target.payWayTypeTextView = Utils.findRequiredViewAsType(source, R.id.pay_way_type_text_view, "field 'payWayTypeTextView'", TextView.class);
    target.llProductInfo = Utils.findRequiredViewAsType(source, R.id.ll_product_info, "field 'llProductInfo'", LinearLayout.class);
    target.llOrderAddress = Utils.findRequiredViewAsType(source, R.id.ll_order_address, "field 'llOrderAddress'", LinearLayout.class);
    target.llTradeWayInfo = Utils.findRequiredViewAsType(source, R.id.ll_trade_way_info, "field 'llTradeWayInfo'", LinearLayout.class);
    // TStatusView and MessageMoreView are checked against these classes, so the layout must hold
    // these custom views, or subclasses of them, at those IDs.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", TStatusView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", MessageMoreView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity stop holding the view hierarchy; after this the
    // activity must not use these fields.
    target.topTitle = null;
    target.topRight = null;
    target.topRelRight = null;
    target.imageView = null;
    target.topBack = null;
    target.shopHeadImageView = null;
    target.shopNameTextView = null;
    target.tradeCashNum = null;
    target.shopTradeType = null;
    target.tradeCreatedTime = null;
    target.tradeOrderId = null;
    target.tradePayWay = null;
    target.tradeProductList = null;
    target.tradeTotalProductsNum = null;
    target.tradeTotalMoney = null;
    target.tradePayInFact = null;
    target.tradeOrderAddress = null;
    target.tradeDeliveryInfo = null;
    target.tradeDeliveryInfoView = null;
    target.tradeDeliveryType = null;
    target.scrollView = null;
    target.timeTypwTextView = null;
    target.payWayTypeTextView = null;
    target.llProductInfo = null;
    target.llOrderAddress = null;
    target.llTradeWayInfo = null;
    target.statusView = null;
    target.message = null;
  }
}
