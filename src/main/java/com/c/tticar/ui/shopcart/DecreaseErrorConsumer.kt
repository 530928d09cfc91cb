/*
 * Logs a failed decrement request at debug level and changes no cart state.
 */
package com.c.tticar.ui.shopcart

import android.util.Log

import io.reactivex.functions.Consumer

internal object DecreaseErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Log.d("TAG", "", t)
    }
}
