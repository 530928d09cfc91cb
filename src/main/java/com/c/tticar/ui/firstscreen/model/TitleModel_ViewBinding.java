/*
 * Binds TitleModel's image and its clickable title view by id from source. unbind nulls both
 * fields and the stored target.
 */
package com.c.tticar.ui.firstscreen.model;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class TitleModel_ViewBinding implements Unbinder {
  private TitleModel target;

  @UiThread
  public TitleModel_ViewBinding(TitleModel target) {
    this(target, target);
  }

  @UiThread
  public TitleModel_ViewBinding(TitleModel target, View source) {
    this.target = target;

    target.lineImageHome = Utils.findRequiredViewAsType(source, R.id.line_image_home, "field 'lineImageHome'", ImageView.class);
    // Plain view lookup with no type check, because the field is typed as View.
    target.lin_click_title = Utils.findRequiredView(source, R.id.lin_click_title, "field 'lin_click_title'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleModel target = this.target;
    // Guards against a second unbind after the target has been cleared, since the fields could no
    // longer be reached through it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineImageHome = null;
    target.lin_click_title = null;
  }
}
