/*
 * Shows an update prompt filled from the UpdateAppInfoEntity singleton. It is started through
 * open() with a "from" extra that decides whether tapping install may start a download. The
 * install button either starts UpdateService to download, or launches the system package installer
 * on the copied APK path stored in FastData. On Android O and later, installing first needs the
 * unknown-sources permission. Forced updates hide cancel and post ExitAppEvent when the screen is
 * destroyed.
 */
package com.c.tticar.ui.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.entity.UpdateAppInfoEntity;
import com.c.tticar.common.entity.event.ExitAppEvent;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.utils.persistence.FastData;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class DialogActivity extends BasePresenterActivity {

    @BindView(R.id.cancel)
    TextView cancel;

    @BindView(R.id.version_name)
    TextView versionName;

    @BindView(R.id.update_version_name)
    TextView updateVersionName;

    @BindView(R.id.update_version_memo)
    TextView updateVersionMemo;

    @BindView(R.id.install_now)
    TextView installNow;

    /**
     * Values for the "from" extra. Of these, this class compares only FROMSETTINGACTIVITY.
     */
    public static final String FROMMAINACTIVITY = "fromMainActivity";
    public static final String FROMSETTINGACTIVITY = "fromSettingActivity";
    public static final String FROMUPDATESERVICE = "fromUpdateService";

    /**
     * The APK path read from FastData in onCreate. It is used both for the existence check and as
     * the installer's data.
     */
    private String copyFile;

    private String from;

    public static void open(Context context, String from){
        Intent intent = new Intent(context, DialogActivity.class);
        intent.putExtra("from",from);
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as a service, start this
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
        ButterKnife.bind(this);

        copyFile = FastData.getCopyApkFilePath();

        from = getIntent().getStringExtra("from");
        if (FROMSETTINGACTIVITY.equals(from)){
            //告诉通知栏关闭服务
            EventBus.getDefault().post(new CloseServiceEvent());
        }
        // Only an isForced value of 1 hides cancel. Any other value keeps it.
        if (UpdateAppInfoEntity.getInstance().getIsForced() == 1){
            cancel.setVisibility(View.GONE);
        }

        updateVersionName.setText(UpdateAppInfoEntity.getInstance().getVersionName());
        updateVersionMemo.setText(UpdateAppInfoEntity.getInstance().getMemo());

        installNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If permission is missing, the settings screen is opened and the click stops
                // there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    try {
                        // An exception here is printed, and the click carries on as if permission
                        // were granted.
                        boolean b = getPackageManager().canRequestPackageInstalls();
                        if (!b) {
                            //没有未知来源应用的安装权限,提示用户开启
                            startInstallPermissionSettingActivity();
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // It downloads only when opened from settings and either the copied APK is missing or
                // the downloaded version differs from the server version. On a network that is neither
                // Wi-Fi nor mobile data with updateIn4g enabled, the click does nothing.
                if (FROMSETTINGACTIVITY.equals(from) && (!new File(copyFile).exists() || !isServerVersion(UpdateAppInfoEntity.getInstance().getServerVersion()))){
                    //这里走通知
                    if (WindowsUtil.isWifi(DialogActivity.this) || (WindowsUtil.isMobile(DialogActivity.this) && FastData.getBoolean("updateIn4g",false))){
                        // The service is asked to show progress, and the dialog closes right after
                        // starting it.
                        Intent intent = new Intent(DialogActivity.this, UpdateService.class);
                        intent.putExtra("showProgress",true);
                        startService(intent);
                        finish();
                    }
                }else {
                    MobclickAgent.onEvent(DialogActivity.this, "aa_store_install");
                    //直接安装
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri contentUri = FileProvider.getUriForFile(DialogActivity.this, "com.c.tticar.provider", new File(copyFile));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                    } else {
                        intent.setDataAndType(Uri.fromFile(new File(copyFile)), "application/vnd.android.package-archive");
                    }
                    startActivity(intent);
                    // In forced mode, finishing here makes onDestroy post ExitAppEvent.
                    finish();
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity() {
        //注意这个是8.0新API
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        startActivityForResult(intent, 10086);
    }

    @Override
    protected void onDestroy() {
        // In forced mode, every way this screen is destroyed posts ExitAppEvent, including after
        // the installer launches.
        if (UpdateAppInfoEntity.getInstance().getIsForced() == 1){
            EventBus.getDefault().post(new ExitAppEvent());
        }
        super.onDestroy();
    }

    /**
     * Returns true only when both versions are non-empty and equal. For example, server "2.1.0"
     * with stored download "2.1.0" gives true, which leads to installing instead of downloading.
     */
    private boolean isServerVersion(String serverVersionName){
        if (TextUtils.isEmpty(serverVersionName)){
            return false;
        }
        if (TextUtils.isEmpty(FastData.getDownloadApkVersion())){
            return false;
        }
        if (FastData.getDownloadApkVersion().equals(serverVersionName)){
            return true;
        }
        return false;
    }

}
