/*
 * Fills the two view fields of WeekendProductsVerticalModel.SubAdapter.ViewHolder by looking up
 * their ids in the item view, and clears them again in unbind. Utils.findRequiredView and
 * findRequiredViewAsType throw if an id is missing or the view has the wrong type.
 */
package com.c.tticar.ui.firstscreen.model;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class WeekendProductsVerticalModel$SubAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WeekendProductsVerticalModel.SubAdapter.ViewHolder target;

  @UiThread
  public WeekendProductsVerticalModel$SubAdapter$ViewHolder_ViewBinding(
      WeekendProductsVerticalModel.SubAdapter.ViewHolder target, View source) {
    this.target = target;

    target.line_image_home =
        Utils.findRequiredViewAsType(source, R.id.line_image_home, "field 'line_image_home'", AppCompatImageView.class);
    target.Lin_view = Utils.findRequiredView(source, R.id.Lin_view, "field 'Lin_view'");
  }

  @CallSuper
  @Override
  public void unbind() {
    WeekendProductsVerticalModel.SubAdapter.ViewHolder target = this.target;
    // The target reference is dropped after the first unbind, so a second call fails here instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line_image_home = null;
    target.Lin_view = null;
  }
}
