/*
 * Lets a user who remembers the current withdrawal password replace it. onCreate binds the views,
 * wires the back, forgot-password and update buttons, and attaches one shared TextWatcher to all
 * three password fields, which filters characters and caps length as the user types. Pressing
 * update runs updatePwd, which validates the fields in a fixed order and then sends the request
 * through the UserPresenter that onCreate created, so updatePwd depends on onCreate having run.
 * The progress dialog is shown before the request and dismissed by both the success and the error
 * callback.
 */
package com.c.tticar.ui.mine.balance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.c.tticar.common.utils.StringUtil;
import com.c.tticar.common.utils.ToastUtil;

/**
 * 修改提现密码  记得原密码的
 */

public class RememberModifyWithdrawPasswordActivity extends BasePresenterActivity implements IEventBus {
    @BindView(R.id.top_back)
    RelativeLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.et_pwd_one)
    EditText etPwdOne;
    @BindView(R.id.et_pwd_two)
    EditText etPwdTwo;
    @BindView(R.id.et_pwd_old)
    EditText etPwdOld;
    @BindView(R.id.bt_update_password)
    Button btUpdatePassword;
    @BindView(R.id.tv_forgetPwd)
    TextView tvForgetPwd;
    /**
     * Assigned at the end of onCreate and null before that, so nothing may call updatePwd before
     * the activity is created.
     */
    private UserPresentation.Presenter presenter;
    /**
     * A single dialog instance created with the activity and reused for every submit: updatePwd
     * shows it and the request callbacks dismiss it.
     */
    private TProgressDialogFragment progressDialogFragment = TProgressDialogFragment.newInstance("");
    /**
     * Puts no extras in the intent, and this screen reads none.
     */
    public static void open(Context context){
        Intent intent = new Intent(context,RememberModifyWithdrawPasswordActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because the binding looks the views
        // up in it by id.
        setContentView(R.layout.activity_remember_modify_withdraw_password);
        ButterKnife.bind(this);

        topTitle.setText("修改取款密码");
        topBack.setOnClickListener((v) -> {
            finish();
        });
        // The forgot-password screen opens on top without finishing this one, so pressing back
        // returns here.
        tvForgetPwd.setOnClickListener(view -> {
            ForgetModifyWithdrawPasswordActivity.open(this);
        });
        btUpdatePassword.setOnClickListener(view -> {
            updatePwd();
        });
        // The same watcher instance serves all three fields, so the character filter and the
        // 12-character cap also apply to the old password.
        etPwdOne.addTextChangedListener(mTextWatcher);
        etPwdTwo.addTextChangedListener(mTextWatcher);
        etPwdOld.addTextChangedListener(mTextWatcher);
        presenter = new UserPresenter(this);

    }
    /*删除不合规的字符及超过12位的输入*/
    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only the final character is inspected. For example, if the user types "abc1" and the
            // last character is rejected, it is deleted and "abc" remains.
            if (s.length() > 0) {
                int location = s.length() - 1;
                char temp = s.charAt(location);
                if (StringUtil.isTTicarPasswordNotRight(String.valueOf(temp))){
                    // Editing s inside afterTextChanged fires the watcher again, and that second
                    // pass inspects the new last character.
                    s.delete(location, location + 1);
                    ToastUtil.show(RememberModifyWithdrawPasswordActivity.this,getString(R.string.password_format_error));
                }
                // When a 13th character is typed, it is removed so the text drops back to 12 and
                // the 6 to 12 length message is shown.
                if (s.length() >= 13){
                    ToastUtil.show(RememberModifyWithdrawPasswordActivity.this,"密码为6~12位，您输入的密码已经超过了12位！");
                    s.delete(location, location + 1);
                }
            }
        }
    };
    //更新密码
    private void updatePwd() {
        // The checks stop at the first failure, so only one toast appears per press. The old
        // password only has to be non-empty.
        if(etPwdOld.getText().toString().trim().isEmpty()){
            ToastUtil.show(this,"请输入原取款密码，完成身份认证");
            return;
        }
        // Lengths are measured after trim(), so "  ab12  " counts as 4 characters and is rejected.
        if(etPwdOne.getText().toString().trim().length()<6){
            ToastUtil.show(this, getString(R.string.password_length_tip));
            return;
        }
        if(etPwdOne.getText().toString().trim().isEmpty()){
            ToastUtil.show(this, getString(R.string.input_new_password_tip));
            return;
        }
        if(etPwdOne.getText().toString().trim().length()<6){
            ToastUtil.show(this, getString(R.string.password_length_tip));
            return;
        }
        if(etPwdTwo.getText().toString().trim().isEmpty()){
            ToastUtil.show(this,getString(R.string.confirm_password_tip));
            return;
        }
        if(etPwdTwo.getText().toString().trim().length()<6){
            ToastUtil.show(this, getString(R.string.password_length_tip));
            return;
        }
        // The content rule is left to JsutmentUtil.isPasswordTrue, and only a false result blocks
        // the submit.
        if(!JsutmentUtil.isPasswordTrue(etPwdOne.getText().toString().trim())){
            ToastUtil.show(this, getString(R.string.password_character_digit_tip));
            return;
        }

        // Both entries are compared after trimming, so "abc123 " and "abc123" count as the same.
        if(!etPwdOne.getText().toString().trim().equals(etPwdTwo.getText().toString().trim())){
            ToastUtil.show(this, getString(R.string.password_not_same_tip));
            return;
        }
        progressDialogFragment.show(this);
        // The new and old passwords are sent trimmed, exactly as they were validated. The other
        // arguments are passed as literals.
        presenter.setOrUpdateWithdrawPwd("",
                "0",
                etPwdOne.getText().toString().trim(),
                etPwdOld.getText().toString().trim(), "0", baseResponse -> {
                    // On success this screen finishes, so pressing back from the success screen
                    // does not return here. On failure the server message is shown and the fields
                    // stay filled so the user can retry.
                    if (baseResponse.isSuccess()) {
                        WithdrawPasswordSetSuccessActivity.open(this);
                        finish();
                    }else ToastUtil.show(baseResponse.getMsg());
                    progressDialogFragment.dismiss();
                }, throwable -> {
                    // On an error the dialog is dismissed here too; otherwise it would stay on
                    // screen.
                    progressDialogFragment.dismiss();
                    ToastUtil.show(this, "修改取款密码失败，请稍后重试");
                });
    }
}
