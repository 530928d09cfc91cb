/*
 * Binds the single image view of a banner row holder in WeekendProductsModel's SubAdapter, looking
 * it up by id in the row view passed to the constructor, and sets it to null on unbind. A second
 * unbind throws because the target is cleared before the field.
 */
package com.c.tticar.ui.firstscreen.model;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class WeekendProductsModel$SubAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WeekendProductsModel.SubAdapter.ViewHolder target;

  @UiThread
  public WeekendProductsModel$SubAdapter$ViewHolder_ViewBinding(WeekendProductsModel.SubAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.sub_list_image = Utils.findRequiredViewAsType(source, R.id.sub_list_image, "field 'sub_list_image'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeekendProductsModel.SubAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sub_list_image = null;
  }
}
