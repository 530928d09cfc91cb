/*
 * onCreate fills in the saved account and, when remembered, the password, then registers
 * exitReceiver, which onDestroy unregisters. login checks both fields and calls the presenter.
 * onLoginResponse stores the login state, account and password choice in FastData, starts
 * loadChatAccount and posts the login events. It then calls loginFinished or opens phone binding.
 * loginFinished also runs when exitReceiver gets the broadcast. It runs any pending LoginDelegate
 * action, sets the result, may open a first page, and finishes.
 */
package com.c.tticar.ui.registerlogin;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.StatisticUtil;
import com.c.tticar.TTICarApp;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.entity.event.LoginEvent;
import com.c.tticar.common.entity.event.UserLoginEvent;
import com.c.tticar.common.entity.responses.BaseResponse;
import com.c.tticar.common.entity.responses.user.LoginResponse;
import com.c.tticar.common.entity.responses.user.UserInfoResponse;
import com.c.tticar.common.okhttp.formvp.presentaion.UserPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.UserPresenter;
import com.c.tticar.common.utils.ConnecStatusUtils;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.common.utils.LoadingDialog;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticar.common.utils.persistence.SharedPreferencesCommon;
import com.c.tticar.common.utils.persistence.SharedPreferencesUtil;
import com.c.tticar.ui.AdvertisementActivity;
import com.c.tticarc.activity.CMainActivity;
import com.igexin.sdk.PushManager;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 登录: 账号 + 密码(OAuth password grant, UserPresenter.login), 记住密码, 忘记密码.
 * <p>
 * 打开方式: open(ctx) 登录后回到原来的页面; open(ctx, index) 从Activity打开时等待结果(StatisticUtil.KEY_27),
 * 登录后把index(首页要显示的tab, 如"3"购物车、"4"我的)放在结果的"index"里返回.
 * 登录页是任务里唯一的页面时(启动页进入), 登录后进入启动页取到的开屏广告(AdvertisementActivity, 由它选择首页),
 * 没有广告时像启动页一样进入工作台首页(CMainActivity).
 * 账号没有绑定手机时, 登录后先进入PhoneActivity绑定; PhoneActivity结束时发出广播ExitActivity2(带index),
 * 登录页随之结束.
 */
public class LoginActivity extends BasePresenterActivity implements View.OnClickListener {

    /**
     * The key of the tab index in both the incoming intent and the returned result.
     */
    public static final String EXTRA_INDEX = "index";

    /**
     * exitReceiver listens for this action from onCreate until onDestroy.
     */
    private static final String ACTION_EXIT = "ExitActivity2";
    private static final String GRANT_TYPE = "password";
    private static final String SCOPE = "app";
    private static final String EQU_TYPE = "android";

    private EditText etAccount;
    private EditText etPassword;
    private CheckBox cbRememberPwd;

    /**
     * 登录后首页要显示的tab, 调用方传入(可为空)
     */
    private String index;

    private UserPresentation.Presenter presenter;

