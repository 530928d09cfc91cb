/*
 * Connects a SubCategoryImageItemModel.ViewHolder to its cell view by looking up the single brand
 * image view by id. unbind nulls that field and the holder reference, and it may run only once.
 */
package com.c.tticar.ui.classify.model;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class SubCategoryImageItemModel$ViewHolder_ViewBinding implements Unbinder {
  private SubCategoryImageItemModel.ViewHolder target;

  @UiThread
  public SubCategoryImageItemModel$ViewHolder_ViewBinding(
      SubCategoryImageItemModel.ViewHolder target, View source) {
    this.target = target;

    target.ivBrand = Utils.findRequiredViewAsType(source, R.id.iv_brand, "field 'ivBrand'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubCategoryImageItemModel.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBrand = null;
  }
}
