/*
 * Looks up the five product-row views inside an inflated item view and stores them in the matching
 * fields of the adapter's ViewHolder. unbind clears those fields again. The constructor runs once
 * per holder. unbind can succeed only once, because it drops its own reference before clearing the
 * fields.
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

public class TradeCShopDetailProductListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TradeCShopDetailProductListAdapter.ViewHolder target;

  @UiThread
  public TradeCShopDetailProductListAdapter$ViewHolder_ViewBinding(
      TradeCShopDetailProductListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view is of another type. A layout change shows up here, when the holder is built, rather
    // than later as a null field during binding.
    target.itemTradeProductImage = Utils.findRequiredViewAsType(source, R.id.item_trade_product_image, "field 'itemTradeProductImage'", ImageView.class);
    target.itemTradeProductName = Utils.findRequiredViewAsType(source, R.id.item_trade_product_name, "field 'itemTradeProductName'", TextView.class);
    target.itemTradeProductSku = Utils.findRequiredViewAsType(source, R.id.item_trade_product_sku, "field 'itemTradeProductSku'", TextView.class);
    target.itemTradeProductPrice = Utils.findRequiredViewAsType(source, R.id.item_trade_product_price, "field 'itemTradeProductPrice'", TextView.class);
    target.itemTradeProductNum = Utils.findRequiredViewAsType(source, R.id.item_trade_product_num, "field 'itemTradeProductNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are cleared. A
    // second call therefore hits the null check and throws instead of clearing twice.
    TradeCShopDetailProductListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTradeProductImage = null;
    target.itemTradeProductName = null;
    target.itemTradeProductSku = null;
    target.itemTradeProductPrice = null;
    target.itemTradeProductNum = null;
  }
}
