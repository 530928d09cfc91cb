/*
 * Looks up each view that LogisticDetailsActivity's bound fields name, by its id under a root
 * view, and stores it in that field with a type check; unbind clears the fields again.
 * findRequiredViewAsType fails with the quoted field description when the id is missing or the
 * view has the wrong type, so the layout and the field types must agree.
 */
package com.c.tticar.ui.order.logistic.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.swipe.TStatusView;

public class LogisticDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings were already cleared.
   */
  private LogisticDetailsActivity target;

  @UiThread
  public LogisticDetailsActivity_ViewBinding(LogisticDetailsActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticDetailsActivity_ViewBinding(LogisticDetailsActivity target, View source) {
    this.target = target;

    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", RelativeLayout.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.recyItem = Utils.findRequiredViewAsType(source, R.id.recy_item, "field 'recyItem'", RecyclerView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tvGoodsNum, "field 'tvGoodsNum'", TextView.class);
    target.icHeader = Utils.findRequiredViewAsType(source, R.id.ic_header, "field 'icHeader'", ImageView.class);
    target.icName = Utils.findRequiredViewAsType(source, R.id.ic_name, "field 'icName'", TextView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.storeAddress = Utils.findRequiredViewAsType(source, R.id.store_address, "field 'storeAddress'", TextView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", TStatusView.class);
    target.icExpand = Utils.findRequiredViewAsType(source, R.id.ic_expand, "field 'icExpand'", ImageView.class);
    target.llLessMore = Utils.findRequiredViewAsType(source, R.id.ll_less_more, "field 'llLessMore'", LinearLayout.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    // The id bottom_btn_layout must belong to a Button in the layout, because it is bound as one.
    target.btnBottom = Utils.findRequiredViewAsType(source, R.id.bottom_btn_layout, "field 'btnBottom'", Button.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'tvOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticDetailsActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields are nulled, so any later call sees the
    // cleared state.
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.recyItem = null;
    target.tvGoodsNum = null;
    target.icHeader = null;
    target.icName = null;
    target.storeName = null;
    target.storeAddress = null;
    target.statusView = null;
    target.icExpand = null;
    target.llLessMore = null;
    target.tvMessage = null;
    target.btnBottom = null;
    target.tvOrder = null;
  }
}
