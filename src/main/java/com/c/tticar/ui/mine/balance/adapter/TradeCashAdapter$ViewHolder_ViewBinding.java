/*
 * Looks up the views of a trade-cash row (icon, description, amount, time, clickable container and
 * divider) and stores them in TradeCashAdapter.ViewHolder. unbind clears them. A second unbind
 * throws, because the target reference is nulled on the first call.
 */
package com.c.tticar.ui.mine.balance.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class TradeCashAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TradeCashAdapter.ViewHolder target;

  @UiThread
  public TradeCashAdapter$ViewHolder_ViewBinding(TradeCashAdapter.ViewHolder target, View source) {
    this.target = target;

    target.shopHeadImageView = Utils.findRequiredViewAsType(source, R.id.shop_head_image_view, "field 'shopHeadImageView'", ImageView.class);
    target.shopNameTextView = Utils.findRequiredViewAsType(source, R.id.shop_name_text_view, "field 'shopNameTextView'", TextView.class);
    target.tradeCashNum = Utils.findRequiredViewAsType(source, R.id.trade_cash_num, "field 'tradeCashNum'", TextView.class);
    // The field tradeCashTime is filled from the view with id shop_trade_time. The field name and
    // the id differ, so both must be changed together.
    target.tradeCashTime = Utils.findRequiredViewAsType(source, R.id.shop_trade_time, "field 'tradeCashTime'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    // The divider field is a plain View, so the lookup only checks that the id exists and does no
    // type cast.
    target.itemTradeCashSplitLine = Utils.findRequiredView(source, R.id.item_trade_cash_split_line, "field 'itemTradeCashSplitLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling this.target before clearing the fields makes any later call fail the null check.
    TradeCashAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopHeadImageView = null;
    target.shopNameTextView = null;
    target.tradeCashNum = null;
    target.tradeCashTime = null;
    target.llItem = null;
    target.itemTradeCashSplitLine = null;
  }
}
