/*
 * Shows goods that can get after-sale service in a paged pull-to-refresh list. initView binds the
 * adapter, shows the loading state and requests page 1. Reaching the list end raises index and
 * requests the next page, until index reaches pageCount. getAfterGoodsList asks the presenter for
 * page index with size 10, replaces the adapter list on page 1 and appends on later pages. On
 * failure it steps index back so that page is requested again.
 */
package com.c.tticar.ui.order.aftersale

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.widget.RelativeLayout

import com.c.tticar.R
import com.c.tticar.activity.RefundAndAfterSale.adapter.ApplyAfterSalAdapter
import com.c.tticar.common.base.BasePresenterActivity
import com.c.tticar.common.okhttp.formvp.presenter.CustomerDeatilsPresenter
import com.c.tticar.common.utils.ToastUtil
import com.c.tticar.common.utils.WindowsUtil
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView

import io.reactivex.functions.Consumer

/**
 * 申请售后
 */
class ApplyAfterSaleActivity : BasePresenterActivity() {
    val topBack by lazy { findViewById<RelativeLayout>(R.id.top_back) }
    val swipe_recycler_view by lazy { findViewById<PullRecyclerViewWithStatusView>(R.id.swipe_recycler_view) }
    var applyAfterSalAdapter = ApplyAfterSalAdapter(this)
    /**
     * index is the 1-based page last requested. pageCount stays 0 until the first non-empty reply,
     * so a load-more before then only stops the indicator.
     */
    var index = 1
    var pageCount = 0

    /**
     * 用户模块类
     */
    var customerDeatilsPresenter: CustomerDeatilsPresenter = CustomerDeatilsPresenter(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apply_after_sale)
        WindowsUtil.setTitleCompat(this, "退货/售后")
        initView()
        topBack.setOnClickListener {
            finish()
        }


    }

    private fun initView() {
        swipe_recycler_view.setLayoutManager(LinearLayoutManager(this))
        swipe_recycler_view.setAdapter(applyAfterSalAdapter)
        swipe_recycler_view.showLoading()
        getAfterGoodsList()
        // Pull-to-refresh only stops the indicators; it neither resets index nor requests data
        // again.
        swipe_recycler_view.setOnRefreshListener {
            swipe_recycler_view.finishLoading()
            swipe_recycler_view.finishRefresh()
        }
        swipe_recycler_view.setNextPageListener {
            // Load-more is ignored while a refresh is running. Example: with index 2 and pageCount
            // 3, index becomes 3 and page 3 is fetched; the next call fails 3 < 3 and stops
            // loading.
            if (!swipe_recycler_view.isSwipeLayoutRefreshing) {
                if (index < pageCount) {
                    index += 1
                    getAfterGoodsList()

                } else {
                    swipe_recycler_view.finishLoadmore()

                }
            }
        }

    }

    fun getAfterGoodsList() {
        // The page number is sent as a string and the page size is fixed at 10.
        customerDeatilsPresenter.applyAfter("" + index, "10", Consumer { request ->
            if (request!!.isSuccess) {
                var result = request.result;
                if (result!!.list.isNotEmpty()){
                    // pageCount comes from result.size and is compared against index as a count of
                    // pages.
                    pageCount=request.result!!.size
                    // Clearing on page 1 makes a fresh first load replace the old rows rather than
                    // duplicate them.
                    if (index == 1) {
                        applyAfterSalAdapter.list.clear()
                    }
                    applyAfterSalAdapter!!.list.addAll(request.result!!.list)
                    applyAfterSalAdapter.notifyDataSetChanged()
                    swipe_recycler_view.finishLoading()
                    swipe_recycler_view.finishRefresh()
                } else {
                    // An empty list on any page, not just the first, switches the view to its
                    // empty state.
                    swipe_recycler_view.showEmpty("真替你捉急，还不行动～","order")
                }

            } else {
                // Rolling index back means the next load-more asks for the failed page again; page
                // 1 is never lowered below 1.
                if (index > 1) {
                    index -= 1
                }
                ToastUtil.show(this, request!!.msg)
                swipe_recycler_view.finishLoading()
                swipe_recycler_view.finishRefresh()
            }
        }, Consumer {
            if (index > 1) {
                index -= 1
            }
            Log.d("TAG", "", it)
            // A request error replaces the list with the view's error state.
            swipe_recycler_view.showError(it)
        })

    }

    companion object {
        @JvmStatic
        fun open(mContext: Context) {
            val intent = Intent(mContext, ApplyAfterSaleActivity::class.java)
            mContext.startActivity(intent)
        }
    }
}
