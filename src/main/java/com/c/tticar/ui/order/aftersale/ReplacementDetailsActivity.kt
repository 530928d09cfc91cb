/*
 * Shows the detail screen for one after-sale request, picking refund, exchange or repair wording
 * from the "tag" extra and loading the request's data by the "storeId" extra through
 * CustomerDeatilsPresenter. onCreate sets titles, starts the request and wires the listeners; a
 * successful response reaches initViews, which fills the goods list, status, date, reason, price
 * and consult button. The adapter's tag flag is shared state: initViews sets it from the goods
 * count and the expand button flips it. Both the top back button and system back finish every
 * activity in TTICarApp.listActivity and post DetailApplyAfterEvents.
 */
package com.c.tticar.ui.order.aftersale

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.c.tticar.R
import com.c.tticar.TTICarApp
import com.c.tticar.activity.RefundAndAfterSale.adapter.ReplacementDetailsAdapter
import com.c.tticar.common.base.BasePresenterActivity
import com.c.tticar.common.entity.DetailsBean
import com.c.tticar.common.okhttp.formvp.presenter.CustomerDeatilsPresenter
import com.c.tticar.common.utils.ToastUtil
import com.umeng.analytics.MobclickAgent

import io.reactivex.functions.Consumer

import org.greenrobot.eventbus.EventBus

class ReplacementDetailsActivity : BasePresenterActivity() {

    val top_back: RelativeLayout by lazy {
        findViewById<RelativeLayout>(R.id.top_back)
    }

    val top_title: TextView by lazy {
        findViewById<TextView>(R.id.top_title)
    }

    val recyclerview: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.recyclerview)
    }

    val consult: RelativeLayout by lazy {
        findViewById<RelativeLayout>(R.id.consult)
    }

    val btn_shop_items: TextView by lazy {
        findViewById<TextView>(R.id.btn_shop_items)
    }
    val title_replace: TextView by lazy {
        findViewById<TextView>(R.id.title_replace)
    }

    val tvApplyInfo: TextView by lazy {
        findViewById<TextView>(R.id.tvApplyInfo)
    }

    /**
     * Created with the activity itself; its tag flag and list are set from here rather than passed
     * in.
     */
    var replacementDetailsAdapter= ReplacementDetailsAdapter(this)

    /**
     * Keeps the intent's tag so initViews, which runs from the response callback, can choose the
     * same refund, exchange or repair branch as onCreate.
     */
    var tags:String=""

    companion object {
        /**
         * Tag "1" gives the refund layout, "2" the exchange layout and any other value the repair
         * layout.
         */
        @JvmStatic
        fun open(context: Context,tag:String,storeId: String) {
            val intent = Intent(context, ReplacementDetailsActivity::class.java)
            intent.putExtra("tag",tag)
            intent.putExtra("storeId",storeId)
            context.startActivity(intent)
        }
    }

    var customerDeatilsPresenter = CustomerDeatilsPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_replacement_details)
        val tag = intent.getStringExtra("tag")
        val storeId = intent.getStringExtra("storeId")
        initHttps(storeId)
        if(tag.equals("1")){
            top_title.setText("退款详情")
            tvApplyInfo.setText("退款信息")
        }else if(tag.equals("2")){
            top_title.setText("换货详情")
            tvApplyInfo.setText("换货信息")
        }else{
            top_title.setText("维修详情")
            tvApplyInfo.setText("维修信息")
        }
        tags=tag
        // Turns off the list's own vertical scrolling.
        recyclerview.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        recyclerview.adapter = replacementDetailsAdapter
        initView()
    }

    fun initView() {

        top_back.setOnClickListener {
            // Runs before the event is posted and before this activity finishes.
            for (activity in TTICarApp.listActivity) {
                activity.finish()
            }
            EventBus.getDefault().post(DetailApplyAfterEvents())
            finish()
        }
        btn_shop_items.setOnClickListener {
            // Flips the flag and the button label together, then notifyDataSetChanged so every row
            // rebinds with the new flag.
            if (replacementDetailsAdapter.tag) {
                replacementDetailsAdapter.tag = false
                btn_shop_items.text = "收起"
            } else {
                replacementDetailsAdapter.tag = true
                btn_shop_items.text = "点击查看更多"
            }
            replacementDetailsAdapter.notifyDataSetChanged()
        }
    }

    fun initHttps(storeId: String) {
        // The first consumer handles a parsed response, where isSuccess decides between filling
        // the screen and toasting msg; the second handles a failed request by logging it and
        // hiding the expand button.
        customerDeatilsPresenter.customerDeatils(storeId, Consumer {
            if(it.isSuccess){
                btn_shop_items?.visibility= View.VISIBLE
                initViews(it.result)
            }else{
                ToastUtil.show(it.msg)
            }
        }, Consumer {
            Log.d("TAG","",it);
            btn_shop_items?.visibility= View.GONE
        })
    }
    fun initViews(result: DetailsBean) {

        // With 2 goods the flag is false and the expand button hidden; with 3 the flag is true and
        // the button shown, labelled from the layout until first tapped.
        if(result.goodsList.size<=2){
            //隐藏
            replacementDetailsAdapter.tag = false
            btn_shop_items.visibility=View.GONE
        }else{
            replacementDetailsAdapter.tag = true
            btn_shop_items.visibility=View.VISIBLE
        }
        replacementDetailsAdapter.list = result.goodsList
        replacementDetailsAdapter.notifyDataSetChanged()
        title_replace.text = result.statusDesc
        val timers = findViewById<TextView>(R.id.timers)
        timers.text = "申请时间：" + result.applyDate
        // Only the refund branch shows the prices view with refundMoney; the other two branches
        // hide it and also reset the title.
        if(tags.equals("1")){
            val reason = findViewById<TextView>(R.id.reason)
            reason.text = "退款原因：" + result.reason
            val prices = findViewById<TextView>(R.id.prices)
            prices.text = "退款金额：" + result.refundMoney
            val prices1 = findViewById<TextView>(R.id.prices)
            prices1.visibility= View.VISIBLE
        }else if(tags.equals("2")){
            top_title.setText("换货详情")
            val reason = findViewById<TextView>(R.id.reason)
            reason.text = "换货原因：" + result.reason
            val prices = findViewById<TextView>(R.id.prices)
            prices.visibility= View.GONE
        }else{
            top_title.setText("维修详情")
            val reason = findViewById<TextView>(R.id.reason)
            reason.text = "维修原因：" + result.reason
            val prices = findViewById<TextView>(R.id.prices)
            prices.visibility= View.GONE
        }

        // Set again on every successful load, so a tap opens the negotiation screen for the
        // returnsId of the latest result.
        consult.setOnClickListener {
            MobclickAgent.onEvent(this@ReplacementDetailsActivity,"detail_to_negotiation_history");
            ConsultActivity.open(this@ReplacementDetailsActivity, result.returnsId)
        }
    }


    /**
     * Matches the top back button's teardown, with super.onBackPressed taking the place of finish.
     */
    override fun onBackPressed() {
        for (activity in TTICarApp.listActivity) {
            activity.finish()
        }
        EventBus.getDefault().post(DetailApplyAfterEvents())
        super.onBackPressed()
    }
}
