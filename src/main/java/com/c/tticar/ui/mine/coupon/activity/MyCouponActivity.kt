/*
 * Shows three coupon list fragments stacked in one container and switches between them with three
 * tab labels by hiding all of them and showing one. The tab click also records the current tab in
 * delCoupon. When a CouponVEvents arrives, delCoupon decides which list-specific event to re-post.
 * TitleCouponEvents updates the tab captions with counts. The screen is started through the
 * companion's open.
 */
package com.c.tticar.ui.mine.coupon.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.c.tticar.R
import com.c.tticar.activity.Coupon.Fragment.MyCouponNotFragment
import com.c.tticar.activity.Coupon.Fragment.MyCouponOverdueFragment
import com.c.tticar.activity.Coupon.Fragment.MyCouponUsedFragment
import com.c.tticar.common.base.BasePresenterActivity
import com.c.tticar.common.base.eventbus.IEventBus
import com.c.tticar.common.views.menu.ActionMenuDialogFragment
import com.c.tticar.common.views.message.MessageMoreView
import com.c.tticar.ui.mine.coupon.events.CouponEvents
import com.c.tticar.ui.mine.coupon.events.CouponVEvents
import com.c.tticar.ui.mine.coupon.events.TitleCouponEvents
import com.c.tticar.ui.mine.coupon.events.UCouponEvents

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MyCouponActivity : BasePresenterActivity(), View.OnClickListener, IEventBus {

    val top_title by lazy { findViewById(R.id.top_title) as TextView }
    val top_back by lazy { findViewById(R.id.top_back) as RelativeLayout }
    val shop_text by lazy { findViewById(R.id.shop_text) as TextView }
    val shop_image by lazy { findViewById(R.id.shop_image) as ImageView }
    val shop_articles by lazy { findViewById(R.id.shop_articles) as TextView }
    val shop_articles_image by lazy { findViewById(R.id.shop_articles_image) as ImageView }
    val shop_parts by lazy { findViewById(R.id.shop_parts) as TextView }
    val shop_parts_image by lazy { findViewById(R.id.shop_parts_image) as ImageView }
    val message by lazy { findViewById(R.id.message) as MessageMoreView }

    /**
     * All three fragments are created with the activity and kept for its whole life, so switching
     * tabs only changes visibility and never recreates a list.
     */
    var noCoupon: MyCouponNotFragment = MyCouponNotFragment()//未使用
    var overdueCoupon: MyCouponOverdueFragment = MyCouponOverdueFragment()//已过期
    var UseCoupon: MyCouponUsedFragment = MyCouponUsedFragment()//已使用
    /**
     * This first transaction is used once in onCreate; onClick replaces it with a new one each
     * time, because a committed transaction cannot take further operations.
     */
    var beginTransaction = supportFragmentManager.beginTransaction()
    /**
     * Records the shown tab for onEvent(CouponVEvents): "1" while noCoupon is shown, "" while
     * overdueCoupon is shown, "2" while UseCoupon is shown.
     */
    var delCoupon = "1"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_coupon)
        top_title.setText("我的优惠券")
        top_back.setOnClickListener {
            finish()
        }
        shop_text.setSelected(true)
        shop_image.setSelected(true)

        message.setImageResource(R.drawable.ic_more)
        // The menu is built once here and the same instance is shown on every tap of the more
        // button.
        val newInstance = ActionMenuDialogFragment.newInstance()
        message.setOnClickListener {
            newInstance.hideMenu("coupon_del").show(this)
        }

        // All three fragments are added to the same container, and only noCoupon is left visible,
        // which matches the first tab being selected above.
        beginTransaction.add(R.id.fragment_my_coupon, noCoupon)
                .add(R.id.fragment_my_coupon, overdueCoupon)
                .add(R.id.fragment_my_coupon, UseCoupon)
                .show(noCoupon).hide(overdueCoupon).hide(UseCoupon).commitAllowingStateLoss()
        shop_text.setOnClickListener(this)
        shop_articles.setOnClickListener(this)
        shop_parts.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A new transaction must exist before hideFragment runs, since hideFragment queues its
        // hides on whatever transaction this field holds.
        beginTransaction = supportFragmentManager.beginTransaction() //开启Fragment事务
        when (v!!.getId()) {
            R.id.shop_text -> {

                delCoupon = "1"


                shop_text.setSelected(true)
                shop_image.setSelected(true)
                shop_articles.setSelected(false)
                shop_articles_image.setSelected(false)
                shop_parts.setSelected(false)
                shop_parts_image.setSelected(false)
                // The hides and the following show go into the same transaction, so they take
                // effect in a single commit.
                hideFragment()
                beginTransaction.show(noCoupon).commitAllowingStateLoss() //保存修改

            }
            R.id.shop_articles -> {
                delCoupon = ""
                shop_text.setSelected(false)
                shop_image.setSelected(false)
                shop_articles.setSelected(true)
                shop_articles_image.setSelected(true)
                shop_parts.setSelected(false)
                shop_parts_image.setSelected(false)
                hideFragment()
                beginTransaction.show(overdueCoupon).commitAllowingStateLoss() //保存修改

            }
            R.id.shop_parts -> {

                delCoupon = "2"

                shop_text.setSelected(false)
                shop_image.setSelected(false)
                shop_articles.setSelected(false)
                shop_articles_image.setSelected(false)
                shop_parts.setSelected(true)
                shop_parts_image.setSelected(true)
                hideFragment()
                beginTransaction.show(UseCoupon).commitAllowingStateLoss() //保存修改

            }
        }
    }

    /**
     * 隐藏所有Fragment
     */
    fun hideFragment() {
        beginTransaction.hide(noCoupon).hide(overdueCoupon).hide(UseCoupon)
    }

    @Subscribe
    fun onEvent(event: TitleCouponEvents) {
        // Each count is joined into its caption, so unUseNum 3 gives the caption 未使用(3).
        shop_text.setText("未使用(" + event.unUseNum + ")")
        shop_articles.setText("已使用(" + event.usedNum + ")")
        shop_parts.setText("已过期(" + event.expireNum + ")")

    }

    @Subscribe
    fun onEvent(event: CouponVEvents) {
        if (delCoupon == "1") {
            EventBus.getDefault().post(CouponEvents())
        } else if (delCoupon == "2") {
            EventBus.getDefault().post(UCouponEvents())
        }
    }

    companion object {
        @JvmStatic
        fun open(context: Context) {
            val intent = Intent(context, MyCouponActivity::class.java)
            context.startActivity(intent)
        }
    }
}
