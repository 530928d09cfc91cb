/*
 * Hosts a coupon-query screen. onCreate reads the optional storeId and goodId extras from the
 * launching intent and passes them as arguments to a QueryCouponFragment placed in the
 * fragment_coupon container. The header coupon icon records an analytics event, then opens
 * MyCouponActivity when FastData reports a login and LoginActivity otherwise. The companion open
 * overloads are the entry points, and which one is used decides which extras exist.
 */
package com.c.tticar.ui.mine.coupon.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.c.tticar.R
import com.c.tticar.activity.Coupon.Fragment.QueryCouponFragment
import com.c.tticar.common.base.BasePresenterActivity
import com.c.tticar.common.utils.persistence.FastData
import com.c.tticar.common.views.menu.ActionMenuDialogFragment
import com.c.tticar.common.views.message.MessageMoreView
import com.c.tticar.ui.registerlogin.LoginActivity
import com.umeng.analytics.MobclickAgent

/**
 * 查询优惠券的activity
 */
class QueryCouponActivity : BasePresenterActivity() {
    val top_title: TextView by lazy { findViewById<TextView>(R.id.top_title) }
    val top_back: RelativeLayout by lazy { findViewById<RelativeLayout>(R.id.top_back) }
    val image_coupon: ImageView by lazy { findViewById<ImageView>(R.id.image_coupon) }
    val message: MessageMoreView by lazy { findViewById<MessageMoreView>(R.id.message) }

    /**
     * These start as empty strings but are overwritten in onCreate. When the activity is started
     * with open(context), the extra is absent, getStringExtra yields null, and the fragment
     * receives null rather than an empty string.
     */
    var storeId: String? = ""
    var goodId:String?=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_query_coupon)
        top_title.text = "优惠券"
        storeId = intent.getStringExtra("storeId")
        goodId=intent.getStringExtra("goodId")
        top_back.setOnClickListener { finish() }
        image_coupon.setOnClickListener {
            MobclickAgent.onEvent(this, "coupon_my_user")
            if (FastData.getLogin()) {
                MyCouponActivity.open(this)
            } else {
                LoginActivity.open(this)
            }
        }
        message.setImageResource(R.drawable.ic_more)
        // One dialog instance is created per activity and reused on every tap of the more icon.
        val newInstance = ActionMenuDialogFragment.newInstance()
        message.setOnClickListener { view -> newInstance.hideMenu("coupon_sel").show(this) }
        val queryCouponFragment = QueryCouponFragment()
        val bundle = Bundle()
        bundle.putString("storeId",storeId)
        bundle.putString("goodId",goodId)
        queryCouponFragment.arguments=bundle
        // commitAllowingStateLoss commits even if the activity state has already been saved, at
        // the cost that this add may not be restored with that state.
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_coupon,queryCouponFragment)
            .show(queryCouponFragment)
            .commitAllowingStateLoss()
    }

    companion object{
        @JvmStatic
        fun open(context: Context){
            val intent = Intent(context,QueryCouponActivity::class.java)
            context.startActivity(intent)
        }
        /**
         * Each overload sets only the extras it takes, so storeId and goodId read back as null for
         * the shorter forms.
         */
        @JvmStatic
        fun open(context:Context,storeId:String){
            val intent = Intent(context,QueryCouponActivity::class.java)
            intent.putExtra("storeId",storeId)
            context.startActivity(intent)
        }
        @JvmStatic
        fun open(context: Context,storeId: String,goodId:String){
            val intent = Intent(context,QueryCouponActivity::class.java)
            intent.putExtra("storeId",storeId)
            intent.putExtra("goodId",goodId)
            context.startActivity(intent)
        }
    }
}
