/*
 * Binds a phone number through an SMS code, then logs in. The code button sends the number with
 * tag "yzm" and starts a 60-second lockout on success. The login button sends the code and number
 * with tag "tel". On success, the app marks the session logged in, binds a push alias, and
 * requests profile data with tag "userinfo". It then broadcasts "ExitActivity2" with the biaoji
 * index and finishes. All three replies come back through onDataSuccess, sorted by tag, and the
 * phone field links the code request to the login request.
 */
package com.c.tticar.ui.registerlogin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.entity.UserInfoBean;
import com.c.tticar.common.okhttp.formvc.PhoneModel;
import com.c.tticar.common.okhttp.formvc.ViewInterFace;
import com.c.tticar.common.utils.ConnecStatusUtils;
import com.c.tticar.common.utils.JsutmentUtil;
import com.c.tticar.common.utils.LoadingDialog;
import com.c.tticar.common.utils.StringUtil;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticar.common.utils.persistence.SharedPreferencesCommon;
import com.c.tticar.common.utils.persistence.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 快速绑定
 */

public class PhoneActivity extends BasePresenterActivity implements ViewInterFace, View.OnClickListener {

    private Button btn_yzm;
    private TimeCount time;
    private EditText et_login_phone_phone;//手机号
    private EditText et_login_phone_pwd;//验证码
    private Button btn_login;
    private RelativeLayout top_back;
    /**
     * Passed on unchanged as the "index" extra of the success broadcast. The value "setting" also
     * triggers the second broadcast.
     */
    private String biaoji = "";//返回返回跳回的哪一个主界面
    private String phone;
    PhoneModel phoneModel = new PhoneModel(this, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone);
        // A 60-second window that ticks each second. Each tick shows the remaining whole seconds
        // by integer division, so 45300 ms left shows 45.
        time = new TimeCount(60000, 1000);
        WindowsUtil.setTitleCompat(this, "快速绑定");
        biaoji = getIntent().getStringExtra("biaoji");
        initView();
        initEvent();
    }

    private void initView() {
        btn_yzm = findViewById(R.id.btn_yzm);

        et_login_phone_phone = findViewById(R.id.et_login_phone_phone);
        et_login_phone_pwd = findViewById(R.id.et_login_phone_pwd);
        btn_login = findViewById(R.id.btn_login);
        top_back = findViewById(R.id.top_back);
    }

    private void initEvent() {
        btn_yzm.setOnClickListener(this);

        btn_login.setOnClickListener(this);
        top_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_yzm:
                // The number is captured here. setTel later sends this captured value, not
                // whatever the field holds at login time (that only when no code was asked for
                // on this screen).
                phone = et_login_phone_phone.getText().toString();
                if (!StringUtil.isEmpty(phone) && JsutmentUtil.isMobileTrue(phone)) {
                    getYzm();
                } else {
                    ToastUtil.show(this, "请输入正确的手机号！");
                }
                break;

            case R.id.btn_login:
                if (et_login_phone_phone.getText().toString().trim().isEmpty()) {
                    ToastUtil.show(this, "手机号码为空");
                } else if (et_login_phone_pwd.getText().toString().trim().isEmpty()) {
                    ToastUtil.show(this, "请输入您收到的验证码");
                } else {
                    // Falls back to the field's current text only when no code was requested here.
                    // If a code was requested, the earlier value stays even if the field was
                    // edited.
                    if (phone == null) {
                        phone = et_login_phone_phone.getText().toString();
                    }
                    setTel();
                }
                break;
            case R.id.top_back:
                closeActivity();
                finish();
                break;
        }
    }

    /**
     * 获取验证码
     */
    public void getYzm() {
        LoadingDialog.showDialog(this);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("typecode", "500");
        params.put("mobiles", phone + "");
        phoneModel.getYzmHttps(params);
    }

    /**
     * 验证码-登录
     */
    private void setTel() {
        // Both values are read at call time. The code is trimmed, but the phone is sent as
        // captured. It is trimmed only when stored and used for the alias.
        LoadingDialog.showDialog(this);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("captcha", et_login_phone_pwd.getText().toString().trim() + "");
        params.put("tel", phone + "");
        phoneModel.setTelHttps(params);
    }
    private void getMyinfo() {
        phoneModel.myinfoHttps();
    }
    @Override
    public void onDataSuccess(String tag, Object data) {
        // The dialog is hidden for every tag before parsing, so a parse failure below still leaves
        // the screen usable.
        LoadingDialog.hide();
        JSONObject object = (JSONObject) data;
        try {
            switch (tag) {
                //获取验证码
                case "yzm":
                    // The countdown starts, and the button locks, only when the server accepts.
                    // The server's msg is shown either way.
                    if (object.getBoolean("success")) {
                        time.start();
                    }
                    ToastUtil.show(this, object.optString("msg"));
                    break;
                //验证码-登录
                case "tel":
                    if (object.getBoolean("success")) {
                        // The login flag and phone are stored before the profile request, so the
                        // stored state no longer depends on the userinfo reply.
                        FastData.setIsLogin(true);
                        FastData.setPhone(phone.trim());
                        // The push alias joins the trimmed number and the device's Android ID with
                        // an underscore, for example "13800000000_abc123".
                        PushManager.getInstance().bindAlias(this, phone.trim()+"_"+ConnecStatusUtils.getAndroidId(this));
                        getMyinfo();
                        Intent intent = new Intent();
                        intent.setAction("ExitActivity2");
                        intent.putExtra("index", biaoji);
                        sendBroadcast(intent);
                        // The activity finishes right after the first broadcast. When biaoji is
                        // "setting", a second "ExitActivity2" broadcast follows with index "4".
                        finish();
                        if ("setting".equals(biaoji)) {
                            Intent in = new Intent();
                            in.setAction("ExitActivity2");
                            in.putExtra("index", "4");
                            sendBroadcast(in);
                        }
                    }
                    ToastUtil.show(this, object.optString("msg"));
                    break;
                // Usually arrives after the activity has finished. The name, mobile, emchat and
                // image path, prefixed with a fixed image host, go to shared preferences.
                case "userinfo":
                    if (object.getBoolean("success")) {
                        Gson gson = new Gson();
                        UserInfoBean userInfoBean = gson.fromJson(data.toString(), UserInfoBean.class);
                        SharedPreferencesUtil.saveData(PhoneActivity.this, SharedPreferencesCommon.EMCHAT, userInfoBean.getResult().getEmchat());
                        SharedPreferencesUtil.saveData(PhoneActivity.this, SharedPreferencesCommon.STOREIM, userInfoBean.getResult().getMobile());
                        SharedPreferencesUtil.saveData(PhoneActivity.this, SharedPreferencesCommon.STORENAME, userInfoBean.getResult().getName());
                        SharedPreferencesUtil.saveData(PhoneActivity.this, SharedPreferencesCommon.STOREPATH, "http://images.example/" + userInfoBean.getResult().getPath());
                    } else {
                        ToastUtil.show(this, object.optString("msg"));
                    }
                    break;

            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onFailture(Throwable error) {
        LoadingDialog.hide();
    }

    @Override
    public void onErrorStatus(boolean falg) {
        LoadingDialog.hide();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so no later tick or finish callback touches the button after the
        // activity is destroyed.
        time.cancel();
        super.onDestroy();
    }

    /**
     * 验证码倒计时
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Unlocks the button so a new code can be requested once the 60 seconds run out.
            btn_yzm.setText("点击再次发送");
            btn_yzm.setTextColor(Color.WHITE);
            btn_yzm.setClickable(true);
            btn_yzm.setBackgroundResource(R.color.Orange);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程中显示
            btn_yzm.setClickable(false);
            btn_yzm.setTextColor(Color.WHITE);
            btn_yzm.setText("已发送" + millisUntilFinished / 1000 + "秒");
            btn_yzm.setBackgroundResource(R.color.color_aaaaaa);
        }
    }

    /**
     * 返回时发送ExitActivity2广播
     */
    private void closeActivity() {
        Intent in = new Intent();
        in.setAction("ExitActivity2");
        in.putExtra("index", "0");
        sendBroadcast(in);
    }
}
