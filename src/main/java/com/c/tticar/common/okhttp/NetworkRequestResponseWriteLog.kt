/*
 * Holds the path of a text log file inside the app cache directory and appends strings to it.
 */
package com.c.tticar.common.okhttp

import com.c.tticar.TTICarApp
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import okhttp3.Request
import okhttp3.Response

/**
 * 网络请求与响应写入日志文件
 */

object NetworkRequestResponseWriteLog {
    // 请求响应日志文件的地址
    val cacheFile = TTICarApp.getInstanse().appCacheDir + "/store.request.response.txt"

    fun save(request: Request, response: Response, timeConsuming: Long) {
    }

    /**
     * Opens the file in append mode on each call and writes the string as UTF-8. Any exception
     * while opening or writing is caught and dropped, so the caller gets no sign of a failed
     * write.
     */
    fun appendToFile(str: String) {
        try {
            FileOutputStream(cacheFile, true).use { fOut ->
                val myOutWriter = OutputStreamWriter(fOut, Charset.forName("UTF-8"))
                myOutWriter.write(str)
                myOutWriter.flush()
                myOutWriter.close()
            }

        } catch (e: Exception) {
        }

    }

}
