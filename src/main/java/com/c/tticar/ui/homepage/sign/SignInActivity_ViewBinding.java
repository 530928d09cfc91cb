/*
 * Fills twelve view fields of the sign-in activity from one root and sets the same twelve back to
 * null on unbind. The one-argument constructor takes the activity's decor view as that root. The
 * two-argument one accepts any root that holds all twelve ids.
 */
package com.c.tticar.ui.homepage.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.MyGridView;
import com.c.tticar.common.views.MyListView;

/**
 * Binds the sign-in page's views from its whole window. Each required lookup throws if the id is
 * missing or has another type.
 */
public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target) {
    // The activity's content must already be set, so that the ids sit under the decor view;
    // otherwise the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target, View source) {
    this.target = target;

    // The cast is to the app's MyGridView and MyListView, so a plain GridView or ListView under
    // these ids fails the type check.
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", MyGridView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", MyListView.class);
    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", RelativeLayout.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvAlreadySign = Utils.findRequiredViewAsType(source, R.id.tv_already_sign, "field 'tvAlreadySign'", TextView.class);
    target.tvTen = Utils.findRequiredViewAsType(source, R.id.tv_ten, "field 'tvTen'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvDayNum = Utils.findRequiredViewAsType(source, R.id.tv_day_num, "field 'tvDayNum'", TextView.class);
    target.scrollviewSign = Utils.findRequiredViewAsType(source, R.id.scrollview_sign, "field 'scrollviewSign'", ScrollView.class);
    target.tvYearMonth = Utils.findRequiredViewAsType(source, R.id.tv_year_month, "field 'tvYearMonth'", TextView.class);
    target.ivSignIn = Utils.findRequiredViewAsType(source, R.id.iv_sign_in, "field 'ivSignIn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInActivity target = this.target;
    // unbind may run once per binding; the first call nulls target, so a repeat throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, and code that runs after unbind must not
    // use them.
    target.gv = null;
    target.lv = null;
    target.topBack = null;
    target.tvSign = null;
    target.tvAlreadySign = null;
    target.tvTen = null;
    target.tvScore = null;
    target.tvMoney = null;
    target.tvDayNum = null;
    target.scrollviewSign = null;
    target.tvYearMonth = null;
    target.ivSignIn = null;
  }
}
