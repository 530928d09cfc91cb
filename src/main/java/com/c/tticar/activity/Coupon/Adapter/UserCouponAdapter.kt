/*
 * Displays a user's coupons in a RecyclerView and, when type is "1", lets the user pick at most
 * one of them. Selection state lives in each item's isIsChoose flag. A click changes those flags
 * and then calls notifyDataSetChanged, which rebinds every row. Binding posts EventBus events with
 * the list size and with the chosen coupon's id, money and store id, so subscribers learn the
 * current selection each time rows are bound.
 */
package com.c.tticar.activity.Coupon.Adapter

import android.content.Context
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.c.tticar.R
import com.c.tticar.common.entity.responses.coupon.ShopUserCoupon
import com.c.tticar.common.okhttp.formvp.presenter.CouponPresenter
import com.c.tticar.ui.mine.coupon.CouponCount
import com.c.tticar.ui.mine.coupon.CouponIDorMoney

import org.greenrobot.eventbus.EventBus

class UserCouponAdapter(var type: String, var couponPresenter: CouponPresenter) :
    RecyclerView.Adapter<UserCouponAdapter.MyViewHolder>() {
    /**
     * Must be assigned before the first onCreateViewHolder call, because the row layout is
     * inflated from it.
     */
    var mContext: Context? = null
    /**
     * Holds the items shown, and each item's isIsChoose flag is the selection state. The caller
     * fills this list.
     */
    var list: ArrayList<ShopUserCoupon.PageListBean.ListBean> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        // The view is inflated with no parent, so the layout params below are set by hand to fill
        // the row's width.
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_user_coupon, null, false);
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        );
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {
        // For type "1" the check image is shown. For any other type the status text and a grey
        // background are shown instead.
        if (type.equals("1")) {//可用

            holder?.text_type_name?.visibility=View.GONE
            holder?.image_type?.visibility=View.VISIBLE
            holder?.lin_b_type?.setBackgroundResource(R.drawable.bg_count_my_no)
            // CouponCount is posted once for every row that is bound, not once per list.
            EventBus.getDefault().post(CouponCount(list.size))
        } else {
            holder?.text_type_name?.visibility=View.VISIBLE
            holder?.image_type?.visibility=View.GONE
            holder?.lin_b_type?.setBackgroundColor(Color.parseColor("#dddddd"))
        }
        holder?.text_type_name?.text=list[position].statusDesc
        // A chosen row re-posts its selection every time it is bound, so a rebind repeats the
        // event for subscribers.
        if (list[position].isIsChoose){
            //选中
            EventBus.getDefault().post(CouponIDorMoney(list[position].couponUseId,list[position].money,list[position].couponStoreId))
            holder?.image_type?.setBackgroundResource(R.mipmap.ic_check)
        }else{
            holder?.image_type?.setBackgroundResource(R.mipmap.ic_uncheck)
        }
        holder?.cl_rel?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                // Clicks do nothing unless type is "1".
                if (!type.equals("1")) return
                if(list[position].isIsChoose){
                    //取消选中
                    list[position].isIsChoose=false
                    // Deselecting posts an id of 0, money of 0.0 and an empty store id.
                    EventBus.getDefault().post(CouponIDorMoney(0,0.0,""))
                }else{
                    //选中
                    for (i in 0..list.size-1){
                        list[i].isIsChoose=false
                    }
                    EventBus.getDefault().post(CouponIDorMoney(list[position].couponUseId,list[position].money,list[position].couponStoreId))
                    list[position].isIsChoose=true
                }
                notifyDataSetChanged()
            }
        })
        holder?.text_money?.text=list[position].money.toString()
        holder?.text_money_type?.text=list[position].useCondition
        holder?.text_name?.text=list[position].name
        holder?.text_timer?.text=list[position].grabTime
    }


    class MyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is looked up on first access and then cached for this holder.
         */
        val text_type_name: TextView by lazy { itemView.findViewById(R.id.text_type_name) as TextView }
        val image_type: ImageView by lazy { itemView.findViewById(R.id.image_type) as ImageView }
        val cl_rel: RelativeLayout by lazy { itemView.findViewById(R.id.cl_rel) as RelativeLayout }
        val text_money: TextView by lazy { itemView.findViewById(R.id.text_money) as TextView }
        val text_money_type: TextView by lazy { itemView.findViewById(R.id.text_money_type) as TextView }
        val text_name: TextView by lazy { itemView.findViewById(R.id.text_name) as TextView }
        val text_timer: TextView by lazy { itemView.findViewById(R.id.text_timer) as TextView }
        val lin_b_type: LinearLayout by lazy { itemView.findViewById(R.id.lin_b_type) as LinearLayout }
    }
}
