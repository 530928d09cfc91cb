/*
 * Fills the two @BindView fields of SubCategoriesActivity and clears them again. The one-argument
 * constructor searches the activity's decor view, while the two-argument form accepts any root
 * view. findRequiredViewAsType fails when an id is missing or has the wrong type.
 */
package com.c.tticar.ui.classify.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.message.MessageMoreView;
import com.c.tticar.common.views.swipe.SwipeRecyclerViewWithStatusView;

public class SubCategoriesActivity_ViewBinding implements Unbinder {
  private SubCategoriesActivity target;

  @UiThread
  public SubCategoriesActivity_ViewBinding(SubCategoriesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubCategoriesActivity_ViewBinding(SubCategoriesActivity target, View source) {
    this.target = target;

    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerViewWithStatusView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", MessageMoreView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubCategoriesActivity target = this.target;
    // Unbinding works only once: the first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRecyclerView = null;
    target.message = null;
  }
}
