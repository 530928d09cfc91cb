/*
 * Binds the image and layout fields of a LineModel by id under source and nulls both in unbind.
 * ButterKnife.bind in LineModel.init reaches this class with the model as both target and search
 * root.
 */
package com.c.tticar.ui.firstscreen.model;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class LineModel_ViewBinding implements Unbinder {
  private LineModel target;

  @UiThread
  public LineModel_ViewBinding(LineModel target) {
    this(target, target);
  }

  @UiThread
  public LineModel_ViewBinding(LineModel target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class, with the
    // quoted field name in the message.
    target.lineImageHome = Utils.findRequiredViewAsType(source, R.id.line_image_home, "field 'lineImageHome'", ImageView.class);
    target.lineLayoutHome = Utils.findRequiredViewAsType(source, R.id.line_layout_home, "field 'lineLayoutHome'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineModel target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineImageHome = null;
    target.lineLayoutHome = null;
  }
}
