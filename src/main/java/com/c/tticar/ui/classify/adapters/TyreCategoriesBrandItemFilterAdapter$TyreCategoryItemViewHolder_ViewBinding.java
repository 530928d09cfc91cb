/*
 * Finds the brand logo image in an item view and assigns it to the holder's ivBrand field. unbind
 * later clears it.
 */
package com.c.tticar.ui.classify.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class TyreCategoriesBrandItemFilterAdapter$TyreCategoryItemViewHolder_ViewBinding implements Unbinder {
  private TyreCategoriesBrandItemFilterAdapter.TyreCategoryItemViewHolder target;

  @UiThread
  public TyreCategoriesBrandItemFilterAdapter$TyreCategoryItemViewHolder_ViewBinding(
      TyreCategoriesBrandItemFilterAdapter.TyreCategoryItemViewHolder target, View source) {
    this.target = target;

    // The lookup throws an exception naming the field when the id is absent or the view is not an
    // ImageView.
    target.ivBrand = Utils.findRequiredViewAsType(source, R.id.iv_brand, "field 'ivBrand'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TyreCategoriesBrandItemFilterAdapter.TyreCategoryItemViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBrand = null;
  }
}
