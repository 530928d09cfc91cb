/*
 * Lets the user enter a new withdrawal password twice and sends it to the server through the user
 * presenter. onCreate binds the views, wires the back and submit buttons and creates the
 * presenter. updatePwd checks the inputs in a fixed order; only then does it show a progress
 * dialog and call setOrUpdateWithdrawPwd. On success it opens the success screen and closes
 * itself. On a server rejection it shows the returned message, and on a request failure it shows a
 * fixed network message.
 */
package com.c.tticar.ui.mine.balance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.base.eventbus.IEventBus;
import com.c.tticar.common.base.progress.TProgressDialogFragment;
import com.c.tticar.common.okhttp.formvp.presentaion.UserPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.UserPresenter;
import com.c.tticar.common.utils.JsutmentUtil;
import com.c.tticar.common.utils.ToastUtil;

/**
 * 刷脸取款修改密码
 */
public class FaceModifyWithdrawPasswordActivity extends BasePresenterActivity implements IEventBus {
  @BindView(R.id.top_back)
  RelativeLayout topBack;
  @BindView(R.id.top_title)
  TextView topTitle;
  @BindView(R.id.et_pwd_one)
  EditText etPwdOne;
  @BindView(R.id.et_pwd_two)
  EditText etPwdTwo;
  @BindView(R.id.bt_update_password)
  Button btUpdatePassword;
  private UserPresentation.Presenter presenter;
  /**
   * Created once per activity and reused for every submit; each result path of updatePwd dismisses
   * it.
   */
  private TProgressDialogFragment progressDialogFragment = TProgressDialogFragment.newInstance("");

  /**
   * Takes no extras, so callers need only a Context to start this screen.
   */
  public static void open(Context context) {
    Intent intent = new Intent(context, FaceModifyWithdrawPasswordActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_face_modify_withdraw_password);
    ButterKnife.bind(this);
    topTitle.setText("修改取款密码");
    topBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    btUpdatePassword.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        updatePwd();
      }
    });
    // updatePwd calls this presenter, so it must be assigned before any submit can run.
    presenter = new UserPresenter(this);
  }

  /**
   * 更新密码
   */
  private void updatePwd() {
    // Checks stop at the first failure, each with its own toast. The order is: empty first field,
    // first field under six characters, empty second field, second field under six characters,
    // first field failing JsutmentUtil.isPasswordTrue, then a mismatch. For example, 12345 is
    // rejected for length before its content is checked. Values are trimmed, so leading or
    // trailing spaces neither count toward the length nor reach the server.
    if (etPwdOne.getText().toString().trim().isEmpty()) {
      ToastUtil.show(this, getString(R.string.input_new_password_tip));
      return;
    } else if (etPwdOne.getText().toString().trim().length() < 6) {
      ToastUtil.show(this, getString(R.string.password_length_tip));
      return;
    } else if (etPwdTwo.getText().toString().trim().isEmpty()) {
      ToastUtil.show(this, getString(R.string.confirm_password_tip));
      return;
    } else if (etPwdTwo.getText().toString().trim().length() < 6) {
      ToastUtil.show(this, getString(R.string.password_length_tip));
      return;
    } else if (!JsutmentUtil.isPasswordTrue(etPwdOne.getText().toString().trim())) {
      ToastUtil.show(this, getString(R.string.password_character_digit_tip));
      return;
    } else if (!etPwdOne.getText().toString().trim().equals(etPwdTwo.getText().toString().trim())) {
      ToastUtil.show(this, getString(R.string.password_not_same_tip));
      return;
    }
    progressDialogFragment.show(this);
    // Only the trimmed first field is sent, since the last check has made both fields equal; the
    // other arguments are fixed values.
    presenter.setOrUpdateWithdrawPwd("", "1", etPwdOne.getText().toString().trim(), "", "0"
      , uploadAvatorResponseBaseResponse -> {
        if (uploadAvatorResponseBaseResponse.isSuccess()) {
          WithdrawPasswordSetSuccessActivity.open(this);
          finish();
        } else {
          ToastUtil.show(uploadAvatorResponseBaseResponse.getMsg());
        }
        // Runs after either branch, so the dialog also closes when the server rejects the
        // password.
        progressDialogFragment.dismiss();
      }, throwable -> {
        // A failed request closes the dialog and tells the user the password was not changed.
        ToastUtil.show("修改取款密码失败，请检查网络后重试");
        progressDialogFragment.dismiss();
      });
  }
}
