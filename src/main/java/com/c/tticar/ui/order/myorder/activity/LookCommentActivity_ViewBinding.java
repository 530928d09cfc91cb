/*
 * ButterKnife binding for LookCommentActivity. The constructor looks up topBack and
 * swipeRecyclerView by id under the given root view and writes them into the activity, and unbind
 * nulls both fields again.
 */
package com.c.tticar.ui.order.myorder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.swipe.SwipeRecyclerViewWithStatusView;

public class LookCommentActivity_ViewBinding implements Unbinder {
  private LookCommentActivity target;

  @UiThread
  public LookCommentActivity_ViewBinding(LookCommentActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookCommentActivity_ViewBinding(LookCommentActivity target, View source) {
    this.target = target;

  target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", RelativeLayout.class);
  target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerViewWithStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookCommentActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

  target.topBack = null;
  target.swipeRecyclerView = null;
  }
}
