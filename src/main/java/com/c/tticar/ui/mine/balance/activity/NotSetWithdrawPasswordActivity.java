/*
 * Lets the user set a withdrawal password for the first time. The user asks for an SMS code sent
 * to the stored phone number, types the new password twice and the code, then submits. onCreate
 * binds the views and creates the UserPresenter that both network calls go through. getYzm sets
 * isClickYzm and, when the send succeeds, runs a 60-second countdown on the code button. updatePwd
 * needs that flag before it sends the code and password through setOrUpdateWithdrawPwd. One
 * TextWatcher filters each typed character in both password fields, and onDestroy stops any
 * countdown that is still running.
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

public class NotSetWithdrawPasswordActivity extends BasePresenterActivity implements IEventBus, View.OnClickListener {
    @BindView(R.id.top_back)
    RelativeLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.et_pwd_one)
    EditText etPwdOne;
    @BindView(R.id.et_pwd_two)
    EditText etPwdTwo;
    @BindView(R.id.et_login_phone_pwd)
    EditText etLoginPhonePwd;
    @BindView(R.id.btn_yzm)
    Button btnYzm;
    @BindView(R.id.bt_set_withdraw_password)
    Button btSetWithdrawPassword;
    private UserPresentation.Presenter presenter;
    /**
     * Created once with the activity and reused for every submit; updatePwd shows it just before
     * the request, and both the result callback and the error callback dismiss it.
     */
    private TProgressDialogFragment progressDialogFragment = TProgressDialogFragment.newInstance("");
    /**
     * Set inside getYzm before the send request finishes, so it records that a code was asked for
     * whatever the server answers; updatePwd will not submit while it is false.
     */
    private boolean isClickYzm = false;

    /**
     * Starts this screen with no extras, so it always opens with empty fields.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, NotSetWithdrawPasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_not_set_withdraw_password);

        // Must run after setContentView so the ids resolve; the listener setup below dereferences
        // the bound fields and would fail if they were still null.
        ButterKnife.bind(this);

        topTitle.setText("设置取款密码");
        topBack.setOnClickListener(this);
        btnYzm.setOnClickListener(this);
        btSetWithdrawPassword.setOnClickListener(this);
        // Both password fields share one watcher; it only edits the Editable it is handed, so the
        // two fields never affect each other.
        etPwdOne.addTextChangedListener(mTextWatcher);
        etPwdTwo.addTextChangedListener(mTextWatcher);
        presenter = new UserPresenter(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_set_withdraw_password:
                updatePwd();

                break;
            case R.id.btn_yzm:
                // The phone number is read at click time and stored in the field, because getYzm
                // sends the field rather than taking a parameter.
                phone = FastData.getPhone();
                // A null, empty or malformed number stops here with a toast, before the loading
                // dialog opens or any request is sent.
                if (StringUtil.isEmpty(phone) || !JsutmentUtil.isMobileTrue(phone)) {
                    ToastUtil.show(this, "手机号码错误");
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
     * Checks run in order and stop at the first failure, each with its own toast: new password
     * present and at least 6 characters, confirmation present and at least 6 characters,
     * character rule, passwords match, code requested, code entered. Every value is trimmed
     * before it is checked and before it is sent.
     */
    private void updatePwd() {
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
            ToastUtil.show(this,getString(R.string.password_not_same_tip));
            return;
        }
        if (!isClickYzm) {
            ToastUtil.show(this,getString(R.string.get_verify_number_tip));
            return;
        }
        if (etLoginPhonePwd.getText().toString().trim().isEmpty()) {
            ToastUtil.show(this,getString(R.string.input_verify_number_tip));
            return;
        }


        // Reached only after every check above has passed.
        progressDialogFragment.show(this);

        // The trimmed code goes first and the new password third; the fixed "0", "" and "1" are
        // passed as they are, and the modify screen passes "0" in the fifth slot instead of "1".
        presenter.setOrUpdateWithdrawPwd(etLoginPhonePwd.getText().toString().trim(), "0", etPwdOne.getText().toString().trim(),
                "", "1", (baseResponse) -> {
                    // On success the confirmation screen opens and this one finishes, so Back does
                    // not return to a filled-in form; the dialog is dismissed after either branch.
                    if (baseResponse.isSuccess()) {
                        WithdrawPasswordSetSuccessActivity.open(this);
                        finish();
                    } else {
                        ToastUtil.show(baseResponse.getMsg());
                    }
                    progressDialogFragment.dismiss();

                }, throwable -> {
                    // A transport failure keeps every field as typed, so the user can submit again
                    // without a new code.
                    progressDialogFragment.dismiss();
                    ToastUtil.show(this, "网络异常，取款密码设置失败");

                });
    }



    private  String phone;
    /**
     * Kept so a new countdown can cancel the previous one and so onDestroy can stop ticks once the
     * activity is gone.
     */
    private Disposable countdownDisposable;
    public void getYzm() {
        isClickYzm = true;

        LoadingDialog.showDialog(this);
        // verification code type used when setting the withdraw password
        String type = "1300";


        presenter.sendVerifyCode(stringBaseResponse -> {
            if (stringBaseResponse.isSuccess()) {
                ToastUtil.show(getString(R.string.sms_send_tip));

                // 60 second countdown before the code can be requested again
                if (countdownDisposable != null) {
                    countdownDisposable.dispose();
                }
                // interval runs on RxJava's computation scheduler, so observeOn moves the button
                // updates to the main thread; take(60) stops after ticks 0 to 59, and the first
                // tick arrives one second after subscribing.
                countdownDisposable = Flowable.interval(1, TimeUnit.SECONDS)
                        .take(60)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> {
                            btnYzm.setClickable(true);
                            btnYzm.setText(getString(R.string.click_to_send_sms_tip));
                        }).subscribe(aLong -> {
                    // Remaining seconds are 59 minus the tick: tick 0 shows 59, tick 59 shows 0,
                    // and completion then makes the button clickable again with its original
                    // label.
                    btnYzm.setText(getString(R.string.already_send_tip) + (59 - aLong) + getString(R.string.second));
                    btnYzm.setClickable(false);
                }, this::onSendCodeCountdownError);
            } else {
                ToastUtil.show(stringBaseResponse.getMsg());
            }
            // The loading dialog is hidden on both server answers here and on the error path
            // below, so it never stays open.
            LoadingDialog.hide();
        }, throwable -> {
            // A failed send only hides the loading dialog; no toast appears and isClickYzm stays
            // true.
            LoadingDialog.hide();

        }, type, phone);
    }


    /**
     * Error consumer for the countdown; its body is empty, so a countdown error does nothing.
     */
    private void onSendCodeCountdownError(Throwable throwable) throws Exception {

    }

    /**
     * Disposing before super.onDestroy stops pending ticks from touching the button after the
     * screen is torn down.
     */
    @Override
    protected void onDestroy() {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }


    /**
     * Only the last character is checked, on the basis that typing appends at the end; a rejected
     * character is removed and a toast explains why.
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
                    // Changing the Editable inside afterTextChanged makes Android call the watcher
                    // again; that call sees a shorter text, so the edits do not loop forever.
                    s.delete(len, len + 1);
                    ToastUtil.show(NotSetWithdrawPasswordActivity.this, getString(R.string.password_format_error));

                }
                // Typing a 13th character gives length 13, which meets the limit, so the character
                // at index 12 is removed and 12 remain.
                if (s.length() >= 13) {
                    ToastUtil.show(NotSetWithdrawPasswordActivity.this, "密码为6~12位，您输入的密码已经超过了12位！");
                    s.delete(len, len + 1);
                }
            }
        }
    };


}
