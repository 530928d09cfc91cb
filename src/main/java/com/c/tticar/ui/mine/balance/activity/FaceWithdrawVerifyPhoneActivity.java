/*
 * Verifies the user's stored phone number with an SMS code as a step of face-based withdrawal.
 * onCreate shows the phone from FastData and wires the send-code and submit buttons. getYzm asks
 * the presenter to send a code and, on success, starts a 60-second countdown on the send button.
 * updatePwd submits the entered code through checkCaptcha and closes the screen if the server
 * accepts it. isClickYzm and countdownDisposable are shared by these methods, and onDestroy stops
 * any running countdown.
 */
package com.c.tticar.ui.mine.balance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.c.tticar.common.utils.LoadingDialog;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.persistence.FastData;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 刷脸取款验证手机号
 */
public class FaceWithdrawVerifyPhoneActivity extends BasePresenterActivity implements IEventBus {
  @BindView(R.id.top_back)
  RelativeLayout topBack;
  @BindView(R.id.top_title)
  TextView topTitle;
  @BindView(R.id.et_login_phone_phone)
  TextView etLoginPhonePhone;
  @BindView(R.id.btn_yzm)
  Button btnYzm;
  @BindView(R.id.et_login_phone_pwd)
  EditText etLoginPhonePwd;
  @BindView(R.id.login_lin_phone)
  LinearLayout loginLinPhone;
  @BindView(R.id.bt_update_password)
  Button btUpdatePassword;
  private UserPresentation.Presenter presenter;
  private TProgressDialogFragment progressDialogFragment = TProgressDialogFragment.newInstance("");
  /**
   * Set when the send button is tapped, whatever the send result turns out to be; updatePwd
   * refuses to submit until it is true.
   */
  private boolean isClickYzm = false;
  /**
   * The running countdown, kept so that a new send or onDestroy can cancel it.
   */
  private Disposable countdownDisposable;

  public static void open(Context context) {
    Intent intent = new Intent(context, FaceWithdrawVerifyPhoneActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_face_withdraw_verify_phone);
    ButterKnife.bind(this);
    topTitle.setText("刷脸取款");
    topBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    btnYzm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        getYzm();
      }
    });
    btUpdatePassword.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        updatePwd();
      }
    });

    etLoginPhonePhone.setText(FastData.getPhone());
    presenter = new UserPresenter(this);
  }

  public void getYzm() {
    isClickYzm = true;
    LoadingDialog.showDialog(this);
    String type = "1500";
    // The two callbacks come first, and the fixed type and the stored phone come last. The loading
    // dialog is hidden on success, on server rejection and on request failure alike.
    presenter.sendVerifyCode(baseResponse -> {
        if (baseResponse.isSuccess()) {
          ToastUtil.show(getString(R.string.sms_send_tip));
          // Disposing any earlier countdown first keeps two timers from writing to the button at
          // once after a second successful send.
          if (countdownDisposable != null) {
            countdownDisposable.dispose();
          }
          // interval emits 0, 1, 2 and so on, one second apart, and take(60) stops after 60
          // values. The button therefore reads 59 after the first second and 0 after the sixtieth.
          // The flow then completes, and doOnComplete makes the button clickable again with its
          // send label.
          countdownDisposable = Flowable.interval(1, TimeUnit.SECONDS)
            .take(60) // 60-second countdown
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete(() -> {
                btnYzm.setClickable(true);
                btnYzm.setText(getString(R.string.click_to_send_sms_tip));
              }
            )
            .subscribe(aLong -> {
                btnYzm.setText(getString(R.string.already_send_tip) + (59 - aLong) + getString(R.string.second));
                btnYzm.setClickable(false);
              }, throwable -> {
                // countdown errors are ignored
              }
            );
        } else {
          ToastUtil.show(baseResponse.getMsg());
        }
        LoadingDialog.hide();
      }, throwable -> {
        LoadingDialog.hide();
      }
      , type, FastData.getPhone());
  }

  @Override
  protected void onDestroy() {
    // Stops the timer so that its callbacks no longer touch the button after the activity is
    // destroyed.
    if (countdownDisposable != null) {
      countdownDisposable.dispose();
    }
    super.onDestroy();
  }

  /**
   * 更新密码
   */
  private void updatePwd() {
    // The code field is checked only for being empty after trimming; its length and format are
    // left to the server.
    if (!isClickYzm) {
      ToastUtil.show(this, getString(R.string.get_verify_number_tip));
      return;
    } else if (etLoginPhonePwd.getText().toString().trim().isEmpty()) {
      ToastUtil.show(this, getString(R.string.input_verify_number_tip));
      return;
    }

    progressDialogFragment.show(this);
    presenter.checkCaptcha(etLoginPhonePwd.getText().toString().trim()
      , uploadAvatorResponseBaseResponse -> {
        if (uploadAvatorResponseBaseResponse.isSuccess()) {
          // Success only closes this screen and passes nothing back. A rejected code keeps the
          // screen open with the server's message, and a request failure only hides the dialog.
          finish();
        } else {
          ToastUtil.show(uploadAvatorResponseBaseResponse.getMsg());
        }
        progressDialogFragment.dismiss();
      }, throwable -> {
        progressDialogFragment.dismiss();
      });
  }
}
