/*
 * The one-argument constructor binds from the activity's decor view, so it must run after
 * setContentView or every required lookup fails. A failed lookup throws an IllegalStateException
 * naming the field. The two-argument constructor does the actual lookups, and unbind must be
 * called at most once.
 */
package com.c.tticar.ui.submit.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.swipe.DeliveryHeader;
import com.c.tticar.common.views.swipe.TStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Butter Knife binding that fills the activity's view fields on construction and clears them again
 * in unbind.
 */
public class MyTransportSearchActivity_ViewBinding implements Unbinder {
  private MyTransportSearchActivity target;

  @UiThread
  public MyTransportSearchActivity_ViewBinding(MyTransportSearchActivity target) {
    // The decor view spans the whole window, so ids anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTransportSearchActivity_ViewBinding(MyTransportSearchActivity target, View source) {
    this.target = target;

    target.imageBack = Utils.findRequiredViewAsType(source, R.id.imageBack, "field 'imageBack'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The field ivSearch is bound to the id imageView2. Renaming that id in the layout needs a
    // change here too.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'ivSearch'", ImageView.class);
    target.llNoOrder = Utils.findRequiredViewAsType(source, R.id.ll_no_order, "field 'llNoOrder'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", TStatusView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    // The field is named deliver_header here as well, so the activity's field name and this string
    // must match.
    target.deliver_header = Utils.findRequiredViewAsType(source, R.id.deliver_header, "field 'deliver_header'", DeliveryHeader.class);
    // recyclerView comes from the id swipe_recycler_layout, not an id named after the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_recycler_layout, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTransportSearchActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding no longer holds the activity even
    // while the fields are being nulled.
    this.target = null;

    target.imageBack = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.llNoOrder = null;
    target.refreshLayout = null;
    target.statusView = null;
    target.tvSearch = null;
    target.deliver_header = null;
    target.recyclerView = null;
  }
}
