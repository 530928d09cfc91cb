/*
 * Shows a shop's VIP member-price progress on a product detail page, driven by VipPriceEvent
 * messages from the event bus. onEvent moves each event onto the main thread and hands its shop
 * data to the one-argument vipPriceType. That method picks order-count or spending mode from
 * vipConfigType, fills the threshold labels and posts a task that sets the progress bar. Once the
 * target is reached, the three-argument vipPriceType builds the apply-button text from vipStatus.
 * Both methods read widgets through the fragment's root view, so they only work while that view
 * exists.
 */
package com.c.tticar.ui.productdetail.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.c.tticar.R
import com.c.tticar.common.base.BasePresenterFragment
import com.c.tticar.common.base.eventbus.IEventBus
import com.c.tticar.common.entity.ShopProDuctBean
import com.c.tticar.common.utils.HandlerUtil
import com.c.tticar.common.views.ElasticProgressBar
import com.c.tticar.ui.productdetail.activity.VIPActivity
import com.c.tticar.ui.productdetail.event.VipPriceEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.DecimalFormat

import org.greenrobot.eventbus.Subscribe

class ViP_PriceFragment : BasePresenterFragment(), IEventBus {
    /**
     * Formats money with at least one integer digit and exactly two decimals, e.g. 1234.5 becomes
     * "1234.50".
     */
    internal var df = DecimalFormat("######0.00")
    /**
     * Inflates with a null parent, so layout params from the container are not applied to the
     * root.
     */
    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater!!.inflate(R.layout.fragemnt_vip_price, null)


