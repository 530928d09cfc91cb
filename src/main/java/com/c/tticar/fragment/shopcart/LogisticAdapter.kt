/*
 * Shows one card per logistic record with its store name, total item count and an inner list of
 * goods whose SKU text is drawn as tags. The outer adapter gives each card a fresh inner adapter
 * and a layout manager that cannot scroll vertically. The card's two buttons either open the order
 * list or ask the presenter to confirm receipt, then start another screen and finish the host
 * activity. Callers must fill list, and context must hold an Activity before any row is created or
 * bound.
 */
package com.c.tticar.fragment.shopcart

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.c.tticar.R
import com.c.tticar.common.entity.responses.logistic.LogisticGoodBean
import com.c.tticar.common.entity.responses.logistic.LogisticResponse
import com.c.tticar.common.okhttp.formvp.presenter.LogisticPresenter
import com.c.tticar.common.utils.ConnecStatusUtils
import com.c.tticar.common.utils.ImageUtil
import com.c.tticar.common.utils.ToastUtil
import com.c.tticar.common.views.recyleview.FullyLinearLayoutManager
import com.c.tticar.ui.MainActivity
import com.c.tticar.ui.order.myorder.activity.MyOrderActivity
import com.c.tticar.ui.webview.WebViewActivity

/**
 * Shared state is the list of LogisticResponse records, the presenter for the confirm call and the
 * host Activity, which each card uses for inflating, navigation and finishing.
 */
