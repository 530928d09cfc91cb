/*
 * Finds the brand name text, logo image and container layout in a brand item view and assigns them
 * to the holder's fields. unbind later nulls those fields so the holder no longer refers to the
 * views.
 */
package com.c.tticar.ui.classify.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class CategoryBrandAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategoryBrandAdapter.ViewHolder target;

  @UiThread
  public CategoryBrandAdapter$ViewHolder_ViewBinding(CategoryBrandAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the view or the
    // view has a different type.
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.ivBrand = Utils.findRequiredViewAsType(source, R.id.iv_brand, "field 'ivBrand'", ImageView.class);
    target.llBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryBrandAdapter.ViewHolder target = this.target;
    // Calling unbind a second time finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBrand = null;
    target.ivBrand = null;
    target.llBrand = null;
  }
}
