/*
 * The page loads the URL from its extra and exposes JsBridge under the name "android". Messages
 * arrive off the main thread, are parsed there, and handle runs on the UI thread. Answers go back
 * through callback, which calls the page's named function with one JSON-quoted string.
 * scanCallback links a scanPlate request to the later onActivityResult, so only one scan can be
 * pending at a time.
 */
package com.c.tticarc.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import com.c.tticar.R
import com.c.tticar.common.base.BasePresenterActivity
import com.c.tticar.common.utils.WindowsUtil
import com.c.tticarc.cservice.H5Bean
import com.c.tticarc.event.CEventBusMessage
import com.google.gson.Gson

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * 工作台的H5页. 页面通过 JS 桥 window.android.postMessage(json) 调用 App, json 为 [H5Bean]:
 * MethodName 要做的事, Callback 回调的 JS 函数名(以字符串参数调用), Params 参数, APPParams{pageURL, sonData}.
 *
 * - openPage: 在新的一页打开 APPParams.pageURL(相对地址按当前页解析), APPParams.sonData 交给新页
 * - getSonData: 把上一页交来的 sonData 回调给页面
 * - closePage: 关闭本页
 * - scanPlate: 识别车牌([MemoryCameraActivity]), 车牌号回调给页面
 * - closeWorkbench: 关闭本页和工作台首页
 */
class CComWebViewActivity : BasePresenterActivity() {
    companion object {
        /**
         * These extra names are shared by open and by getSonData, which reads sonData back from
         * this page's own intent.
         */
        const val EXTRA_URL = "url"
        const val EXTRA_SON_DATA = "sonData"
        /**
         * Lets onActivityResult tell the plate scan apart from other results.
         */
        private const val REQUEST_SCAN_PLATE = 7701

        @JvmStatic
        fun open(context: Context, url: String) {
            open(context, url, null)
        }

        @JvmStatic
        fun open(context: Context, url: String, sonData: String?) {
            val intent = Intent(context, CComWebViewActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_SON_DATA, sonData)
            // Starting an activity from a non-Activity context requires a new task.
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var webView: WebView
    private lateinit var progressBar: ProgressBar
    private val gson = Gson()
    /** 等车牌识别结果的 JS 回调 */
    private var scanCallback: String? = null

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ccom_webview)
        WindowsUtil.setTitleCompat(this, "")
        // The back button goes through onBackPressed, so it walks web history before closing.
        findViewById<View>(R.id.top_back)!!.setOnClickListener { onBackPressed() }
        webView = findViewById<WebView>(R.id.c_webview)!!
        progressBar = findViewById<ProgressBar>(R.id.c_webview_progress)!!
        val settings = webView.settings
        // JavaScript is needed for the bridge, and DOM storage lets the pages use localStorage.
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.defaultTextEncodingName = "UTF-8"
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        // The progress bar is visible only between page start and page finish.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String?) {
                progressBar.visibility = View.GONE
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progressBar.progress = newProgress
            }

            // Empty titles are ignored, so the previous title stays.
            override fun onReceivedTitle(view: WebView, title: String?) {
                if (!TextUtils.isEmpty(title)) {
                    WindowsUtil.setTitleCompat(this@CComWebViewActivity, title)
                }
            }
        }
        // Registered before loadUrl so window.android exists from the page's first script.
        webView.addJavascriptInterface(JsBridge(), "android")
        val url = intent.getStringExtra(EXTRA_URL)
        // Without a URL the page closes. The return keeps loadUrl from running on a finishing
        // activity.
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        webView.loadUrl(url)
    }

    inner class JsBridge {
        @JavascriptInterface
        fun postMessage(json: String?) {
            // Bad JSON is logged and dropped. A null result, such as from null input, also ends
            // here through the elvis return.
            val bean = try {
                gson.fromJson(json, H5Bean::class.java)
            } catch (e: Exception) {
                Log.e(TAG, "bad bridge message: $json", e)
                null
            } ?: return
            // Bridge calls run on a WebView background thread, and views and activities may only
            // be touched on the UI thread.
            runOnUiThread { handle(bean) }
        }
    }

    private fun handle(bean: H5Bean) {
        when (bean.MethodName) {
            "openPage" -> {
                // An empty pageURL is ignored. Otherwise a new instance of this activity opens,
                // and sonData travels with it.
                val pageUrl = bean.APPParams?.pageURL
                if (!TextUtils.isEmpty(pageUrl)) {
                    open(this, resolve(pageUrl!!), bean.APPParams?.sonData)
                }
            }
            "getSonData" -> callback(bean.Callback, intent.getStringExtra(EXTRA_SON_DATA))
            "closePage" -> finish()
            "scanPlate" -> {
                // A second scanPlate before the first result arrives overwrites this, so only the
                // last callback is answered.
                scanCallback = bean.Callback
                startActivityForResult(Intent(this, MemoryCameraActivity::class.java).putExtra("camera", true), REQUEST_SCAN_PLATE)
            }
            "closeWorkbench" -> {
                // The event with finshMainActivity set asks the workbench home to close, and then
                // this page closes too.
                val message = CEventBusMessage()
                message.finshMainActivity = true
                EventBus.getDefault().post(message)
                finish()
            }
            else -> Log.w(TAG, "unknown bridge method: ${bean.MethodName}")
        }
    }

    /** 相对地址按当前页解析 */
    private fun resolve(pageUrl: String): String {
        // A URL with a scheme is returned unchanged, as it is when no page is loaded yet.
        // Otherwise it is resolved against the current page, so ".../a/b.html" with "c.html" gives
        // ".../a/c.html".
        val current = webView.url
        if (Uri.parse(pageUrl).scheme != null || current == null) {
            return pageUrl
        }
        return java.net.URI(current).resolve(pageUrl).toString()
    }

    /** 以字符串参数调用页面的 JS 函数 callback */
    private fun callback(callback: String?, value: String?) {
        if (TextUtils.isEmpty(callback)) {
            return
        }
        // quote turns the value into a JS string literal, and null becomes "". For example,
        // callback onPlate with value A1 runs onPlate("A1").
        webView.evaluateJavascript("$callback(${JSONObject.quote(value ?: "")})", null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SCAN_PLATE) {
            // The callback is cleared before use, so a stale callback never receives a later
            // result. A cancelled scan just clears it.
            val callback = scanCallback
            scanCallback = null
            if (resultCode == RESULT_OK) {
                callback(callback, data?.getStringExtra(MemoryCameraActivity.EXTRA_PLATE))
            }
        }
    }

    override fun onBackPressed() {
        // Back steps through web history first and closes the page only when there is none.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The guard covers a setup that stopped before webView was assigned. The bridge is removed
        // before the view is destroyed.
        if (::webView.isInitialized) {
            webView.removeJavascriptInterface("android")
            webView.destroy()
        }
        super.onDestroy()
    }
}