    @Subscribe
    fun onEvent(event: VipPriceEvent) {
        // Wraps the event in an Observable only to observe it on the Android main thread, because
        // the handler below touches views.
        Observable.just(event)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The event can arrive before the view is created or after it is destroyed; in
                    // that case it is dropped.
                    if (view == null) return@subscribe
                    vipPriceType(it.shopData)
                    // Must run after vipPriceType, because that call can make the section visible
                    // again; a logged-out or unaudited user never sees it.
                    if (!it.shopData.isLogin || !it.shopData.isAudit) {
                        view!!.findViewById<LinearLayout>(R.id.lin_vip_shop).visibility = View.GONE
                    }
                }, {
                    Log.d("TAG", "", it)
                })
    }

    /**
     * vip价格类型
     */
    fun vipPriceType(result: ShopProDuctBean.ResultBean) {
        // VIP users get the section hidden, but the labels and progress below are still filled in.
        if (result.isVip) {
            view!!.findViewById<LinearLayout>(R.id.lin_vip_shop).visibility = View.GONE
        } else {
            view!!.findViewById<LinearLayout>(R.id.lin_vip_shop).visibility = View.VISIBLE
        }
        // The apply button stays hidden unless the target is reached and the status overload makes
        // it visible again.
        view!!.findViewById<TextView>(R.id.text_vip_btn).visibility = View.GONE

        // Type "1" measures progress in orders, type "2" in money, and any other value hides the
        // section.
        if (result.vipConfigType == "1") {
            view!!.findViewById<TextView>(R.id.text_vip_name).text = "满" + result.vipConfigVlaue + "单即可申请店铺V1会员价"
            view!!.findViewById<TextView>(R.id.vip_num_shop_add).text = result.vipConfigVlaue + "单"
            view!!.findViewById<TextView>(R.id.vip_num_shop_).text = "0单"

            // Percentage of the order target, e.g. 3 orders against a target of 10 gives 30f.
            val f = result.totalOrderNum.toFloat() / result.vipConfigVlaue.toFloat() * 100
            HandlerUtil.post(object : HandlerUtil.ArgsRunnable(f) {
                override fun run(vararg args: Any) {
                    // The posted task may run after the fragment's view is gone, so it checks
                    // again.
                    if (view == null) return
                    // At or over 100% the bar is pinned to 100, and only this path shows the apply
                    // button.
                    if (f >= 100) {
                        view!!.findViewById<ElasticProgressBar>(R.id.elastic_progress_bar).setProgress(100f)
                        vipPriceType("您已消费满" + result.totalOrderNum + "单，可以申请" + result.storeName + "的会员价了！", result.vipStatus, result)
                    } else if (f == 0f) {
                        try {
                            // A zero ratio starts the bar's own animation instead of setting a
                            // value; any exception it throws is swallowed.
                            view!!.findViewById<ElasticProgressBar>(R.id.elastic_progress_bar).start()
                        } catch (e: Exception) {
                        }

                    } else if (f < 0.1) {
                        // Ratios under 0.1, e.g. 1 order against 2000 (0.05), are raised to 0.1 so
                        // some progress still shows.
                        view!!.findViewById<ElasticProgressBar>(R.id.elastic_progress_bar).setProgress(0.1f)
                    } else {
                        view!!.findViewById<ElasticProgressBar>(R.id.elastic_progress_bar).setProgress(f)
                    }
                }
            })
        } else if (result.vipConfigType == "2") {
            view!!.findViewById<TextView>(R.id.text_vip_name).text = "满" + result.vipConfigVlaue + "元即可申请店铺V1会员价"
            view!!.findViewById<TextView>(R.id.vip_num_shop_add).text = result.vipConfigVlaue + "元"
            view!!.findViewById<TextView>(R.id.vip_num_shop_).text = "0元"
            // Same scheme as the order branch, using total spending, e.g. 250 spent against 1000
            // gives 25f.
            val f = result.totalOrderMoney.toFloat() / result.vipConfigVlaue.toFloat() * 100
            HandlerUtil.post(object : HandlerUtil.ArgsRunnable(f) {
                override fun run(vararg args: Any) {
                    if (view == null) return
                    if (f >= 100) {
                        view!!.findViewById<ElasticProgressBar>(R.id.elastic_progress_bar).setProgress(100f)
                        // The spent amount is shown with two decimals through df.
                        vipPriceType("您已消费满" + df.format(result.totalOrderMoney.toDouble()) + "元，可以申请" + result.storeName + "的会员价了! ", result.vipStatus, result)
                    } else if (f == 0f) {
                        try {
                            view!!.findViewById<ElasticProgressBar>(R.id.elastic_progress_bar).start()
                        } catch (e: Exception) {
                        }

                    } else if (f < 0.1) {
                        view!!.findViewById<ElasticProgressBar>(R.id.elastic_progress_bar).setProgress(0.1f)
                    } else {
                        view!!.findViewById<ElasticProgressBar>(R.id.elastic_progress_bar).setProgress(f)
                    }
                }
            })
        } else {
            view!!.findViewById<LinearLayout>(R.id.lin_vip_shop).visibility = View.GONE
        }
    }

    /**
     * vip 会员价 类型type 0 立即申请    1 申请中    3 可再次申请  4 冷却期
     */
    fun vipPriceType(str: String, type: String, resultShop: ShopProDuctBean.ResultBean) {
        val msp: SpannableString
        if (type == "0") {
            // Each branch appends a status suffix and styles only that suffix, starting at
            // str.length; the end offset is the suffix length (4 here).
            msp = SpannableString(str + "立即申请")
            msp.setSpan(UnderlineSpan(), str.length, str.length + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            msp.setSpan(ForegroundColorSpan(Color.RED), str.length, str.length + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            view!!.findViewById<TextView>(R.id.text_vip_btn).text = msp
            view!!.findViewById<TextView>(R.id.text_vip_btn).setOnClickListener {
                VIPActivity.open(activity, resultShop.storeId, resultShop.goodsId)
            }
        } else if (type == "1") {
            msp = SpannableString(str + "申请中")
            msp.setSpan(UnderlineSpan(), str.length, str.length + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            msp.setSpan(ForegroundColorSpan(Color.GRAY), str.length, str.length + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            view!!.findViewById<TextView>(R.id.text_vip_btn).text = msp
            // Status "1" (pending) turns off clicking but keeps any listener set earlier.
            view!!.findViewById<TextView>(R.id.text_vip_btn).isClickable = false
        } else if (type == "3") {
            msp = SpannableString(str + "再次申请")
            msp.setSpan(UnderlineSpan(), str.length, str.length + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            msp.setSpan(ForegroundColorSpan(Color.RED), str.length, str.length + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            view!!.findViewById<TextView>(R.id.text_vip_btn).text = msp
            view!!.findViewById<TextView>(R.id.text_vip_btn).isClickable = true
            view!!.findViewById<TextView>(R.id.text_vip_btn).setOnClickListener {
                VIPActivity.open(activity, resultShop.storeId, resultShop.goodsId)
            }
        } else if (type == "4") {
            view!!.findViewById<TextView>(R.id.text_vip_btn).isClickable = false
            msp = SpannableString(str + "24小时后可以再次申请")
            // The span covers all 11 characters of the cooldown suffix, the two digits included.
            msp.setSpan(UnderlineSpan(), str.length, str.length + 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            msp.setSpan(ForegroundColorSpan(Color.GRAY), str.length, str.length + 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            view!!.findViewById<TextView>(R.id.text_vip_btn).text = msp
        }
        // Shown for every status; a status not handled above leaves the button's earlier text in
        // place.
        view!!.findViewById<TextView>(R.id.text_vip_btn).visibility = View.VISIBLE
    }
}
