/*
 * Lets the user reset or change a numeric payment password. The screen reads a mode flag from the
 * launching Intent, fills in the phone field, requests an SMS verification code, and then submits
 * the phone, new password and code through UserPresenter. onCreate must call handleIntent before
 * setting the title and calling initView, because both branch on isForgetPassword. After a
 * successful code request, getYzm runs a 60-second countdown on the send button, and onDestroy
 * disposes it. A TextWatcher on both password fields strips non-digits typed at the end, and
 * updatePwd repeats the full checks before submitting.
 */
package com.c.tticar.ui.order.myorder;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.base.progress.TProgressDialogFragment;
import com.c.tticar.common.entity.responses.BaseResponse;
import com.c.tticar.common.okhttp.formvp.presentaion.UserPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.UserPresenter;
import com.c.tticar.common.utils.JsutmentUtil;
import com.c.tticar.common.utils.LoadingDialog;
import com.c.tticar.common.utils.StringUtil;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.utils.persistence.FastData;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ResetPayPasswordActivity extends BasePresenterActivity implements View.OnClickListener {

    private RelativeLayout top_back;
    private Button btn_yzm, bt_update_password;
    private UserPresentation.Presenter presenter;
    private EditText et_login_phone_pwd, et_login_phone_phone, et_pwd_one, et_pwd_two;
    /**
     * Set only when the send-code button passes validation, and read by getYzm; updatePwd reads
     * the field text directly instead.
     */
    private String phone;
    // 密码只允许数字
    private String passwordReg = "^[0-9]*$";
    /**
     * Intent extra key for the mode; a missing extra means false, which is modify mode.
     */
    public final static String IS_FORGET_PASSWORD = "is_forget_password";
    /**
     * One dialog per activity, reused for every submit: it is shown before the request and
     * dismissed in both the success and the error callback.
     */
    private TProgressDialogFragment progressDialogFragment = TProgressDialogFragment.newInstance("");
    /**
     * The set of characters the TextWatcher accepts, checked one character at a time.
     */
    private static final String NUMBER_STR = "0123456789";
    private boolean isForgetPassword = false;  // 是忘记了密码；不是忘记密码为false
    /**
     * Null until the first successful code request; onDestroy disposes it if it is still running.
     */
    private Disposable countDownDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pay_password);
        // Must run before the title and initView, since both read isForgetPassword.
        handleIntent();
        if (isForgetPassword) {// 忘记密码
            WindowsUtil.setTitleCompat(ResetPayPasswordActivity.this, getString(R.string.reset_pay_password));
        } else {
            WindowsUtil.setTitleCompat(ResetPayPasswordActivity.this, getString(R.string.modify_pay_password));
        }
        // The presenter is created before initView attaches the click listeners that call it.
        presenter = new UserPresenter(ResetPayPasswordActivity.this);
        initView();
    }

    private void initView() {
        top_back = findViewById(R.id.top_back);
        btn_yzm = findViewById(R.id.btn_yzm);
        et_login_phone_phone = findViewById(R.id.et_login_phone_phone);
        et_login_phone_pwd = findViewById(R.id.et_login_phone_pwd);
        et_pwd_one = findViewById(R.id.et_pwd_one);
        et_pwd_one.addTextChangedListener(mTextWatcher);
        et_pwd_two = findViewById(R.id.et_pwd_two);
        et_pwd_two.addTextChangedListener(mTextWatcher);
        bt_update_password = findViewById(R.id.bt_update_password);

        top_back.setOnClickListener(this);
        btn_yzm.setOnClickListener(this);
        bt_update_password.setOnClickListener(this);
        // In modify mode with a stored phone, the field is filled, the cursor is placed at its end
        // and editing is disabled. In forget mode, or when no phone is stored, the user types it.
        if (!isForgetPassword) {
            if (!TextUtils.isEmpty(FastData.getPhone())) {
                et_login_phone_phone.setText(FastData.getPhone());
                et_login_phone_phone.setSelection(FastData.getPhone().length());
                et_login_phone_phone.setEnabled(false);
            } else {
                et_login_phone_phone.setEnabled(true);
            }
        } else {
            et_login_phone_phone.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.btn_yzm://获取验证码
                // Trimmed before validation, and kept in the phone field that getYzm sends.
                phone = et_login_phone_phone.getText().toString().trim();
                if (!StringUtil.isEmpty(phone) && JsutmentUtil.isMobileTrue(phone)) {
                    getYzm();
                } else {
                    ToastUtil.show(this, getString(R.string.input_right_phone_number_tip));
                }
                break;
            case R.id.bt_update_password:
                updatePwd();
                break;
        }
    }

    private void updatePwd() {
        // Checks run in order and stop at the first failure, each showing its own toast; the
        // request is sent only when all of them pass. Example: a pasted '12a456' in both fields
        // passes both length checks but fails the digit regex.
        if (et_login_phone_phone.getText().toString().trim().isEmpty()) {
            ToastUtil.show(this, getString(R.string.input_right_eleven_phone_number_tip));
        } else if (!JsutmentUtil.isMobileTrue(et_login_phone_phone.getText().toString().trim())) {
            ToastUtil.show(this, getString(R.string.input_right_phone_number_tip));
        } else if (et_login_phone_pwd.getText().toString().trim().isEmpty()) {
            ToastUtil.show(this, getString(R.string.input_verify_number_tip));
        } else if (et_pwd_one.getText().toString().trim().isEmpty()) {
            ToastUtil.show(this, getString(R.string.input_new_password_tip));
        } else if(et_pwd_one.getText().toString().trim().length() != 6) {
            ToastUtil.show(this, getString(R.string.pay_password_length_tip));
        } else if(et_pwd_two.getText().toString().trim().isEmpty()) {
            ToastUtil.show(this, getString(R.string.confirm_password_tip));
        } else if(et_pwd_two.getText().toString().trim().length() != 6) {
            ToastUtil.show(this, getString(R.string.pay_password_length_tip));
        } else if(!et_pwd_one.getText().toString().trim().matches(passwordReg)){
            ToastUtil.show(this, getString(R.string.pay_password_digit_tip));
        }else if (!et_pwd_one.getText().toString().trim().equals(et_pwd_two.getText().toString().trim())) {
            ToastUtil.show(this, getString(R.string.password_not_same_tip));
        } else {
            progressDialogFragment.show(this);
            // The confirmation text is sent as the new password; the equality check above makes it
            // identical to et_pwd_one.
            presenter.updatePassword(et_login_phone_phone.getText().toString().trim(), et_pwd_two.getText().toString().trim(),
                    et_login_phone_pwd.getText().toString().trim(),
                    (BaseResponse res) -> {
                        if (res.isSuccess()) {
                            ToastUtil.show(this, res.getMsg());
                            finish();
                        } else {
                            ToastUtil.show(res.getMsg());
                            // On a verification-code error, only the code field is cleared, so the
                            // user can request or enter a fresh code without retyping the
                            // passwords.
                            if (res.getMsg().equals(getString(R.string.verify_number_error)) || res.getMsg() == getString(R.string.verify_number_error)) {
                                et_login_phone_pwd.setText("");
                            }
                        }
                        progressDialogFragment.dismiss();
                    },
                    (Throwable error) -> {//失败回调
                        progressDialogFragment.dismiss();
                    });
        }
    }

    /**
     * 获取手机验证码
     */
    public void getYzm() {
        LoadingDialog.showDialog(this);
        String type;
        // The type code sent with the request depends only on the mode flag.
        if(isForgetPassword) {
            type = "200";
        } else {
            type = "300";
        }
        //发送验证码
        presenter.sendVerifyCode((BaseResponse<String> res) -> {
                    if (res.isSuccess()) {
                        ToastUtil.show(getString(R.string.sms_send_tip));
                        // interval emits 0, 1, 2 and so on, one value per second, and take(60)
                        // stops after 60 ticks. The label therefore shows 59 - count, from 59 on
                        // the first tick down to 0 on the last. doOnComplete then restores the
                        // label and clickability about 60 seconds after the send.
                        countDownDisposable = Flowable.interval(1, TimeUnit.SECONDS)
                                .take(60)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnComplete(() -> {
                                    btn_yzm.setClickable(true);
                                    btn_yzm.setText(getString(R.string.click_to_send_sms_tip));
                                })
                                .subscribe(count -> {
                                    btn_yzm.setText(getString(R.string.already_send_tip) + (59 - count) + getString(R.string.second));
                                    // The button stays clickable until the first tick, one second
                                    // after the successful response.
                                    btn_yzm.setClickable(false);
                                }, throwable -> {
                                });
                    } else {
                        ToastUtil.show(res.getMsg());
                    }
                    // Hidden for both accepted and rejected responses; the error callback hides it
                    // too.
                    LoadingDialog.hide();
                },
                (Throwable error) -> {//失败回调
                    LoadingDialog.hide();
                }, type, phone);
    }

    /**
     * 删除非数字字符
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
            // Only the last character is checked. Deleting from s calls this watcher again, so
            // trailing non-digits are removed one by one, each with a toast. Example: typing 'a'
            // after '123' gives '123a', which is cut to '123', and the repeated call sees '3' and
            // stops. A non-digit that is not at the end stays, and updatePwd's regex catches it.
            if (s.length() > 0) {
                int posDot = s.length() - 1;
                char c = s.charAt(posDot);
                String b = String.valueOf(c);
                if (!NUMBER_STR.contains(b)) {
                    s.delete(posDot, posDot + 1);
                    ToastUtil.show(ResetPayPasswordActivity.this , getString(R.string.password_format_error));
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Stops a running countdown so its callbacks no longer update btn_yzm once the activity is
        // gone.
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
        super.onDestroy();
    }

    private void handleIntent() {
        // Without the extra the flag keeps its default of false, which is modify mode.
        if (getIntent() != null) {
            isForgetPassword = getIntent().getBooleanExtra(IS_FORGET_PASSWORD, false);
        }
    }
}
