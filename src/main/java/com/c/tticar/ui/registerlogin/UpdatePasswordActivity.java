/*
 * Drives a password change by SMS code in two modes, chosen by the IS_FORGET_PASSWORD extra. Reset
 * mode works on a phone number the user types; change mode uses the stored phone, which locks the
 * field. The code button validates the number, requests a code through the presenter and starts a
 * 60-second countdown on the button. The submit button runs a chain of input checks, then calls
 * updatePassword or modifyPassword. A successful reset clears the saved password and closes the
 * screen; a successful change also logs out, clears stored login state and opens the login screen.
 * One shared watcher filters what is typed into both new-password fields.
 */
package com.c.tticar.ui.registerlogin;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.c.tticar.R;
import com.c.tticar.TTICarApp;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.base.progress.TProgressDialogFragment;
import com.c.tticar.common.okhttp.formvp.presentaion.UserPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.UserPresenter;
import com.c.tticar.common.utils.JsutmentUtil;
import com.c.tticar.common.utils.LoadingDialog;
import com.c.tticar.common.utils.StringUtil;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticar.common.views.message.HomePageMessageView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * 修改密码
 */

public class UpdatePasswordActivity extends BasePresenterActivity implements View.OnClickListener {
    /**
     * Boolean intent extra read by handleIntent; true selects reset mode.
     */
    public static final String IS_FORGET_PASSWORD = "is_forget_password";
    private Button btn_yzm;
    private EditText et_login_phone_phone;
    private EditText et_login_phone_pwd;
    private EditText et_pwd_one;
    private EditText et_pwd_two;
    private Button bt_update_password;
    private String phone;
    private UserPresentation.Presenter presenter;

    private RelativeLayout top_back;

