/*
 * On a push notification click, logs an analytics event and then starts the Intent carried in the
 * "realIntent" extra.
 */
package com.c.tticar.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.umeng.analytics.MobclickAgent;

public class ClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        MobclickAgent.onEvent(context,"push_onclick");
        // 裹挟的原有Intent
        Intent realIntent = intent.getParcelableExtra("realIntent");
        // A receiver context has no task of its own, so starting an activity from it requires
        // NEW_TASK.
        realIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(realIntent);
    }

}
