/*
 * Takes a licence plate from the launching intent, from the recognition engine when the intent
 * asks for the camera, or from the typed field, and passes each one through recognised(). That
 * method normalises the plate and checks it against PLATE. It then opens the H5 page with the
 * plate appended as carNum and returns the plate as the result. With no page and no waiting
 * caller, it only shows a toast and stays open.
 */
package com.c.tticarc.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.c.tticar.R
import com.c.tticar.common.base.BasePresenterActivity
import com.c.tticar.common.utils.ToastUtil
import com.c.tticar.common.utils.WindowsUtil
import com.kernal.plateid.RecogService

import java.net.URLEncoder
import java.util.Locale

/**
 * 车牌识别. 识别出的车牌号作为 carNum 参数加到 H5Url(开卡770、快捷收款771、车检单773、开单774的页面)后,
 * 在 [CComWebViewActivity] 打开; 同时作为结果(EXTRA_PLATE)返回给 startActivityForResult 的调用方.
 * 车牌号由 Intent 的 EXTRA_PLATE 给出, 或由识别引擎(RecogService)从摄像头读出(Intent 的 camera 为 true 时);
 * 读不出时由用户输入.
 */
class MemoryCameraActivity : BasePresenterActivity() {
    companion object {
        const val EXTRA_PLATE = "plate"
        const val EXTRA_REQUEST_CODE = "requestCode"
        const val EXTRA_H5_URL = "H5Url"

        /** 普通车牌(省份简称 + 字母 + 5位) 与新能源车牌(省份简称 + 字母 + 6位), 以及挂/学/警/港/澳牌 */
        private val PLATE = Regex("^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领]" +
                "[A-Z][A-HJ-NP-Z0-9]{4,5}[A-HJ-NP-Z0-9挂学警港澳]$")

        /**
         * Lets Java callers reach isPlate as a static method of MemoryCameraActivity.
         */
        @JvmStatic
        fun isPlate(plate: String): Boolean = PLATE.matches(plate)
    }

    private lateinit var etPlate: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_memory_camera)
        // A missing request code reads as 0, which falls to the default title.
        WindowsUtil.setTitleCompat(this, titleOf(intent.getIntExtra(EXTRA_REQUEST_CODE, 0)))
        etPlate = findViewById<EditText>(R.id.et_plate)!!
        findViewById<TextView>(R.id.tv_plate_hint)!!.text = "请输入车牌号"
        findViewById<Button>(R.id.bt_plate_confirm)!!.setOnClickListener { recognised(etPlate.text.toString()) }
        val given = intent.getStringExtra(EXTRA_PLATE)
        if (!TextUtils.isEmpty(given)) {
            recognised(given!!)
        } else if (intent.getBooleanExtra("camera", false)) {
            // A null from the engine leaves the screen open for typing.
            RecogService.recognise()?.let { recognised(it) }
        }
    }

    private fun titleOf(requestCode: Int): String = when (requestCode) {
        770 -> "开卡"
        771 -> "快捷收款"
        773 -> "车检单"
        774 -> "开单"
        else -> "车牌识别"
    }

    private fun recognised(input: String) {
        // Locale.ROOT keeps the uppercasing independent of the device locale; e.g. " 京a12345"
        // becomes "京A12345", which matches PLATE (A, then 1234, then 5 as the last character).
        val plate = input.trim().toUpperCase(Locale.ROOT)
        if (!isPlate(plate)) {
            ToastUtil.show(this, "车牌号格式不正确")
            return
        }
        val h5Url = intent.getStringExtra(EXTRA_H5_URL)
        if (!TextUtils.isEmpty(h5Url)) {
            val separator = if (h5Url!!.contains("?")) "&" else "?"
            CComWebViewActivity.open(this, h5Url + separator + "carNum=" + URLEncoder.encode(plate, "UTF-8"))
        } else if (callingActivity == null) {
            // 没有要打开的页面, 也没有等结果的调用方
            ToastUtil.show(this, "页面地址未加载，请稍后重试")
            return
        }
        // Also reached after the page is opened, so a caller waiting on a result gets the plate
        // either way.
        setResult(RESULT_OK, Intent().putExtra(EXTRA_PLATE, plate))
        finish()
    }
}
