/*
 * Shows the logistic details for a qrcode string passed in through the launching Intent. open()
 * stores that string under qrcodeString, and onCreate reads it back and shows a loading status. It
 * then calls loadData, which hands the string to LogisticPresenter with one callback for responses
 * and one for throwables. A successful response is copied into list and then into the adapter's
 * own list by notifyDataSetChanged. Any other outcome is shown as a message on statusLayout.
 */
package com.c.tticar.ui.order.logistic.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.c.tticar.R
import com.c.tticar.common.base.BasePresenterActivity
import com.c.tticar.common.entity.responses.logistic.LogisticResponse
import com.c.tticar.common.okhttp.formvp.presenter.LogisticPresenter
import com.c.tticar.common.views.swipe.TStatusView
import com.c.tticar.fragment.shopcart.LogisticAdapter
import com.c.tticar.ui.order.myorder.activity.MyOrderActivity

import push.jerry.cn.scan.permisson.ToastUtil

class LogisticListActivity : BasePresenterActivity() {
    val topBack: RelativeLayout by lazy { findViewById(R.id.top_back) as RelativeLayout }
    val topTitle: TextView by lazy { findViewById(R.id.top_title) as TextView }
    val logisticListView: RecyclerView by lazy { findViewById(R.id.logisticListView) as RecyclerView }
    val logisticLayout: LinearLayout by lazy { findViewById(R.id.logistic_list_layout) as LinearLayout }
    val statusLayout: TStatusView by lazy { findViewById(R.id.statusView) as TStatusView }
    /**
     * The adapter below is built with this same presenter instance.
     */
    var logisticPresenter = LogisticPresenter(this)
    /**
     * After a successful load this holds exactly one item, because loadData clears it before
     * adding the single result.
     */
    var list = arrayListOf<LogisticResponse>()
    var logisticAdapter = LogisticAdapter(logisticPresenter)

    companion object {
        // open() writes the extra under this key and onCreate reads it back, so both must use the
        // same key.
        val qrcodeString = "qrcode_string"
        fun open(context: Context, qrcode: String) {
            val intent = Intent(context, LogisticListActivity::class.java)
            intent.putExtra(qrcodeString, qrcode)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_logistic_list)
        topTitle.text = resources.getString(R.string.logistic_list)
        topBack.setOnClickListener { finish() }
        logisticAdapter.context = currentActivity
        logisticListView.layoutManager = LinearLayoutManager(currentActivity)
        logisticListView.adapter = logisticAdapter
        // The list layout stays hidden behind the loading status until a successful response
        // reveals it.
        logisticLayout.visibility = View.GONE
        statusLayout.visibility = View.VISIBLE
        statusLayout.showLoading()
        // A missing Intent, or a null or empty extra, shows the error text and sends no request.
        if (null != intent) {
            val qrcode = intent.getStringExtra(qrcodeString)
            if (!TextUtils.isEmpty(qrcode)) {
                loadData(qrcode)
            } else {
                statusLayout.showEmpty(resources.getString(R.string.logistic_error))
            }
        } else {
            statusLayout.showEmpty(resources.getString(R.string.logistic_error))
        }
    }

    fun notifyDataSetChanged() {
        // The adapter's list is refilled from list rather than shared with it. An empty list shows
        // the empty status and skips the adapter refresh.
        logisticAdapter.list.clear()
        logisticAdapter.list.addAll(list)
        if (!list.isEmpty()) {
            logisticListView.visibility = View.VISIBLE
            logisticAdapter.notifyDataSetChanged()
        } else {
            statusLayout.showEmpty(resources.getString(R.string.logistic_error))
        }
    }

    fun loadData(qrcode: String) {
        logisticPresenter.loadLogistic(qrcode, {
            if (it.isSuccess) {
                statusLayout.finishWithAnimation()
                logisticLayout.visibility = View.VISIBLE
                list.clear()
                // The previous contents are replaced by it.result, so repeated loads do not pile
                // up entries.
                list.add(it.result)
                notifyDataSetChanged()
            } else {
                // For R04022 the message is toasted, MyOrderActivity opens with "tab0" and this
                // screen closes. R04023, R04025 and R04026 show the response's own message. Every
                // other code shows the generic error string.
                when (it.code) {
                    "R04022" -> {
                        ToastUtil.show(this@LogisticListActivity, it.msg)
                        MyOrderActivity.open(this@LogisticListActivity, "tab0")
                        finish()
                    }
                    "R04023" -> {
                        statusLayout.showEmpty(it.msg)
                    }
                    "R04025" -> {
                        statusLayout.showEmpty(it.msg)
                    }
                    "R04026" -> {
                        statusLayout.showEmpty(it.msg)
                    }
                    else -> {
                        statusLayout.showEmpty(resources.getString(R.string.logistic_error))
                    }
                }
            }
        }, {
            showError(it)
        })
    }

    /**
     * Logs the throwable under TAG, then lets the status view render the error state.
     */
    private fun showError(throwable: Throwable) {
        Log.e(TAG, "error", throwable)
        statusLayout.showError(throwable)
    }
}
