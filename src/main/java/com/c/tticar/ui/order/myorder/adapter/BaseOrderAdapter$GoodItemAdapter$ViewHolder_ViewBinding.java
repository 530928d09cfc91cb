/*
 * Binds the goods-row holder of the nested goods list to the views of its inflated row layout and
 * later releases them. The constructor looks up each view by resource id, casts it to the type the
 * holder field declares, and assigns it straight into the holder's package-private fields. unbind
 * nulls the same fields so the holder keeps no view references. ButterKnife.bind in the holder's
 * constructor locates this binder by its class name, so the class name and package must match the
 * holder.
 */
package com.c.tticar.ui.order.myorder.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class BaseOrderAdapter$GoodItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind call is detected.
   */
  private BaseOrderAdapter.GoodItemAdapter.ViewHolder target;

  @UiThread
  public BaseOrderAdapter$GoodItemAdapter$ViewHolder_ViewBinding(BaseOrderAdapter.GoodItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the row layout has no view
    // with that id or the view has another type, so a layout change that drops or retypes an id
    // breaks holder creation instead of leaving a null field.
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.ivGoods, "field 'ivGoods'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.flGoods = Utils.findRequiredViewAsType(source, R.id.flGoods, "field 'flGoods'", FrameLayout.class);
    target.tvItemChild = Utils.findRequiredViewAsType(source, R.id.tvItemChild, "field 'tvItemChild'", TextView.class);
    target.tvGoodsParam = Utils.findRequiredViewAsType(source, R.id.tvGoodsParam, "field 'tvGoodsParam'", TextView.class);
    // The id in the call, not the field name, decides which view is found; several fields here use
    // snake_case ids under camelCase field names.
    target.tvTransportPrice = Utils.findRequiredViewAsType(source, R.id.tv_transport_price, "field 'tvTransportPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.llGoodInfo = Utils.findRequiredViewAsType(source, R.id.llGoodInfo, "field 'llGoodInfo'", RelativeLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.refund = Utils.findRequiredViewAsType(source, R.id.refund, "field 'refund'", TextView.class);
    target.tvSubmitTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_submit_totalPrice, "field 'tvSubmitTotalPrice'", TextView.class);
    target.tvSubmitTotalPriceBig = Utils.findRequiredViewAsType(source, R.id.tv_submit_totalPrice_big, "field 'tvSubmitTotalPriceBig'", TextView.class);
    target.tvSubmitTotalPriceSmall = Utils.findRequiredViewAsType(source, R.id.tv_submit_totalPrice_small, "field 'tvSubmitTotalPriceSmall'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseOrderAdapter.GoodItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind throw at the check above.
    this.target = null;

    target.ivGoods = null;
    target.ivRight = null;
    target.flGoods = null;
    target.tvItemChild = null;
    target.tvGoodsParam = null;
    target.tvTransportPrice = null;
    target.tvNum = null;
    target.llGoodInfo = null;
    target.llItem = null;
    target.refund = null;
    target.tvSubmitTotalPrice = null;
    target.tvSubmitTotalPriceBig = null;
    target.tvSubmitTotalPriceSmall = null;
  }
}
