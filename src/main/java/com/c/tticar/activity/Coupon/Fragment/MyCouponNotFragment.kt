/*
 * Shows a paged, pull-to-refresh list of the user's coupons and lets the user select and delete
 * several at once. loadData fetches one page through CouponPresenter. It replaces the list on page
 * 1 or appends on later pages, then stores the three counts and posts them as a TitleCouponEvents.
 * A CouponEvents event switches the adapter into selection mode and shows the delete bar. The
 * select-all toggle, per-item clicks and the hide button keep the clock flag, the check image and
 * each item's click flag in step. Deleting builds a comma-separated id string from the selected
 * items, asks for confirmation, and isDel then drops those items locally and lowers unUseNum.
 */
package com.c.tticar.activity.Coupon.Fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.c.tticar.R
import com.c.tticar.activity.Coupon.Adapter.NoCouponAdapter
import com.c.tticar.common.base.BasePresenterFragment
import com.c.tticar.common.base.eventbus.IEventBus
import com.c.tticar.common.entity.responses.BaseResponse
import com.c.tticar.common.entity.responses.coupon.MyCoupon
import com.c.tticar.common.okhttp.formvp.presenter.CouponPresenter
import com.c.tticar.common.utils.AlertDialogUtil
import com.c.tticar.common.utils.ToastUtil
import com.c.tticar.common.views.recyleview.OnListLoadNextPageListener
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView
import com.c.tticar.ui.mine.coupon.ClickInterface
import com.c.tticar.ui.mine.coupon.events.CouponEvents
import com.c.tticar.ui.mine.coupon.events.TitleCouponEvents
import com.c.tticar.ui.shopcart.interfaces.ShopCartUpdateInterface
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.umeng.analytics.MobclickAgent

