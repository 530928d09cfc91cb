/*
 * Fills MyIntegralActivity's @BindView fields by looking up each id in a source view and casting
 * it to the field's type, and clears them again in unbind. ButterKnife.bind(this) in the activity
 * finds this class by its name, so its package, name and constructors must match the target.
 */
package com.c.tticar.ui.mine.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.swipe.DeliveryHeader;
import com.c.tticar.common.views.swipe.TStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyIntegralActivity_ViewBinding implements Unbinder {
  private MyIntegralActivity target;

  @UiThread
  public MyIntegralActivity_ViewBinding(MyIntegralActivity target) {
    // Uses the window's decor view as the search root, so binding must come after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIntegralActivity_ViewBinding(MyIntegralActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, and the message
    // names the quoted field.
    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", RelativeLayout.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.swipeRefreshStatusView = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_status_view, "field 'swipeRefreshStatusView'", RecyclerView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", TStatusView.class);
    target.tvIntegralDes = Utils.findRequiredViewAsType(source, R.id.tv_integral_des, "field 'tvIntegralDes'", TextView.class);
    target.tvMyIntegralDes = Utils.findRequiredViewAsType(source, R.id.tv_my_integral_des, "field 'tvMyIntegralDes'", TextView.class);
    target.tvMyIntegral = Utils.findRequiredViewAsType(source, R.id.tv_my_integral, "field 'tvMyIntegral'", TextView.class);
    target.tvInitIntegral = Utils.findRequiredViewAsType(source, R.id.tv_init_integral, "field 'tvInitIntegral'", TextView.class);
    target.tvIntegralTotalDes = Utils.findRequiredViewAsType(source, R.id.tv_integral_total_des, "field 'tvIntegralTotalDes'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.deliver_header = Utils.findRequiredViewAsType(source, R.id.deliver_header, "field 'deliver_header'", DeliveryHeader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIntegralActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; any later use of them by
    // the activity hits a null.
    target.topBack = null;
    target.topTitle = null;
    target.swipeRefreshStatusView = null;
    target.statusView = null;
    target.tvIntegralDes = null;
    target.tvMyIntegralDes = null;
    target.tvMyIntegral = null;
    target.tvInitIntegral = null;
    target.tvIntegralTotalDes = null;
    target.refreshLayout = null;
    target.deliver_header = null;
  }
}
