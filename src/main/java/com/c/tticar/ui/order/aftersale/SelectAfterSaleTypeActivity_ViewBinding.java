/*
 * Connects the six view fields of SelectAfterSaleTypeActivity to views found by id, and clears
 * them again on unbind. The one-argument constructor searches the activity's decor view, and the
 * two-argument constructor does the lookups. Each lookup uses ButterKnife's
 * findRequiredViewAsType, which fails when the id is missing or the view has another type; the
 * quoted field name is used in that error message.
 */
package com.c.tticar.ui.order.aftersale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class SelectAfterSaleTypeActivity_ViewBinding implements Unbinder {
  private SelectAfterSaleTypeActivity target;

  @UiThread
  public SelectAfterSaleTypeActivity_ViewBinding(SelectAfterSaleTypeActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // layout set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAfterSaleTypeActivity_ViewBinding(SelectAfterSaleTypeActivity target, View source) {
    this.target = target;

    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llRefund = Utils.findRequiredViewAsType(source, R.id.ll_refund, "field 'llRefund'", LinearLayout.class);
    target.llExchangeGoods = Utils.findRequiredViewAsType(source, R.id.ll_exchange_goods, "field 'llExchangeGoods'", LinearLayout.class);
    target.llRepair = Utils.findRequiredViewAsType(source, R.id.ll_repair, "field 'llRepair'", LinearLayout.class);
    target.btnShopItems = Utils.findRequiredViewAsType(source, R.id.btn_shop_items, "field 'btnShopItems'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAfterSaleTypeActivity target = this.target;
    // Setting target to null before clearing the fields makes a second unbind call throw instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.recyclerview = null;
    target.llRefund = null;
    target.llExchangeGoods = null;
    target.llRepair = null;
    target.btnShopItems = null;
  }
}
