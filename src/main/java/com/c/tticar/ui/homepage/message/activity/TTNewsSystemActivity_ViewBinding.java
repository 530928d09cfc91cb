/*
 * Binds a TTNewsSystemActivity's swipeRecyclerView field to the view with id swipe_recyclerView,
 * and nulls it on unbind. Without an explicit source, the lookup runs against the window's decor
 * view, so the content view must already be set.
 */
package com.c.tticar.ui.homepage.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView;

public class TTNewsSystemActivity_ViewBinding implements Unbinder {
  private TTNewsSystemActivity target;

  @UiThread
  public TTNewsSystemActivity_ViewBinding(TTNewsSystemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TTNewsSystemActivity_ViewBinding(TTNewsSystemActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, with the quoted field name in the
    // message.
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_recyclerView, "field 'swipeRecyclerView'", PullRecyclerViewWithStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TTNewsSystemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of silently succeeding.
    this.target = null;

    target.swipeRecyclerView = null;
  }
}
