/*
 * Binds the recommendation fragment's pager field to the view with id hintViewPager_rank, which
 * must exist and be a DotViewPagerRecom or binding throws. unbind nulls the field and drops the
 * target, so a second unbind throws IllegalStateException.
 */
package com.c.tticar.ui.productdetail.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.ui.productdetail.viewpager.DotViewPagerRecom;

public class ShopRecommendFragment_ViewBinding implements Unbinder {
  private ShopRecommendFragment target;

  @UiThread
  public ShopRecommendFragment_ViewBinding(ShopRecommendFragment target, View source) {
    this.target = target;

    target.hintViewPagerRank = Utils.findRequiredViewAsType(source, R.id.hintViewPager_rank, "field 'hintViewPagerRank'", DotViewPagerRecom.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hintViewPagerRank = null;
  }
}
