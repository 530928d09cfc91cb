/*
 * Fills each view field of a CountDownTextView by looking up its id in a source view, and clears
 * those fields again on unbind. The constructor must run before the view's text or visibility
 * methods are used.
 */
package com.c.tticar.ui.homepage.secondkill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class CountDownTextView_ViewBinding implements Unbinder {
  private CountDownTextView target;

  @UiThread
  public CountDownTextView_ViewBinding(CountDownTextView target) {
    // The countdown view serves as both the target and the view that is searched for its children.
    this(target, target);
  }

  @UiThread
  public CountDownTextView_ViewBinding(CountDownTextView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source or the view is not of the
    // given class; the quoted field name goes into that error.
    target.mHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'mHour'", TextView.class);
    target.mSeperate1 = Utils.findRequiredViewAsType(source, R.id.tv_seperate_1, "field 'mSeperate1'", TextView.class);
    target.mMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'mMinute'", TextView.class);
    target.mSeperate2 = Utils.findRequiredViewAsType(source, R.id.tv_seperate_2, "field 'mSeperate2'", TextView.class);
    target.mSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'mSecond'", TextView.class);
    target.mLlsecond = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'mLlsecond'", LinearLayout.class);
    target.mDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mDay'", TextView.class);
    target.mSeperate3 = Utils.findRequiredViewAsType(source, R.id.tv_seperate_3, "field 'mSeperate3'", TextView.class);
    target.mDayHour = Utils.findRequiredViewAsType(source, R.id.tv_day_hour, "field 'mDayHour'", TextView.class);
    target.mSeperate4 = Utils.findRequiredViewAsType(source, R.id.tv_seperate_4, "field 'mSeperate4'", TextView.class);
    target.mLlDay = Utils.findRequiredViewAsType(source, R.id.ll_day, "field 'mLlDay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountDownTextView target = this.target;
    // Unbinding a second time throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHour = null;
    target.mSeperate1 = null;
    target.mMinute = null;
    target.mSeperate2 = null;
    target.mSecond = null;
    target.mLlsecond = null;
    target.mDay = null;
    target.mSeperate3 = null;
    target.mDayHour = null;
    target.mSeperate4 = null;
    target.mLlDay = null;
  }
}
