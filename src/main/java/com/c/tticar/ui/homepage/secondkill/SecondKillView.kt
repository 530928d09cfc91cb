package com.c.tticar.ui.homepage.secondkill

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.c.tticar.R
import com.c.tticar.common.views.ElasticProgressBar

/**
 * One row of the flash-sale lists (item_second_kill_view), filled by SecondKillModel.bind. The
 * children are looked up once, on first use (a missing child throws, as in the Tv*Lookup classes
 * of this package, which do the lookups of the text views they name).
 */
class SecondKillView(context: Context) : FrameLayout(context) {

    init {
        View.inflate(context, R.layout.item_second_kill_view, this)
        // A row always spans the list's width.
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    val llItem: LinearLayout by lazy { findViewById<View>(R.id.ll_item) as LinearLayout }
    val ivGoods: ImageView by lazy { findViewById<View>(R.id.iv_goods) as ImageView }
    val iv_new: ImageView by lazy { findViewById<View>(R.id.iv_new) as ImageView }
    val tvItemIntroduction: TextView by lazy(TvItemIntroductionLookup(this))
    val tvItemOperate: TextView by lazy(TvItemOperateLookup(this))

    /** The running sale: its price, sales progress and buy button. */
    val flBuying: FrameLayout by lazy { findViewById<View>(R.id.fl_buying) as FrameLayout }
    val llPrice: LinearLayout by lazy { findViewById<View>(R.id.ll_price) as LinearLayout }
    val tvSecondKillPrice: TextView by lazy(TvSecondKillPriceLookup(this))
    val tvOriginPrice: TextView by lazy(TvOriginPriceLookup(this))
    val tvPrice: TextView by lazy(TvPriceLookup(this))
    val elasticProgressBar: ElasticProgressBar by lazy { findViewById<View>(R.id.elastic_progress_bar) as ElasticProgressBar }
    val tvBuying: TextView by lazy(TvBuyingLookup(this))

    /** The coming sale: start time, followers, price and the remind button. */
    val flBeginBuying: FrameLayout by lazy { findViewById<View>(R.id.fl_begin_buying) as FrameLayout }
    val tvTime: TextView by lazy(TvTimeLookup(this))
    val tvGuanzhu: TextView by lazy(TvGuanzhuLookup(this))
    val llBeginPrice: LinearLayout by lazy { findViewById<View>(R.id.ll_begin_price) as LinearLayout }
    val tvBeginSecondKillPrice: TextView by lazy(TvBeginSecondKillPriceLookup(this))
    val tvBeginOriginPrice: TextView by lazy { findViewById<View>(R.id.tv_begin_origin_price) as TextView }
    val tvBeginPrice: TextView by lazy { findViewById<View>(R.id.tv_begin_login_price_tip) as TextView }
    val tvBeginBuying: TextView by lazy { findViewById<View>(R.id.tv_begin_buying) as TextView }
}
