package com.c.tticar.common.base.progress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

/**
 * Binds the three views of the progress dialog: the loading image, the bar and the title. Each one
 * is required to be in the layout with the expected class.
 */
public class TProgressDialogFragment_ViewBinding implements Unbinder {
  private TProgressDialogFragment target;

  @UiThread
  public TProgressDialogFragment_ViewBinding(TProgressDialogFragment target, View source) {
    this.target = target;

    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  /**
   * Throws if called twice. It nulls the fields so the fragment no longer holds the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    TProgressDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLoading = null;
    target.progressBar = null;
    target.tvTitle = null;
  }
}
