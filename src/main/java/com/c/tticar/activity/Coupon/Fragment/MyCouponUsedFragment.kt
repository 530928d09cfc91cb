/*
 * Shows a paged list of the user's coupons fetched with status "2" and lets the user pick some and
 * delete them. onActivityCreated wires the list, its paging and refresh, the select-all toggle and
 * the delete button, then starts the first loadData. An incoming UCouponEvents turns on edit mode:
 * it shows the delete bar and sets the adapter's tag flag. Each row's click flag is the selection
 * state, and clicks and Selected keep the select-all icon and the clock flag in step with it. The
 * delete button turns the flagged rows into a comma-joined id string, which isDel sends before
 * loadData reloads page 1.
 */
package com.c.tticar.activity.Coupon.Fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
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
import com.c.tticar.common.entity.responses.coupon.MyCoupon
import com.c.tticar.common.okhttp.formvp.presenter.CouponPresenter
import com.c.tticar.common.utils.AlertDialogUtil
import com.c.tticar.common.utils.ToastUtil
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView
import com.c.tticar.ui.mine.coupon.ClickInterface
import com.c.tticar.ui.mine.coupon.events.TitleCouponEvents
import com.c.tticar.ui.mine.coupon.events.UCouponEvents
import com.c.tticar.ui.shopcart.interfaces.ShopCartUpdateInterface
import com.umeng.analytics.MobclickAgent

import io.reactivex.functions.Consumer

