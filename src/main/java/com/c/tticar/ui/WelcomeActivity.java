/*
 * Shows the splash screen, fetches the main-path response from the API and then routes the user
 * after about a second. The response is kept in a field and also handed to TTICarApp. The success
 * callback and the error callback both end in timer(). That method starts a one-second countdown
 * on the main thread. When it ends, it opens CMainActivity only for a successful, logged-in
 * response and LoginActivity otherwise, then finishes the splash. On Android 8.0 and above it also
 * asks for the install-packages permission.
 */
package com.c.tticar.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityCompat;
import android.widget.TextView;

import com.c.tticar.Api;
import com.c.tticar.R;
import com.c.tticar.TTICarApp;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.entity.responses.BaseResponse;
import com.c.tticar.common.entity.responses.index.bean.BannerBean;
import com.c.tticar.common.utils.DataStatisticsUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticar.ui.registerlogin.LoginActivity;
import com.c.tticarc.activity.CMainActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WelcomeActivity extends BasePresenterActivity {

    //SharedPreferences存储的文件名
    private static final String SHAREDPREFERENCES_NAME = "first_pref";

    //判断不是第一次见面
    private boolean isFirstIn = false;
    private SharedPreferences preferences;
    /**
     * Holds the mainPath response. It stays null until that request succeeds, and the countdown
     * treats null the same as not logged in.
     */
    private BaseResponse<List<BannerBean>> request;
    private TextView tv_wel_version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        DataStatisticsUtil.getInsert();

        WindowsUtil.setStatusBar(this);
        // The install-packages permission is only requested from API 26 (Android 8.0) upward, with
        // request code 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.REQUEST_INSTALL_PACKAGES}, 1);
        }

        // Both the success and the error callback start timer(), so the splash always moves on,
        // even when the request fails. Only the success path stores the response before doing so.
        Api.getApiServiceInstance().mainPath()
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(request -> {
                            this.request = request;
                            TTICarApp.setRequest(request);
                            timer();
                        },
                        throwable -> timer());

        // Mode 0 is Context.MODE_PRIVATE.
        preferences = getSharedPreferences(SHAREDPREFERENCES_NAME, 0);
        tv_wel_version = (TextView) findViewById(R.id.tv_wel_version);
        tv_wel_version.setText("V 3.0.4");

    }

    /**
     * Hops to the main thread before building the CountDownTimer, because that timer delivers its
     * callbacks through a Handler bound to the Looper of the thread that creates it.
     */
    public void timer() {
        Observable.just("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    // Total time and interval are both 1000 ms and onTick is empty, so the only
                    // effect is onFinish running about one second after the response or error.
                    new CountDownTimer(1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            // Opens nothing once the user has left the splash with back.
                            if (isFinishing()) {
                                return;
                            }
                            // For example, a network failure leaves request null, and a success
                            // with isLogin false also fails this test; both go to LoginActivity.
                            if (request != null && request.isSuccess() && request.isLogin()) {
                                CMainActivity.open(getApplicationContext(), FastData.isUserNoBack());
                            } else {
                                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                            }
                            // Finishing removes the splash, so pressing back on the next screen
                            // does not return here.
                            finish();
                        }
                    }.start();
                }, throwable -> {
                });
    }

}
