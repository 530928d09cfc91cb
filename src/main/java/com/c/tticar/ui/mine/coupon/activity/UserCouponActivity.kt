/*
 * Shows the user's coupons in two tabs, usable and unusable, backed by a UserCouponFragment and a
 * NoUserCouponFragment. Both share the fragment_my_coupon container and are switched by showing
 * one and hiding the other. The tab labels and the chosen coupon are updated from EventBus events,
 * which fill couponId, couponStoreId and countList. Leaving through the header back button or the
 * back key writes those values into the activity's own intent, together with the mainPosition,
 * subPosition and type received at launch. That intent is returned to the caller with result code
 * 10086.
 */
package com.c.tticar.ui.mine.coupon.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.c.tticar.R
import com.c.tticar.activity.Coupon.Fragment.NoUserCouponFragment
import com.c.tticar.activity.Coupon.Fragment.UserCouponFragment
import com.c.tticar.common.base.BasePresenterActivity
import com.c.tticar.common.base.eventbus.IEventBus
import com.c.tticar.ui.mine.coupon.CouponCount
import com.c.tticar.ui.mine.coupon.CouponIDorMoney
import com.c.tticar.ui.mine.coupon.events.UserCouponEvents

import org.greenrobot.eventbus.Subscribe

class UserCouponActivity : BasePresenterActivity(),View.OnClickListener,IEventBus {

    val top_title: TextView by lazy { findViewById<TextView>(R.id.top_title) }
    val top_back : RelativeLayout by lazy { findViewById<RelativeLayout>(R.id.top_back) }
    val shop_text: TextView by lazy { findViewById<TextView>(R.id.shop_text) }
    val shop_image : ImageView by lazy { findViewById<ImageView>(R.id.shop_image) }
    val shop_articles : TextView by lazy { findViewById<TextView>(R.id.shop_articles) }
    val shop_articles_image : ImageView by lazy { findViewById<ImageView>(R.id.shop_articles_image) }

    /**
     * These hold the last values received from events. Until an event arrives they stay 0 and
     * empty, and those defaults are what the caller gets back.
     */
    var countList:Int = 0
    var couponId:Long = 0
    var mainPosition = 0
    var subPosition = 0
    var couponStoreId:String = ""
    var type: String =""
    var noCoupon = UserCouponFragment()
    var overdueCoupon = NoUserCouponFragment()
    /**
     * A FragmentTransaction can be committed only once, so onClick replaces this with a fresh
     * transaction before each tab switch.
     */
    var beginTransaction = supportFragmentManager.beginTransaction()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_coupon)
        mainPosition = intent.getIntExtra("mainPosition",0)
        subPosition = intent.getIntExtra("subPosition",0)
        type = intent.getStringExtra("type") ?: ""
        top_title.text = "我的优惠券"
        top_back.setOnClickListener {
            intent.putExtra("couponId",couponId)
            intent.putExtra("couponStoreId",couponStoreId)
            intent.putExtra("countList",countList)
            intent.putExtra("mainPosition",mainPosition)
            intent.putExtra("subPosition",subPosition)
            intent.putExtra("type",type)
            setResult(10086,intent)
            finish()
        }
        shop_text.isSelected = true
        shop_image.isSelected = true
        // Both fragments are added up front with only the usable tab visible, so later tab
        // switches need only show and hide calls.
        beginTransaction
            .add(R.id.fragment_my_coupon, noCoupon)
            .add(R.id.fragment_my_coupon,overdueCoupon)
            .show(noCoupon)
            .hide(overdueCoupon)
            .commitAllowingStateLoss()
        shop_text.setOnClickListener(this)
        shop_articles.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        beginTransaction = supportFragmentManager.beginTransaction()
        // Each tab branch first hides both fragments and then shows one in the same transaction,
        // so a single fragment is visible after commit. v must not be null here, or the !! throws.
        when(v!!.id){
            R.id.shop_text -> {
                shop_text.isSelected = true
                shop_image.isSelected = true
                shop_articles.isSelected = false
                shop_articles_image.isSelected = false
                hideFragment()
                beginTransaction.show(noCoupon).commitAllowingStateLoss()
            }
            R.id.shop_articles -> {
                shop_text.isSelected = false
                shop_image.isSelected = false
                shop_articles.isSelected = true
                shop_articles_image.isSelected = true
                hideFragment()
                beginTransaction.show(overdueCoupon).commitAllowingStateLoss()
            }
        }
    }

    /**
     * 隐藏碎片的方法
     */
    fun hideFragment(){
        // This only queues hide operations on the current transaction without committing it.
        // Callers commit after adding their show.
        beginTransaction
            .hide(noCoupon)
            .hide(overdueCoupon)
    }

    @Subscribe
    fun onEvent(event : UserCouponEvents ){
        // The available label takes expireNum and the unavailable label takes unUseNum. For
        // example, expireNum 3 and unUseNum 1 give 可用优惠券(3) and 不可用优惠券(1).
        shop_text.text = "可用优惠券(${event.expireNum})"
        shop_articles.text = "不可用优惠券(${event.unUseNum})"
    }

    @Subscribe
    fun onEvent(event: CouponIDorMoney){
        couponId = event.id
        couponStoreId = event.couponStoreId
    }

    @Subscribe
    fun onEvent(event: CouponCount){
        countList = event.count
    }

    /**
     * This mirrors the top_back handler, so the caller gets the same result however the user
     * leaves. Other keys pass straight to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            intent.putExtra("couponId",couponId)
            intent.putExtra("couponStoreId",couponStoreId)
            intent.putExtra("countList",countList)
            intent.putExtra("mainPosition",mainPosition)
            intent.putExtra("subPosition",subPosition)
            intent.putExtra("type",type)
            setResult(10086,intent)
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }
}