import android.text.TextUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MyCouponUsedFragment : BasePresenterFragment(), IEventBus {
    /**
     * The three counters mirror the totals from the last successful query and are posted as a
     * TitleCouponEvents whenever they change.
     */
    var expireNum: Int = 0
    var unUseNum: Int = 0
    var userNum: Int = 0
    /**
     * pageIndex starts at 1 and is the page the next loadData asks for; pageCount is the bound the
     * next-page listener checks it against.
     */
    var pageIndex: Int = 1
    var pageCount = 1
    /**
     * Holds coupon ids each followed by a comma, for example "12,34,", and is rebuilt from the
     * flagged rows before every delete.
     */
    var ids = ""
    val noCouponAdapter: NoCouponAdapter = NoCouponAdapter("3")
    val couponPresenter: CouponPresenter = CouponPresenter(this)
    /**
     * True while the select-all icon shows checked, so a tap on chock_rel knows which way to flip.
     */
    var clock = false
    override fun onCreateView(
            inflater: LayoutInflater?,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater!!.inflate(R.layout.fragment_my_coupon_used, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        noCouponAdapter.mContext = activity
        requireView().findViewById<TextView>(R.id.coupon_btn_hide).setOnClickListener {
            // Leaving edit mode hides the delete bar, sets the adapter's tag to false and clears
            // every row's selection, so no hidden rows stay flagged.
            requireView().findViewById<RelativeLayout>(R.id.rel_del_coupon).visibility = View.GONE
            noCouponAdapter.tag = false
            requireView().findViewById<ImageView>(R.id.chock_image).setBackgroundResource(R.mipmap.ic_uncheck)
            clock = false
            Selected(false)
        }
        requireView().findViewById<PullRecyclerViewWithStatusView>(R.id.noCouponRecy).apply {
            setLayoutManager(LinearLayoutManager(activity!!))
        }
        requireView().findViewById<PullRecyclerViewWithStatusView>(R.id.noCouponRecy).setAdapter(noCouponAdapter)
        requireView().findViewById<PullRecyclerViewWithStatusView>(R.id.noCouponRecy).setNextPageListener {
            // More pages are requested only while pageIndex is below pageCount. Otherwise the
            // load-more spinner is stopped at once so it does not hang.
            if (pageIndex < pageCount) {
                pageIndex += 1
                loadData()
            } else {
                requireView().findViewById<PullRecyclerViewWithStatusView>(R.id.noCouponRecy).finishLoadmore()
            }

        }
        requireView().findViewById<PullRecyclerViewWithStatusView>(R.id.noCouponRecy).setOnRefreshListener {
            // A refresh resets to page 1, and loadData clears the old rows before adding the new
            // ones.
            pageIndex = 1
            loadData()
        }
        requireView().findViewById<PullRecyclerViewWithStatusView>(R.id.noCouponRecy).showLoading()
        loadData()
        requireView().findViewById<RelativeLayout>(R.id.chock_rel).setOnClickListener {
            if (clock) {
                requireView().findViewById<ImageView>(R.id.chock_image).setBackgroundResource(R.mipmap.ic_uncheck)
                clock = false
                Selected(false)
            } else {
                requireView().findViewById<ImageView>(R.id.chock_image).setBackgroundResource(R.mipmap.ic_check)
                clock = true
                Selected(true)
            }
        }
        // After each row tap the adapter calls back here, so the select-all icon is re-checked
        // against the new selection.
        noCouponAdapter.clickdel(object : ClickInterface {
            override fun click() {
                clicks()
            }

        })
        /**
         * 删除选中的优惠券
         */
        requireView().findViewById<TextView>(R.id.coupon_btn_del).setOnClickListener {
            MobclickAgent.onEvent(activity, "coupon_click_del")
            ids = ""
            // Only rows with the click flag set are collected, so with nothing selected ids stays
            // empty and the user gets a toast instead of the dialog.
            for (i in 0 until noCouponAdapter.list.size) {
                if (noCouponAdapter.list[i].click) {
                    ids += "${noCouponAdapter.list[i].couponUseId},"
                }
            }
            if (!TextUtils.isEmpty(ids)) {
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
     * Must only run with a non-empty ids, because the trailing comma is cut off with substring, so
     * "12,34," is sent as "12,34". The delete button guards this.
     */
    fun isDel() {
        couponPresenter.MyDelCoupon(
                ids.substring(0, ids.length - 1),
                Consumer {
                    if (it.isSuccess) {
                        // The rows that stay are built in a copy and then swapped into the
                        // adapter's list. This way the list is not changed while it is still being
                        // walked.
                        val remove = arrayListOf<MyCoupon.PageListBean.ListBean>()
                        noCouponAdapter.list.forEach {
                            remove.add(it)
                        }
                        noCouponAdapter.list.forEach {
                            if (it.click) {
                                // expireNum goes down by one for each deleted row, so two deleted
                                // rows drop it from 5 to 3 before the event is posted.
                                expireNum -= 1
                                remove.remove(it)
                            }
                        }
                        noCouponAdapter.list.clear()
                        noCouponAdapter.list.addAll(remove)
                        EventBus.getDefault().post(TitleCouponEvents("$expireNum", "$unUseNum", "$userNum"))
                        noCouponAdapter.notifyDataSetChanged()
                        ToastUtil.show(it.msg)
                        // Reloads from page 1, so loadData replaces the rows instead of appending.
                        pageIndex = 1
                        loadData()
                    } else {
                        ToastUtil.show(it.msg)
                    }
                },
                Consumer {
                    Log.d("TAG", "", it)
                }
        )
    }

    fun loadData() {
        couponPresenter.MyQueryCoupon(
                pageIndex,
                "2",
                Consumer {
                    if (it.isSuccess) {
                        // pageCount is taken from the result's pageList.size and limits how far
                        // the next-page listener pages forward.
                        pageCount = Integer.valueOf(it.result.pageList.size)
                        // The empty view appears only for an empty first page. An empty later page
                        // goes to the other branch and adds no rows.
                        if (it.result.pageList.list?.isEmpty()!! && pageIndex == 1) {
                            requireView().findViewById<PullRecyclerViewWithStatusView>(R.id.noCouponRecy).showEmpty("好穷啊,什么都没有!", "coupon")
                        } else {
                            requireView().findViewById<PullRecyclerViewWithStatusView>(R.id.noCouponRecy).finishLoading()//显示内容
                            requireView().findViewById<PullRecyclerViewWithStatusView>(R.id.noCouponRecy).finishRefresh()//停止刷新
                            if (pageIndex == 1) noCouponAdapter.list.clear()
                            noCouponAdapter.list.addAll(it.result.pageList.list)
                            // Any load resets select-all to unchecked, because newly added rows
                            // arrive without their click flag set.
                            requireView().findViewById<ImageView>(R.id.chock_image).setBackgroundResource(R.mipmap.ic_uncheck)
                            clock = false
                            noCouponAdapter.notifyDataSetChanged()
                            expireNum = it.result!!.expireNum!!
                            unUseNum = it.result!!.unUseNum!!
                            userNum = it.result!!.usedNum!!
                            EventBus.getDefault().post(TitleCouponEvents("${it.result.expireNum}", "${it.result.unUseNum}", "${it.result.usedNum}"))
                        }
                    } else {
                        requireView().findViewById<PullRecyclerViewWithStatusView>(R.id.noCouponRecy).showEmpty(it.msg, "coupon")
                    }
                },
                Consumer {
                    // A failed request steps pageIndex back, so a failed page 3 leaves it at 2 and
                    // the next scroll asks for page 3 again.
                    if (pageIndex > 1) {
                        pageIndex -= 1
                    }
                    requireView().findViewById<PullRecyclerViewWithStatusView>(R.id.noCouponRecy).showError(it)
                    Log.d("TAG", "", it)
                }
        )
    }
    @Subscribe
    fun onEvent(event: UCouponEvents) {
        // Edit mode is entered only when there are rows to act on, and select-all starts
        // unchecked.
        if (noCouponAdapter.list.size > 0) {
            clock = false
            requireView().findViewById<RelativeLayout>(R.id.rel_del_coupon).visibility = View.VISIBLE
            noCouponAdapter.tag = true
            noCouponAdapter.notifyDataSetChanged()
        }
    }
    fun clicks() {
        var icount = 0
        // Counts the flagged rows. When the count equals the list size every row is selected and
        // the select-all icon shows checked.
        for (i in 0 until noCouponAdapter.list.size) {
            if (noCouponAdapter.list[i].click) {
                icount += 1;
                ids += noCouponAdapter.list[i].couponUseId;
            }
        }
        if (icount == noCouponAdapter.list.size) {
            clock = true;
            requireView().findViewById<ImageView>(R.id.chock_image).setBackgroundResource(R.mipmap.ic_check)
        } else {
            clock = false;
            requireView().findViewById<ImageView>(R.id.chock_image).setBackgroundResource(R.mipmap.ic_uncheck)
        }
    }

    /**
     * Sets the same click flag on every row and redraws, which backs both select-all and clearing
     * the selection.
     */
    fun Selected(b: Boolean) {
        for (i in 0 until noCouponAdapter.list.size) {
            noCouponAdapter.list[i].click = b
        }
        noCouponAdapter.notifyDataSetChanged()
    }
}
