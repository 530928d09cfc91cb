/*
 * Fills TStatusView's five view fields by id from a source view and later nulls them again.
 * findRequiredViewAsType checks both that each id is present and that its view has the field's
 * type, so the layout and the field declarations must agree.
 */
package com.c.tticar.common.views.swipe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class TStatusView_ViewBinding implements Unbinder {
  private TStatusView target;

  @UiThread
  public TStatusView_ViewBinding(TStatusView target) {
    // The status view is its own source, so the ids are looked up among its own children.
    this(target, target);
  }

  @UiThread
  public TStatusView_ViewBinding(TStatusView target, View source) {
    this.target = target;

    // A missing id or a view of another class throws at once, naming the field.
    target.ivError = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'ivError'", ImageView.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.tv_title_btn = Utils.findRequiredViewAsType(source, R.id.tv_title_btn, "field 'tv_title_btn'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TStatusView target = this.target;
    // unbind works once: target is cleared below, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivError = null;
    target.ivLoading = null;
    target.tvTitle = null;
    target.tvError = null;
    target.tv_title_btn = null;
  }
}
