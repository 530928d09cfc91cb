package com.c.tticar.ui.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.TTICarApp;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.entity.UpdateAppInfoEntity;
import com.c.tticar.common.okhttp.formvp.presentaion.UserPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.UserPresenter;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticar.common.views.message.HomePageMessageView;
import com.c.tticar.ui.registerlogin.LoginActivity;
import com.c.tticar.ui.update.DialogActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置: message notifications, withdrawal security (main account only), the workbench as home page
 * (sub-accounts of a shop with a workbench), contact us, version update, and log out.
 */
public class SettingActivity extends BasePresenterActivity implements View.OnClickListener {

    private UserPresentation.Presenter presenter;

    /**
     * CLEAR_TOP brings back the settings screen already in the stack instead of stacking a second
     * one, e.g. when WithdrawSafeSettingActivity returns here.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        WindowsUtil.setTitleCompat(this, "设置");
        presenter = new UserPresenter(this);

        LinearLayout llMessageSetting = findViewById(R.id.ll_message_setting);
        LinearLayout llAccountSafeSetting = findViewById(R.id.ll_account_safe_setting);
        LinearLayout llSwitchIndex = findViewById(R.id.ll_switch_index);
        LinearLayout llContactOur = findViewById(R.id.ll_contact_our);
        LinearLayout llVersion = findViewById(R.id.ll_version);
        TextView tvVersion = findViewById(R.id.tv_version);
        TextView tvUpdateNotice = findViewById(R.id.tv_update_notice);
        Button btLogout = findViewById(R.id.bt_logout);

        // Withdrawal security belongs to the balance, which only the main account sees.
        llAccountSafeSetting.setVisibility(FastData.isDisplayManageSubAccountIcon() ? View.VISIBLE : View.GONE);
        // Only an employee of a shop that has the workbench can make the workbench its home page.
        llSwitchIndex.setVisibility(FastData.isUserIsSubAccount() && FastData.getWhetherSubaccount() ? View.VISIBLE : View.GONE);
        tvVersion.setText(currentVersionName());
        tvUpdateNotice.setVisibility(UpdateAppInfoEntity.getInstance().isNeedUpdateNotice() ? View.VISIBLE : View.GONE);

        llMessageSetting.setOnClickListener(this);
        llAccountSafeSetting.setOnClickListener(this);
        llSwitchIndex.setOnClickListener(this);
        llContactOur.setOnClickListener(this);
        llVersion.setOnClickListener(this);
        btLogout.setOnClickListener(this);
    }

    private String currentVersionName() {
        try {
            return "V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "error", e);
            return "";
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_message_setting:
                startActivity(new Intent(this, MessageSettingActivity.class));
                break;
            case R.id.ll_account_safe_setting:
                WithdrawSafeSettingActivity.open(this, true);
                break;
            case R.id.ll_switch_index:
                SubAccountActivity.open(this);
                break;
            case R.id.ll_contact_our:
                startActivity(new Intent(this, ContactOurActivity.class));
                break;
            case R.id.ll_version:
                // The version check at start-up records whether a newer version exists; the update
                // dialog takes it from there.
                if (UpdateAppInfoEntity.getInstance().isNeedUpdate()) {
                    DialogActivity.open(this, DialogActivity.FROMSETTINGACTIVITY);
                } else {
                    ToastUtil.show(this, "当前已是最新版本");
                }
                break;
            case R.id.bt_logout:
                logout();
                break;
            default:
                break;
        }
    }

    /**
     * Logs out on the server, then clears the local session the same way a password change does
     * and opens the login screen, which returns to the "my" tab.
     */
    private void logout() {
        presenter.logout(response -> {
            if (response.isSuccess()) {
                FastData.setIsLogin(false);
                FastData.setToken("");
                EventBus.getDefault().post(new HomePageMessageView.MessageCountEvent(0));
                FastData.setUserPwd("");
                FastData.setIsRememberPwd(false);
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("index", "setting");
                startActivity(intent);
                TTICarApp.shareBoolean = true;
                finish();
            } else {
                ToastUtil.show(this, response.getMsg());
            }
        }, throwable -> {
            Log.e(TAG, "error", throwable);
            ToastUtil.show(this, "退出登录失败，请检查网络后重试");
        });
    }
}
