/*
 * Fills BannerIconModel's carousel, image and grid fields from views found by id, and clears them
 * on unbind. A missing view, or one of another type, throws during binding. unbind may run only
 * once; after it, all three fields of the model are null.
 */
package com.c.tticar.ui.firstscreen.model;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class BannerIconModel_ViewBinding implements Unbinder {
  private BannerIconModel target;

  @UiThread
  public BannerIconModel_ViewBinding(BannerIconModel target) {
    // The model is both the target and the root that is searched for its views.
    this(target, target);
  }

  @UiThread
  public BannerIconModel_ViewBinding(BannerIconModel target, View source) {
    this.target = target;

    target.bannerIconBanner = Utils.findRequiredViewAsType(source, R.id.banner_icon_banner_v, "field 'bannerIconBanner'", BannerModel.class);
    target.bannerIconImage = Utils.findRequiredViewAsType(source, R.id.banner_icon_image, "field 'bannerIconImage'", ImageView.class);
    target.bannerIconRecycle = Utils.findRequiredViewAsType(source, R.id.banner_icon_recycle, "field 'bannerIconRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerIconModel target = this.target;
    // A repeated unbind fails here, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerIconBanner = null;
    target.bannerIconImage = null;
    target.bannerIconRecycle = null;
  }
}
