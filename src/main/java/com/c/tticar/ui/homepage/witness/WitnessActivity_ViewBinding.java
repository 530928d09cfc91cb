/*
 * Connects WitnessActivity's back button and recycler view by id, searching the window's decor
 * view, and nulls both on unbind. Both views are required, so a layout missing either id fails the
 * bind. unbind throws if it is called a second time.
 */
package com.c.tticar.ui.homepage.witness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView;

public class WitnessActivity_ViewBinding implements Unbinder {
  private WitnessActivity target;

  @UiThread
  public WitnessActivity_ViewBinding(WitnessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WitnessActivity_ViewBinding(WitnessActivity target, View source) {
    this.target = target;

    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", RelativeLayout.class);
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_recycler_view, "field 'swipeRecyclerView'", PullRecyclerViewWithStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WitnessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.swipeRecyclerView = null;
  }
}
