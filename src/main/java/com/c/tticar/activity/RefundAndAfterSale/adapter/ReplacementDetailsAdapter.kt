/*
 * Binds a list of goods entries to RecyclerView rows. Each row shows an image, SKU name, price,
 * quantity, a new-goods marker and a title. Callers fill list and may set tag: getItemCount reads
 * tag and the list size, and onBindViewHolder reads list by position. Titles of entries whose
 * storeType is "1" get an inline badge image ahead of the name.
 */
package com.c.tticar.activity.RefundAndAfterSale.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.c.tticar.R
import com.c.tticar.common.entity.DetailsBean
import com.c.tticar.common.utils.DensityUtil
import com.c.tticar.common.utils.ImageUtil
import com.c.tticar.common.views.CenteredImageSpan

import java.util.ArrayList

class ReplacementDetailsAdapter(var context: Context) : RecyclerView.Adapter<ReplacementDetailsAdapter.MyHolder>() {
    var list = ArrayList<DetailsBean.GoodsListBean>()
    /**
     * When true, the adapter reports exactly two rows whatever list holds, so list must then
     * contain at least two entries for binding to succeed.
     */
    var tag=false
    class MyHolder(itemView: View?) : RecyclerView.ViewHolder(itemView) {
        val image by lazy { itemView!!.findViewById(R.id.image) as ImageView }
        val title by lazy { itemView!!.findViewById(R.id.title) as TextView }
        val sku_name by lazy { itemView!!.findViewById(R.id.sku_name) as TextView }
        val price by lazy { itemView!!.findViewById(R.id.price) as TextView }
        val num by lazy { itemView!!.findViewById(R.id.num) as TextView }
        val ivRight by lazy { itemView!!.findViewById(R.id.iv_cover_new_right) as ImageView }
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyHolder {
        // The row is inflated without a parent, so it has no layout params until the next line
        // sets full width and wrapped height.
        var view = LayoutInflater.from(context).inflate(R.layout.shop_replacemnt, null, false)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return MyHolder(view)

    }

    override fun getItemCount(): Int {
        return if(tag){
            2
        }else{
            list.size
        }
    }

    override fun onBindViewHolder(holder: MyHolder?, position: Int) {
        var pic= list.get(position).pic
        ImageUtil.displayImage(pic,holder!!.image)
        holder.sku_name.setText(list.get(position).skuName)
        // Price and quantity get ¥ and x prefixes, e.g. price 12.5 and num 3 give "¥12.5" and
        // "x3".
        holder.price.setText("¥" + list.get(position).price)
        holder.num.setText("x" + list.get(position).num)
        if (list.get(position).isGoodsNew) {
            holder.ivRight.visibility = View.VISIBLE
        } else {
            holder.ivRight.visibility = View.GONE
        }
        if(list.get(position).storeType!=null){
            if(list.get(position).storeType.equals("1")){
                // The name gets two leading spaces. The first is replaced by the badge span set on
                // characters 0 to 1, and the second keeps a gap before the name.
                val text_name="  "+list.get(position).name
                val text_name_new= SpannableString(text_name)
                var defaultDrawable = context.getResources().getDrawable(R.mipmap.bt_wait_operate);
                // The bounds are 34 by 13 dp converted to pixels, which fixes the drawn size of
                // the badge inside the text.
                defaultDrawable.setBounds(0,
                        0,  DensityUtil.dip2px(context,34f),DensityUtil.dip2px(context,13f));
                var img =  CenteredImageSpan (defaultDrawable);
                text_name_new.setSpan(img,0,1,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.title.setText(text_name_new);
            }else{
                holder.title.setText(list.get(position).name)
            }
        }else{
            holder.title.setText(list.get(position).name)
        }
    }

}
