/*
 * RxJava consumer that appends each emitted string to the request and response log file.
 */
package com.c.tticar.common.okhttp

import io.reactivex.functions.Consumer

internal object LogAppendConsumer : Consumer<String> {
    @Throws(Exception::class)
    override fun accept(data: String) {
        NetworkRequestResponseWriteLog.appendToFile(data)
    }
}
