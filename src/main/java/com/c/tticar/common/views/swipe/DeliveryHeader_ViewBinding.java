/*
 * Wires a DeliveryHeader's gif image view and relative layout from a source view by resource id,
 * and nulls both fields on unbind. The one-argument constructor uses the header itself as the
 * source view.
 */
package com.c.tticar.common.views.swipe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class DeliveryHeader_ViewBinding implements Unbinder {
  private DeliveryHeader target;

  @UiThread
  public DeliveryHeader_ViewBinding(DeliveryHeader target) {
    this(target, target);
  }

  @UiThread
  public DeliveryHeader_ViewBinding(DeliveryHeader target, View source) {
    this.target = target;

    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.gifview, "field 'mProgressView'", ImageView.class);
    target.relativeLayout = Utils.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryHeader target = this.target;
    // The nulled target field marks the binding as cleared, so calling unbind a second time throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressView = null;
    target.relativeLayout = null;
  }
}
