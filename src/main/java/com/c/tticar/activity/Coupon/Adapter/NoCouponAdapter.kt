/*
 * Shows a list of coupons in a RecyclerView, one row per entry in list, with a checkbox per row
 * and a button that opens whatever the coupon refers to. mContext must be assigned before any row
 * is created, since inflation and every click handler use it. The adapter-wide type and tag fields
 * decide which row widgets show, while each coupon's own click flag drives its check icon.
 * Toggling a checkbox changes that flag, redraws every row and then calls clickInterface so the
 * owner can react.
 */
package com.c.tticar.activity.Coupon.Adapter

import android.content.Context
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.c.tticar.R
import com.c.tticar.common.base.BasePresenterView
import com.c.tticar.common.entity.responses.BaseResponse
import com.c.tticar.common.entity.responses.category.SubCategoriesResponse
import com.c.tticar.common.entity.responses.category.SubCategoryBean
import com.c.tticar.common.entity.responses.coupon.MyCoupon
import com.c.tticar.common.okhttp.formvp.presenter.CategoriesPresenter
import com.c.tticar.ui.classify.activity.CategoriesGoodsFilterActivity
import com.c.tticar.ui.homepage.subject.activity.SubjectInfoActivity
import com.c.tticar.ui.mine.coupon.ClickInterface
import com.c.tticar.ui.productdetail.activity.ProductDetailsActivity2
import com.c.tticar.ui.shopdetail.activity.ShopDetailActivity
import com.umeng.analytics.MobclickAgent

import io.reactivex.functions.Consumer

/**
 * type is fixed per adapter and read on every bind: "1" shows btn_text with the bg_count_my_no
 * background, "2" shows image_type on a gray background, and any other value hides both on gray.
 */
class NoCouponAdapter(var type: String) : RecyclerView.Adapter<NoCouponAdapter.MyViewHolder>() {

    /**
     * LayoutInflater.from needs a non-null context, so this must be set before the RecyclerView
     * asks for its first holder.
     */
    var mContext: Context? = null

    /**
     * When true every row's check image is visible, otherwise all are hidden; changing it takes
     * effect only on the next bind.
     */
    var tag: Boolean = false

