/*
 * RxJava consumer that logs each emitted Throwable to Android logcat under the tag writeLog, with
 * its stack trace.
 */
package com.c.tticar.common.okhttp

import android.util.Log
import io.reactivex.functions.Consumer

internal object LogErrorConsumer : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(error: Throwable) {
        Log.e("writeLog", "error", error)
    }
}
