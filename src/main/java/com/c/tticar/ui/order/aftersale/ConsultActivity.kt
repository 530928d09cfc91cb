/*
 * Shows the consultation history for one returns record. open() starts the screen with the returns
 * id as an intent extra, and onCreate reads it back. onCreate then attaches a vertical list with
 * ConsultAdapter, shows a loading state and asks the presenter for the records. On success the
 * adapter's list is replaced with the response result and redrawn. On failure the error state is
 * shown and the error is logged.
 */
package com.c.tticar.ui.order.aftersale

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.c.tticar.R
import com.c.tticar.common.base.BasePresenterActivity
import com.c.tticar.common.okhttp.formvp.presenter.CustomerDeatilsPresenter
import com.c.tticar.common.views.swipe.SwipeRecyclerViewWithStatusView
import com.c.tticar.ui.order.aftersale.adapter.ConsultAdapter

import io.reactivex.functions.Consumer

/**
 * 协商历史
 */
class ConsultActivity : BasePresenterActivity() {

    var consultAdapter = ConsultAdapter(this, fragmentManager)

    val top_title by lazy { findViewById<View>(R.id.top_title) as TextView }
    val top_back by lazy { findViewById<View>(R.id.top_back) as RelativeLayout }
    val swipeRecyclerViewWithStatusView by lazy { findViewById<View>(R.id.swipeRecyclerViewWithStatusView) as SwipeRecyclerViewWithStatusView }
    var customerDeatilsPresenter = CustomerDeatilsPresenter(this)

    companion object {
        @JvmStatic
        fun open(mContext: Context, returnsId: String) {
            val intent = Intent(mContext, ConsultActivity::class.java)

            // The key "returnsId" must match the one read in onCreate, or the request gets a null
            // id.
            intent.putExtra("returnsId", returnsId)
            mContext.startActivity(intent)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_consult)
        top_title.text = "协商历史"
        top_back.setOnClickListener { finish() }
        var linearLayoutManager = LinearLayoutManager(this)
        swipeRecyclerViewWithStatusView.setLayoutManager(linearLayoutManager)

        swipeRecyclerViewWithStatusView.setAdapter(consultAdapter)
        // Loading is shown before the request starts, and both callbacks below call finishLoading.
        swipeRecyclerViewWithStatusView.showLoading()
        var returnsId = intent.getStringExtra("returnsId")

        customerDeatilsPresenter.consult(returnsId, Consumer {

            swipeRecyclerViewWithStatusView.finishLoading()
            // Replaces the whole list rather than appending, so each response shows only its own
            // records.
            consultAdapter.list = it.result
            consultAdapter.notifyDataSetChanged()
        }, Consumer { swipeRecyclerViewWithStatusView.showError(it);swipeRecyclerViewWithStatusView.finishLoading();Log.e(TAG, "error", it); })
    }
}
