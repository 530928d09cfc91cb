/*
 * Assigns New_OrderActivity's swipeRecyclerView by its id in a view tree and clears it in unbind.
 * The one-argument constructor searches the window's decor view. Only this field is bound, because
 * the back button is found by hand.
 */
package com.c.tticar.ui.homepage.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView;

public class New_OrderActivity_ViewBinding implements Unbinder {
  private New_OrderActivity target;

  @UiThread
  public New_OrderActivity_ViewBinding(New_OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public New_OrderActivity_ViewBinding(New_OrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a
    // PullRecyclerViewWithStatusView.
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_recycler_view, "field 'swipeRecyclerView'", PullRecyclerViewWithStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    New_OrderActivity target = this.target;
    // Unbinding twice throws. The target is dropped before its field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRecyclerView = null;
  }
}
