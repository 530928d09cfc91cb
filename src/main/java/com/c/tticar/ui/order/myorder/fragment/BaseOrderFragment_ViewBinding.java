/*
 * Binds the fragment's annotated view fields to views in the inflated layout and clears them again
 * on unbind. The constructor looks up each id in source and casts it to the field's type, and
 * unbind sets every field back to null.
 */
package com.c.tticar.ui.order.myorder.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.swipe.DeliveryHeader;
import com.c.tticar.common.views.swipe.TStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BaseOrderFragment_ViewBinding implements Unbinder {
  private BaseOrderFragment target;

  @UiThread
  public BaseOrderFragment_ViewBinding(BaseOrderFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_recycler_layout, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.deliver_header = Utils.findRequiredViewAsType(source, R.id.deliver_header, "field 'deliver_header'", DeliveryHeader.class);
    target.ivSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'ivSelectAll'", CheckBox.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tvAllMoney, "field 'tvAllMoney'", TextView.class);
    target.btnSettle = Utils.findRequiredViewAsType(source, R.id.btn_settle, "field 'btnSettle'", TextView.class);
    target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", LinearLayout.class);
    target.llNoOrder = Utils.findRequiredViewAsType(source, R.id.ll_no_order, "field 'llNoOrder'", LinearLayout.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", TStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clears target before the fields, so a second unbind finds it null and throws instead of
    // running twice.
    BaseOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so code that uses them later gets a
    // NullPointerException.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.deliver_header = null;
    target.ivSelectAll = null;
    target.tvAllMoney = null;
    target.btnSettle = null;
    target.llCount = null;
    target.llNoOrder = null;
    target.llMoney = null;
    target.statusView = null;
  }
}
