/*
 * Butter Knife binding for a row holder of StoreDetailTypeAdapter. The constructor finds the name
 * text, the see-more text and the grid inside the given row view and stores them in the holder's
 * fields. A missing id or a view of another type throws an IllegalStateException. unbind nulls
 * those fields and drops the target, so a second unbind throws.
 */
package com.c.tticar.ui.shopdetail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.MyGridView;

public class StoreDetailTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoreDetailTypeAdapter.ViewHolder target;

  @UiThread
  public StoreDetailTypeAdapter$ViewHolder_ViewBinding(StoreDetailTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSeeMore = Utils.findRequiredViewAsType(source, R.id.tv_see_more, "field 'tvSeeMore'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreDetailTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvSeeMore = null;
    target.gridView = null;
  }
}
