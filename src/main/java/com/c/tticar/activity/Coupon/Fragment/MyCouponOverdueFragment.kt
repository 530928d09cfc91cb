/*
 * Shows a paged list of coupons in a refreshable recycler view, fetching each page through
 * CouponPresenter and feeding the results into NoCouponAdapter. onActivityCreated wires up the
 * list and starts the first load. Refresh resets to page one, and load-more advances pageIndex
 * while it is below pageCount; both go through loadData. On success, loadData replaces or appends
 * adapter items and posts three coupon counts on EventBus; on failure, it rolls back the page
 * number.
 */
package com.c.tticar.activity.Coupon.Fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.c.tticar.R
import com.c.tticar.activity.Coupon.Adapter.NoCouponAdapter
import com.c.tticar.common.base.BasePresenterFragment
import com.c.tticar.common.okhttp.formvp.presenter.CouponPresenter
import com.c.tticar.common.views.recyleview.OnListLoadNextPageListener
import com.c.tticar.ui.mine.coupon.events.TitleCouponEvents
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fragment_my_coupon_overdue.view.*
import org.greenrobot.eventbus.EventBus

class MyCouponOverdueFragment : BasePresenterFragment() {

    val couponPresenter: CouponPresenter = CouponPresenter(this)

    val noCouponAdapter: NoCouponAdapter = NoCouponAdapter("2")

    /**
     * Current page, starting at 1; refresh resets it to 1 and a failed load undoes the last
     * increment.
     */
    var pageIndex: Int = 1

    /**
     * Set from the response's pageList.size, and load-more only fetches while pageIndex is below
     * it.
     */
    var pageCount: Int = 1

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater!!.inflate(R.layout.fragment_my_coupon_overdue, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The adapter is created with the fragment, before any activity is attached, so its
        // context is assigned here.
        noCouponAdapter.mContext = activity

        view.noCouponRecy.setLayoutManager(LinearLayoutManager(activity!!))
        view.noCouponRecy.setAdapter(noCouponAdapter)

        view.noCouponRecy.setNextPageListener(object : OnListLoadNextPageListener {
            override fun onLoadNextPage(loadMoreView: View) {
                // For example, with pageIndex 2 and pageCount 3 this loads page 3; at 3 it only
                // stops the load-more indicator.
                if (pageIndex < pageCount) {
                    pageIndex++
                    loadData()
                } else {
                    view.noCouponRecy.finishLoadmore()
                }
            }
        })

        view.noCouponRecy.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1

                loadData()
            }
        })

        view.noCouponRecy.showLoading()

        loadData()
    }


    fun loadData() {
        couponPresenter.MyQueryCoupon(pageIndex, "1", Consumer { request ->
            if (request.isSuccess) {
                pageCount = Integer.valueOf(request.result.pageList.size)

                // An empty result shows the empty view only on page one; an empty later page still
                // falls through and notifies the adapter.
                if (request.result.pageList.list.isEmpty() && pageIndex == 1) {
                    view.noCouponRecy.showEmpty("好穷啊,什么都没有!", "coupon")
                } else {
                    view.noCouponRecy.finishLoading()
                    view.noCouponRecy.finishRefresh()

                    // Page one replaces the list so a refresh does not duplicate items, while
                    // later pages append.
                    if (pageIndex == 1) {
                        noCouponAdapter.list.clear()
                    }

                    noCouponAdapter.list.addAll(request.result.pageList.list)
                    noCouponAdapter.notifyDataSetChanged()

                    EventBus.getDefault().post(TitleCouponEvents(request.result.expireNum.toString(), request.result.unUseNum.toString(), request.result.usedNum.toString()))
                }
            } else {
                view.noCouponRecy.showEmpty(request.msg, "coupon")
            }

        }, Consumer {
            // Undoes the load-more increment so the next attempt retries the same page, and never
            // drops below page 1.
            if (pageIndex > 1) {
                pageIndex--
            }
            view.noCouponRecy.showError(it)
            Log.d("TAG", "", it)
        })

    }
}
