/*
 * Connects PhoneModifyWithdrawPasswordActivity to its layout. Each annotated field, including the
 * row container and the two icons, is looked up by id in a root view and assigned to the
 * activity's package-visible field. unbind clears all ten fields and drops the target, so the
 * binding can be released once.
 */
package com.c.tticar.ui.mine.balance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class PhoneModifyWithdrawPasswordActivity_ViewBinding implements Unbinder {
  private PhoneModifyWithdrawPasswordActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity must have called
   * setContentView before this runs.
   */
  @UiThread
  public PhoneModifyWithdrawPasswordActivity_ViewBinding(
      PhoneModifyWithdrawPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Works from any root view that contains every id, so the lookups do not depend on the window.
   */
  @UiThread
  public PhoneModifyWithdrawPasswordActivity_ViewBinding(PhoneModifyWithdrawPasswordActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has an unexpected class, and the message
    // names the field.
    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", RelativeLayout.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.btnYzm = Utils.findRequiredViewAsType(source, R.id.btn_yzm, "field 'btnYzm'", Button.class);
    target.etLoginPhonePwd = Utils.findRequiredViewAsType(source, R.id.et_login_phone_pwd, "field 'etLoginPhonePwd'", EditText.class);
    target.loginLinPhone = Utils.findRequiredViewAsType(source, R.id.login_lin_phone, "field 'loginLinPhone'", LinearLayout.class);
    target.ivPwdOne = Utils.findRequiredViewAsType(source, R.id.iv_pwd_one, "field 'ivPwdOne'", ImageView.class);
    target.etPwdOne = Utils.findRequiredViewAsType(source, R.id.et_pwd_one, "field 'etPwdOne'", EditText.class);
    target.ivPwdTwo = Utils.findRequiredViewAsType(source, R.id.iv_pwd_two, "field 'ivPwdTwo'", ImageView.class);
    target.etPwdTwo = Utils.findRequiredViewAsType(source, R.id.et_pwd_two, "field 'etPwdTwo'", EditText.class);
    target.btUpdatePassword = Utils.findRequiredViewAsType(source, R.id.bt_update_password, "field 'btUpdatePassword'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is nulled, so the nulling below still reaches the
    // activity.
    PhoneModifyWithdrawPasswordActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.btnYzm = null;
    target.etLoginPhonePwd = null;
    target.loginLinPhone = null;
    target.ivPwdOne = null;
    target.etPwdOne = null;
    target.ivPwdTwo = null;
    target.etPwdTwo = null;
    target.btUpdatePassword = null;
  }
}
