/*
 * Binds seventeen views of the SKU dialog's layout to ShopSkuDialogFragment's fields: images, text
 * views, layouts, the SKU list and a quantity AmountView. Each lookup is required and checks the
 * view's type, so the layout must contain every id with the expected class or the constructor
 * throws at bind time. unbind clears all seventeen fields and the target, so it can run only once
 * for each binding.
 */
package com.c.tticar.ui.productdetail.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.ui.productdetail.view.AmountView;

public class ShopSkuDialogFragment_ViewBinding implements Unbinder {
  private ShopSkuDialogFragment target;

  @UiThread
  public ShopSkuDialogFragment_ViewBinding(ShopSkuDialogFragment target, View source) {
    this.target = target;

    target.btnBreak = Utils.findRequiredViewAsType(source, R.id.btn_break, "field 'btnBreak'", ImageView.class);
    target.shopCatM = Utils.findRequiredViewAsType(source, R.id.shop_cat_m, "field 'shopCatM'", LinearLayout.class);
    target.textCartM = Utils.findRequiredViewAsType(source, R.id.text_cart_m, "field 'textCartM'", TextView.class);
    // The quantity control is the custom AmountView, so the view with this id must be that class
    // or a subclass of it.
    target.etAmountShop = Utils.findRequiredViewAsType(source, R.id.etAmount_shop, "field 'etAmountShop'", AmountView.class);
    target.relDismiss = Utils.findRequiredViewAsType(source, R.id.rel_dismiss, "field 'relDismiss'", RelativeLayout.class);
    target.recycleSku = Utils.findRequiredViewAsType(source, R.id.recycle_sku, "field 'recycleSku'", RecyclerView.class);
    target.shopSkuImage = Utils.findRequiredViewAsType(source, R.id.shop_sku_Image, "field 'shopSkuImage'", ImageView.class);
    target.shopSkuBatch = Utils.findRequiredViewAsType(source, R.id.shop_sku_batch, "field 'shopSkuBatch'", TextView.class);
    target.textShopSkuPrice = Utils.findRequiredViewAsType(source, R.id.text_shop_skuPrice, "field 'textShopSkuPrice'", TextView.class);
    target.shopSkuStock = Utils.findRequiredViewAsType(source, R.id.shopSkuStock, "field 'shopSkuStock'", TextView.class);
    target.shopSkuCart = Utils.findRequiredViewAsType(source, R.id.shopSkuCart, "field 'shopSkuCart'", TextView.class);
    target.shopSkuBuy = Utils.findRequiredViewAsType(source, R.id.shopSkuBuy, "field 'shopSkuBuy'", TextView.class);
    target.textCartD = Utils.findRequiredViewAsType(source, R.id.text_cartD, "field 'textCartD'", TextView.class);
    // textCartZ is bound as a LinearLayout, so the layout must give this id to a LinearLayout.
    target.textCartZ = Utils.findRequiredViewAsType(source, R.id.text_cartZ, "field 'textCartZ'", LinearLayout.class);
    target.moneyImage = Utils.findRequiredViewAsType(source, R.id.money_Image, "field 'moneyImage'", TextView.class);
    target.skuBuyMaxShop = Utils.findRequiredViewAsType(source, R.id.skuBuyMaxShop, "field 'skuBuyMaxShop'", TextView.class);
    target.tv_purchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tv_purchase'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopSkuDialogFragment target = this.target;
    // A null target means the bindings were already cleared. The check comes first, so a repeated
    // unbind throws before it can touch the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the fragment outlive its views without holding references to them.
    target.btnBreak = null;
    target.shopCatM = null;
    target.textCartM = null;
    target.etAmountShop = null;
    target.relDismiss = null;
    target.recycleSku = null;
    target.shopSkuImage = null;
    target.shopSkuBatch = null;
    target.textShopSkuPrice = null;
    target.shopSkuStock = null;
    target.shopSkuCart = null;
    target.shopSkuBuy = null;
    target.textCartD = null;
    target.textCartZ = null;
    target.moneyImage = null;
    target.skuBuyMaxShop = null;
    target.tv_purchase = null;
  }
}
