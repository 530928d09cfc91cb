/*
 * Connects AlreadyPassFragment's list field to its layout: the constructor looks up the required
 * swipeRecyclerView view in the inflated view and assigns it to the fragment, and unbind clears
 * that field.
 */
package com.c.tticar.ui.mine.vip.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView;

public class AlreadyPassFragment_ViewBinding implements Unbinder {
  private AlreadyPassFragment target;

  @UiThread
  public AlreadyPassFragment_ViewBinding(AlreadyPassFragment target, View source) {
    this.target = target;

    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", PullRecyclerViewWithStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyPassFragment target = this.target;
    // Clearing target makes each binding releasable once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRecyclerView = null;
  }
}
