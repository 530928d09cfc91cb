/*
 * Attaches the four views of ForgetModifyWithdrawPasswordActivity to its fields and releases them
 * on unbind. These are the top bar back area and title, plus the phone and face choice rows. The
 * no-root constructor searches the activity's decor view.
 */
package com.c.tticar.ui.mine.balance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class ForgetModifyWithdrawPasswordActivity_ViewBinding implements Unbinder {
  private ForgetModifyWithdrawPasswordActivity target;

  @UiThread
  public ForgetModifyWithdrawPasswordActivity_ViewBinding(ForgetModifyWithdrawPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetModifyWithdrawPasswordActivity_ViewBinding(ForgetModifyWithdrawPasswordActivity target, View source) {
    this.target = target;

    // The white top bar ids are looked up but stored in topBack and topTitle, matching the
    // activity's field names rather than the ids.
    target.topBack = Utils.findRequiredViewAsType(source, R.id.rl_whitetop_left, "field 'topBack'", RelativeLayout.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.tv_whitetop_title, "field 'topTitle'", TextView.class);
    target.llPhoneVerify = Utils.findRequiredViewAsType(source, R.id.ll_phone_verify, "field 'llPhoneVerify'", LinearLayout.class);
    target.llFaceVerify = Utils.findRequiredViewAsType(source, R.id.ll_face_verify, "field 'llFaceVerify'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetModifyWithdrawPasswordActivity target = this.target;
    // Guards against clearing twice; the target is nulled right after, so only the first call gets
    // past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.llPhoneVerify = null;
    target.llFaceVerify = null;
  }
}
