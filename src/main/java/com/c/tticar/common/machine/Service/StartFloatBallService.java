/*
 * Ties the ball's visibility to the service's life. Each start sets the shared flag and shows the
 * ball, and destroy clears the flag and hides the ball. START_NOT_STICKY keeps the system from
 * restarting the service after its process is killed.
 */
package com.c.tticar.common.machine.Service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.c.tticar.TTICarApp;
import com.c.tticar.common.machine.Manager.ViewManager;

/**
 * 登录后助手可用时由 MainActivity 启动: 运行期间显示悬浮球, 停止时收起.
 */
public class StartFloatBallService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        TTICarApp.showMachineBoolean = true;
        ViewManager.getInstance(this).showFloatBall();
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        TTICarApp.showMachineBoolean = false;
        ViewManager.getInstance(this).hideFloatBall();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
