/*
 * Binds a list of after-sale applications into RecyclerView rows, each showing the store name, the
 * status text, an icon picked by applyType and a nested list of goods. The outer adapter reads
 * from the public `list`, and each bind builds a new ApplyAfterSalAdapterItem over that row's
 * goodsList. Clicks log an analytics event through MobclickAgent, then open the detail screen or
 * the store screen with ids from the row. Both holder classes look up their child views lazily on
 * first access and keep them for later binds.
 */
package com.c.tticar.activity.RefundAndAfterSale.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.c.tticar.R
import com.c.tticar.common.entity.ApplyAfterBean
import com.c.tticar.common.utils.DensityUtil
import com.c.tticar.common.utils.ImageUtil
import com.c.tticar.common.utils.WindowsUtil
import com.c.tticar.common.views.CenteredImageSpan
import com.c.tticar.common.views.recyleview.FullyLinearLayoutManager
import com.c.tticar.ui.order.aftersale.ReplacementDetailsActivity
import com.c.tticar.ui.shopdetail.activity.ShopDetailActivity
import com.umeng.analytics.MobclickAgent

class ApplyAfterSalAdapter(var context: Context) : RecyclerView.Adapter<ApplyAfterSalAdapter.MyHolder>() {


    /**
     * getItemCount reads this list's size, so callers that replace or change entries must notify
     * the adapter before the RecyclerView shows them.
     */
    var list = ArrayList<ApplyAfterBean.ListBean>()

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyHolder {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.applyaftersal, parent, false)
        return MyHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyHolder?, position: Int) {
        // The lambda captures the bound position and reads list at click time, so it opens
        // whatever entry sits at that index when tapped.
        holder?.btn_chakan?.setOnClickListener ({
            MobclickAgent.onEvent(context, "after_sale_to_look_detail")
            ReplacementDetailsActivity.open(context, list.get(position).applyType, list.get(position).returnsId)
        })

        // tv_statu is hidden on every bind, whatever the row's data.
        holder?.tv_statu?.visibility = View.GONE

        holder?.let {
            it.tvShopNameGroup.text=list[position].sellStoreName
            it.statusDesc.text=list[position].statusDesc
        }
        // "1" (refund) shows the amount, while "2" and "3" hide it and swap the icon; any other
        // value leaves the icon and amount visibility as the recycled holder last had them.
        when (list[position].applyType) {
            "1" -> {
                holder?.refundMoney?.visibility=View.VISIBLE
                // For example, a refundMoney of "12.50" displays as "退款总金额 ¥12.50".
                holder?.refundMoney?.text="退款总金额 ¥"+list[position].refundMoney
                holder?.image_view?.setBackgroundResource(R.mipmap.icon_refund)
            }
            "2" -> {
                holder?.refundMoney?.visibility= View.GONE
                holder?.image_view?.setBackgroundResource(R.mipmap.icon_exchange_goods)

            }
            "3" -> {
                holder?.refundMoney?.visibility= View.GONE
                holder?.image_view?.setBackgroundResource(R.mipmap.icon_repair)

            }
        }

        // Vertical scrolling is turned off so the nested goods list does not scroll on its own
        // inside the outer list.
        val linearLayoutManager = object : FullyLinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        holder?.recyclerview?.layoutManager = linearLayoutManager
        // A fresh inner adapter is created on every bind, holding this row's goodsList reference
        // rather than a copy made here.
        holder?.recyclerview?.adapter = ApplyAfterSalAdapterItem(context, list.get(position).goodsList)

        holder?.rel_btn?.setOnClickListener ({
            MobclickAgent.onEvent(context, "after_sale_to_shop_detail")
            // Only the store id is passed here; the other three arguments are empty strings.
            ShopDetailActivity.open(context, list[position].sellStoreId, "", "", "")
        })

    }

    /**
     * Each lazy view is found once and then reused; the `as` cast throws if the layout lacks that
     * id.
     */
    class MyHolder(itemView: View?) : RecyclerView.ViewHolder(itemView) {
        val btn_chakan by lazy { itemView?.findViewById(R.id.btn_chakan) as TextView }
        val recyclerview by lazy { itemView?.findViewById(R.id.recyclerview) as RecyclerView }
        val tv_statu by lazy { itemView?.findViewById(R.id.tv_statu) as TextView }
        val tvShopNameGroup by lazy { itemView?.findViewById(R.id.tvShopNameGroup) as TextView }
        val statusDesc by lazy { itemView?.findViewById(R.id.statusDesc) as TextView }
        val refundMoney by lazy { itemView?.findViewById(R.id.refundMoney) as TextView }
        val image_view by lazy { itemView?.findViewById(R.id.image_view) as ImageView }
        val rel_btn by lazy { itemView?.findViewById(R.id.rel_btn) as RelativeLayout }
        val tvNum by lazy { itemView?.findViewById(R.id.tvNum) as TextView }
    }

    /**
     * Renders one row per GoodsListBean, with image, sku name, price, freight, quantity, a "new"
     * marker and a name that may carry a badge.
     */
    class ApplyAfterSalAdapterItem(var context: Context, var goodsList: ArrayList<ApplyAfterBean.ListBean.GoodsListBean>) : RecyclerView.Adapter<MyViewHolder>() {


        override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {
            // R.mipmap.aaaaa_r is passed as the holder image for the goods picture.
            ImageUtil.displayImageWithHolder(goodsList[position].pic, holder?.ivGoods, R.mipmap.aaaaa_r)

            holder?.tvGoodsParam?.text = goodsList[position].skuName
            holder?.let {
                // Price, freight and quantity each get a fixed prefix ("¥", "运费¥", "X") joined by
                // WindowsUtil.concatString.
                val concatString = WindowsUtil.concatString("¥", goodsList[position].price)

                holder?.tv_price?.text=concatString
                holder?.tv_transport_price?.text= WindowsUtil.concatString("运费¥", goodsList[position].fee)
                holder?.tvNum?.text= WindowsUtil.concatString("X", goodsList[position].num)
            }

            // Both branches set the visibility so that a recycled holder never keeps the marker
            // from an earlier item.
            if (goodsList[position].isGoodsNew) {
                holder?.ivRight!!.visibility = View.VISIBLE
            } else {
                holder?.ivRight!!.visibility = View.GONE
            }
            // storeType "1" puts the pending-operation badge in front of the name
            if (goodsList[position].storeType != null) {
                if (goodsList[position].storeType == "1") {
                    // The first of the two leading spaces is replaced by the badge span (range 0
                    // to 1), and the second keeps a gap, so "Oil" becomes badge, space, "Oil".
                    val textName = SpannableString("  " + goodsList[position].name)
                    val drawable = context.resources.getDrawable(R.mipmap.bt_wait_operate)
                    // The badge is drawn at 34 by 13 dp, converted to pixels with dip2px for the
                    // current screen density.
                    drawable.setBounds(0, 0, DensityUtil.dip2px(context, 34f), DensityUtil.dip2px(context, 13f))
                    val imageSpan = CenteredImageSpan(drawable)
                    textName.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    holder?.tvItemChild?.text = textName
                } else {
                    holder?.tvItemChild?.text = goodsList[position].name
                }
            } else {
                holder?.tvItemChild?.text = goodsList[position].name
            }

        }

        override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.applyaftersalitem, parent, false)
            // This replaces the inflated layout params with match-parent width and wrap-content
            // height.
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return MyViewHolder(view)

        }

        override fun getItemCount(): Int {
            return goodsList.size

        }

    }

    /**
     * Holds the inner row's views; ivRight maps to the iv_cover_new_right id.
     */
    class MyViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView) {
        val ivGoods by lazy { itemView?.findViewById(R.id.ivGoods) as ImageView }
        val tvItemChild by lazy { itemView?.findViewById(R.id.tvItemChild) as TextView }
        val tvGoodsParam by lazy { itemView?.findViewById(R.id.tvGoodsParam) as TextView }
        val tv_price by lazy { itemView?.findViewById(R.id.tv_price) as TextView }
        val tv_transport_price by lazy { itemView?.findViewById(R.id.tv_transport_price) as TextView }
        val tvNum by lazy { itemView?.findViewById(R.id.tvNum) as TextView }
        val ivRight by lazy { itemView?.findViewById(R.id.iv_cover_new_right) as ImageView }

    }
}
