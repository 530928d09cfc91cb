/*
 * Connects SubjectToolbarView's fields to views found under a source view and clears them again on
 * unbind. The one-argument constructor uses the toolbar itself as the source, so it must run after
 * the layout has been inflated into it. The nine required views are looked up by id and type and
 * fail the bind if absent or of another type. lineOne is looked up without that check and may stay
 * null.
 */
package com.c.tticar.ui.homepage.subject.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class SubjectToolbarView_ViewBinding implements Unbinder {
  private SubjectToolbarView target;

  @UiThread
  public SubjectToolbarView_ViewBinding(SubjectToolbarView target) {
    this(target, target);
  }

  @UiThread
  public SubjectToolbarView_ViewBinding(SubjectToolbarView target, View source) {
    this.target = target;

    target.tvTuijian = Utils.findRequiredViewAsType(source, R.id.tv_tuijian, "field 'tvTuijian'", TextView.class);
    target.ivTuijian = Utils.findRequiredViewAsType(source, R.id.iv_tuijian, "field 'ivTuijian'", ImageView.class);
    target.llTuijian = Utils.findRequiredViewAsType(source, R.id.ll_tuijian, "field 'llTuijian'", LinearLayout.class);
    target.tvXiaoliang = Utils.findRequiredViewAsType(source, R.id.tv_xiaoliang, "field 'tvXiaoliang'", TextView.class);
    target.ivXiaoliang = Utils.findRequiredViewAsType(source, R.id.iv_xiaoliang, "field 'ivXiaoliang'", ImageView.class);
    target.llXiaoliang = Utils.findRequiredViewAsType(source, R.id.ll_xiaoliang, "field 'llXiaoliang'", LinearLayout.class);
    target.tvJiage = Utils.findRequiredViewAsType(source, R.id.tv_jiage, "field 'tvJiage'", TextView.class);
    target.ivJiage = Utils.findRequiredViewAsType(source, R.id.iv_jiage, "field 'ivJiage'", ImageView.class);
    target.llJiage = Utils.findRequiredViewAsType(source, R.id.ll_jiage, "field 'llJiage'", LinearLayout.class);
    // No required check here, matching the @Nullable field, so a layout without line_one still
    // binds.
    target.lineOne = source.findViewById(R.id.line_one);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectToolbarView target = this.target;
    // The target is cleared before the fields, so unbind works only once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTuijian = null;
    target.ivTuijian = null;
    target.llTuijian = null;
    target.tvXiaoliang = null;
    target.ivXiaoliang = null;
    target.llXiaoliang = null;
    target.tvJiage = null;
    target.ivJiage = null;
    target.llJiage = null;
    target.lineOne = null;
  }
}
