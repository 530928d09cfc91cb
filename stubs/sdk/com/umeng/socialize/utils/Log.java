// Stand-in for Umeng share (com.umeng.socialize, not on Maven Central): its logging helper, which
// writes to the Android log.
package com.umeng.socialize.utils;

public final class Log {
    private Log() {
    }

    public static void e(String tag, String msg, Exception e) {
        android.util.Log.e(tag, msg, e);
    }
}
