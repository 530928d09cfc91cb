/*
 * Shows a paged, pull-to-refresh list of coupons fetched through CouponPresenter, using a coupon
 * id plus store, amount and goods strings from the hosting activity's intent. onCreateView reads
 * those extras first. onActivityCreated then binds the adapter, requests the first page and
 * registers the load-more and refresh listeners. Every request goes through isDate, which reads
 * pageIndex. The listeners move pageIndex and the callbacks update pageCount, so these two fields
 * carry the paging state between them.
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
import com.c.tticar.common.base.eventbus.IEventBus
import com.c.tticar.common.okhttp.formvp.presenter.CouponPresenter
import com.c.tticar.common.views.recyleview.OnListLoadNextPageListener
import com.c.tticar.ui.mine.coupon.events.UserCouponEvents
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.fragment_shop_coupon_used.*

import org.greenrobot.eventbus.EventBus

class UserCouponFragment : BasePresenterFragment() , IEventBus{

    var couponId: Long = 0
    val couponPresenter= CouponPresenter(this)
    val noCouponAdapter= UserCouponAdapter("1",couponPresenter)
    /**
     * Both start at 1, so load-more only ends its indicator until a response raises pageCount.
     */
    var pageIndex=1
    var pageCount=1

    var sellStoreIds:String=""
    var sellStoreMoneys:String=""
    var couponCheckGoodsIds:String=""
    var type:String=""

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Missing extras leave their fields empty
        try{
            couponId= activity.intent.getLongExtra("couponId",0)
            couponCheckGoodsIds = activity.intent.getStringExtra("couponCheckGoodsIds") ?: ""
            type= activity.intent.getStringExtra("type") ?: ""
            sellStoreIds = activity.intent.getStringExtra("sellStoreIds") ?: ""
            sellStoreMoneys = activity.intent.getStringExtra("sellStoreMoneys") ?: ""
        }catch (e:Exception){

        }
        return inflater!!.inflate(R.layout.fragment_shop_coupon_used, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        noCouponAdapter.mContext = activity
        noCouponRecy.setLayoutManager(LinearLayoutManager(activity!!))
        noCouponRecy.setAdapter(noCouponAdapter)
        isDate()
        noCouponRecy.setNextPageListener(object : OnListLoadNextPageListener {
            override fun onLoadNextPage(view: View?) {
                // With pageCount 3, load-more fetches pages 2 and 3, and later attempts only
                // finish the indicator.
                if (pageIndex < pageCount) {
                    pageIndex++
                    isDate()
                } else {
                    noCouponRecy.finishLoadmore()
                }
            }
        })

        noCouponRecy.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                // Resetting to page 1 makes the success path clear the adapter before adding rows.
                pageIndex = 1
                isDate()
            }
        })

        noCouponRecy.showLoading()
    }

    fun isDate(){
        // Requests page pageIndex with a page size of 100; the first Consumer handles a response,
        // the second an error.
        couponPresenter.userCoupon(couponId,pageIndex,100, sellStoreIds ,sellStoreMoneys,couponCheckGoodsIds,0, Consumer {
            if(it.isSuccess){
                // Only an empty first page shows the empty state; an empty later page falls
                // through and appends nothing.
                if(it.result.pageList.list.isEmpty()&&pageIndex==1){
                    noCouponRecy.showEmpty("好穷啊,什么都没有!","coupon")
                }else{
                    noCouponRecy.finishLoading()
                    noCouponRecy.finishRefresh()
                    // This value is what the load-more listener compares pageIndex against.
                    pageCount=it.result.pageList.size
                    if(pageIndex==1) noCouponAdapter.list.clear()
                    noCouponAdapter.list.addAll(it.result.pageList.list)
                    noCouponAdapter.notifyDataSetChanged()
                    // Posts the response's abledNum and disabledNum to EventBus subscribers.
                    EventBus.getDefault().post(UserCouponEvents(it.result.abledNum,it.result.disabledNum))
                }
            }else{
                noCouponRecy.showEmpty(it.msg,"coupon")
            }
        },Consumer {
            // Undoes the load-more increment so the next attempt requests the same page; pageIndex
            // never drops below 1.
            if (pageIndex > 1) {
                pageIndex--
            }
            noCouponRecy.showError(it)
            Log.d("TAG","",it)
        })
    }
}
