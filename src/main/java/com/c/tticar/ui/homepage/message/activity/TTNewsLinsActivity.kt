/*
 * Shows a message detail screen built from string extras that open() puts on the Intent. The
 * title, timer, name and value extras each fill one TextView. Each view is hidden when its extra
 * is missing, empty or the literal text "null". The timer is read as epoch milliseconds and shown
 * as a year-month-day date. The value text gets a two-character prefix drawn in a fully
 * transparent colour.
 */
package com.c.tticar.ui.homepage.message.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.c.tticar.R
import com.c.tticar.common.base.BasePresenterActivity

import java.text.SimpleDateFormat
import java.util.Date

class TTNewsLinsActivity : BasePresenterActivity() {
    /**
     * These views are resolved lazily on first access, so they must not be touched before
     * setContentView in onCreate.
     */
    val title_tv by lazy { findViewById<View>(R.id.title_tv) as TextView }
    val timer_tv by lazy { findViewById<View>(R.id.timer_tv) as TextView }
    val name_tv by lazy { findViewById<View>(R.id.name_tv) as TextView }
    val value_tv by lazy { findViewById<View>(R.id.value_tv) as TextView }
    val finish_im by lazy { findViewById<View>(R.id.finish_im) as ImageView }

    var title: String? = ""
    var timer: String? = ""
    var name: String? = ""
    var value: String? = ""
    var path: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ttnews_lins)
        finish_im.setOnClickListener { finish() }
        title = intent.getStringExtra("title")
        timer = intent.getStringExtra("timer")
        name = intent.getStringExtra("name")
        value = intent.getStringExtra("value")
        path = intent.getStringExtra("path")
        // TextUtils.isEmpty is true for null as well as "", so an extra absent from the Intent
        // also hides its view. Timer, name and value below follow the same rule.
        if (!TextUtils.isEmpty(title) && title != "null") {
            title_tv.text = title
            title_tv.visibility = View.VISIBLE
        } else {
            title_tv.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(timer) && timer != "null") {
            // The timer is non-null here because the isEmpty check above passed, so the !! cannot
            // throw.
            timer_tv.text = dataOne(timer!!)
            timer_tv.visibility = View.VISIBLE
        } else {
            timer_tv.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(name) && name != "null") {
            name_tv.text = name
            name_tv.visibility = View.VISIBLE
        } else {
            name_tv.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(value) && value != "null") {
            // transparent leading characters act as an indent
            val span: SpannableStringBuilder = SpannableStringBuilder("缩进" + value)
            // The range 0 to 2 covers exactly the two prefix characters. Alpha 0 hides them while
            // they still take up width.
            span.setSpan(ForegroundColorSpan(0x00000000), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            value_tv.text = span
            value_tv.visibility = View.VISIBLE
        } else {
            value_tv.visibility = View.GONE
        }
    }

    /**
     * Parses the text as epoch milliseconds and formats it in the default time zone. For example,
     * "86400000" gives 1970-01-02 in UTC. Non-numeric text makes toLong throw
     * NumberFormatException.
     */
    fun dataOne(time: String): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val lt = time.toLong()
        val date = Date(lt)
        val s = simpleDateFormat.format(date)
        return s
    }

    companion object {
        @JvmStatic
        fun open(context: Context, title: String, timer: String, name: String, value: String, path: String) {
            val intent = Intent(context, TTNewsLinsActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("timer", timer)
            intent.putExtra("name", name)
            intent.putExtra("value", value)
            intent.putExtra("path", path)
            context.startActivity(intent)
        }
    }
}
