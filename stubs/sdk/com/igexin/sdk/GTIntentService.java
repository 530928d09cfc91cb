// Stand-in for the Getui push SDK (com.igexin.sdk, not on Maven Central): the app's service that the
// push service hands each transmitted message to (registered with
// PushManager.registerPushIntentService and declared in the manifest). Started with the message's
// payload (see PushManager.transmit), it passes it to onReceiveMessageData and stops.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {
    static final String EXTRA_PAYLOAD = "com.igexin.sdk.payload";

    /** A message that the app's server sent to this device through the push service. */
    public abstract void onReceiveMessageData(Context context, GTTransmitMessage message);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(EXTRA_PAYLOAD)) {
            onReceiveMessageData(this, new GTTransmitMessage(intent.getByteArrayExtra(EXTRA_PAYLOAD)));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
