/*
 * Fills LoadingMoreView's two child-view fields by id lookup and clears them again on unbind.
 */
package com.c.tticar.common.views.recyleview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class LoadingMoreView_ViewBinding implements Unbinder {
  private LoadingMoreView target;

  @UiThread
  public LoadingMoreView_ViewBinding(LoadingMoreView target) {
    // Uses the target view itself as the root to search for the children.
    this(target, target);
  }

  @UiThread
  public LoadingMoreView_ViewBinding(LoadingMoreView target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here, with an error naming the field.
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", AppCompatTextView.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingMoreView target = this.target;
    // The target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEnd = null;
    target.ivLoading = null;
  }
}
