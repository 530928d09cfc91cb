/*
 * Shows a paged list of car-owner orders for one order type, with pull-to-refresh,
 * scroll-to-load-more and a per-order notify action. onActivityCreated reads the type from the
 * arguments, wires the adapter and list view, then starts the first load. loadData requests page
 * pageNumber from CarOwnerOrderPresenter, and its callback either fills the adapter or switches
 * the status view to empty or error. The next-page listener, refresh and the error callback all
 * change pageNumber and pageCount, so these two fields steer every request.
 */
package com.c.tticar.ui.order.myorder.carowner

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.c.tticar.R
import com.c.tticar.common.base.BasePresenterFragment
import com.c.tticar.common.entity.responses.BaseResponse
import com.c.tticar.common.entity.responses.logistic.CarOwnerOrderResponse
import com.c.tticar.common.okhttp.formvp.presenter.CarOwnerOrderPresenter
import com.c.tticar.common.utils.ToastUtil
import com.c.tticar.common.views.recyleview.OnListLoadNextPageListener
import com.c.tticar.common.views.swipe.SwipeRecyclerViewWithStatusView
import com.c.tticarc.cservice.CBaseReponseBody
import com.c.tticarc.mvp.CBasePresenterView
import com.c.tticarc.mvp.presenter.CCarOwnerNotifyPresenter

import io.reactivex.functions.Consumer

class CarOwnerOrderFragment: BasePresenterFragment(),CarOwnerOrderAdapter.CarOwnerOrderOnClickLisenter,CBasePresenterView{
    var carOwnerOrderAdapter = CarOwnerOrderAdapter()
    var carOwnerOrderPresenter = CarOwnerOrderPresenter(this)
    var cCarOwnerNotifyPresenter = CCarOwnerNotifyPresenter(this)
    /**
     * Stays -1 until onActivityCreated reads the "ordertype" argument, and is then sent as
     * orderStatus with every request.
     */
    var type = -1
    var pageCount = 0
    var pageNumber = 0 //当前页数

    /**
     * Builds a separate fragment and stores orderType under the same "ordertype" key that
     * onActivityCreated reads; the instance it is called on is left unchanged.
     */
    fun newInstance(orderType: Int): Fragment {
        val f = CarOwnerOrderFragment()
        val b = Bundle()
        b.putInt("ordertype", orderType)
        f.setArguments(b)
        return f
    }

    override fun onCreateView(
            inflater: LayoutInflater?,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        return inflater!!.inflate(R.layout.fragment_car_owner_order, null);
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        type = arguments.getInt("ordertype")
        carOwnerOrderAdapter.setcarOwnerOrderOnClickLisenter(this)
        initView()
        loadData(type)
        // The loading state stays until the load callback calls finishLoading, showEmpty or
        // showError.
        view.findViewById<SwipeRecyclerViewWithStatusView>(R.id.swipe_recycler_view).showLoading()
    }

    fun initView() {
        var layoutManager = LinearLayoutManager(currentActivity)
        view.findViewById<SwipeRecyclerViewWithStatusView>(R.id.swipe_recycler_view).layoutManager = layoutManager
        view.findViewById<SwipeRecyclerViewWithStatusView>(R.id.swipe_recycler_view).adapter = carOwnerOrderAdapter
        view.findViewById<SwipeRecyclerViewWithStatusView>(R.id.swipe_recycler_view).setNextPageListener(object : OnListLoadNextPageListener {
            override fun onLoadNextPage(view: View?) {
                // pageCount holds the size of the last page's list, not a page total. Paging goes on
                // while the last page had orders. After an empty page the next scroll shows the end
                // footer.
                if (pageCount > 0) {
                    pageNumber++
                    carOwnerOrderAdapter.showLoadingMore()
                    loadData(type)
                } else {
                    carOwnerOrderAdapter.showEndPage()
                }
            }
        })
        view.findViewById<SwipeRecyclerViewWithStatusView>(R.id.swipe_recycler_view).setOnRefreshListener(object :
                android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                refresh()
            }

        })
    }

    /**
     * Results come back through the Consumer callbacks, and each callback acts on the current
     * pageNumber. Page 0 replaces the list, while later pages are appended.
     */
    fun loadData(type : Int) {
        carOwnerOrderPresenter.loadCarOwnerOrder(pageNum = pageNumber,orderStatus=type, onLoad = Consumer { response: BaseResponse<CarOwnerOrderResponse> ->
            view.findViewById<SwipeRecyclerViewWithStatusView>(R.id.swipe_recycler_view).finishRefresh()
            if (response.isSuccess) {
                if (response.result.pageList != null) {
                    pageCount = response.result.pageList.list.size
                    // Only an empty first page shows the empty view. An empty later page, for
                    // example page 2 with 0 items, leaves the adapter as it is and sets pageCount
                    // to 0, so the next scroll shows the end footer.
                    if (response.result.pageList.list.isEmpty() && pageNumber == 0) {
                        view.findViewById<SwipeRecyclerViewWithStatusView>(R.id.swipe_recycler_view).showEmpty("空空如也，请返回重试")
                    } else {
                        view.findViewById<SwipeRecyclerViewWithStatusView>(R.id.swipe_recycler_view).finishLoading()
                        // Clearing on page 0 makes a refresh replace the old rows instead of
                        // appending a duplicate copy of them.
                        if (pageNumber == 0) {
                            carOwnerOrderAdapter.clear()
                        }
                        carOwnerOrderAdapter.addDto(carOwnerOrderList = response.result.pageList.list)
                        carOwnerOrderAdapter.notifyDataSetChanged()
                    }
                }else{//列表结构体为空 也代表无数据
                    view.findViewById<SwipeRecyclerViewWithStatusView>(R.id.swipe_recycler_view).showEmpty("空空如也，请返回重试")
                }
            } else {
                view.findViewById<SwipeRecyclerViewWithStatusView>(R.id.swipe_recycler_view).showEmpty(response.msg)
            }
        }, onError = Consumer {
            // Undoes the increment made in onLoadNextPage so the failed page is asked for again.
            // For example, a failure at page 3 drops back to 2, and the next scroll requests 3.
            // The guard keeps a failed first page at 0.
            if (pageNumber > 0) {
                pageNumber--
            }
            showError(it)
        })
    }
    private fun showError(throwable: Throwable) {
        view.findViewById<SwipeRecyclerViewWithStatusView>(R.id.swipe_recycler_view).showError(throwable)
        Log.e(TAG, "error", throwable)
    }

    /**
     * pageCount is not reset here; the response overwrites it.
     */
    fun refresh() {
        pageNumber = 0
        loadData(type)
    }
    /**
     * Sends the order number through CCarOwnerNotifyPresenter. A toast appears only when the
     * result is true, and a false result gives no feedback. On failure, showError puts the whole
     * list into its error state.
     */
    override fun addCarOwnerOrderOnClickLisenter(orderNo: String) {
        cCarOwnerNotifyPresenter.getVipTypeList(orderNo, Consumer { response: CBaseReponseBody<Boolean> ->
            if (response.getResult()) {
                ToastUtil.show("提示：到货提醒已成功发送！")
            }
        }, onError =Consumer { showError(it)})
    }
}
