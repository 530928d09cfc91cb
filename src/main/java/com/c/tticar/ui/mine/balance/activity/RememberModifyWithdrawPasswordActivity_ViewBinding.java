/*
 * Connects RememberModifyWithdrawPasswordActivity's seven view fields to views looked up by id
 * under a root view, and nulls them again in unbind. The one-argument constructor uses the
 * window's decor view as the root, so it only finds the views after setContentView has run.
 */
package com.c.tticar.ui.mine.balance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class RememberModifyWithdrawPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, and null afterwards marks the bindings as cleared.
   */
  private RememberModifyWithdrawPasswordActivity target;

  @UiThread
  public RememberModifyWithdrawPasswordActivity_ViewBinding(RememberModifyWithdrawPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RememberModifyWithdrawPasswordActivity_ViewBinding(RememberModifyWithdrawPasswordActivity target, View source) {
    this.target = target;
    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", RelativeLayout.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.etPwdOne = Utils.findRequiredViewAsType(source, R.id.et_pwd_one, "field 'etPwdOne'", EditText.class);
    target.etPwdTwo = Utils.findRequiredViewAsType(source, R.id.et_pwd_two, "field 'etPwdTwo'", EditText.class);
    target.etPwdOld = Utils.findRequiredViewAsType(source, R.id.et_pwd_old, "field 'etPwdOld'", EditText.class);
    target.btUpdatePassword = Utils.findRequiredViewAsType(source, R.id.bt_update_password, "field 'btUpdatePassword'", Button.class);
    target.tvForgetPwd = Utils.findRequiredViewAsType(source, R.id.tv_forgetPwd, "field 'tvForgetPwd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RememberModifyWithdrawPasswordActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so the binding no longer keeps the activity reachable.
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.etPwdOne = null;
    target.etPwdTwo = null;
    target.etPwdOld = null;
    target.btUpdatePassword = null;
    target.tvForgetPwd = null;
  }
}
