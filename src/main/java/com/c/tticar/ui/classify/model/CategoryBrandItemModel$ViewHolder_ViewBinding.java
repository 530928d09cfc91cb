/*
 * Connects a CategoryBrandItemModel.ViewHolder to its inflated row. The constructor finds the
 * three brand image views and the "more" container by id and stores them in the holder's fields.
 * unbind nulls those fields and drops the holder reference, so each binding can be cleared only
 * once.
 */
package com.c.tticar.ui.classify.model;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class CategoryBrandItemModel$ViewHolder_ViewBinding implements Unbinder {
  private CategoryBrandItemModel.ViewHolder target;

  @UiThread
  public CategoryBrandItemModel$ViewHolder_ViewBinding(CategoryBrandItemModel.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails immediately if the id is absent from the layout or the view is
    // not the requested type.
    target.ivBrand1 = Utils.findRequiredViewAsType(source, R.id.iv_brand1, "field 'ivBrand1'", ImageView.class);
    target.ivBrand2 = Utils.findRequiredViewAsType(source, R.id.iv_brand2, "field 'ivBrand2'", ImageView.class);
    target.ivBrand3 = Utils.findRequiredViewAsType(source, R.id.iv_brand3, "field 'ivBrand3'", ImageView.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryBrandItemModel.ViewHolder target = this.target;
    // target is nulled below, so a second unbind call ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBrand1 = null;
    target.ivBrand2 = null;
    target.ivBrand3 = null;
    target.llMore = null;
  }
}
