/*
 * Shows a paged, pull-to-refresh list of coupons for the order context carried in the host
 * activity's intent. onCreateView copies the intent extras into fields. onActivityCreated binds
 * the adapter and listeners and starts the first request. isDate then sends every page request
 * using those fields. pageIndex and pageCount are shared by the load-more and refresh listeners
 * and the response callbacks, which decide whether to replace rows or append them.
 */
package com.c.tticar.activity.Coupon.Fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.c.tticar.R
import com.c.tticar.activity.Coupon.Adapter.UserCouponAdapter
import com.c.tticar.common.base.BasePresenterFragment
import com.c.tticar.common.okhttp.formvp.presenter.CouponPresenter
import com.c.tticar.common.views.recyleview.OnListLoadNextPageListener
import com.c.tticar.ui.mine.coupon.events.UserCouponEvents
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.fragment_shop_coupon_used.view.*

import org.greenrobot.eventbus.EventBus

class NoUserCouponFragment : BasePresenterFragment() {
    /**
     * pageIndex is 1-based. Refresh resets it to 1, load-more advances it, and a failed request
     * steps it back.
     */
    var pageIndex = 1
    var sellStoreIds=""
    var couponCheckGoodsIds=""
    var sellStoreMoneys=""
    var type=""
    /**
     * Filled from the response's pageList.size and compared with pageIndex as the page total. It
     * starts at 1, so load-more does nothing until a successful non-empty response arrives.
     */
    var pageCount = 1
    val couponPresenter = CouponPresenter(this)
    val noCouponAdapter = UserCouponAdapter("2", couponPresenter)
    /**
     * Stays 0 when the extra is absent, because getLongExtra falls back to 0.
     */
    var couponId:Long=0L

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Each extra is read on its own, and a missing one leaves its field as an empty string
        // while the others still keep what they read.
        try {
            couponId=activity!!.intent.getLongExtra("couponId",0)
            couponCheckGoodsIds=activity!!.intent.getStringExtra("couponCheckGoodsIds") ?: ""
            type=activity!!.intent.getStringExtra("type") ?: ""
            sellStoreIds=activity!!.intent.getStringExtra("sellStoreIds") ?: ""
            sellStoreMoneys=activity!!.intent.getStringExtra("sellStoreMoneys") ?: ""
        }catch (e:Exception){

        }

        return inflater!!.inflate(R.layout.fragment_shop_coupon_used, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter receives its context here, before any response can fill its list.
        noCouponAdapter.mContext = activity
        view.noCouponRecy.layoutManager = LinearLayoutManager(activity!!)
        view.noCouponRecy.adapter = noCouponAdapter

        isDate()

        view.noCouponRecy.setNextPageListener(object : OnListLoadNextPageListener {
            override fun onLoadNextPage(view: View?) {
                // Example: with pageCount 3, pages 2 and 3 are requested. Once pageIndex reaches
                // 3, the call only ends the load-more spinner.
                if (pageIndex < pageCount) {
                    pageIndex++
                    isDate()
                }else{
                    getView().noCouponRecy.finishLoadmore()
                }
            }
        })

        view.noCouponRecy.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes isDate clear the adapter list before adding the fresh rows,
                // instead of appending them.
                pageIndex=1
                isDate()
            }
        })

        view.noCouponRecy.showLoading()
    }

    fun isDate(){
        // Sends the current pageIndex with a fixed page size of 100 and the stored extras. The
        // first Consumer handles a parsed response and the second handles a thrown error.
        couponPresenter.userCoupon(couponId, pageIndex, 100, sellStoreIds, sellStoreMoneys, couponCheckGoodsIds, 1,
                Consumer { requset  ->
                    if (requset!!.isSuccess) {
                        // Only an empty first page shows the empty state. An empty later page
                        // falls through to the else branch and appends nothing.
                        if (requset.result.pageList.list.isEmpty() && pageIndex == 1) {
                            getView().noCouponRecy.showEmpty("好穷啊,什么都没有!", "coupon")
                        } else {
                            getView().noCouponRecy.finishLoading()
                            getView().noCouponRecy.finishRefresh()
                            // Set only in this branch, so an empty first page leaves the previous
                            // total in place.
                            pageCount = requset.result.pageList.size

                            if (pageIndex == 1) {
                                noCouponAdapter.list.clear()
                            }
                            noCouponAdapter.list.addAll(requset.result.pageList.list)
                            noCouponAdapter.notifyDataSetChanged()
                            // Posts the usable and unusable counts from each successful response
                            // to EventBus subscribers. The rows themselves are not sent.
                            EventBus.getDefault().post(UserCouponEvents(requset.result.abledNum, requset.result.disabledNum))
                        }
                    } else {
                        getView().noCouponRecy.showEmpty(requset.msg, "coupon")

                    }
                }, Consumer { t:Throwable ->
            if (pageIndex > 1) {
                // Undoes the load-more increment so the next scroll retries the same page. For
                // example, a failed request for page 2 leaves pageIndex at 1.
                pageIndex--
            }
            getView().noCouponRecy.showError(t)
            Log.d("TAG", "", t)
        })
    }
}
