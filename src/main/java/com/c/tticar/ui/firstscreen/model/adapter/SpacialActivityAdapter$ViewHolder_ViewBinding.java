/*
 * Links a SpacialActivityAdapter.ViewHolder to its item layout. The constructor finds image_banner
 * in source and stores it as the holder's imageBanner, failing if that view is missing or is not
 * an ImageView. unbind nulls that field and drops the holder.
 */
package com.c.tticar.ui.firstscreen.model.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class SpacialActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpacialActivityAdapter.ViewHolder target;

  @UiThread
  public SpacialActivityAdapter$ViewHolder_ViewBinding(SpacialActivityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageBanner = Utils.findRequiredViewAsType(source, R.id.image_banner, "field 'imageBanner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpacialActivityAdapter.ViewHolder target = this.target;
    // Because target is nulled below, a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBanner = null;
  }
}
