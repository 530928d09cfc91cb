/*
 * Shows a splash advertisement and a six-second countdown, then leaves for a home screen. The
 * image comes from the first banner in the result of TTICarApp.getRequest1(). A tap on the image,
 * a tap on the skip text or the end of the countdown each start the next activity and finish this
 * one, choosing the target from two FastData flags. The countDownTimer field is shared by timer(),
 * both click handlers and onDestroy, and stays null until the main thread runs the code that
 * creates it.
 */
package com.c.tticar.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.TTICarApp;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.entity.responses.index.bean.BannerBean;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticarc.activity.CMainActivity;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AdvertisementActivity extends BasePresenterActivity {

    /**
     * Skip button whose text the countdown rewrites every second.
     */
    private TextView text_btn;

    /**
     * Null until timer()'s subscriber runs, so every user of it checks for null first.
     */
    private CountDownTimer countDownTimer;

    public static void open(Context context) {
        Intent intent = new Intent(context, AdvertisementActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertisement);
        WindowsUtil.setStatusBar(this);
        ImageView imageView = (ImageView) findViewById(R.id.image);
        text_btn = (TextView) findViewById(R.id.text_btn);
        try {
            // Reads the main picture of the first BannerBean in the cached request result; an
            // absent, empty or differently typed result throws and is only printed, leaving the
            // image blank while the rest of the screen still works.
            ImageUtil.displayImage(((BannerBean) ((List) TTICarApp.getRequest1().getResult()).get(0)).getMainpic(), imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        imageView.setOnClickListener(v -> {
            // Both flags are read even when the first is false; only when both are set does the
            // tap open CMainActivity, otherwise it records an analytics event and opens
            // MainActivity with type tags.
            if (FastData.isUserDefaultCStoreIndex() & FastData.isUserNoBack()) {
                CMainActivity.open(getApplicationContext(), FastData.isUserNoBack());
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                finish();
            } else {
                MobclickAgent.onEvent(this, "h_click_advertisement");
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("type", "tags");
                startActivity(intent);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                finish();
            }
        });
        // Cancelling first means onFinish cannot start a second navigation after this one.
        text_btn.setOnClickListener(v -> {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            if (FastData.isUserDefaultCStoreIndex()) {
                if (FastData.isUserNoBack()) {
                    CMainActivity.open(getApplicationContext(), FastData.isUserNoBack());
                } else {
                    startActivity(new Intent(getApplicationContext(), MainActivity.class).putExtra("back", "back"));
                }
            } else {
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
            }
            finish();
        });
        timer();
    }


    public void timer() {
        // The single item hops to the io scheduler and back, so the timer is built on the main
        // thread, whose Looper then delivers onTick and onFinish where the TextView can be
        // changed; errors are ignored.
        Observable.just("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    countDownTimer = new CountDownTimer(6000, 1000) {

                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Whole seconds remaining by integer division, e.g. 4980 ms gives 4.
                            long i = millisUntilFinished / 1000;
                            text_btn.setText(i + "s跳过");
                        }

                        @Override
                        public void onFinish() {
                            text_btn.setText("0s跳过");
                            // Same routing as the skip button, run when six seconds pass without a
                            // tap.
                            if (FastData.isUserDefaultCStoreIndex()) {
                                if (FastData.isUserNoBack()) {
                                    CMainActivity.open(getApplicationContext(), FastData.isUserNoBack());
                                } else {
                                    startActivity(new Intent(getApplicationContext(), MainActivity.class).putExtra("back", "back"));
                                }
                            } else {
                                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                            }
                            finish();
                        }
                    };
                    countDownTimer.start();


                }, throwable -> {
                });
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops a pending onFinish from starting another activity after this one
        // is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
