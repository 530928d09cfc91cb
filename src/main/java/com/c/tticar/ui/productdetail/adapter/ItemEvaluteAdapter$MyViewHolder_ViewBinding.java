/*
 * Binds the single image field of an evaluation-image holder by id, throwing if the view is
 * missing or is not an ImageView. unbind nulls the field again.
 */
package com.c.tticar.ui.productdetail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class ItemEvaluteAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ItemEvaluteAdapter.MyViewHolder target;

  @UiThread
  public ItemEvaluteAdapter$MyViewHolder_ViewBinding(ItemEvaluteAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.evaluate_image = Utils.findRequiredViewAsType(source, R.id.evaluate_image, "field 'evaluate_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemEvaluteAdapter.MyViewHolder target = this.target;
    // Calling unbind a second time throws, so the binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evaluate_image = null;
  }
}
