/*
 * Drives a two-step number change on one screen by showing one block and hiding the other.
 * onCreate shows the old-number block and asks the server for the current number, which the
 * old-number code button needs before it will send. A code accepted by verifyMobile swaps to the
 * new-number block. resetMobile then checks the new number and code, and on success stores the
 * number locally and closes. Both code buttons share sendCode, differing only in SMS type, number
 * and button.
 */
package com.c.tticar.ui.mine.resetmobile;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.c.tticar.Api;
import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.okhttp.formvp.presenter.MyUserPresenter;
import com.c.tticar.common.okhttp.formvp.presenter.UserPresenter;
import com.c.tticar.common.utils.JsutmentUtil;
import com.c.tticar.common.utils.LoadingDialog;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.utils.persistence.FastData;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 手机号重置, in two steps. First the current number is proved with an SMS code (GET
 * user/phoneByCode); then a code is sent to the new number and the account moves to it (GET
 * user/updateTelByCode).
 */
public class ResetMobileActivity extends BasePresenterActivity implements View.OnClickListener {
    /**
     * SMS types of visitor/message/sendStore for this screen: proving the current number, and
     * binding the new one.
     */
    private static final String TYPE_VERIFY_MOBILE = "600";
    private static final String TYPE_RESET_MOBILE = "700";

    private LinearLayout llVerifyOld;
    private LinearLayout llBindNew;
    private TextView tvOldMobile;
    private EditText etOldCode;
    private Button btnOldCode;
    private EditText etNewMobile;
    private EditText etNewCode;
    private Button btnNewCode;