    /**
     * Created once with the activity and reused for every submit; each request path dismisses it
     * in both its success and error callbacks.
     */
    private TProgressDialogFragment progressDialogFragment = TProgressDialogFragment.newInstance("");
    private boolean isForgetPassword = false;
    /**
     * Set as soon as a code is requested, and never reset; updatePwd refuses to submit until it is
     * true.
     */
    private boolean isClickYzm = false;
    /**
     * Countdown subscription, kept so that onDestroy can stop it.
     */
    private Disposable countdownDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_password);
        // Must run before the title is chosen and before initView, because both read
        // isForgetPassword.
        handleIntent();
        if (isForgetPassword)
            WindowsUtil.setTitleCompat(this, getString(R.string.reset_password));
        else
            WindowsUtil.setTitleCompat(this, getString(R.string.modify_password));
        presenter = new UserPresenter(this);
        initView();
    }

    private void initView() {
        top_back = (RelativeLayout) this.findViewById(R.id.top_back);
        btn_yzm = (Button) findViewById(R.id.btn_yzm);
        et_login_phone_phone = (EditText) findViewById(R.id.et_login_phone_phone);
        et_login_phone_pwd = (EditText) findViewById(R.id.et_login_phone_pwd);
        et_pwd_one = (EditText) findViewById(R.id.et_pwd_one);
        et_pwd_one.addTextChangedListener(mTextWatcher);
        et_pwd_two = (EditText) findViewById(R.id.et_pwd_two);
        et_pwd_two.addTextChangedListener(mTextWatcher);
        bt_update_password = (Button) findViewById(R.id.bt_update_password);
        top_back.setOnClickListener(this);
        btn_yzm.setOnClickListener(this);
        bt_update_password.setOnClickListener(this);
        // In change mode a stored phone fills the field and locks it, and with none stored the
        // user can type one. Reset mode always starts with an empty, editable field.
        if (!isForgetPassword) {
            if (!TextUtils.isEmpty(FastData.getUserNamePhone())) {
                et_login_phone_phone.setText(FastData.getUserNamePhone());
                et_login_phone_phone.setSelection(FastData.getUserNamePhone().length());
                et_login_phone_phone.setEnabled(false);
            } else {
                et_login_phone_phone.setEnabled(true);
            }
        } else {
            et_login_phone_phone.setText("");
            et_login_phone_phone.setEnabled(true);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.bt_update_password:
                updatePwd();
                break;
            case R.id.btn_yzm:
                // Saved into phone because getYzm sends this value, not the field's later text.
                phone = et_login_phone_phone.getText().toString().trim();
                if (!StringUtil.isEmpty(phone) && JsutmentUtil.isMobileTrue(phone)) {
                    getYzm();
                } else {
                    ToastUtil.show(this, getString(R.string.input_right_phone_number_tip));
                }
                break;
        }
    }

    private void updatePwd() {
        // The checks run in order and stop at the first failure with a single toast. For example,
        // an empty code is only reported once the phone is valid and a code has been requested.
        if (et_login_phone_phone.getText().toString().trim().isEmpty()) {
            ToastUtil.show(this, getString(R.string.input_right_eleven_phone_number_tip));
        } else if (!JsutmentUtil.isMobileTrue(et_login_phone_phone.getText().toString().trim())) {
            ToastUtil.show(this, getString(R.string.input_right_phone_number_tip));
        } else if (!isClickYzm) {
            ToastUtil.show(this, getString(R.string.get_verify_number_tip));
        } else if (et_login_phone_pwd.getText().toString().trim().isEmpty()) {
            ToastUtil.show(this, getString(R.string.input_verify_number_tip));
        } else if (et_pwd_one.getText().toString().trim().isEmpty()) {
            ToastUtil.show(this, getString(R.string.input_new_password_tip));
        } else if (et_pwd_one.getText().toString().trim().length() < 6) {
            ToastUtil.show(this, getString(R.string.password_length_tip));
        } else if (et_pwd_two.getText().toString().trim().isEmpty()) {
            ToastUtil.show(this, getString(R.string.confirm_password_tip));
        } else if (et_pwd_one.getText().toString().trim().length() < 6) {
            ToastUtil.show(this, getString(R.string.password_length_tip));
        } else if (!JsutmentUtil.isPasswordTrue(et_pwd_one.getText().toString().trim())) {
            ToastUtil.show(this, getString(R.string.password_character_digit_tip));
        } else if (!et_pwd_one.getText().toString().trim().equals(et_pwd_two.getText().toString().trim())) {
            et_pwd_one.setText("");
            et_pwd_two.setText("");
            ToastUtil.show(this, getString(R.string.password_not_same_tip));
        } else {
            // Shown before the request; each callback below dismisses it.
            progressDialogFragment.show(this);
            if (isForgetPassword) {
                // Reset sends the typed phone, the new password taken from the confirm field
                // (equal to the first one by now) and the SMS code.
                presenter.updatePassword(et_login_phone_phone.getText().toString().trim(),
                        et_pwd_two.getText().toString().trim(),
                        et_login_phone_pwd.getText().toString().trim(), baseResponse -> {
                            if (baseResponse.isSuccess()) {
                                ToastUtil.show(UpdatePasswordActivity.this, baseResponse.getMsg());
                                // Clears the saved password and the remember flag, so stored
                                // credentials no longer hold the old password.
                                FastData.setUserPwd("");
                                FastData.setIsRememberPwd(false);
                                finish();
                            } else {
                                ToastUtil.show(baseResponse.getMsg());
                                // The code field is emptied only when the server message equals
                                // the verify_number_error text; any other error keeps all input.
                                if (getString(R.string.verify_number_error).equals(baseResponse.getMsg())) {
                                    et_login_phone_pwd.setText("");
                                }
                            }
                            progressDialogFragment.dismiss();
                        }, throwable -> {
                            progressDialogFragment.dismiss();
                            ToastUtil.show(UpdatePasswordActivity.this, "网络异常，请稍后重试");
                        });
            } else {
                // Change mode sends only the new password and the code; the phone field is not
                // passed.
                presenter.modifyPassword(et_pwd_two.getText().toString().trim(),
                        et_login_phone_pwd.getText().toString().trim(), baseResponse -> {
                            if (baseResponse.isSuccess()) {
                                ToastUtil.show(UpdatePasswordActivity.this, baseResponse.getMsg());
                                // The screen is finished right away and logout is requested
                                // afterwards; the logout callbacks still run later.
                                finish();
                                presenter.logout(baseLogoutResponse ->{
                                    if (baseLogoutResponse.isSuccess()) {

                                        // Local login state is cleared only after the server
                                        // confirms logout: login flag, token, the message count
                                        // (posted as 0 on EventBus), saved password and remember
                                        // flag.
                                        FastData.setIsLogin(false);

                                        FastData.setToken("");
                                        EventBus.getDefault().post(new HomePageMessageView.MessageCountEvent(0));
                                        FastData.setUserPwd("");
                                        FastData.setIsRememberPwd(false);
                                        Intent intent = new Intent(UpdatePasswordActivity.this, LoginActivity.class);
                                        intent.putExtra("index","setting");
                                        startActivity(intent);
                                        TTICarApp.shareBoolean =true;
                                        finish();

                                    } else {
                                        ToastUtil.show(this, baseLogoutResponse.getMsg());
                                    }
                                }, throwable -> {
                                    // A logout failure is only logged, so the local login state
                                    // set above stays as it was.
                                    Log.e(TAG, "error", throwable);
                                });
                            } else {
                                ToastUtil.show(baseResponse.getMsg());
                                if (getString(R.string.verify_number_error).equals(baseResponse.getMsg())) {
                                    et_login_phone_pwd.setText("");
                                }

                                // A message matching new_password_same_to_old_error clears both
                                // new-password fields.
                                if (getString(R.string.new_password_same_to_old_error).equals(baseResponse.getMsg())) {
                                    et_pwd_one.setText("");
                                    et_pwd_two.setText("");
                                }
                            }
                            progressDialogFragment.dismiss();
                        }, throwable -> {
                            progressDialogFragment.dismiss();
                            ToastUtil.show(UpdatePasswordActivity.this, "网络异常，请稍后重试");
                        });
            }

        }
    }

    /**
     * 获取验证码
     */
    public void getYzm() {
        isClickYzm = true;
        LoadingDialog.showDialog(this);
        // The type sent with the code request is "200" in reset mode and "300" in change mode.
        String type;
        if (isForgetPassword) {
            type = "200";
        } else {
            type = "300";
        }
        // type and phone are passed after the two callbacks; phone holds the value checked in
        // onClick.
        presenter.sendVerifyCode(stringBaseResponse -> {
            if (stringBaseResponse.isSuccess()) {
                ToastUtil.show(getString(R.string.sms_send_tip));
                // interval emits 0, 1, 2 and so on, one per second, with the first emission after
                // one second. take(60) stops after 60 ticks, so the label counts from 59 down to
                // 0.
                countdownDisposable = Flowable.interval(1, TimeUnit.SECONDS)
                        .take(60)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> {
                            btn_yzm.setClickable(true);
                            btn_yzm.setText(getString(R.string.click_to_send_sms_tip));
                        })
                        .subscribe(aLong -> {
                            // aLong 0 shows 59 seconds and aLong 59 shows 0; the button stays
                            // unclickable for the whole run.
                            btn_yzm.setText(getString(R.string.already_send_tip) + (59 - aLong) + getString(R.string.second));
                            btn_yzm.setClickable(false);
                        }, throwable -> {
                            // countdown errors are ignored
                        });
            } else {
                ToastUtil.show(stringBaseResponse.getMsg());
            }
            // The loading dialog is hidden after both a successful send and a server failure, as
            // well as in the error callback.
            LoadingDialog.hide();
        }, throwable -> {
            LoadingDialog.hide();
            ToastUtil.show(UpdatePasswordActivity.this, "网络异常，请稍后重试");
        }, type, phone);

    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its callbacks no longer update btn_yzm once the activity is
        // destroyed.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }

    private void handleIntent() {
        // Falls back to change mode when the extra is absent.
        if (getIntent() != null)
            isForgetPassword = getIntent().getBooleanExtra(IS_FORGET_PASSWORD, false);
    }

    /**
     * Shared by both new-password fields; after each edit it inspects the last character of the
     * text.
     */
    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > 0) {
                int pos = s.length() - 1;
                char c = s.charAt(pos);
                // A last character rejected by StringUtil.isTTicarPasswordNotRight is removed and
                // a toast is shown. Editing the Editable here calls afterTextChanged again, which
                // then checks the new last character.
                if (StringUtil.isTTicarPasswordNotRight(String.valueOf(c))) {
                    s.delete(pos, pos + 1);
                    ToastUtil.show(UpdatePasswordActivity.this, UpdatePasswordActivity.this.getString(R.string.password_format_error));
                }
                // A length of 13 or more means over 12 characters, so the last character is
                // removed; for example, typing a 13th character brings the text back to 12.
                if (s.length() >= 13) {
                    ToastUtil.show(UpdatePasswordActivity.this, "密码为6~12位，您输入的密码已经超过了12位！");
                    s.delete(pos, pos + 1);
                }
            }
        }
    };


}