    /**
     * getItemCount reads this list's size, so after replacing or changing it the owner must call a
     * notify method before rows match it.
     */
    var list: ArrayList<MyCoupon.PageListBean.ListBean> = ArrayList()

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        // Inflating with a null parent drops the layout params of the XML root, so the next two
        // lines set full width and wrapped height by hand.
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_nousercoupon, null, false)
        val layoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.setLayoutParams(layoutParams)
        val viewHolder: MyViewHolder = MyViewHolder(view)
        return viewHolder
    }

    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {
        if (tag) {
            holder?.chock_image?.visibility = View.VISIBLE
        } else {
            holder?.chock_image?.visibility = View.GONE
        }
        if (type == "1") {
            holder?.btn_text?.visibility = View.VISIBLE
            holder?.image_type?.visibility = View.GONE
            holder?.lin_b_type?.setBackgroundResource(R.drawable.bg_count_my_no)
        } else if (type == "2") {
            holder?.btn_text?.visibility = View.GONE
            holder?.image_type?.visibility = View.VISIBLE
            holder?.lin_b_type?.setBackgroundColor(Color.parseColor("#dddddd"))
        } else {
            holder?.btn_text?.visibility = View.GONE
            holder?.image_type?.visibility = View.GONE
            holder?.lin_b_type?.setBackgroundColor(Color.parseColor("#dddddd"))
        }
        holder?.text_money?.text = list.get(position).money
        holder?.text_money_type?.text = list.get(position).useCondition
        holder?.title?.text = list.get(position).name
        holder?.title_timer?.text = list.get(position).grabTime

        // Opens what the coupon refers to: a shop, a product, a subject or a category
        holder?.rel_btn?.setOnClickListener {
            // referType picks the target screen; any value other than "0" to "3" makes the button
            // do nothing.
            if ("0" == list.get(position).referType) {
                MobclickAgent.onEvent(mContext, "coupon_click_user")
                ShopDetailActivity.open(mContext, list.get(position).referId, "", "", "")
            } else if ("1" == list.get(position).referType) {
                ProductDetailsActivity2.open(mContext, "", list.get(position).referId, "", "")
            } else if ("2" == list.get(position).referType) {
                SubjectInfoActivity.open(
                    mContext,
                    list.get(position).title,
                    list.get(position).referId
                )
            } else if ("3" == list.get(position).referType) {
                val cId = list.get(position).parentId
                val sId = list.get(position).referId
                // The cast needs mContext to implement BasePresenterView, or the click throws
                // ClassCastException; subcategories are loaded for the coupon's parentId.
                CategoriesPresenter(mContext as BasePresenterView).loadSubCategories(
                    cId,
                    Consumer<BaseResponse<List<SubCategoriesResponse>>> { response ->
                        val rp = SubCategoriesResponse()
                        var subCategoryBean: SubCategoryBean? = null
                        // Every returned category is added to rp, and the one whose id equals
                        // referId is kept; if referId is null or matches none, the filter screen
                        // opens with a null selection.
                        response.result.forEach { item ->
                            if (rp.subCategories == null) rp.subCategories = ArrayList<SubCategoryBean>()

                            rp.subCategories.add(item.category)

                            if (sId != null) {
                                if (sId == item.category.id) {
                                    subCategoryBean = item.category
                                }
                            }
                        }
                        CategoriesGoodsFilterActivity.open(mContext, subCategoryBean, rp, "00003")
                    },
                    Consumer { t: Throwable? -> Log.e("HomeDispatcherDelegate", "error", t) }
                )
            }
        }

        // The icon is set from the item's click flag on each bind, so the flag, not the view,
        // holds the selection.
        if (list.get(position).click) {
            holder?.chock_image?.setBackgroundResource(R.mipmap.ic_check)
        } else {
            holder?.chock_image?.setBackgroundResource(R.mipmap.ic_uncheck)
        }

        holder?.chock_rel?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The toggle flips the flag; notifyDataSetChanged then rebinds every row, so the
                // icon ends up set from the flag at the bind step above, and only after that is
                // the owner notified.
                if (list.get(position).click) {
                    list.get(position).click = false
                    holder?.chock_image?.setBackgroundResource(R.mipmap.ic_check)
                } else {
                    list.get(position).click = true
                    holder?.chock_image?.setBackgroundResource(R.mipmap.ic_uncheck)
                }
                notifyDataSetChanged()
                clickInterface.click()
            }
        })
    }


    class MyViewHolder : RecyclerView.ViewHolder {
        constructor(itemView: View) : super(itemView)

        /**
         * Each lookup runs once per holder on first access and the view is cached, so recycled
         * holders do not search again.
         */
        val chock_image: ImageView by lazy { itemView.findViewById<View>(R.id.chock_image) as ImageView }
        val lin_b_type: LinearLayout by lazy { itemView.findViewById<View>(R.id.lin_b_type) as LinearLayout }
        val chock_rel: RelativeLayout by lazy { itemView.findViewById<View>(R.id.chock_rel) as RelativeLayout }
        val btn_lin: LinearLayout by lazy { itemView.findViewById<View>(R.id.btn_lin) as LinearLayout }
        val rel_btn: RelativeLayout by lazy { itemView.findViewById<View>(R.id.rel_btn) as RelativeLayout }
        val btn_text: TextView by lazy { itemView.findViewById<View>(R.id.btn_text) as TextView }
        val image_type: ImageView by lazy { itemView.findViewById<View>(R.id.image_type) as ImageView }
        val text_money: TextView by lazy { itemView.findViewById<View>(R.id.text_money) as TextView }
        val text_money_type: TextView by lazy { itemView.findViewById<View>(R.id.text_money_type) as TextView }
        val title: TextView by lazy { itemView.findViewById<View>(R.id.title) as TextView }
        val title_timer: TextView by lazy { itemView.findViewById<View>(R.id.title_timer) as TextView }
    }

    /**
     * A no-op default lets the checkbox handler call click() even if clickdel was never called.
     */
    var clickInterface: ClickInterface = object : ClickInterface {
        override fun click() {

        }
    }


    /**
     * Replaces the listener called after every checkbox toggle; only the latest one set is kept.
     */
    fun clickdel(clickInterface: ClickInterface) {
        this.clickInterface = clickInterface
    }
}
