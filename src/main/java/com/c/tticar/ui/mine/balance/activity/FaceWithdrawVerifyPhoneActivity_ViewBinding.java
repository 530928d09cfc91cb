/*
 * Binds the seven views of FaceWithdrawVerifyPhoneActivity to the activity's fields, including the
 * phone label, the send-code button and the code input, and clears them on unbind. Views are found
 * by id under the decor view or under a given root. After unbind the activity no longer references
 * them, and a second unbind throws.
 */
package com.c.tticar.ui.mine.balance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class FaceWithdrawVerifyPhoneActivity_ViewBinding implements Unbinder {
  private FaceWithdrawVerifyPhoneActivity target;

  @UiThread
  public FaceWithdrawVerifyPhoneActivity_ViewBinding(FaceWithdrawVerifyPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceWithdrawVerifyPhoneActivity_ViewBinding(FaceWithdrawVerifyPhoneActivity target, View source) {
    this.target = target;

    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", RelativeLayout.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    // The type check is a class cast, so any TextView subclass placed at this id in the layout
    // satisfies the lookup.
    target.etLoginPhonePhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone_phone, "field 'etLoginPhonePhone'", TextView.class);
    target.btnYzm = Utils.findRequiredViewAsType(source, R.id.btn_yzm, "field 'btnYzm'", Button.class);
    target.etLoginPhonePwd = Utils.findRequiredViewAsType(source, R.id.et_login_phone_pwd, "field 'etLoginPhonePwd'", EditText.class);
    target.loginLinPhone = Utils.findRequiredViewAsType(source, R.id.login_lin_phone, "field 'loginLinPhone'", LinearLayout.class);
    target.btUpdatePassword = Utils.findRequiredViewAsType(source, R.id.bt_update_password, "field 'btUpdatePassword'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceWithdrawVerifyPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails at the check above instead of nulling
    // the fields again.
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.etLoginPhonePhone = null;
    target.btnYzm = null;
    target.etLoginPhonePwd = null;
    target.loginLinPhone = null;
    target.btUpdatePassword = null;
  }
}
