/*
 * Binds the activity's back button, title, scan frame and status view from the decor view or a
 * given root, and nulls them again on unbind. A lookup fails with an exception when an id is
 * missing or the view has a different type.
 */
package com.c.tticar.ui.order.logistic.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.swipe.TStatusView;

public class LogisticDeliverActivity_ViewBinding implements Unbinder {
  private LogisticDeliverActivity target;

  @UiThread
  public LogisticDeliverActivity_ViewBinding(LogisticDeliverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticDeliverActivity_ViewBinding(LogisticDeliverActivity target, View source) {
    this.target = target;

    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", RelativeLayout.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.scanFrame = Utils.findRequiredViewAsType(source, R.id.scan_frame, "field 'scanFrame'", FrameLayout.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", TStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticDeliverActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.scanFrame = null;
    target.statusView = null;
  }
}
