/*
 * Binds the ImageView field of an ImageIconModel by id under source and nulls it in unbind. The
 * constructor throws if that view is missing or of another type.
 */
package com.c.tticar.ui.firstscreen.model;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class ImageIconModel_ViewBinding implements Unbinder {
  private ImageIconModel target;

  @UiThread
  public ImageIconModel_ViewBinding(ImageIconModel target) {
    this(target, target);
  }

  @UiThread
  public ImageIconModel_ViewBinding(ImageIconModel target, View source) {
    // Keeps the target so that unbind can clear the same field later.
    this.target = target;

    target.imageHomeIcon = Utils.findRequiredViewAsType(source, R.id.image_home_icon, "field 'imageHomeIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageIconModel target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageHomeIcon = null;
  }
}