class LogisticAdapter(logisticPresenter: LogisticPresenter) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var list = arrayListOf<LogisticResponse>()
    var presenter = logisticPresenter
    /**
     * Must be set before rows are created or bound: binding dereferences it with !! and the nested
     * adapter later casts it to Activity to read the screen width.
     */
    var context: Activity? = null

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holders: RecyclerView.ViewHolder?, position: Int) {
        var holder = holders as LogisticHolder
        holder.tvShopName.text = list.get(position).storeName
        holder.tvTotalCount.text = "总计" + list.get(position).totalCount + "件"
        // Vertical scrolling is turned off so the goods list cannot scroll on its own inside the
        // card.
        var linearLayoutManager = object : FullyLinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        // Opens the order screen on "tab3" and then finishes the host activity.
        holder.btNotReceive.setOnClickListener {
            MyOrderActivity.open(context, "tab3")
            context!!.finish()
        }

        holder.btReceive.setOnClickListener {
            // The order id is read from the position captured at bind time; the second lambda runs
            // only when the request itself fails.
            presenter.confirmReceipt(list.get(position).orderId, {
                // A reply that is not a success shows nothing. A failed request is logged and shows a message.
                if (it.isSuccess) {
                    ToastUtil.show(context, it.msg)

                    // Type 0 opens MainActivity, 1 opens the order screen on "tab0", and 2 opens a
                    // web view with result.data. Any other type starts nothing, but the activity
                    // is still finished below.
                    when (it.result.type) {
                        0 -> {
                            var it = Intent(context, MainActivity::class.java)
                            context!!.startActivity(it)
                        }
                        1 -> {
                            var it = Intent(context, MyOrderActivity::class.java)
                            it.putExtra("tab", "tab0")
                            context!!.startActivity(it)
                        }
                        2 -> {
                            WebViewActivity.open(context, "", "", it.result.data, false, "", "", "", "")
                        }
                    }
                    context!!.finish()
                }
            }, {
                Log.d("TAG", "", it)
                ToastUtil.show(context, "确认收货失败，请稍后重试")
            })
        }

        holder.recyclerOrderItem.layoutManager = linearLayoutManager
        holder.recyclerOrderItem.adapter = LogisticAdapterItem(list.get(position).goodsList, context!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // Inflated with no parent, so the item gets explicit params: full width and wrapped
        // height.
        var view = LayoutInflater.from(context).inflate(R.layout.fragment_logistic, null, false)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return LogisticHolder(view)
    }

    /**
     * Each view is looked up on first access. The cast throws if the layout lacks that id.
     */
    class LogisticHolder(itemView: View?) : RecyclerView.ViewHolder(itemView) {
        val tvShopName by lazy { itemView?.findViewById<TextView>(R.id.shop_name) as TextView }
        val tvTotalCount by lazy { itemView?.findViewById<TextView>(R.id.totoal_count) as TextView }
        val recyclerOrderItem by lazy { itemView?.findViewById<RecyclerView>(R.id.recy_order_item) as RecyclerView }
        val btNotReceive by lazy { itemView?.findViewById<Button>(R.id.bt_not_receive) as Button }
        val btReceive by lazy { itemView?.findViewById<Button>(R.id.bt_receive) as Button }
    }

    /**
     * Lists the goods of one card. The context passed in must be an Activity because getSkuView
     * casts it.
     */
    class LogisticAdapterItem(logisticGoodDtos: List<LogisticGoodBean>, contexts: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var logisticGoodList = logisticGoodDtos
        var context: Context = contexts

        override fun onBindViewHolder(holders: RecyclerView.ViewHolder?, position: Int) {
            var holder = holders as MyHolder
            ImageUtil.displayImage(logisticGoodList.get(position).path, holder.ivGoods)
            holder.tvIntroduction_text.text = logisticGoodList.get(position).name
            holder.tvGoodsNum_text.text = logisticGoodList.get(position).count.toString() + "件"
            var skuCfgList = logisticGoodList.get(position).skuCfg
            // An empty skuCfg still splits into one empty string, so one blank tag is shown.
            // Consecutive spaces likewise give empty tags.
            var skuList = skuCfgList.split(" ")
            getSkuView(holder, skuList)
        }

        override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            return MyHolder(View.inflate(context, R.layout.logistic_recy_items, null))
        }

        override fun getItemCount(): Int {
            return logisticGoodList.size
        }

        // Lays SKU tags out in rows no wider than half the screen, stopping at the second wrap
        fun getSkuView(holder: MyHolder, logisticSkuList: List<String>) {
            var width = ConnecStatusUtils.getScreenWidth(context as Activity) * 1 / 2
            var SkuCount = 0
            holder.ll_sku.removeAllViews()
            if (logisticSkuList.size > 0) {
                var lineLayout = LinearLayout(context)
                lineLayout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                lineLayout.orientation = LinearLayout.HORIZONTAL
                // The current row is measured before tag i is added, so a row is closed only after
                // it has already passed the limit. With width 540 and tags of 200 px, the check
                // before the fourth tag sees 600 and closes row one with three tags. The same
                // happens before the seventh tag, which then breaks. Row two, added after the
                // loop, also holds three tags, and later tags are dropped.
                for (i in 0..logisticSkuList.count() - 1) {
                    // Unspecified specs measure the row's natural wrapped width, not a width
                    // clamped by a parent.
                    val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    lineLayout.measure(w, h)
                    val layoutWidth = lineLayout.measuredWidth
                    if (layoutWidth > width) {
                        SkuCount++
                        if (SkuCount >= 2) {
                            break
                        } else {
                            holder.ll_sku.addView(lineLayout)
                            lineLayout = LinearLayout(context)
                            lineLayout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                            lineLayout.orientation = LinearLayout.HORIZONTAL
                        }
                    }
                    lineLayout.addView(getCommentTagView(logisticSkuList.get(i)))
                }
                holder.ll_sku.addView(lineLayout)
            }
        }

        /**
         * Inflates one tag view for a SKU string. Single-line text keeps each tag one line tall so
         * a row's measured width reflects its text.
         */
        fun getCommentTagView(tagString: String): View {
            val view = LayoutInflater.from(context).inflate(R.layout.logistic_sku_tag_item, null)
            var tagView = view.findViewById<View>(R.id.comment_tag_1) as TextView
            tagView.isSingleLine = true
            tagView.text = tagString
            return view
        }

        /**
         * Views are found lazily on first use, as in LogisticHolder.
         */
        class MyHolder(itemView: View?) : RecyclerView.ViewHolder(itemView) {
            val ivGoods: ImageView by lazy { itemView?.findViewById<ImageView>(R.id.ivGoods) as ImageView }
            val tvIntroduction_text: TextView by lazy { itemView?.findViewById<TextView>(R.id.tvItemIntroduction) as TextView }
            val ll_sku: LinearLayout by lazy { itemView?.findViewById<LinearLayout>(R.id.ll_sku) as LinearLayout }
            val tvGoodsNum_text: TextView by lazy { itemView?.findViewById<TextView>(R.id.tvNumNew) as TextView }
        }
    }
}
