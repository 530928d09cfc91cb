/*
 * Connects the results activity's view fields to views looked up by id under a root view and
 * clears them again on unbind. Each lookup requires the view to exist with the declared type, and
 * the binding keeps the activity until unbind. unbind nulls every field it set and throws if it is
 * called a second time.
 */
package com.c.tticar.ui.order.myorder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.swipe.DeliveryHeader;
import com.c.tticar.common.views.swipe.TStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOrderSearchResultActivity_ViewBinding implements Unbinder {
  private MyOrderSearchResultActivity target;

  @UiThread
  public MyOrderSearchResultActivity_ViewBinding(MyOrderSearchResultActivity target) {
    // Without an explicit root, the whole window's decor view is searched, which works once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderSearchResultActivity_ViewBinding(MyOrderSearchResultActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent from the layout
    // or has a different view type.
    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", RelativeLayout.class);
    target.llNoOrder = Utils.findRequiredViewAsType(source, R.id.ll_no_order, "field 'llNoOrder'", LinearLayout.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", TStatusView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_recycler_layout, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.deliver_header = Utils.findRequiredViewAsType(source, R.id.deliver_header, "field 'deliver_header'", DeliveryHeader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderSearchResultActivity target = this.target;
    // A cleared binding cannot be cleared again: the first unbind drops its target, so a second
    // call throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is released before the fields are nulled, so this binding no longer
    // keeps the activity.
    this.target = null;

    target.topBack = null;
    target.llNoOrder = null;
    target.statusView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.deliver_header = null;
  }
}
