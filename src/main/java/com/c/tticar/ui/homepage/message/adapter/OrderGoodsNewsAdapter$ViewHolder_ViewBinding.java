/*
 * Binds the seven view fields of an order or goods notice row holder to views found by id under
 * the row. unbind nulls all of them and may run only once. Each lookup throws on a missing id or a
 * view of the wrong type, so layout and holder must stay in step.
 */
package com.c.tticar.ui.homepage.message.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class OrderGoodsNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderGoodsNewsAdapter.ViewHolder target;

  @UiThread
  public OrderGoodsNewsAdapter$ViewHolder_ViewBinding(OrderGoodsNewsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name ends up in the exception message if this id is missing.
    target.imageNewOrderLogo = Utils.findRequiredViewAsType(source, R.id.image_new_order_logo, "field 'imageNewOrderLogo'", ImageView.class);
    target.tvNewOrderName = Utils.findRequiredViewAsType(source, R.id.tv_new_order_name, "field 'tvNewOrderName'", TextView.class);
    target.tvNewOrderInfo = Utils.findRequiredViewAsType(source, R.id.tv_new_order_info, "field 'tvNewOrderInfo'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.llNewOrderShop = Utils.findRequiredViewAsType(source, R.id.ll_new_order_shop, "field 'llNewOrderShop'", LinearLayout.class);
    target.tvNewOrderShopName = Utils.findRequiredViewAsType(source, R.id.tv_new_order_shop_name, "field 'tvNewOrderShopName'", TextView.class);
    // The field ivRight is bound to the id iv_cover_new_right; the names differ, so search by the
    // id when editing the layout.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_cover_new_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderGoodsNewsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw at the check above.
    this.target = null;

    target.imageNewOrderLogo = null;
    target.tvNewOrderName = null;
    target.tvNewOrderInfo = null;
    target.llItem = null;
    target.llNewOrderShop = null;
    target.tvNewOrderShopName = null;
    target.ivRight = null;
  }
}
