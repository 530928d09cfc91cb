/*
 * Lists coupons for a store and goods item given in the fragment arguments, with pull-to-refresh
 * and load-more paging. onCreate reads the arguments. onActivityCreated runs initViews to bind the
 * adapter and listeners, then runs loadData for the first page, and both listeners call loadData
 * again later. pageNumber and pageCount are shared by the listeners and the response callbacks,
 * which replace the list on page 1 and append to it on later pages.
 */
package com.c.tticar.activity.Coupon.Fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.c.tticar.R
import com.c.tticar.activity.Coupon.Adapter.QuerCouponAdapter
import com.c.tticar.common.base.BasePresenterFragment
import com.c.tticar.common.okhttp.formvp.presenter.CouponPresenter
import com.c.tticar.common.views.recyleview.OnListLoadNextPageListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.fragment_query_coupon.view.*

class QueryCouponFragment : BasePresenterFragment() {

    val couponPresenter = CouponPresenter(this)
    val querCouponAdapter: QuerCouponAdapter = QuerCouponAdapter(couponPresenter)
    // Both fields start as empty strings but become null if the bundle lacks the key, since
    // Bundle.getString returns null for a missing key.
    var storeId: String? = ""
    var goodId: String? = ""
    var pageNumber = 1
    // Holds the response's result.size, used as the last page number. Starting at 1 blocks
    // load-more until a response arrives.
    var pageCount = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            storeId = bundle.getString("storeId")
            goodId = bundle.getString("goodId")
        }
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater!!.inflate(R.layout.fragment_query_coupon, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initViews must run first so the adapter and listeners are in place before loadData's
        // response is handled.
        initViews()
        loadData()
    }

    fun initViews() {
        querCouponAdapter.mContext=currentActivity
        view.swipe_recycler_view_coupon.layoutManager = LinearLayoutManager(context)
        view.swipe_recycler_view_coupon.adapter = querCouponAdapter

        view.swipe_recycler_view_coupon.setNextPageListener(object : OnListLoadNextPageListener {
            override fun onLoadNextPage(view: View?) {
                // Example: with pageCount 2, one load-more requests page 2. The next one only
                // finishes the spinner.
                if (pageNumber < pageCount) {
                    pageNumber++
                    loadData()
                }else{
                    getView().swipe_recycler_view_coupon.finishLoadmore()
                }
            }
        })

        view.swipe_recycler_view_coupon.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNumber=1
                loadData()
            }
        })

        view.swipe_recycler_view_coupon.showLoading()
    }

    fun loadData() {
        // Only storeId is replaced with an empty string before the call. goodId is passed on even
        // when it is null.
        if (storeId==null){
            storeId=""
        }
        couponPresenter.loadQueryCoupon(storeId,goodId,pageNumber, Consumer {  response ->
            if (response.isSuccess){
                // Set before the empty check, so an empty first page still updates the page total.
                pageCount=response.result.size
                if (response.result.list.isEmpty()&&pageNumber==1){
                    view.swipe_recycler_view_coupon.showEmpty("好穷啊,什么都没有!","coupon")
                }else{
                    // On a refresh pageNumber is 1, so the old rows are dropped before the new
                    // page is added.
                    if (pageNumber==1){
                        querCouponAdapter.list.clear()
                    }
                    querCouponAdapter.list.addAll(response.result.list)
                    querCouponAdapter.notifyDataSetChanged()
                    view.swipe_recycler_view_coupon.finishLoading()
                    view.swipe_recycler_view_coupon.finishRefresh()
                }
            }else{
                view.swipe_recycler_view_coupon.showEmpty(response.msg,"coupon")
            }
        }, Consumer {
            // Rolls back a failed load-more step so the same page is requested next time.
            // pageNumber never drops below 1.
            if (pageNumber > 1) {
                pageNumber--
            }
            showError(it)
        })
    }


    // Switches the list to its error state and logs the throwable at error level.
    private fun showError(throwable: Throwable) {
        view.swipe_recycler_view_coupon.showError(throwable)
        Log.e(TAG, "error", throwable)
    }
}
