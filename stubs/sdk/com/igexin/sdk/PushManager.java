// Stand-in for the Getui push SDK (com.igexin.sdk, not on Maven Central). The push service cannot
// be reached, so the alias this device is bound to is kept locally (shared preferences); binding
// replaces it, unbinding the bound alias clears it. transmit() stands for the push cloud sending a
// message to an alias (what the app's server asks of it): the device bound to that alias starts the
// intent service the app registered, with the payload.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class PushManager {
    private static final String PREFS = "getui_push";
    private static final String KEY_ALIAS = "alias";

    private static PushManager instance;

    private Context appContext;
    private Class<? extends GTIntentService> intentService;

    private PushManager() {
    }

    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Starts the push service of this device. */
    public void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    /** The app's service that transmitted messages are handed to. */
    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        appContext = context.getApplicationContext();
        intentService = service;
    }

    /**
     * The push cloud sends a message to the device bound to alias: false when no device here is
     * bound to it or the app registered no intent service.
     */
    public static boolean transmit(String alias, byte[] payload) {
        PushManager manager = getInstance();
        Context context = manager.appContext;
        if (context == null || manager.intentService == null || TextUtils.isEmpty(alias)
                || !alias.equals(manager.getAlias(context))) {
            return false;
        }
        Intent intent = new Intent(context, manager.intentService);
        intent.putExtra(GTIntentService.EXTRA_PAYLOAD, payload);
        context.startService(intent);
        return true;
    }

    /** Binds this device to alias; false for an empty alias. */
    public boolean bindAlias(Context context, String alias) {
        if (TextUtils.isEmpty(alias)) {
            return false;
        }
        prefs(context).edit().putString(KEY_ALIAS, alias).apply();
        return true;
    }

    /**
     * Unbinds alias from this device (isSelf: only this device; otherwise every device, of which
     * only this one is known here). False for an empty alias or one not bound here.
     */
    public boolean unBindAlias(Context context, String alias, boolean isSelf) {
        if (TextUtils.isEmpty(alias)) {
            return false;
        }
        SharedPreferences prefs = prefs(context);
        if (!alias.equals(prefs.getString(KEY_ALIAS, null))) {
            return false;
        }
        prefs.edit().remove(KEY_ALIAS).apply();
        return true;
    }

    /** The alias bound on this device, or null. */
    public String getAlias(Context context) {
        return prefs(context).getString(KEY_ALIAS, null);
    }
}
