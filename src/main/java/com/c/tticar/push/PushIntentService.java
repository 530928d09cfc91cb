/*
 * Turns each pass-through push payload into a notification first and an app event second, so an
 * exception while dispatching still leaves the notification shown.
 */
package com.c.tticar.push;

import android.content.Context;
import android.util.Log;

import com.c.tticar.push.jpush.PushData;
import com.c.tticar.push.jpush.PushEventDispatcher;
import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;

import java.nio.charset.Charset;

/**
 * 个推透传消息: 内容是 PushData 的 json({"type":事件码,"id":refid,"content":文字}), 显示成通知(点击打开
 * type 对应的页面), 再交给 PushEventDispatcher(订单推送刷新订单列表).
 */
public class PushIntentService extends GTIntentService {

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage message) {
        try {
            PushData pushData = new Gson().fromJson(new String(message.getPayload(), Charset.forName("UTF-8")), PushData.class);
            IntentUtil.NotificationIntent(context, pushData.getType(), pushData.getId(), pushData.getContent());
            PushEventDispatcher.INSTANCE.dispatcher(context, pushData);
        } catch (RuntimeException e) {
            Log.e("PUSH", "bad push message", e);
        }
    }
}
