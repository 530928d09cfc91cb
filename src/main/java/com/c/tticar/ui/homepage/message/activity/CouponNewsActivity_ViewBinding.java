/*
 * Assigns CouponNewsActivity's three view fields by finding their ids in a view tree, and clears
 * them again in unbind. The one-argument constructor searches the activity window's decor view.
 */
package com.c.tticar.ui.homepage.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView;

public class CouponNewsActivity_ViewBinding implements Unbinder {
  private CouponNewsActivity target;

  @UiThread
  public CouponNewsActivity_ViewBinding(CouponNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponNewsActivity_ViewBinding(CouponNewsActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has another
    // type. The quoted field name is used in that error message.
    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", RelativeLayout.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.recyclerviewCouponNews = Utils.findRequiredViewAsType(source, R.id.recyclerview_coupon_news, "field 'recyclerviewCouponNews'", PullRecyclerViewWithStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponNewsActivity target = this.target;
    // A second unbind throws. The target reference is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.recyclerviewCouponNews = null;
  }
}
