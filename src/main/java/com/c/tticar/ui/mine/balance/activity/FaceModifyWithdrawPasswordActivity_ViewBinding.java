/*
 * Connects the five views of FaceModifyWithdrawPasswordActivity to its fields and later releases
 * them. The one-argument constructor searches the activity's decor view, while the two-argument
 * one takes any root view. unbind sets each field back to null and refuses a second call.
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

public class FaceModifyWithdrawPasswordActivity_ViewBinding implements Unbinder {
  private FaceModifyWithdrawPasswordActivity target;

  @UiThread
  public FaceModifyWithdrawPasswordActivity_ViewBinding(FaceModifyWithdrawPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceModifyWithdrawPasswordActivity_ViewBinding(FaceModifyWithdrawPasswordActivity target, View source) {
    this.target = target;

    // Each id must resolve to a view of the given class under source, or binding throws with the
    // quoted field name in its message.
    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", RelativeLayout.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.etPwdOne = Utils.findRequiredViewAsType(source, R.id.et_pwd_one, "field 'etPwdOne'", EditText.class);
    target.etPwdTwo = Utils.findRequiredViewAsType(source, R.id.et_pwd_two, "field 'etPwdTwo'", EditText.class);
    target.btUpdatePassword = Utils.findRequiredViewAsType(source, R.id.bt_update_password, "field 'btUpdatePassword'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceModifyWithdrawPasswordActivity target = this.target;
    // A null target means unbind has already run once for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.etPwdOne = null;
    target.etPwdTwo = null;
    target.btUpdatePassword = null;
  }
}
