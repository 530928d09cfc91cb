/*
 * Connects NotSetWithdrawPasswordActivity to its layout. Each annotated field is looked up by its
 * id in a root view and assigned, and unbind sets the fields back to null. ButterKnife.bind in the
 * activity leads to this constructor.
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

public class NotSetWithdrawPasswordActivity_ViewBinding implements Unbinder {
  private NotSetWithdrawPasswordActivity target;

  /**
   * Uses the window's decor view as the root, so the layout must already be set or the lookups
   * fail.
   */
  @UiThread
  public NotSetWithdrawPasswordActivity_ViewBinding(NotSetWithdrawPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotSetWithdrawPasswordActivity_ViewBinding(NotSetWithdrawPasswordActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // message names the field.
    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", RelativeLayout.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.etPwdOne = Utils.findRequiredViewAsType(source, R.id.et_pwd_one, "field 'etPwdOne'", EditText.class);
    target.etPwdTwo = Utils.findRequiredViewAsType(source, R.id.et_pwd_two, "field 'etPwdTwo'", EditText.class);
    target.etLoginPhonePwd = Utils.findRequiredViewAsType(source, R.id.et_login_phone_pwd, "field 'etLoginPhonePwd'", EditText.class);
    target.btnYzm = Utils.findRequiredViewAsType(source, R.id.btn_yzm, "field 'btnYzm'", Button.class);
    target.btSetWithdrawPassword = Utils.findRequiredViewAsType(source, R.id.bt_set_withdraw_password, "field 'btSetWithdrawPassword'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotSetWithdrawPasswordActivity target = this.target;
    // The first unbind clears target, so a second unbind throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.etPwdOne = null;
    target.etPwdTwo = null;
    target.etLoginPhonePwd = null;
    target.btnYzm = null;
    target.btSetWithdrawPassword = null;
  }
}
