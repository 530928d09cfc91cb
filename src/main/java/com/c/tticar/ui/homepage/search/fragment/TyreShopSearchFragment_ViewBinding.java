/*
 * Binds the fragment's one list view from a root the caller supplies and clears it again on
 * unbind. The binding holds the fragment only between the constructor and unbind.
 */
package com.c.tticar.ui.homepage.search.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.swipe.SwipeRecyclerViewWithStatusView;

/**
 * ButterKnife binding for the @BindView field of TyreShopSearchFragment, written as ButterKnife's
 * processor writes it; ButterKnife.bind(this, view) finds it by name.
 */
public class TyreShopSearchFragment_ViewBinding implements Unbinder {
  private TyreShopSearchFragment target;

  @UiThread
  public TyreShopSearchFragment_ViewBinding(TyreShopSearchFragment target, View source) {
    this.target = target;

    // Throws if R.id.recyclerview is absent under source or is not a
    // SwipeRecyclerViewWithStatusView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SwipeRecyclerViewWithStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TyreShopSearchFragment target = this.target;
    // A binding can be cleared once; the first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