import io.reactivex.functions.Consumer

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MyCouponNotFragment : BasePresenterFragment(), IEventBus {
    /**
     * Mirrors the select-all checkbox; it is set when the user toggles select-all on or when
     * clicks finds every item selected.
     */
    var clock=false
    /**
     * The three counts come from the last successful load, and isDel lowers unUseNum locally
     * before reposting all three.
     */
    var expireNum=0
    var unUseNum=0
    var userNum=0
    val couponPresenter = CouponPresenter(this)
    val noCouponAdapter = NoCouponAdapter("1")
    var pageIndex = 1
    /**
     * Load-more only fetches while pageIndex < pageCount, so before the first response no next
     * page is requested.
     */
    var pageCount = 1
    var ids = ""
    /*@return 返回一个view*/
    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater!!.inflate(R.layout.fragment_my_coupon_not, container, false)


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        noCouponAdapter.mContext = activity
        // Hiding the delete bar leaves selection mode and clears every item's click flag, so the
        // next entry starts with nothing selected.
        view.findViewById<TextView>(R.id.coupon_btn_hide).setOnClickListener {
            view.findViewById<RelativeLayout>(R.id.rel_del_coupon).visibility = View.GONE
            noCouponAdapter.tag = false
            view.findViewById<ImageView>(R.id.chock_image).setBackgroundResource(R.mipmap.ic_uncheck)
            clock =false
            Selected(false)
        }
        //获取显示用户优惠卷的列表
        view.findViewById<PullRecyclerViewWithStatusView>(R.id.noCouponRecy).setLayoutManager(LinearLayoutManager(activity!!))
        view.findViewById<PullRecyclerViewWithStatusView>(R.id.noCouponRecy).setAdapter(noCouponAdapter)
        // Example: pageIndex 1 and pageCount 3 fetches page 2, while at pageIndex 3 only the
        // load-more footer is closed.
        view.findViewById<PullRecyclerViewWithStatusView>(R.id.noCouponRecy).setNextPageListener(object : OnListLoadNextPageListener {
            override fun onLoadNextPage(v: View?) {
                if (pageIndex < pageCount) {
                    pageIndex++
                    loadData()
                } else {
                    view.findViewById<PullRecyclerViewWithStatusView>(R.id.noCouponRecy).finishLoadmore()
                }
            }

        })
        view.findViewById<PullRecyclerViewWithStatusView>(R.id.noCouponRecy).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout?) {
                // Resetting to page 1 makes loadData clear the list before adding, so a refresh
                // replaces rather than appends.
                pageIndex = 1
                loadData()
            }

        })

        // The loading view stays up until loadData's success path calls finishLoading or shows the
        // empty view.
        view.findViewById<PullRecyclerViewWithStatusView>(R.id.noCouponRecy).showLoading()
        loadData()
        view.findViewById<RelativeLayout>(R.id.chock_rel).setOnClickListener {
            if (clock) {
                view.findViewById<ImageView>(R.id.chock_image).setBackgroundResource(R.mipmap.ic_uncheck)
                clock =false
                Selected(false)
            } else {
                view.findViewById<ImageView>(R.id.chock_image).setBackgroundResource(R.mipmap.ic_check)
                clock =true
                Selected(true)
            }
        }
        // The adapter calls back after an item's selection changes, so the select-all state is
        // recomputed each time.
        noCouponAdapter.clickdel(object : ClickInterface {
            override fun click() {
                clicks()
            }
        })
        view.findViewById<TextView>(R.id.coupon_btn_del).setOnClickListener {
            MobclickAgent.onEvent(this@MyCouponNotFragment.activity, "coupon_click_del")
            ids = ""
            // Example: with items a and c selected, ids becomes "a,c," including the trailing
            // comma, and with none selected the string stays empty and a toast is shown instead.
            for (i in 0..noCouponAdapter.list.size - 1) {
                if (noCouponAdapter.list[i].click) {
                    ids += noCouponAdapter.list[i].couponUseId + ","
                }
            }
            if (!TextUtils.isEmpty(ids)) {
                // isDel runs only after the user confirms, and it ignores the strCount passed
                // back.
                AlertDialogUtil.showCartFalse(activity, "确认删除此优惠券", object : ShopCartUpdateInterface {
                    override fun onUpdateItem(strCount: String) {
                        isDel()
                    }
                })
            } else {
                ToastUtil.show("请选择要删除的优惠券")
            }

        }

    }

    /**
     * 删除一些用户的优惠卷
     */
    fun isDel() {
        val length = ids!!.length
        val s = ids!!.substring(0, length)

        couponPresenter.MyDelCoupon(s, Consumer<BaseResponse<String>> {
            if (it.isSuccess()) {
                // The survivors are collected in a copy, because removing from the adapter's list
                // while iterating it would throw.
                var listBeans = ArrayList<MyCoupon.PageListBean.ListBean>()
                for (i in noCouponAdapter.list) {
                    listBeans.add(i)
                }
                for (i in noCouponAdapter.list) {
                    if (i.click) {
                        // unUseNum drops once per deleted item, so 5 unused with 2 deleted posts
                        // 3.
                        unUseNum -= 1
                        listBeans.remove(i)
                    }
                }
                noCouponAdapter.list.clear()
                noCouponAdapter.list.addAll(listBeans)
                EventBus.getDefault().post(TitleCouponEvents(expireNum.toString(), unUseNum.toString(), userNum.toString()))
                noCouponAdapter.notifyDataSetChanged()
            } else {
                ToastUtil.show(it.getMsg())
            }
        }, Consumer<Throwable> {
            // A failed request is only logged, and the list and counts stay unchanged.
            Log.d("TAG", "", it)
        })

    }

    /**
     * 获取用户的优惠卷
     */
    fun loadData() {

        couponPresenter.MyQueryCoupon(pageIndex, "0", Consumer<BaseResponse<MyCoupon>> {
            if (it.isSuccess()) {
                // pageCount is taken from the result's pageList.size and bounds the load-more
                // check in onActivityCreated.
                pageCount = Integer.valueOf(it.getResult().pageList.size)
                // An empty first page shows the empty view, while an empty later page goes to the
                // else branch and adds nothing.
                if (it.getResult().pageList.list.isEmpty() && pageIndex == 1) {
                    view.findViewById<PullRecyclerViewWithStatusView>(R.id.noCouponRecy).showEmpty("好穷啊,什么都没有!", "coupon")
                } else {
                    view.findViewById<PullRecyclerViewWithStatusView>(R.id.noCouponRecy).finishLoading()
                    view.findViewById<PullRecyclerViewWithStatusView>(R.id.noCouponRecy).finishRefresh()
                    // Page 1 replaces the adapter contents and later pages append to them.
                    if (pageIndex == 1) {
                        noCouponAdapter.list.clear()
                    }
                    noCouponAdapter.list.addAll(it.getResult().pageList.list)
                    view.findViewById<ImageView>(R.id.chock_image).setBackgroundResource(R.mipmap.ic_uncheck)
                    // New data resets the select-all image and flag to unchecked.
                    clock =false
                    noCouponAdapter.notifyDataSetChanged()
                    expireNum=it.result.expireNum
                    unUseNum=it.result.unUseNum
                    userNum=it.result.usedNum
                    EventBus.getDefault().post(TitleCouponEvents(it.getResult().expireNum.toString(), it.getResult().unUseNum.toString(), it.getResult().usedNum.toString()))
                }
            } else {
                // A non-success response shows its message in the empty view, whatever the page.
                view.findViewById<PullRecyclerViewWithStatusView>(R.id.noCouponRecy).showEmpty(it.getMsg(), "coupon")
            }
        }, Consumer<Throwable> {
            // Rolling the page back lets the next load-more retry the same page, so if page 3
            // fails pageIndex returns to 2 and the next attempt asks for 3 again.
            if (pageIndex > 1) {
                pageIndex--
            }
            view.findViewById<PullRecyclerViewWithStatusView>(R.id.noCouponRecy).showError(it)
            Log.d("TAG", "", it)
        })
    }

    /**
     * 接收
     */
    @Subscribe
    fun onEvent(event: CouponEvents) {
        // Selection mode opens only when the list has items, and it resets clock without changing
        // the check image.
        if (noCouponAdapter.list.size > 0) {
            clock =false
            view.findViewById<RelativeLayout>(R.id.rel_del_coupon).visibility = View.VISIBLE
            noCouponAdapter.tag = true
            noCouponAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Counts the selected items and sets select-all only when every item is selected, so an empty
     * list (0 of 0) also counts as all selected.
     */
    fun clicks() {
        var count = 0
        for (i in 0..noCouponAdapter.list.size - 1) {
            if (noCouponAdapter.list[i].click) {
                count++
                ids += noCouponAdapter.list[i].couponUseId
            }
        }
        if (count == noCouponAdapter.list.size) {
            clock =true
            view.findViewById<ImageView>(R.id.chock_image).setBackgroundResource(R.mipmap.ic_check)
        } else {
            clock =false
            view.findViewById<ImageView>(R.id.chock_image).setBackgroundResource(R.mipmap.ic_uncheck)
        }
    }


    /**
     * Sets every item's click flag to b and redraws, and is used by both the select-all toggle and
     * the hide button.
     */
    fun Selected(b: Boolean) {
        for (i in 0..noCouponAdapter.list.size - 1) {
            noCouponAdapter.list[i].click = b
        }
        noCouponAdapter.notifyDataSetChanged()
    }
}
