/*
 * Shows and changes two withdrawal-security switches, face and fingerprint, and links to the
 * withdrawal password screens. On create it fetches the switch state from the server and copies it
 * into the two icons, the two boolean flags and the setPassword choice. Tapping a switch that is
 * on asks for confirmation before turning it off. Face turns on at once, while fingerprint turns
 * on only after FingerprintCore reports a match to the result listener. Each change posts both
 * flags to the server and then fetches the state again, so icons and flags end up following the
 * server.
 */
package com.c.tticar.ui.mine.setting;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c.tticar.Api;
import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.base.eventbus.IEventBus;
import com.c.tticar.common.base.progress.TProgressDialogFragment;
import com.c.tticar.common.okhttp.formvp.presentaion.UserPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.UserPresenter;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.ui.mine.balance.activity.NotSetWithdrawPasswordActivity;
import com.c.tticar.ui.mine.balance.activity.RememberModifyWithdrawPasswordActivity;
import com.c.tticar.ui.mine.setting.fingerprint.FingerprintCore;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WithdrawSafeSettingActivity extends BasePresenterActivity implements IEventBus {

    private Unbinder bind;

    @BindView(R.id.top_back)
    RelativeLayout topBack;
    @BindView(R.id.iv_face_swiping)
    ImageView iv_face_swiping;
    @BindView(R.id.iv_fingerprint)
    ImageView iv_fingerprint;
    @BindView(R.id.ll_set_withdrawal_password)
    LinearLayout ll_set_withdrawal_password;
    /**
     * Local copies of the two server switches; setSwitchState sends both together, and a
     * successful getSwitchState overwrites them.
     */
    private boolean faceSwipingFlag = false;
    private boolean fingerPrintFlag = false;
    /**
     * A new dialog is built on each showFingerprintDialog call, and the result listener dismisses
     * whichever one was shown last.
     */
    private Dialog fingerprintDialog;
    /**
     * The boolean decides whether leaving this screen goes through SettingActivity;
     * FLAG_ACTIVITY_CLEAR_TOP reuses an instance already in the task and closes the activities
     * above it instead of stacking a copy.
     */
    public static void open(Context context, boolean gotoSettingActivity){
        Intent intent = new Intent(context, WithdrawSafeSettingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("gotoSettingActivity",gotoSettingActivity);
        context.startActivity(intent);
    }
    /**
     * True opens the not-set password screen and false opens the modify screen; it stays true
     * until the server reports "0".
     */
    private boolean setPassword=true; //提现安全设置跳转.
    private boolean gotoSettingActivity=true; //判断是否从设置页面过来.
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_safe_setting);
        bind = ButterKnife.bind(this);
        WindowsUtil.setTitleCompat(this,"提现安全设置");
        // A missing extra counts as true, so a plain launch returns to settings on back.
        gotoSettingActivity = getIntent().getBooleanExtra("gotoSettingActivity", true);
        initEvent();
        initFingerprintCore();
        // The state request is asynchronous, so until it returns both flags keep their false
        // defaults and the password entry keeps its true default.
        getSwitchState();
        userPresenter = new UserPresenter(WithdrawSafeSettingActivity.this);
    }


    private void initEvent() {
        // Type 0 selects the face wording in the shared dialogs; turning face on posts the new
        // state at once with no verification step.
        iv_face_swiping.setOnClickListener(view -> {
            if(faceSwipingFlag){
                showInquiryClose(0);
            }else{
                setFaceSwipingState(true);
                showFringerprintSuccess(0);
            }
        });
        // Turning fingerprint on is deferred: the flag changes only in onAuthenticateSuccess,
        // after a match.
        iv_fingerprint.setOnClickListener(view -> {
            if(fingerPrintFlag){
                showInquiryClose(1);
            }else{
                startFingerprintRecognition();
            }
        });

        topBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When opened from settings, back opens SettingActivity before this screen closes.
                if (gotoSettingActivity) {
                    SettingActivity.open(WithdrawSafeSettingActivity.this);
                }
                finish();
            }
        });

        ll_set_withdrawal_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (setPassword) {
                    NotSetWithdrawPasswordActivity.open(WithdrawSafeSettingActivity.this);
                }else {
                    RememberModifyWithdrawPasswordActivity.open(WithdrawSafeSettingActivity.this);
                }
            }
        });
    }



    private TProgressDialogFragment progressDialogFragment= TProgressDialogFragment.newInstance("");

    //指纹管理部分
    private FingerprintCore mFingerprintCore;
    /**
     * Callbacks from FingerprintCore; they use fingerprintDialog, which showFingerprintDialog has
     * set before authentication results can arrive.
     */
    private FingerprintCore.IFingerprintResultListener mResultListener = new FingerprintCore.IFingerprintResultListener() {
        @Override
        public void onAuthenticateSuccess() {
            fingerprintDialog.dismiss();
            setFingerprintState(true);

        }
        @Override
        public void onAuthenticateFailed(int helpId) {
            ToastUtil.show(WithdrawSafeSettingActivity.this.getResources().getString(R.string.fingerprint_recognition_failed));
        }

        @Override
        public void onAuthenticateError(int errMsgId) {
            // Only error code 7 is handled, with a toast and by closing the dialog; any other code
            // leaves the dialog open.
            if (errMsgId == 7) {
                ToastUtil.show(WithdrawSafeSettingActivity.this.getResources().getString(R.string.fingerprint_recognition_error));
                fingerprintDialog.dismiss();
            }
        }

        @Override
        public void onStartAuthenticateResult(boolean isSuccess) {
        }
    };

    /**
     * The listener must be registered before startFingerprintRecognition, or no result would reach
     * this screen.
     */
    private void initFingerprintCore() {
        mFingerprintCore = new FingerprintCore(this);
        mFingerprintCore.setFingerprintManager(mResultListener);
    }

    private void cancelFingerprintRecognition() {
        if (mFingerprintCore.isAuthenticating()) {
            mFingerprintCore.cancelAuthenticate();
        }
    }

    /**
     * Checks hardware support first, then enrolled fingerprints, and shows a toast for whichever
     * is missing; authentication starts only if it is not already running, but a dialog is shown
     * on every successful check.
     */
    private void startFingerprintRecognition() {
        if (mFingerprintCore.isSupport()) {
            if (mFingerprintCore.isHasEnrolledFingerprints()) {
                if (!mFingerprintCore.isAuthenticating()) {
                    mFingerprintCore.startAuthenticate();
                }
                showFingerprintDialog();
            } else {
                ToastUtil.show(this.getResources().getString(R.string.fingerprint_recognition_not_enrolled));
            }
        } else {
            ToastUtil.show(this.getResources().getString(R.string.fingerprint_recognition_not_support));
        }
    }

    private void showFingerprintDialog() {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(getCurrentActivity()).inflate(R.layout.dialog_verification_fingerprint, null);
        layout.setGravity(Gravity.CENTER);
        fingerprintDialog = new android.app.AlertDialog.Builder(getCurrentActivity()).create();
        fingerprintDialog.show();
        // The content view is set after show() so the dialog's own layout, built when it is first
        // shown, does not replace it.
        fingerprintDialog.getWindow().setContentView(layout);
        // Cancel closes the dialog and also stops the sensor, so a later match cannot switch
        // fingerprint on; errors from the click stream are ignored.
        RxView.clicks(layout.findViewById(R.id.tv_cancle)).subscribe(o -> {
            fingerprintDialog.dismiss();
            cancelFingerprintRecognition();
        },throwable -> {});
    }

    /**
     * Type 0 gives the face text and any other value gives the fingerprint text; the button only
     * closes the dialog.
     */
    private void showFringerprintSuccess(int type){
        new AlertDialog.Builder(this)
                .setTitle(type==0?"刷脸提现开启成功":"指纹提现开启成功")
                .setMessage(type==0?"点击【我的】-【我的余额】-【提现】 即可看到刷脸提现":"点击【我的】-【我的余额】-【提现】 即可看到指纹提现")
                .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create()
                .show();
    }

    private void showInquiryClose(int type){
        new AlertDialog.Builder(this)
                .setTitle(type==0?"刷脸提现关闭后，您将不能使用该项服务，确认关闭刷脸提现？":"指纹提现关闭后，您将不能使用该项服务，确认关闭指纹提现？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Type 0 turns face off and 1 turns fingerprint off; any other type does
                        // nothing.
                        if(type==0){
                            setFaceSwipingState(false);
                        }else if(type==1){
                            setFingerprintState(false);
                        }
                    }
                })
                .create()
                .show();
    }

    /**
     * Both branches update the icon and flag before posting, so the request carries the new value
     * together with the other switch's current one.
     */
    private void setFaceSwipingState(boolean isChecked){
        if(isChecked){
            iv_face_swiping.setImageResource(R.drawable.tg_true);
            faceSwipingFlag = true;
            setSwitchState();
        }else{
            iv_face_swiping.setImageResource(R.drawable.tg_false);
            faceSwipingFlag = false;
            setSwitchState();
        }
    }

    private void setFingerprintState(boolean isChecked){
        if(isChecked){
            iv_fingerprint.setImageResource(R.drawable.tg_true);
            fingerPrintFlag = true;
            // Fingerprint shows its success dialog here, while face shows its dialog from the
            // click listener.
            showFringerprintSuccess(1);
            setSwitchState();
        }else{
            iv_fingerprint.setImageResource(R.drawable.tg_false);
            fingerPrintFlag = false;
            setSwitchState();
        }
    }

    private void getSwitchState(){
        Api.getApiServiceInstance().getSwitchState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(request -> {
                    if(request.isSuccess()){
                        // A value of 0 means off and any other number counts as on, for example 2
                        // shows tg_true.
                        iv_face_swiping.setImageResource(request.getResult().getIsFaceRecognition()==0?R.drawable.tg_false:R.drawable.tg_true);
                        faceSwipingFlag = request.getResult().getIsFaceRecognition()==0?false:true;

                        iv_fingerprint.setImageResource(request.getResult().getIsIdentification()==0?R.drawable.tg_false:R.drawable.tg_true);
                        fingerPrintFlag= request.getResult().getIsIdentification()==0?false:true;
                        // Values other than "0" and "1", including null, leave setPassword as it
                        // was.
                        if ("0".equals(request.getResult().getSetPassword())) {
                            setPassword=false;
                        }else if ("1".equals(request.getResult().getSetPassword())) {
                            setPassword=true;
                        }
                    }
                },t ->{});
    }

    /**
     * Both flags are sent together, so every toggle also resends the other switch's current value.
     * The reply message is shown as a toast, then the state is re-read so the icons and flags
     * follow the server. On an error the state is re-read as well.
     */
    private void setSwitchState(){
        Api.getApiServiceInstance().setSwitchState(faceSwipingFlag?1:0,fingerPrintFlag?1:0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(request -> {
                    ToastUtil.show(request.getMsg());
                    getSwitchState();
                },t ->{
                    getSwitchState();
                });
    }

    @Override
    protected void onDestroy() {
        // The core is released and the listener dropped, so late callbacks have nothing to reach.
        if (mFingerprintCore != null) {
            mFingerprintCore.onDestroy();
            mFingerprintCore = null;
        }
        mResultListener = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // From settings, back opens SettingActivity without calling finish here; otherwise it only
        // finishes.
        if (gotoSettingActivity) {
            SettingActivity.open(this);
        }else {
            finish();
        }
    }
    UserPresentation.Presenter userPresenter;

}
