/*
 * Shows a list of ConsultBean entries, one row per entry, with operator, formatted time, up to
 * four optional text lines and an image grid. Callers fill the public list and notify the adapter;
 * getItemCount and onBindViewHolder read it by position. For a row with a non-empty reason, the
 * comma-separated imgs string is split into URLs and handed to the nested ConsultAdapterItem,
 * which draws a non-scrolling three-column grid. Tapping a thumbnail opens
 * DialogImageAfterSaleFragment through the shared fragmentManager, with the whole URL array and
 * the tapped index.
 */
package com.c.tticar.ui.order.aftersale.adapter

import android.app.FragmentManager
import android.content.Context
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.c.tticar.R
import com.c.tticar.common.entity.ConsultBean
import com.c.tticar.common.utils.ImageUtil
import com.c.tticar.ui.order.aftersale.fragment.DialogImageAfterSaleFragment

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class ConsultAdapter(
    var context: Context,
    var fragmentManager: FragmentManager
) :
    RecyclerView.Adapter<ConsultAdapter.MyHolder>() {
    /**
     * Backing data, read in place and never copied, so the caller must notify the adapter after
     * changing it.
     */
    var list = ArrayList<ConsultBean>()

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ConsultAdapter.MyHolder {
        // Inflated with no parent, so the layout root's own params are lost; the next lines set
        // width to match-parent (-1) and height to wrap-content (-2).
        var emptyPage =
            LayoutInflater.from(context).inflate(R.layout.consulti_item, null, false)
        var layoutParams = ViewGroup.LayoutParams(-1, -2)
        emptyPage.layoutParams = layoutParams
        var holder = MyHolder(emptyPage)
        return holder
    }

    override fun onBindViewHolder(holder: ConsultAdapter.MyHolder?, position: Int) {
        holder?.title?.text = list[position].operator
        holder?.timer?.text = dataOne(list[position].ctime)
        // The icon depends only on position: the last entry gets the shop icon and every other
        // entry the customer icon.
        if (position==list.size-1){
            holder?.imageview?.setBackgroundResource(R.drawable.icon_shop)
        }else{
            holder?.imageview?.setBackgroundResource(R.drawable.icon_customer)
        }
        // Each optional text view is set to GONE when its field is null or empty; the else
        // branches matter because a recycled holder may still show a previous row's state.
        if (!TextUtils.isEmpty(list[position].statustext)){
            holder?.text1?.visibility=View.VISIBLE
            holder?.text1?.text = list[position].statustext
        }else{
            holder?.text1?.visibility=View.GONE
        }
        if (!TextUtils.isEmpty(list[position].typetext)){
            holder?.text2?.visibility=View.VISIBLE
            holder?.text2?.text = list[position].typetext
        }else{
            holder?.text2?.visibility=View.GONE
        }
        if (!TextUtils.isEmpty(list[position].moneytext)){
            holder?.text3?.visibility=View.VISIBLE
            holder?.text3?.text = list[position].moneytext
        }else{
            holder?.text3?.visibility=View.GONE
        }
        if (!TextUtils.isEmpty(list[position].reason)){
            holder?.text4?.visibility=View.VISIBLE
            holder?.text4?.text = list[position].reason
        }else{
            holder?.text4?.visibility=View.GONE
        }
        // A fresh three-column manager is built on every bind; turning off vertical scrolling
        // keeps the nested grid from scrolling on its own inside the outer list.
        var gridLayoutManager = object : GridLayoutManager(context, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        holder?.recyclerview_item?.layoutManager = gridLayoutManager
        // The grid shows only when reason is non-empty, even if imgs has entries; with reason set
        // but imgs empty, the empty array yields an adapter with zero items.
        if (!TextUtils.isEmpty(list[position].reason)){
            holder?.recyclerview_item?.visibility = View.VISIBLE
            var split = arrayOf<String>()
            if (!TextUtils.isEmpty(list[position].imgs)) {
                // Example: "a.jpg,b.jpg," splits to ["a.jpg","b.jpg",""], and dropLastWhile
                // removes the trailing empty entry, leaving two URLs.
                split = list[position].imgs!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            }
            holder?.recyclerview_item?.adapter = ConsultAdapterItem(context, split, fragmentManager)
        }else{
            holder?.recyclerview_item?.visibility = View.GONE
        }
    }

    /**
     * Reads time as epoch milliseconds and formats it in the default time zone; a non-numeric
     * string makes toLong throw NumberFormatException.
     */
    fun dataOne(time: String): String {
        var sdr = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val lcc = time.toLong()
        val time = Date(lcc)
        val times = sdr.format(time)
        return times
    }

    class MyHolder(itemView: View?) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each lookup runs once on first access and is cached for the holder's life; the cast
         * throws if the id is missing from the inflated layout.
         */
        val view: View by lazy { itemView?.findViewById<View>(R.id.view) as View }
        val imageview: ImageView by lazy { itemView?.findViewById<ImageView>(R.id.imageview) as ImageView }
        val title: TextView by lazy { itemView?.findViewById<TextView>(R.id.title) as TextView }
        val timer: TextView by lazy { itemView?.findViewById<TextView>(R.id.timer) as TextView }
        val text1: TextView by lazy { itemView?.findViewById<TextView>(R.id.text1) as TextView }
        val text2: TextView by lazy { itemView?.findViewById<TextView>(R.id.text2) as TextView }
        val text3: TextView by lazy { itemView?.findViewById<TextView>(R.id.text3) as TextView }
        val text4: TextView by lazy { itemView?.findViewById<TextView>(R.id.text4) as TextView }
        val recyclerview_item: RecyclerView by lazy { itemView?.findViewById<RecyclerView>(R.id.recyclerview_item) as RecyclerView }
    }
    class ConsultAdapterItem(
        var context: Context,
        var split: Array<String>,
        var fragmentManager: FragmentManager
    ) :
        RecyclerView.Adapter<ConsultAdapterItem.MyHolderItem>() {
        override fun getItemCount(): Int {
            return split.size
        }

        override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ConsultAdapterItem.MyHolderItem {
            var emptyPage =
                LayoutInflater.from(context).inflate(R.layout.consulti_item_recy, null, false)
            var layoutParams = ViewGroup.LayoutParams(-1, -2)
            emptyPage.layoutParams = layoutParams
            var holder = MyHolderItem(emptyPage)
            return holder
        }

        /**
         * Every bind replaces the click listener, so a recycled holder opens the dialog at its
         * current position.
         */
        override fun onBindViewHolder(holder: ConsultAdapterItem.MyHolderItem?, position: Int) {
            ImageUtil.displayImage(split[position], holder?.image_view)
            holder!!.image_view.setOnClickListener {
                showFullScreenDialog(position)
            }
        }

        /**
         * The tapped index goes into the arguments bundle under "index" and the full array goes
         * through getImageShop; any exception while building or showing the dialog is logged and
         * swallowed.
         */
        private fun showFullScreenDialog(position: Int) {

            try {
                var bottomDialog = DialogImageAfterSaleFragment()
                var bundle = Bundle()
                bundle.putInt("index", position)
                bottomDialog.arguments = bundle
                bottomDialog.getImageShop(split)
                bottomDialog.show(fragmentManager, "show")
            } catch (e: Exception) {
                Log.d("TAG", "", e)
            }
        }

        class MyHolderItem(itemView: View?) : RecyclerView.ViewHolder(itemView) {
            val image_view: ImageView by lazy { itemView?.findViewById<ImageView>(R.id.image_view) as ImageView }
        }
    }
}