    private final BroadcastReceiver exitReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!FastData.isLogin() && isTaskRoot()) {
                // 没有登录就从绑定页返回, 而登录页下面没有别的页面: 留在登录页
                return;
            }
            String backIndex = intent.getStringExtra(EXTRA_INDEX);
            // A tab index sent with the broadcast takes precedence; without one, the index this
            // page was opened with is used.
            loginFinished(TextUtils.isEmpty(backIndex) ? index : backIndex);
        }
    };

    public static void open(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * @param index 登录后首页要显示的tab; 从Activity打开时以StatisticUtil.KEY_27等待结果
     */
    public static void open(Context context, String index) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(EXTRA_INDEX, index);
        // Only an Activity can wait for a result; from any other context the page opens in a new
        // task and its result has no receiver.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, StatisticUtil.KEY_27);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        WindowsUtil.setTitleCompat(this, "登录");
        // This is null when the page was opened through open(Context).
        index = getIntent().getStringExtra(EXTRA_INDEX);
        presenter = new UserPresenter(this);

        etAccount = findViewById(R.id.et_login_account);
        etPassword = findViewById(R.id.et_login_password);
        cbRememberPwd = findViewById(R.id.cb_remember_pwd);
        Button btnLogin = findViewById(R.id.btn_login);
        TextView tvForget = findViewById(R.id.tv_forget_password);

        String account = FastData.getUserNamePhone();
        if (!TextUtils.isEmpty(account)) {
            etAccount.setText(account);
            etAccount.setSelection(account.length());
        }
        // The password is filled in only when remember was checked at the last stored login;
        // otherwise onLoginResponse has stored an empty password.
        if (FastData.isRememberPwd()) {
            cbRememberPwd.setChecked(true);
            etPassword.setText(FastData.getUserPwd());
        }

        btnLogin.setOnClickListener(this);
        tvForget.setOnClickListener(this);

        // The receiver is registered for the whole life of the activity, not only while it is
        // visible, so the binding page's broadcast arrives while this page is in the background.
        registerReceiver(exitReceiver, new IntentFilter(ACTION_EXIT));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(exitReceiver);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                login();
                break;
            case R.id.tv_forget_password:
                Intent forget = new Intent(this, UpdatePasswordActivity.class);
                forget.putExtra(UpdatePasswordActivity.IS_FORGET_PASSWORD, true);
                startActivity(forget);
                break;
            default:
                break;
        }
    }

    private void login() {
        String account = etAccount.getText().toString().trim();
        // Both fields are trimmed, so input of only spaces counts as empty and surrounding spaces
        // are never sent.
        String password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastUtil.show(this, "请输入账号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.show(this, "请输入密码");
            return;
        }
        LoadingDialog.showDialog(this);
        // The device id goes with the credentials and is used again below in the push alias.
        presenter.login(GRANT_TYPE, SCOPE, account, password, ConnecStatusUtils.getAndroidId(this), EQU_TYPE,
                Build.MODEL, response -> onLoginResponse(response, account, password), throwable -> {
                    LoadingDialog.hide();
                    Log.e(TAG, "login", throwable);
                    ToastUtil.show(this, "登录失败，请检查网络后重试");
                });
    }

    private void onLoginResponse(BaseResponse<LoginResponse> response, String account, String password) {
        LoadingDialog.hide();
        // A failed response, or one without a result, shows the server message, or a generic one
        // when that is empty, and leaves the stored state untouched.
        if (!response.isSuccess() || response.getResult() == null) {
            ToastUtil.show(this, TextUtils.isEmpty(response.getMsg()) ? "登录失败" : response.getMsg());
            return;
        }
        LoginResponse result = response.getResult();
        // 没有绑定手机的账号由PhoneActivity在绑定后登录
        FastData.setIsLogin(result.isHasTel());
        FastData.setIsAudit(result.isAudit());
        FastData.setUserNamePhone(account);
        // The remember choice is stored on every success; an unchecked box replaces the saved
        // password with an empty string.
        boolean remember = cbRememberPwd.isChecked();
        FastData.setIsRememberPwd(remember);
        FastData.setUserPwd(remember ? password : "");
        if (result.isHasTel() && !TextUtils.isEmpty(result.getTel())) {
            FastData.setPhone(result.getTel());
            // The alias is the phone number and the device id joined by an underscore.
            PushManager.getInstance().bindAlias(this, result.getTel() + "_" + ConnecStatusUtils.getAndroidId(this));
        }
        // This runs without being awaited; its result only fills shared preferences and does not
        // hold up loginFinished.
        loadChatAccount();
        EventBus.getDefault().post(new LoginEvent());
        EventBus.getDefault().post(new UserLoginEvent());

        if (result.isHasTel()) {
            loginFinished(index);
        } else {
            // 账号还没有绑定手机: 先绑定, 绑定页结束时的广播会结束登录页
            openPhoneBind();
        }
    }

    /**
     * 保存环信账号、店铺名称和头像(会话和"我的"页使用).
     */
    private void loadChatAccount() {
        // Values are saved only for a successful response with a result; a failure is only logged,
        // and any earlier values stay.
        presenter.getUserInfo((BaseResponse<UserInfoResponse> info) -> {
            if (info.isSuccess() && info.getResult() != null) {
                UserInfoResponse user = info.getResult();
                Context app = getApplicationContext();
                SharedPreferencesUtil.saveData(app, SharedPreferencesCommon.EMCHAT, user.getEmchat());
                SharedPreferencesUtil.saveData(app, SharedPreferencesCommon.STOREIM, String.valueOf(user.getMobile()));
                SharedPreferencesUtil.saveData(app, SharedPreferencesCommon.STORENAME, user.getName());
                SharedPreferencesUtil.saveData(app, SharedPreferencesCommon.STOREPATH, ImageUtil.url(user.getPath()));
            }
        }, throwable -> Log.e(TAG, "user info", throwable));
    }

    private void openPhoneBind() {
        Intent intent = new Intent(this, PhoneActivity.class);
        intent.putExtra("biaoji", index);
        startActivity(intent);
    }

    /**
     * 登录完成: 执行调用方的登录后动作, 返回要显示的tab; 登录页是任务里唯一的页面时进入首页.
     */
    private void loginFinished(String backIndex) {
        // A pending action runs only once the user is logged in, and it is cleared first, so it
        // runs at most once and never for an account that still has no bound phone.
        LoginDelegate.LoginAction action = LoginDelegate.Companion.getStaticLoginAction();
        if (action != null && FastData.isLogin()) {
            LoginDelegate.Companion.setStaticLoginAction(null);
            action.after(this);
        }
        Intent data = new Intent();
        data.putExtra(EXTRA_INDEX, backIndex);
        // The result is set before any other page opens, so a caller waiting on KEY_27 gets the
        // index in every case.
        setResult(RESULT_OK, data);
        // As task root this page has nothing below it, so finishing alone would leave no page; a
        // logged-in user gets a first page opened before the finish.
        if (isTaskRoot() && FastData.isLogin()) {
            BaseResponse<?> ad = TTICarApp.getRequest1();
            // The ad page is chosen only when the stored startup response holds a non-empty list.
            if (ad != null && ad.getResult() instanceof List && !((List<?>) ad.getResult()).isEmpty()) {
                // 启动页取到了开屏广告: 先显示广告页, 由它进入首页
                AdvertisementActivity.open(this);
            } else {
                CMainActivity.open(getApplicationContext(), FastData.isUserNoBack());
            }
        }
        finish();
    }
}