    private UserPresenter presenter;
    /**
     * Stays empty until getUserInfo succeeds with a non-zero number, and the old-number code
     * button refuses to send while it is empty.
     */
    private String oldMobile = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_mobile);
        WindowsUtil.setTitleCompat(this, "手机号重置");
        presenter = new UserPresenter(this);

        llVerifyOld = findViewById(R.id.ll_verify_old_mobile);
        llBindNew = findViewById(R.id.ll_bind_new_mobile);
        tvOldMobile = findViewById(R.id.tv_old_mobile);
        etOldCode = findViewById(R.id.et_old_mobile_code);
        btnOldCode = findViewById(R.id.btn_old_mobile_code);
        etNewMobile = findViewById(R.id.et_new_mobile);
        etNewCode = findViewById(R.id.et_new_mobile_code);
        btnNewCode = findViewById(R.id.btn_new_mobile_code);

        btnOldCode.setOnClickListener(this);
        btnNewCode.setOnClickListener(this);
        findViewById(R.id.bt_verify_old_mobile).setOnClickListener(this);
        findViewById(R.id.bt_reset_mobile).setOnClickListener(this);

        llVerifyOld.setVisibility(View.VISIBLE);
        llBindNew.setVisibility(View.GONE);
        loadMobile();
    }

    /**
     * The current number is the one the server holds for this user.
     */
    private void loadMobile() {
        new MyUserPresenter(this).getUserInfo(response -> {
            // A successful answer with mobile 0 leaves the field empty and shows nothing; only a
            // failed answer is toasted.
            if (response.isSuccess() && response.getResult().getMobile() != 0) {
                oldMobile = String.valueOf(response.getResult().getMobile());
                tvOldMobile.setText(oldMobile);
            } else if (!response.isSuccess()) {
                ToastUtil.show(this, response.getMsg());
            }
        }, throwable -> Log.e(TAG, "error", throwable));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_old_mobile_code:
                // Catches a tap before loadMobile has answered, or when the server held no number.
                if (TextUtils.isEmpty(oldMobile)) {
                    ToastUtil.show(this, getString(R.string.input_right_phone_number_tip));
                    return;
                }
                sendCode(TYPE_VERIFY_MOBILE, oldMobile, btnOldCode);
                break;
            case R.id.bt_verify_old_mobile:
                verifyOldMobile();
                break;
            case R.id.btn_new_mobile_code: {
                String newMobile = etNewMobile.getText().toString().trim();
                // Only the typed new number is checked with isMobileTrue; the old one came from
                // the server.
                if (!JsutmentUtil.isMobileTrue(newMobile)) {
                    ToastUtil.show(this, getString(R.string.input_right_phone_number_tip));
                    return;
                }
                sendCode(TYPE_RESET_MOBILE, newMobile, btnNewCode);
                break;
            }
            case R.id.bt_reset_mobile:
                resetMobile();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the code and, once the server has sent it, blocks the button for 60 seconds with a
     * countdown on it.
     */
    private void sendCode(String type, String mobile, Button button) {
        // The loading dialog is hidden on both the answer path and the error path.
        LoadingDialog.showDialog(this);
        presenter.sendVerifyCode(response -> {
            LoadingDialog.hide();
            if (response.isSuccess()) {
                ToastUtil.show(this, getString(R.string.sms_send_tip));
                // The button is disabled before the countdown starts, so a second tap cannot send
                // another code while the first tick is pending.
                button.setClickable(false);
                // interval emits 0, 1, 2 and so on, one per second with the first after one
                // second, and take(60) stops after sixty. The label shows 59 - aLong: 59 at the
                // first tick and 0 at the sixtieth. doOnComplete then re-enables the button and
                // restores its text. observeOn moves the ticks to the main thread, which the view
                // calls need.
                addDisposable(Flowable.interval(1, TimeUnit.SECONDS)
                        .take(60)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> {
                            button.setClickable(true);
                            button.setText(getString(R.string.click_to_send_sms_tip));
                        })
                        .subscribe(aLong -> {
                            button.setText(getString(R.string.already_send_tip) + (59 - aLong) + getString(R.string.second));
                            // Disabling on every tick keeps the button off even if something
                            // re-enabled it mid-countdown.
                            button.setClickable(false);
                        }, throwable -> Log.e(TAG, "error", throwable)));
            } else {
                // A refused send starts no countdown and leaves the button usable.
                ToastUtil.show(this, response.getMsg());
            }
        }, throwable -> {
            // A network error is only logged; the user sees no message and may tap again.
            LoadingDialog.hide();
            Log.e(TAG, "error", throwable);
        }, type, mobile);
    }

    private void verifyOldMobile() {
        String code = etOldCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show(this, getString(R.string.input_verify_number_tip));
            return;
        }
        LoadingDialog.showDialog(this);
        addDisposable(Api.getApiServiceInstance().verifyMobile(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    LoadingDialog.hide();
                    if (response.isSuccess()) {
                        // Swapping the blocks is the only way to reach the new-number inputs, so
                        // step two cannot start without a verified code.
                        llVerifyOld.setVisibility(View.GONE);
                        llBindNew.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtil.show(this, response.getMsg());
                    }
                }, throwable -> {
                    LoadingDialog.hide();
                    Log.e(TAG, "error", throwable);
                }));
    }

    private void resetMobile() {
        String newMobile = etNewMobile.getText().toString().trim();
        String code = etNewCode.getText().toString().trim();
        // The number is checked before the code; the first failing check toasts and returns
        // without a request.
        if (!JsutmentUtil.isMobileTrue(newMobile)) {
            ToastUtil.show(this, getString(R.string.input_right_phone_number_tip));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show(this, getString(R.string.input_verify_number_tip));
            return;
        }
        LoadingDialog.showDialog(this);
        addDisposable(Api.getApiServiceInstance().resetMobile(code, newMobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    LoadingDialog.hide();
                    // The server's message is shown whether the change succeeded or not.
                    ToastUtil.show(this, response.getMsg());
                    if (response.isSuccess()) {
                        // The stored number follows the account to the new phone.
                        FastData.setPhone(newMobile);
                        // Closing only on success keeps the typed number and code on screen for
                        // another try after a refusal.
                        finish();
                    }
                }, throwable -> {
                    // On a network error the screen stays open and the dialog is hidden, with only
                    // a log entry.
                    LoadingDialog.hide();
                    Log.e(TAG, "error", throwable);
                }));
    }
}
