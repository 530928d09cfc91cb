/*
 * Runs the balance withdrawal screen: it shows the balance and card number passed in the intent,
 * refreshes the payout card through the presenter, and takes an amount from the user. A throttled
 * button click first runs the server account check (accountCashValid), then checks the amount
 * against the balance and the card id, and then asks for the switch state again. Every
 * switch-state reply after the first picks one way to verify: face, fingerprint or payment
 * password. A face or fingerprint success submits the withdrawal through applicantCase and opens
 * the success screen. The password path hands the amount, card id and setPassword flag to
 * CashPasswordFragment, and a WithDrawEvent on the event bus opens the success screen. cardnoEnd,
 * cardID and bank are shared state: each successful withdrawCash reply overwrites them, and every
 * submit path reads them.
 */
package com.c.tticar.ui.mine.balance.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.security.rp.RPSDK;
import com.c.tticar.Api;
import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.base.eventbus.IEventBus;
import com.c.tticar.common.entity.event.CashRefreshEvent;
import com.c.tticar.common.entity.event.WithDrawEvent;
import com.c.tticar.common.okhttp.formvp.presentaion.UserPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.UserPresenter;
import com.c.tticar.common.utils.LoadingDialog;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.views.money.MoneyEditText;
import com.c.tticar.ui.mine.balance.fragment.CashPasswordFragment;
import com.c.tticar.ui.mine.setting.WithdrawSafeSettingActivity;
import com.c.tticar.ui.mine.setting.fingerprint.FingerprintCore;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class CashWithDrawActivity extends BasePresenterActivity implements IEventBus{

    private UserPresentation.Presenter presenter;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_right)
    TextView topRight;
    @BindView(R.id.top_rel_right)
    RelativeLayout topRelRight;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.top_back)
    RelativeLayout topBack;
    @BindView(R.id.withdraw_total)
    TextView withdrawTotal;
    @BindView(R.id.tixian_icon_right)
    ImageView tixianIconRight;
    @BindView(R.id.tixian_zhanghao)
    TextView tixianZhanghao;
    @BindView(R.id.ll_tixian_zhanghao)
    RelativeLayout llTixianZhanghao;
    @BindView(R.id.with_draw_button)
    Button withDrawButton;
    @BindView(R.id.with_draw_all)
    TextView withDrawAll;
    @BindView(R.id.input_with_draw_num)
    MoneyEditText inputWithDrawNum;
    @BindView(R.id.tv_go_setting)
    TextView tvGoSetting;
    /**
     * Balance text from the intent, never refreshed afterwards. It is parsed with Float.parseFloat
     * for the limit checks, and while it is empty the button stays disabled.
     */
    private String withdrawbalance;
    /**
     * Card number shown on screen and passed to the success screen. It starts from the intent and
     * each successful withdrawCash reply overwrites it.
     */
    private String cardnoEnd;
    private String id;
    private String bank;
    private FingerprintCore mFingerprintCore;
    private CashPasswordFragment cashPasswordFragment;
    /**
     * Payout card id. It stays null until a withdrawCash reply fills it, and the submit click
     * stops with a toast while it is empty.
     */
    private String cardID;
    /**
     * Counts getSwitchState calls. The call from onCreate is number 1 and only toggles the setup
     * prompt; each later call, made from the button, chooses a verification method.
     */
    private int getSwitchStateNum = 0;

    /**
     * Starts this screen with the card number and balance as string extras, which onCreate reads
     * back.
     */
    public static void open(Context context, String cardnoEnd, String withdrawBalance) {
        Intent intent = new Intent(context, CashWithDrawActivity.class);
        intent.putExtra("cardnoEnd", cardnoEnd);
        intent.putExtra("withdrawbalance", withdrawBalance);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cash_with_draw_layout);
        presenter = new UserPresenter(this);
        // Binding must come after setContentView so the views exist, and before any bound view is
        // used below.
        ButterKnife.bind(this);
        WindowsUtil.setTopLeftClick(this);
        WindowsUtil.setTitleCompat(this,"提现");
        // 初始化指纹技术
        initFingerprintCore();

        tvGoSetting.setText(Html.fromHtml("<font  color=\"#333333\">尊敬的用户，提现新增刷脸提现和指纹提现功能，提现更加安全快捷，点击</font><font color=\"#ff434e\">立即设置</font>"));
        tvGoSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WithdrawSafeSettingActivity.open(CashWithDrawActivity.this,false);
            }
        });

        // Request number 1 only decides whether the setup prompt stays visible; it never starts a
        // verification.
        getSwitchState();

        withdrawbalance = getIntent().getStringExtra("withdrawbalance");
        cardnoEnd = getIntent().getStringExtra("cardnoEnd");

        tixianZhanghao.setText(cardnoEnd);

        withdrawTotal.setText(withdrawbalance);
        // Fetches the current payout card. On success it replaces the intent's card number and
        // fills cardID and bank, which every submit path reads. A failure is only logged and
        // leaves cardID null.
        presenter.withdrawCash(withdrawCashBaseResponse -> {
            if (withdrawCashBaseResponse.isSuccess()){
                cardnoEnd = withdrawCashBaseResponse.getResult().getCardno();
                tixianZhanghao.setText(withdrawCashBaseResponse.getResult().getCardno());
                cardID = withdrawCashBaseResponse.getResult().getCardid();
                bank=withdrawCashBaseResponse.getResult().getBank();
            }
        },throwable -> {
            Log.e(TAG,throwable.toString());
        });

        // The button starts disabled, and the text watcher below enables it once both a balance
        // and an amount exist.
        withDrawButton.setSelected(false);
        withDrawButton.setEnabled(false);
        // throttleFirst drops further clicks for 2 seconds after one is accepted, so a double tap
        // starts only one validation chain.
        RxView.clicks(withDrawButton).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> {

            if (Float.parseFloat(inputWithDrawNum.getText().toString().trim()) == 0) {
                ToastUtil.show(this, "提现金额不能为零");
            }else {
                // The local checks run only after the server check succeeds. Example with balance
                // "100.00": entering 150 shows the limit toast and stops. Entering 50 with a card
                // id calls getSwitchState, which as a later request opens a verification method.
                presenter.accountCashValid(baseResponse -> {
                    if (baseResponse.isSuccess()) {
                        if (TextUtils.isEmpty(inputWithDrawNum.getText().toString().trim())) {
                            ToastUtil.show(this, "请输入提现金额");
                        } else {
                            // With an empty balance, a successful account check leads to no
                            // further action.
                            if (!TextUtils.isEmpty(withdrawbalance) && !"".equals(withdrawbalance)) {
                                if (Float.parseFloat(withdrawbalance) < inputWithDrawNum.getValue()) {
                                    ToastUtil.show(this, "本次最多可提现" + withdrawbalance + "元");
                                } else {
                                    if (cardID != null && !TextUtils.isEmpty(cardID)) {
                                        getSwitchState();
                                    }else {
                                        ToastUtil.show(this, "请先设置收款账号");
                                    }
                                }
                            }
                        }
                    } else {
                        //账号校验失败
                        ToastUtil.show(baseResponse.getMsg());
                    }
                }, throwable -> Log.e(TAG,throwable.toString()));

            }
        });
        // Copies the displayed balance into the amount field and moves the cursor to the end of
        // it.
        RxView.clicks(withDrawAll).subscribe(o -> {
            inputWithDrawNum.setText(withdrawTotal.getText().toString());
            inputWithDrawNum.setSelection(inputWithDrawNum.getText().toString().length());
        });
        RxView.clicks(llTixianZhanghao).subscribe(o -> CashWithdrawHasBankInfoActivity.open(this,"1"));

        inputWithDrawNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(withdrawbalance)||"".equals(withdrawbalance)||
                        TextUtils.isEmpty(inputWithDrawNum.getText().toString())||
                                ".".equals(inputWithDrawNum.getText().toString())) {
                    withDrawButton.setSelected(false);
                    withDrawButton.setEnabled(false);
                } else {
                    withDrawButton.setSelected(true);
                    withDrawButton.setEnabled(true);
                    try {
                        if (Float.parseFloat(withdrawbalance) < Float.parseFloat(inputWithDrawNum.getText().toString())) {
                            ToastUtil.show(CashWithDrawActivity.this, "本次最多可提现" + withdrawbalance + "元");
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        });
    }

    @Subscribe
    public void onEvent(WithDrawEvent object) {
        BalanceWithdrawSuccessActivity.open(this, cardnoEnd, inputWithDrawNum.getText().toString(),bank);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CashRefreshEvent object) {
        //刷新提现界面信息
        presenter.withdrawCash(withdrawCashBaseResponse -> {
            if (withdrawCashBaseResponse.isSuccess()){
                cardnoEnd = withdrawCashBaseResponse.getResult().getCardno();
                tixianZhanghao.setText(withdrawCashBaseResponse.getResult().getCardno());
                cardID = withdrawCashBaseResponse.getResult().getCardid();
                bank=withdrawCashBaseResponse.getResult().getBank();
            }
        },throwable -> {
            Log.e(TAG,throwable.toString());
        });
    }

    /**
     * Set from later switch-state replies; they decide which methods the chooser lists and which
     * path starts directly.
     */
    private boolean faceSwitch = false;
    private boolean fingerprintSwitch = false;
    /**
     * Passed to the password sheet. It changes only when the reply's setPassword is "0" or "1", so
     * any other value keeps the previous flag.
     */
    private boolean setPassword = true;
    /**
     * Set when the fingerprint dialog is cancelled, so that a later sensor success submits
     * nothing.
     */
    private boolean fingerprintCancelled = false;

    /*
    value 1：刷脸 2：指纹 3：支付密码
     */
    private void processWithdraw(int value){
        // Any other value does nothing. For 2, the cancel flag is cleared before the dialog and
        // sensor start, so an earlier cancel does not block this attempt.
        switch (value){
            case 1:
                showFaceWithdraw();
                break;
            case 2:
                fingerprintCancelled = false;
                showFingerDialog();
                startFingerprintRecognition();
                break;
            case 3:
                showPasswordFragment();
                break;
        }
    }

    private void showFaceWithdraw(){
        //刷脸验证
        getFaceToken();

    }

    private void showFingerDialog() {
        // The dialog shows the amount. "sure" switches to the password sheet without setting the
        // cancel flag; "cancel" sets the flag and closes the dialog.
        LinearLayout mDialogView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_finger_password_layout, null); // 得到加载view
        mDialogView.setGravity(Gravity.CENTER);
        // 创建一个对话框
        Dialog dialog = new AlertDialog.Builder(this).create();
        // The content view is set after show(), because the AlertDialog installs its own layout
        // when it is first shown.
        dialog.show();
        dialog.getWindow().setContentView(mDialogView);
        TextView sure = (TextView) mDialogView.findViewById(R.id.sure);
        TextView cancel = (TextView) mDialogView.findViewById(R.id.cancel);
        TextView dialogCashNum = (TextView) mDialogView.findViewById(R.id.dialog_cash_num);
        dialogCashNum.setText("￥" + inputWithDrawNum.getText().toString());
        sure.setOnClickListener(view -> {
            showPasswordFragment();
            dialog.dismiss();
        });
        cancel.setOnClickListener(view -> {
            fingerprintCancelled = true;
            dialog.dismiss();
        });
    }

    /**
     * 显示密码加载框
     */
    private void showPasswordFragment() {
        // A new sheet is built on each call. It receives the amount text, the card id and the
        // setPassword flag, and is shown under the tag "cashPassword".
        cashPasswordFragment = CashPasswordFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString("mCash", inputWithDrawNum.getText().toString());
        bundle.putString("id", cardID);
        bundle.putBoolean("setPassword", setPassword);
        cashPasswordFragment.setArguments(bundle);
        cashPasswordFragment.show(getSupportFragmentManager(), "cashPassword");
    }

    private void getSwitchState(){
        // The pre-increment captures this call's number before the async reply, so each reply
        // knows whether it came from the onCreate call.
        final int requestNum = ++getSwitchStateNum;
        LoadingDialog.showDialog(CashWithDrawActivity.this);
        Api.getApiServiceInstance().getSwitchState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(request -> {
                    if (request.isSuccess()){

                        if (requestNum == 1){
                            //显示产品主推广入口，TextView可见
                            tvGoSetting.setVisibility(request.getResult().getIsFaceRecognition()==0 && request.getResult().getIsIdentification() ==0 ? View.VISIBLE:View.GONE);
                        }else {
                            // Face on opens the chooser, which also lists fingerprint if it is on
                            // and always lists password. Face off starts fingerprint if that is
                            // on, and otherwise goes to the password sheet. A non-success reply
                            // only hides the loading dialog.
                            faceSwitch = request.getResult().getIsFaceRecognition() != 0;
                            fingerprintSwitch = request.getResult().getIsIdentification() != 0;
                            if ("0".equals(request.getResult().getSetPassword())){
                                setPassword = false;
                            }else if ("1".equals(request.getResult().getSetPassword())){
                                setPassword = true;
                            }
                            if (faceSwitch){
                                showChooseVerificationWay();
                            }else {
                                if (fingerprintSwitch){
                                    processWithdraw(2);
                                }else {
                                    processWithdraw(3);
                                }
                            }
                        }


                    }
                    LoadingDialog.hide();
                },throwable -> {
                    LoadingDialog.hide();
                    // Errors on the first request are silent; later ones show a network toast.
                    if (requestNum != 1){
                        ToastUtil.show("网络异常，请稍后重试");
                    }
                });
    }

    private void showChooseVerificationWay() {
        // Builds a bottom sheet at full display width. The face and fingerprint rows are hidden
        // when their switch is off, and the password row always stays. Tapping rl_diss or outside
        // the sheet dismisses it, and each choice dismisses it before calling processWithdraw.
        RelativeLayout mDialogView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.choose_verification_way, null);
        mDialogView.setGravity(Gravity.BOTTOM);

        final Dialog dialog = new Dialog(this, R.style.dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setContentView(mDialogView);
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        dialog.getWindow().setAttributes(lp);


        RelativeLayout rl_diss = (RelativeLayout) mDialogView.findViewById(R.id.rl_diss);
        TextView tv_face = (TextView) mDialogView.findViewById(R.id.tv_face);
        TextView tv_fingerprint = (TextView) mDialogView.findViewById(R.id.tv_fingerprint);
        TextView tv_password = (TextView) mDialogView.findViewById(R.id.tv_password);
        View line_face = mDialogView.findViewById(R.id.line_face);
        View line_fingerprint = mDialogView.findViewById(R.id.line_fingerprint);

        if (!faceSwitch){
            tv_face.setVisibility(View.GONE);
            line_face.setVisibility(View.GONE);
        }
        if (!fingerprintSwitch){
            tv_fingerprint.setVisibility(View.GONE);
            line_fingerprint.setVisibility(View.GONE);
        }

        rl_diss.setOnClickListener(v -> dialog.dismiss());

        tv_face.setOnClickListener(v -> {
            dialog.dismiss();
            processWithdraw(1);
        });
        tv_fingerprint.setOnClickListener(v -> {
            dialog.dismiss();
            processWithdraw(2);
        });
        tv_password.setOnClickListener(v -> {
            dialog.dismiss();
            processWithdraw(3);
        });

        dialog.show();
    }

    /*--------------------------------------------指纹支付密码回调----------------------------------------*/
    private void initFingerprintCore() {// 指纹支付
        // Registered once in onCreate; the listener below gets the results of every
        // startAuthenticate call.
        mFingerprintCore = new FingerprintCore(this);
        mFingerprintCore.setFingerprintManager(mResultListener);
    }

    // 开始认证
    private void startFingerprintRecognition() {
        // If the sensor is unsupported or no fingerprint is enrolled, only a toast is shown; the
        // dialog stays open, so "sure" can still lead to the password sheet. A new authentication
        // starts only when none is running.
        if (mFingerprintCore.isSupport()) {
            if (!mFingerprintCore.isHasEnrolledFingerprints()) {
                // 没有保存指纹
                ToastUtil.show(getResources().getString(R.string.fingerprint_recognition_not_enrolled));
            } else {
                if (!mFingerprintCore.isAuthenticating()) {
                    mFingerprintCore.startAuthenticate();
                }
            }
        } else {
            ToastUtil.show(getResources().getString(R.string.fingerprint_recognition_not_support));
        }
    }

    // 指纹识别回调 (错误回调 失败回调 成功回调 开始回调)
    private FingerprintCore.IFingerprintResultListener mResultListener = new FingerprintCore.IFingerprintResultListener() {
        @Override
        public void onAuthenticateSuccess() {//指纹校验成功
            if (fingerprintCancelled) {
                return;
            }
            // Submits the withdrawal with the card id, the amount text and the flag strings
            // "0","1"; the face path sends "1","0" instead. On success it opens the success screen
            // and closes this one.
            presenter.applicantCase(cardID,inputWithDrawNum.getText().toString(),"","0","1",stringBaseResponse -> {
                if (stringBaseResponse.isSuccess()){
                    ToastUtil.show("申请提现成功");
                    BalanceWithdrawSuccessActivity.open(CashWithDrawActivity.this, cardnoEnd, inputWithDrawNum.getText().toString(),bank);
                    finish();
                }else {
                    ToastUtil.show(stringBaseResponse.getMsg());
                }
            },throwable -> {
                Log.e(TAG, throwable.toString());
            });
        }

        @Override
        public void onStartAuthenticateResult(boolean isSuccess) {

        }

        @Override
        public void onAuthenticateFailed(int helpId) {
            ToastUtil.show(getResources().getString(R.string.fingerprint_recognition_failed));
        }

        @Override
        public void onAuthenticateError(int errMsgId) {
            // Other error codes are ignored without feedback.
            if (errMsgId == 7) {
                //尝试的次数过多，被暂时锁定
                ToastUtil.show(getResources().getString(R.string.fingerprint_recognition_error));
            }
        }
    };

    //刷脸
    private void getFaceToken(){
        // Reads "token" from the result's string form parsed as JSON. A parse error or a missing
        // key thrown in this consumer reaches RxJava's error handler and shows the network toast.
        Api.getApiServiceInstance().getFaceToken()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(request -> {
                                if (request.isSuccess()){
                                    String token=new JSONObject(request.getResult().toString()).getString("token");
                                    startFaceSwiping(token);


                                }else {
                                    ToastUtil.show(request.getMsg());
                                }
                            },throwable -> {
                                Log.e(TAG, throwable.toString());
                                ToastUtil.show("网络异常，请稍后重试");
                            });
    }

    private void startFaceSwiping(String verifyToken){

        // Starts face verification with the server token; the listener gets one AUDIT outcome.
        RPSDK.start(verifyToken, this,
                new RPSDK.RPCompletedListener() {
                    @Override
                    public void onAuditResult(RPSDK.AUDIT audit) {
                        // Only a pass submits. Fail, in-audit, not-verified and exception each
                        // show a toast and reopen the chooser so the user can pick another method.
                        if(audit == RPSDK.AUDIT.AUDIT_PASS){
                            //认证通过
                            Log.i("test","认证通过");
                            presenter.applicantCase(cardID,inputWithDrawNum.getText().toString(),"","1","0",stringBaseResponse -> {
                                if (stringBaseResponse.isSuccess()){
                                    ToastUtil.show("申请提现成功");
                                    BalanceWithdrawSuccessActivity.open(CashWithDrawActivity.this, cardnoEnd, inputWithDrawNum.getText().toString(),bank);
                                    finish();
                                }else {
                                    ToastUtil.show(stringBaseResponse.getMsg());
                                }
                            },throwable -> {
                                Log.e(TAG, throwable.toString());
                            });
                        }else if(audit == RPSDK.AUDIT.AUDIT_FAIL){
                            //认证不通过
                            Log.i("test","认证不通过");
                            ToastUtil.show("认证不通过");
                            showChooseVerificationWay();
                        }else if(audit == RPSDK.AUDIT.AUDIT_IN_AUDIT){
                            //认证中
                            Log.i("test","认证中");
                            ToastUtil.show("认证中");
                            showChooseVerificationWay();
                        }else if(audit == RPSDK.AUDIT.AUDIT_NOT){
                            //未认证，用户取消
                            Log.i("test","未认证，用户取消");
                            ToastUtil.show("未认证");
                            showChooseVerificationWay();
                        }else if(audit == RPSDK.AUDIT.AUDIT_EXCEPTION){
                            //系统异常
                            Log.i("test","系统异常");
                            ToastUtil.show("系统异常");
                            showChooseVerificationWay();
                        }
                    }
                });
    }


}
