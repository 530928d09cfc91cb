/*
 * Looks up the six views of a product row, including the refund status label tv_refund, and stores
 * them in TradeDetailProductListAdapter.ViewHolder. unbind nulls all of them. After the first
 * successful unbind, a repeat call throws because the stored target is already null.
 */
package com.c.tticar.ui.mine.balance.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class TradeDetailProductListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TradeDetailProductListAdapter.ViewHolder target;

  @UiThread
  public TradeDetailProductListAdapter$ViewHolder_ViewBinding(
      TradeDetailProductListAdapter.ViewHolder target, View source) {
    this.target = target;

    // If an id is missing from the layout or names a view of another class, construction fails
    // with an exception mentioning the field. A broken layout is therefore caught when the holder
    // is created.
    target.itemTradeProductImage = Utils.findRequiredViewAsType(source, R.id.item_trade_product_image, "field 'itemTradeProductImage'", ImageView.class);
    target.itemTradeProductName = Utils.findRequiredViewAsType(source, R.id.item_trade_product_name, "field 'itemTradeProductName'", TextView.class);
    target.itemTradeProductSku = Utils.findRequiredViewAsType(source, R.id.item_trade_product_sku, "field 'itemTradeProductSku'", TextView.class);
    target.itemTradeProductPrice = Utils.findRequiredViewAsType(source, R.id.item_trade_product_price, "field 'itemTradeProductPrice'", TextView.class);
    target.itemTradeProductNum = Utils.findRequiredViewAsType(source, R.id.item_trade_product_num, "field 'itemTradeProductNum'", TextView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the target reference before the views guards against a second unbind clearing
    // fields again.
    TradeDetailProductListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTradeProductImage = null;
    target.itemTradeProductName = null;
    target.itemTradeProductSku = null;
    target.itemTradeProductPrice = null;
    target.itemTradeProductNum = null;
    target.tvRefund = null;
  }
}
