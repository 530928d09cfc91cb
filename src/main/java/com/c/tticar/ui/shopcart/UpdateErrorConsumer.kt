/*
 * Logs a failed count update from the edit dialog at debug level.
 */
package com.c.tticar.ui.shopcart

import android.util.Log

import io.reactivex.functions.Consumer

internal object UpdateErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        Log.d("TAG", "", it)
    }
}
