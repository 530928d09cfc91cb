/*
 * Connects TradeCShopActivity's 17 view fields to views looked up by id under a root view, and
 * sets all of them back to null in unbind. Each lookup names its field in a description string,
 * and that name is what the lookup reports if a view is missing or has the wrong type.
 */
package com.c.tticar.ui.mine.balance.activity;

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
import com.c.tticar.common.views.swipe.TStatusView;

public class TradeCShopActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and it is the only state this binding keeps.
   */
  private TradeCShopActivity target;

  @UiThread
  public TradeCShopActivity_ViewBinding(TradeCShopActivity target) {
    // Uses the window's decor view as the root, which only contains the bill layout after the
    // activity has called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeCShopActivity_ViewBinding(TradeCShopActivity target, View source) {
    // The target is stored first so that unbind can find the activity whose fields were filled.
    this.target = target;
    // Each lookup casts to the declared field type, so a layout view with the same id but another
    // class makes the lookup fail instead of storing a mismatched view.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", TextView.class);
    target.topRelRight = Utils.findRequiredViewAsType(source, R.id.top_rel_right, "field 'topRelRight'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", RelativeLayout.class);
    target.shopHeadImageView = Utils.findRequiredViewAsType(source, R.id.shop_head_image_view, "field 'shopHeadImageView'", ImageView.class);
    target.shopNameTextView = Utils.findRequiredViewAsType(source, R.id.shop_name_text_view, "field 'shopNameTextView'", TextView.class);
    target.tradeCashNum = Utils.findRequiredViewAsType(source, R.id.trade_cash_num, "field 'tradeCashNum'", TextView.class);
    target.tradeOrderTime = Utils.findRequiredViewAsType(source, R.id.trade_order_time, "field 'tradeOrderTime'", TextView.class);
    target.tradeAccountTime = Utils.findRequiredViewAsType(source, R.id.trade_account_time, "field 'tradeAccountTime'", TextView.class);
    target.tradePayWay = Utils.findRequiredViewAsType(source, R.id.trade_pay_way, "field 'tradePayWay'", TextView.class);
    target.llPayWay = Utils.findRequiredViewAsType(source, R.id.ll_pay_way, "field 'llPayWay'", LinearLayout.class);
    // The product list is bound like the other views, and the activity attaches its adapter after
    // binding.
    target.tradeProductList = Utils.findRequiredViewAsType(source, R.id.trade_product_list, "field 'tradeProductList'", RecyclerView.class);
    target.tradeTotalProductsNum = Utils.findRequiredViewAsType(source, R.id.trade_total_products_num, "field 'tradeTotalProductsNum'", TextView.class);
    target.tradeTotalMoney = Utils.findRequiredViewAsType(source, R.id.trade_total_money, "field 'tradeTotalMoney'", TextView.class);
    target.tradePayInFact = Utils.findRequiredViewAsType(source, R.id.trade_pay_in_fact, "field 'tradePayInFact'", TextView.class);
    // statusView must be found here because onCreate calls showLoading on it right after binding.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", TStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeCShopActivity target = this.target;
    // A second unbind throws instead of quietly clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer keeps the
    // activity reachable.
    this.target = null;

    // Each field is nulled, so any later use of a view through the activity fails at once instead
    // of reaching a detached view.
    target.topTitle = null;
    target.topRight = null;
    target.topRelRight = null;
    target.imageView = null;
    target.topBack = null;
    target.shopHeadImageView = null;
    target.shopNameTextView = null;
    target.tradeCashNum = null;
    target.tradeOrderTime = null;
    target.tradeAccountTime = null;
    target.tradePayWay = null;
    target.llPayWay = null;
    target.tradeProductList = null;
    target.tradeTotalProductsNum = null;
    target.tradeTotalMoney = null;
    target.tradePayInFact = null;
    target.statusView = null;
  }
}
