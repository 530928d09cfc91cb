/*
 * Finds the brand logo image in an item view and assigns it to the holder's ivBrand field. unbind
 * later nulls it.
 */
package com.c.tticar.ui.classify.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class TyreCategoriesImageItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TyreCategoriesImageItemAdapter.ViewHolder target;

  @UiThread
  public TyreCategoriesImageItemAdapter$ViewHolder_ViewBinding(
      TyreCategoriesImageItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is missing from the view or the view is not
    // an ImageView.
    target.ivBrand = Utils.findRequiredViewAsType(source, R.id.iv_brand, "field 'ivBrand'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TyreCategoriesImageItemAdapter.ViewHolder target = this.target;
    // A repeated unbind finds no target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBrand = null;
  }
}
