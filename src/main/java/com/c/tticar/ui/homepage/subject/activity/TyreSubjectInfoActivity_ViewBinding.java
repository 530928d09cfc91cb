/*
 * Assigns TyreSubjectInfoActivity's nine bound view fields by looking each one up by id, and sets
 * all nine back to null on unbind. One constructor takes the activity and searches its decor view.
 * The other takes an explicit root view, so the lookups can run against any view tree that holds
 * these ids. Each lookup names its field, so a missing or wrongly typed view reports which field
 * failed. Because unbind clears the stored target, it can succeed only once per binding instance.
 * After unbind, the activity's view fields are null, so code that still touches them must not run.
 */
package com.c.tticar.ui.homepage.subject.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.message.MessageMoreView;
import com.c.tticar.common.views.swipe.SwipeRecyclerViewWithStatusView;

public class TyreSubjectInfoActivity_ViewBinding implements Unbinder {
  private TyreSubjectInfoActivity target;

  @UiThread
  public TyreSubjectInfoActivity_ViewBinding(TyreSubjectInfoActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TyreSubjectInfoActivity_ViewBinding(TyreSubjectInfoActivity target, View source) {
    this.target = target;

    // Each lookup must find a view of the stated class under the given id, or binding fails for
    // that field.
    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", RelativeLayout.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.topRightImage = Utils.findRequiredViewAsType(source, R.id.top_right_image, "field 'topRightImage'", AppCompatImageView.class);
    target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", TextView.class);
    target.topRelRight = Utils.findRequiredViewAsType(source, R.id.top_rel_right, "field 'topRelRight'", RelativeLayout.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", MessageMoreView.class);
    target.swipeRefreshStatusView = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_status_view, "field 'swipeRefreshStatusView'", SwipeRecyclerViewWithStatusView.class);
    target.tv_search_product = Utils.findRequiredViewAsType(source, R.id.tv_search_product, "field 'tv_search_product'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TyreSubjectInfoActivity target = this.target;
    // A repeated unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared only after the stored target is dropped, so this binding
    // no longer refers to them.
    target.topBack = null;
    target.topTitle = null;
    target.topRightImage = null;
    target.topRight = null;
    target.topRelRight = null;
    target.message = null;
    target.swipeRefreshStatusView = null;
    target.tv_search_product = null;
    target.llSearch = null;
  }
}
