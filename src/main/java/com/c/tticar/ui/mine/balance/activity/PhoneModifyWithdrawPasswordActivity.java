/*
 * Lets the user change the withdrawal password after confirming with an SMS code. The flow,
 * presenter, countdown and per-character filter work the same way as on the first-time screen.
 * Three things differ here: updatePwd checks that a code was requested and entered before it
 * checks the passwords, the code request uses type "1400", and the submit passes "0" in the fifth
 * slot. isClickYzm, set in getYzm, controls whether updatePwd can go past its first check, and
 * onDestroy disposes any running countdown.
 */
package com.c.tticar.ui.mine.balance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.c.tticar.common.utils.JsutmentUtil;
import com.c.tticar.common.utils.LoadingDialog;
import com.c.tticar.common.utils.StringUtil;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.persistence.FastData;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class PhoneModifyWithdrawPasswordActivity extends BasePresenterActivity implements IEventBus, View.OnClickListener {
    @BindView(R.id.top_back)
    RelativeLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.btn_yzm)
    Button btnYzm;
    @BindView(R.id.et_login_phone_pwd)
    EditText etLoginPhonePwd;
    @BindView(R.id.login_lin_phone)
    LinearLayout loginLinPhone;
    @BindView(R.id.iv_pwd_one)
    ImageView ivPwdOne;
    @BindView(R.id.et_pwd_one)
    EditText etPwdOne;
    @BindView(R.id.iv_pwd_two)
    ImageView ivPwdTwo;
    @BindView(R.id.et_pwd_two)
    EditText etPwdTwo;
    @BindView(R.id.bt_update_password)
    Button btUpdatePassword;

    private UserPresentation.Presenter presenter;
    /**
     * Reused for every submit; updatePwd shows it only after validation passes, and both callbacks
     * dismiss it.
     */
    private TProgressDialogFragment progressDialogFragment = TProgressDialogFragment.newInstance("");

    /**
     * Starts this screen with no extras, so it always opens with empty fields.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, PhoneModifyWithdrawPasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_phone_modify_withdraw_password);

        // Must follow setContentView; the listener calls below use the bound fields.
        ButterKnife.bind(this);
        topBack.setOnClickListener(this);
        btnYzm.setOnClickListener(this);
        btUpdatePassword.setOnClickListener(this);

        topTitle.setText("修改取款密码");
        // Both password fields share one watcher, which only edits the Editable it receives.
        etPwdOne.addTextChangedListener(mTextWatcher);
        etPwdTwo.addTextChangedListener(mTextWatcher);
        presenter = new UserPresenter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_update_password:
                updatePwd();
                break;
            case R.id.btn_yzm:
                // Read at click time into the field that getYzm sends with the request.
                phone = FastData.getPhone();
                // A null, empty or malformed number shows a toast and sends nothing.
                if (StringUtil.isEmpty(phone) || !JsutmentUtil.isMobileTrue(phone)) {
                    ToastUtil.show(this, getString(R.string.input_right_phone_number_tip));
                    return;
                }
                getYzm();
                break;
            case R.id.top_back:
                finish();
                break;
        }
    }

    /**
     * Set true in getYzm as soon as a code is requested, before the server answers; updatePwd will
     * not submit while it is false.
     */
    private boolean isClickYzm = false;

    /**
     * Checks stop at the first failure, each with its own toast: code requested, code entered, new
     * password present and at least 6 characters, confirmation present and at least 6 characters,
     * character rule, passwords match. All values are trimmed.
     */
    private void updatePwd() {
        if (!isClickYzm) {
            ToastUtil.show(this, getString(R.string.get_verify_number_tip));
            return;
        }

        if (etLoginPhonePwd.getText().toString().trim().isEmpty()) {
            ToastUtil.show(this, getString(R.string.input_verify_number_tip));
            return;
        }

        if (etPwdOne.getText().toString().trim().isEmpty()) {
            ToastUtil.show(this, getString(R.string.input_new_password_tip));
            return;
        }
        if (etPwdOne.getText().toString().trim().length() < 6) {
            ToastUtil.show(this, getString(R.string.password_length_tip));
            return;
        }
        if (etPwdTwo.getText().toString().trim().isEmpty()) {
            ToastUtil.show(this, getString(R.string.confirm_password_tip));
            return;
        }
        if (etPwdTwo.getText().toString().trim().length() < 6) {
            ToastUtil.show(this, getString(R.string.password_length_tip));
            return;
        }
        if (!JsutmentUtil.isPasswordTrue(etPwdOne.getText().toString().trim())) {
            ToastUtil.show(this, getString(R.string.password_character_digit_tip));
            return;
        }

        if (!etPwdOne.getText().toString().trim().equals(etPwdTwo.getText().toString().trim())) {
            ToastUtil.show(this, getString(R.string.password_not_same_tip));
            return;
        }




        progressDialogFragment.show(this);

        // Sends the trimmed code first and the new password third, with the fixed "0", "" and "0"
        // passed as they are.
        presenter.setOrUpdateWithdrawPwd(etLoginPhonePwd.getText().toString().trim(), "0",
                etPwdOne.getText().toString().trim(), "", "0", (baseResponse) -> {
                    // On success the confirmation screen opens and this one finishes; the dialog
                    // is dismissed after either branch.
                    if (baseResponse.isSuccess()) {
                        WithdrawPasswordSetSuccessActivity.open(this);
                        finish();
                    } else {
                        ToastUtil.show(baseResponse.getMsg());
                    }
                    progressDialogFragment.dismiss();

                }, throwable -> {
                    // A transport failure keeps the fields as typed so the user can retry.
                    progressDialogFragment.dismiss();
                    ToastUtil.show(this, "修改取款密码失败，请稍后重试");
                });

    }


    /**
     * Only the last character is checked, on the basis that typing appends at the end; a rejected
     * character is deleted and a toast explains why.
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
                int len = s.length() - 1;
                char c = s.charAt(len);
                if (StringUtil.isTTicarPasswordNotRight(String.valueOf(c))) {
                    // Deleting here makes Android call the watcher again on the shorter text, so
                    // the edits settle instead of looping.
                    s.delete(len, len + 1);
                    ToastUtil.show(PhoneModifyWithdrawPasswordActivity.this, getString(R.string.password_format_error));

                }
                // A 13th typed character gives length 13, so the character at index 12 is removed
                // and 12 remain.
                if (s.length() >= 13) {
                    ToastUtil.show(PhoneModifyWithdrawPasswordActivity.this, "密码为6~12位，您输入的密码已经超过了12位！");
                    s.delete(len, len + 1);
                }
            }
        }
    };


    private String phone;

    /**
     * Held so a repeated request cancels the old countdown and onDestroy can stop it.
     */
    private Disposable countdownDisposable;

    public void getYzm() {
        // Set before the request is sent, so a failed send still lets updatePwd go on to its later
        // checks.
        isClickYzm = true;

        LoadingDialog.showDialog(this);
        // verification code type used when changing the withdraw password
        String type = "1400";

        presenter.sendVerifyCode(stringBaseResponse -> {
            if (stringBaseResponse.isSuccess()) {
                ToastUtil.show(getString(R.string.sms_send_tip));

                // 60 second countdown before the code can be requested again
                if (countdownDisposable != null) {
                    countdownDisposable.dispose();
                }
                // The ticks come on RxJava's computation scheduler and observeOn moves the UI work
                // to the main thread; take(60) gives ticks 0 to 59, one per second.
                countdownDisposable = Flowable.interval(1, TimeUnit.SECONDS)
                        .take(60)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> {
                            btnYzm.setClickable(true);
                            btnYzm.setText(getString(R.string.click_to_send_sms_tip));
                        }).subscribe(aLong -> {
                    // Tick 0 shows 59 seconds and tick 59 shows 0; completion then makes the
                    // button clickable again with its original label.
                    btnYzm.setText(getString(R.string.already_send_tip) + (59 - aLong) + getString(R.string.second));
                    btnYzm.setClickable(false);
                }, this::onSendCodeCountdownError);
            } else {
                ToastUtil.show(stringBaseResponse.getMsg());
            }
            // The loading dialog is hidden after either server answer, and also in the error
            // callback below.
            LoadingDialog.hide();
        }, throwable -> {
            // A failed send only hides the loading dialog; no message is shown.
            LoadingDialog.hide();

        }, type, phone);
    }


    /**
     * Countdown error consumer; its body is empty, so errors in the countdown do nothing.
     */
    private void onSendCodeCountdownError(Throwable throwable) throws Exception {

    }

    /**
     * Disposing first stops ticks from updating the button after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }


}
