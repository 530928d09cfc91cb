/*
 * Renders one SecondKillItem into a SecondKillView for the Epoxy list. bind fills the name, prices
 * and image, and wires taps either to open the product details or to pass the item to the remind
 * listener. It then picks a layout by type: 0 shows the buying frame with a sales progress bar,
 * and any other value shows the upcoming frame with the date, follower count and remind toggle.
 * Visibilities are set on each bind because Epoxy reuses views across items.
 */
package com.c.tticar.ui.homepage.secondkill

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModelWithView
import com.c.tticar.R
import com.c.tticar.common.entity.responses.logistic.SecondKillItem
import com.c.tticar.common.utils.ImageUtil
import com.c.tticar.ui.productdetail.activity.ProductDetailsActivity2

class SecondKillModel(
    val dataObject: SecondKillItem,
    val type: Int,
    val secondKillEventListener: SecondKillEventListener
) : EpoxyModelWithView<SecondKillView>() {
    override fun buildView(parent: ViewGroup): SecondKillView {
        return SecondKillView(parent.context)
    }

    override fun bind(view: SecondKillView) {
        view.tvItemIntroduction.text = dataObject.name
        view.tvOriginPrice.text = "￥" + dataObject.pfPrice
        view.tvSecondKillPrice.text = dataObject.actPrice
        // The paint flags are assigned, not combined with or, so strike-through and anti-alias
        // replace any other flags on these views.
        view.tvOriginPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        view.tvBeginOriginPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        ImageUtil.displayImage(dataObject.path, view.ivGoods)
        // Both the buy button and the whole row open the product details for goodsId.
        view.tvBuying.setOnClickListener {
            ProductDetailsActivity2.open(view.context, "", dataObject.goodsId, "")
        }
        view.tvBeginBuying.setOnClickListener {
            secondKillEventListener.remind(dataObject)
        }
        view.llItem.setOnClickListener {
            ProductDetailsActivity2.open(view.context, "", dataObject.goodsId, "")
        }
        if (type == 0) {
            view.flBuying.visibility = View.VISIBLE
            view.flBeginBuying.visibility = View.GONE
            view.tvItemOperate.background = view.context.resources.getDrawable(R.drawable.bg_buying_little)
            // salesPercent is passed to the bar as a float, unchanged.
            view.elasticProgressBar.setProgress(dataObject.salesPercent.toFloat())
            view.tvBuying.text = "马上抢"
            // When audit is false, the real price block is hidden and a placeholder price text is
            // shown instead.
            if (!dataObject.audit) {
                view.tvPrice.visibility = View.VISIBLE
                view.tvPrice.text = "￥?"
                view.tvBeginPrice.visibility = View.GONE
                view.llPrice.visibility = View.GONE
            } else {
                view.tvPrice.visibility = View.GONE
                view.tvBeginPrice.visibility = View.GONE
                view.llPrice.visibility = View.VISIBLE
            }
        } else {
            view.flBuying.visibility = View.GONE
            view.flBeginBuying.visibility = View.VISIBLE
            view.tvItemOperate.background =
                view.context.resources.getDrawable(R.drawable.bg_begin_buying_little)
            view.tvTime.text = dataObject.date
            // Example: reserveNum 12 gives "12人已关注|".
            view.tvGuanzhu.text = "" + dataObject.reserveNum.toString() + "人已关注|"
            view.tvBeginSecondKillPrice.text = dataObject.actPrice
            view.tvBeginOriginPrice.text = "￥" + dataObject.pfPrice
            // The remind flag, refreshed through SecondKillAdapter.update after a tap, picks the
            // button text, background and text colour.
            if (dataObject.remind) {
                view.tvBeginBuying.text = "取消提醒"
                view.tvBeginBuying.background =
                    view.resources.getDrawable(R.drawable.bg_cancel_remind)
                view.tvBeginBuying.setTextColor(view.resources.getColor(R.color.color_28b400))
            } else {
                view.tvBeginBuying.text = "提醒我"
                view.tvBeginBuying.background =
                    view.resources.getDrawable(R.drawable.bg_begin_buying)
                view.tvBeginBuying.setTextColor(view.resources.getColor(R.color.White))
            }
            if (!dataObject.audit) {
                view.tvBeginPrice.visibility = View.VISIBLE
                view.tvBeginPrice.text = "￥?"
                view.tvPrice.visibility = View.GONE
                view.llBeginPrice.visibility = View.GONE
            } else {
                view.tvPrice.visibility = View.GONE
                view.tvBeginPrice.visibility = View.GONE
                view.llBeginPrice.visibility = View.VISIBLE
            }
        }
        // goodsNew sets the new badge both ways, so a reused view does not keep the badge from an
        // earlier item.
        if(dataObject.goodsNew)
        {
            view.iv_new.visibility=View.VISIBLE
        }else{
            view.iv_new.visibility=View.GONE
        }
        // Only "0" and "1" change tvItemOperate; any other storeType leaves the visibility from
        // the view's previous bind.
        if ("0"==dataObject.storeType) {
            view.tvItemOperate.visibility=View.GONE
        } else if("1"==dataObject.storeType) {
            view.tvItemOperate.visibility=View.VISIBLE
        }
    }
}
