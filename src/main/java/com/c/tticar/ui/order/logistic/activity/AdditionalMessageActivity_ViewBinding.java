/*
 * Binds the activity's annotated view fields by looking up each id in a root view, and sets them
 * back to null on unbind. The one-argument constructor uses the activity window's decor view as
 * the root, so it must run after setContentView. Each findRequiredViewAsType call throws an
 * exception naming the field when the id is missing or the view has another type.
 */
package com.c.tticar.ui.order.logistic.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.swipe.TStatusView;

public class AdditionalMessageActivity_ViewBinding implements Unbinder {
  private AdditionalMessageActivity target;

  @UiThread
  public AdditionalMessageActivity_ViewBinding(AdditionalMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdditionalMessageActivity_ViewBinding(AdditionalMessageActivity target, View source) {
    this.target = target;

    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", RelativeLayout.class);
    target.tvAdditionalName = Utils.findRequiredViewAsType(source, R.id.tv_additional_name, "field 'tvAdditionalName'", TextView.class);
    target.tvAdditionalNumber = Utils.findRequiredViewAsType(source, R.id.tv_additional_number, "field 'tvAdditionalNumber'", TextView.class);
    target.tvAdditionalBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_additional_beizhu, "field 'tvAdditionalBeizhu'", TextView.class);
    target.ivAdditionalImage1 = Utils.findRequiredViewAsType(source, R.id.iv_additional_image1, "field 'ivAdditionalImage1'", ImageView.class);
    target.ivAdditionalImage2 = Utils.findRequiredViewAsType(source, R.id.iv_additional_image2, "field 'ivAdditionalImage2'", ImageView.class);
    target.ivAdditionalImage3 = Utils.findRequiredViewAsType(source, R.id.iv_additional_image3, "field 'ivAdditionalImage3'", ImageView.class);
    target.tvAdditionalComment = Utils.findRequiredViewAsType(source, R.id.tv_additional_comment, "field 'tvAdditionalComment'", TextView.class);
    target.tStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'tStatusView'", TStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdditionalMessageActivity target = this.target;
    // unbind may run only once; a second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding first drops its own reference to the activity, then nulls each view field, so
    // the activity no longer holds its views afterwards.
    this.target = null;

    target.topBack = null;
    target.tvAdditionalName = null;
    target.tvAdditionalNumber = null;
    target.tvAdditionalBeizhu = null;
    target.ivAdditionalImage1 = null;
    target.ivAdditionalImage2 = null;
    target.ivAdditionalImage3 = null;
    target.tvAdditionalComment = null;
    target.tStatusView = null;
  }
}
