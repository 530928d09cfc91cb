/*
 * Keeps the most recent non-null push payload in a shared singleton field. Only payloads whose
 * type is "304" are then posted on the default EventBus. Any error thrown during dispatch is
 * logged instead of propagated.
 */
package com.c.tticar.push.jpush

import android.content.Context
import android.util.Log

import org.greenrobot.eventbus.EventBus

object PushEventDispatcher {

    var pushData: PushData? = null

    fun dispatcher(context: Context, pushData: PushData?) {
        if (pushData != null) {
            // This must be set before dispatch_ runs, because dispatch_ reads this field rather
            // than taking a parameter.
            this.pushData = pushData

            try {
                dispatch_(context)
            } catch (err: Throwable) {
                Log.e("PUSH", "error", err)
            }
        }

    }

    private fun dispatch_(context: Context) {
        if (pushData != null) {
            when (pushData?.type) {
                "304" -> {
                    Log.d("PUSH", "receive message:$pushData")
                    EventBus.getDefault()
                            .post(pushData)
                }
            }
        }
    }

}
