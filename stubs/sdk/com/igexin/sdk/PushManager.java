// Stand-in for the Getui push SDK (com.igexin.sdk, not on Maven Central). The push service cannot
// be reached, so the alias this device is bound to is kept locally (shared preferences); binding
// replaces it, unbinding the bound alias clears it.
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class PushManager {
    private static final String PREFS = "getui_push";
    private static final String KEY_ALIAS = "alias";

    private static PushManager instance;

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
