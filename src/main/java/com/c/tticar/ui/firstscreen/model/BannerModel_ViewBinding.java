/*
 * Fills BannerModel's carousel field from the view with id banner, and nulls it on unbind. A
 * missing view, or one of another type, throws while binding; unbind may run only once.
 */
package com.c.tticar.ui.firstscreen.model;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.BannerView;

public class BannerModel_ViewBinding implements Unbinder {
  private BannerModel target;

  @UiThread
  public BannerModel_ViewBinding(BannerModel target) {
    // The model is both the target and the root that is searched.
    this(target, target);
  }

  @UiThread
  public BannerModel_ViewBinding(BannerModel target, View source) {
    this.target = target;

    target.bannerview = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerview'", BannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerModel target = this.target;
    // A repeated unbind fails here, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerview = null;
  }
}
