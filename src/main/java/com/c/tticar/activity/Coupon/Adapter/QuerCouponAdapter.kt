/*
 * Binds coupon entries to RecyclerView rows and picks each row's look and click action from the
 * entry's useStatus string. onBindViewHolder styles the row for statuses "0" to "3". For "1" it
 * starts a countdown that turns the entry into "2" when it ends. It also attaches one click
 * handler that checks login and then toggles a reminder, claims the coupon or opens a target page.
 * Countdown ticks and server replies write back into the shared list and call
 * notifyDataSetChanged, so the next bind redraws from the updated entry. mContext must be set
 * before rows are created or clicked, because inflation, analytics and navigation all use it.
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
import com.c.tticar.common.entity.CouponTi
import com.c.tticar.common.entity.responses.BaseResponse
import com.c.tticar.common.entity.responses.category.SubCategoriesResponse
import com.c.tticar.common.entity.responses.category.SubCategoryBean
import com.c.tticar.common.entity.responses.coupon.CouponListBean
import com.c.tticar.common.okhttp.formvp.presenter.CategoriesPresenter
import com.c.tticar.common.okhttp.formvp.presenter.CouponPresenter
import com.c.tticar.common.utils.ToastUtil
import com.c.tticar.common.utils.persistence.FastData
import com.c.tticar.ui.classify.activity.CategoriesGoodsFilterActivity
import com.c.tticar.ui.homepage.subject.activity.SubjectInfoActivity
import com.c.tticar.ui.mine.coupon.CouponDownTextView
import com.c.tticar.ui.mine.coupon.QuerCouponViewLayout
import com.c.tticar.ui.productdetail.activity.ProductDetailsActivity2
import com.c.tticar.ui.registerlogin.LoginActivity
import com.c.tticar.ui.shopdetail.activity.ShopDetailActivity
import com.umeng.analytics.MobclickAgent

import io.reactivex.functions.Consumer

import java.util.ArrayList

/**
 * couponPresenter performs the two network calls issued from row clicks: TiCoupon for reminders
 * and ReceiveCoupon for claiming.
 */
class QuerCouponAdapter(var couponPresenter: CouponPresenter) : RecyclerView.Adapter<QuerCouponAdapter.MyViewHolder>(){
    /**
     * Backing data for every row; click callbacks and countdown callbacks change entries in place
     * rather than replacing the list.
     */
    var list: ArrayList<CouponListBean> = ArrayList()
    /**
     * Used for inflation instead of parent.context, so it has to be assigned before the first
     * layout pass. Category navigation also casts it to BasePresenterView.
     */
    var mContext: Context? = null
    override fun getItemCount(): Int {
        return list.size
    }


    /**
     * viewType is ignored, so every row uses the same item_coupon layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        // Inflating with a null root leaves the view without parent-derived layout params, which
        // is why full-width, wrap-height params are set right after.
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.item_coupon, null, false)

        inflate.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return MyViewHolder(inflate)
    }

    /**
     * Each status branch sets the visibility of the same group of views, so a recycled row does
     * not keep the previous item's state. A status outside "0" to "3" matches the empty else
     * branch and leaves the row as it was last bound.
     */
    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {
        holder?.title_name?.text = list[position].name


        // grabTime is shown inside brackets with the start suffix, e.g. grabTime "10:00" gives
        // "【10:00开抢】".
        holder?.title_timer?.text = "【" + list[position].grabTime + "开抢】"
        holder?.text_money?.text = list[position].money
        holder?.text_type?.text = list[position].useCondition
        /**
         *   0：已抢完(过期) 灰色背景
         *   1：去抢购(距离开抢的时间)
         *   2: 可领取 1.浅红色图片+显示已抢百分比 2.点击后直接领取
         *   3: 已领取  1.浅红色图片+显示可使用 2.点击后进入指定的页面--与点击使用一致
         *   */
        when (list[position].useStatus) {
            "0" -> {
                // The tag passed to QuerCouponViewLayout follows the status: "0" gives "3", "1"
                // gives "2", and both "2" and "3" give "1".
                holder?.queryLayout?.setTAG("3") //灰色背景
                holder?.rel_image_bg?.setBackgroundResource(R.drawable.coupon_back_black)
                holder?.re_image?.setBackgroundResource(R.drawable.coupon_qlp_b)
                holder?.text_money?.setTextColor(Color.parseColor("#b7b7b7"))
                holder?.text_type?.setTextColor(Color.parseColor("#b7b7b7"))
                holder?.text_type?.setBackgroundResource(R.drawable.coupon_text_f)
                holder?.lin_red_yuan?.visibility = View.GONE
                holder?.lin_image_type?.visibility = View.VISIBLE
                holder?.lin_timer_type?.visibility = View.GONE
                holder?.text_btn?.text = "查看详情"
                holder?.text_btn?.visibility = View.GONE
                holder?.lin_image_type_V?.visibility = View.VISIBLE
                // lin_image_type was made visible a few lines above and is hidden again here. The
                // end result is that only lin_image_type_V shows, with the coupon_qg image.
                holder?.lin_image_type?.visibility = View.GONE
                holder?.lin_image_type_V?.setBackgroundResource(R.drawable.coupon_qg)
            }
            "1" -> {
                holder?.queryLayout?.setTAG("2") //颜色背景
                holder?.rel_image_bg?.setBackgroundResource(R.drawable.coupon_back)
                holder?.re_image?.setBackgroundResource(R.drawable.coupon_qlp_r)
                holder?.text_money?.setTextColor(Color.parseColor("#ff434e"))
                holder?.text_type?.setTextColor(Color.parseColor("#ff434e"))
                holder?.text_type?.setBackgroundResource(R.drawable.coupon_text_b)
                holder?.lin_red_yuan?.visibility = View.GONE
                holder?.lin_timer_type?.visibility = View.VISIBLE
                holder?.lin_image_type?.visibility = View.GONE
                holder?.text_btn?.visibility = View.VISIBLE
                // The countdown starts from the entry's stored distanceTime. When it reaches zero,
                // runDown marks the entry "2" (claimable) and redraws every row, so the row is
                // rebuilt through the "2" branch.
                holder?.couponDown?.init(list[position].distanceTime, object : CouponDownTextView.CouponDownInterface {
                    override fun runDown() {
                        list[position].useStatus = "2"
                        notifyDataSetChanged()
                    }

                    // Each tick stores the remaining time back into the entry, so a rebind after
                    // scrolling restarts the countdown from the latest value rather than the
                    // original one. Any exception while writing it back is ignored.
                    override fun runText(timer: Long) {
                        try {
                            var time = list[position].distanceTime
                            list[position].distanceTime = timer
                        } catch (e: Exception) {
                        }

                    }
                })
                // isRemind chooses between the filled "取消提醒" style and the outlined "提醒我" style.
                // The click handler flips this flag after a successful TiCoupon call.
                if (list[position].isRemind) {
                    holder?.text_btn?.setBackgroundResource(R.drawable.text_coupon_btn_tou)
                    holder?.text_btn?.setTextColor(Color.parseColor("#ffffff"))
                    holder?.text_btn?.text = "取消提醒"
                } else {
                    holder?.text_btn?.setBackgroundResource(R.drawable.text_coupon_btn)
                    holder?.text_btn?.setTextColor(Color.parseColor("#ff434e"))
                    holder?.text_btn?.text = "提醒我"
                }
                holder?.lin_image_type_V?.visibility = View.GONE
            }
            "2" -> {
                holder?.queryLayout?.setTAG("1")
                holder?.rel_image_bg?.setBackgroundResource(R.drawable.coupon_back)
                holder?.re_image?.setBackgroundResource(R.drawable.coupon_qlp_r)
                holder?.text_money?.setTextColor(Color.parseColor("#ff434e"))
                holder?.text_type?.setTextColor(Color.parseColor("#ff434e"))
                holder?.text_type?.setBackgroundResource(R.drawable.coupon_text_b)
                holder?.lin_timer_type?.visibility = View.GONE
                holder?.lin_image_type?.visibility = View.GONE
                holder?.lin_red_yuan?.visibility = View.VISIBLE
                holder?.text_btn?.text = "立即领取"
                holder?.text_btn?.visibility = View.VISIBLE
                holder?.text_btn?.setBackgroundResource(R.drawable.text_coupon_btn)
                holder?.text_btn?.setTextColor(Color.parseColor("#ff434e"))
                // proRate is copied as given, with no formatting applied here.
                holder?.proRate?.text = list[position].proRate
                holder?.lin_image_type_V?.visibility = View.GONE
            }
            "3" -> {
                holder?.queryLayout?.setTAG("1")
                holder?.rel_image_bg?.setBackgroundResource(R.drawable.coupon_back)
                holder?.re_image?.setBackgroundResource(R.drawable.coupon_qlp_r)
                holder?.text_money?.setTextColor(Color.parseColor("#ff434e"))
                holder?.text_type?.setTextColor(Color.parseColor("#ff434e"))
                holder?.text_type?.setBackgroundResource(R.drawable.coupon_text_b)
                holder?.lin_timer_type?.visibility = View.GONE
                holder?.lin_image_type?.visibility = View.VISIBLE
                holder?.lin_red_yuan?.visibility = View.GONE
                // Claimed coupons reuse lin_image_type but give it the coupon_ylq image instead of
                // hiding it.
                holder?.lin_image_type?.setBackgroundResource(R.drawable.coupon_ylq)
                holder?.text_btn?.text = "去使用"
                holder?.text_btn?.setBackgroundResource(R.drawable.text_coupon_btn)
                holder?.text_btn?.setTextColor(Color.parseColor("#ff434e"))
                holder?.lin_image_type_V?.visibility = View.GONE
                holder?.text_btn?.visibility = View.VISIBLE
            }
            else -> {
            }
        }
        //跳转   0：用户信息  1: 商品信息  2：专题信息 3：一级分类
        holder?.id_lin_btn?.setOnClickListener {
            // The analytics event is logged on every click, before the login check, so clicks from
            // logged-out users are counted too.
            MobclickAgent.onEvent(mContext, "coupon_click_lingqu")
            if (FastData.getLogin()) {
                when (list[position].useStatus) {
                    "0" -> {
                    }
                    "1" -> {
                        // On success the reminder flag is flipped locally and distanceTime is
                        // replaced with the server's value before redrawing. A failed response
                        // only shows the server message, and a thrown error is only logged, so the
                        // row stays unchanged in both cases.
                        couponPresenter.TiCoupon(list[position].couponId, Consumer<BaseResponse<CouponTi>> {
                            if (it.isSuccess) {
                                if (list[position].isRemind) {
                                    list[position].isRemind = false
                                    ToastUtil.showT("设置成功\n\n提醒已取消，您可能会抢不到哦")
                                } else {
                                    list[position].isRemind = true
                                    ToastUtil.showT("设置成功\n\n将在开抢3分钟前提醒您")
                                }
                                list[position].distanceTime = it.result.distanceTime
                                notifyDataSetChanged()
                            } else {
                                ToastUtil.show(it.msg)
                            }
                        }, Consumer<Throwable> {
                            Log.d("TAG", "", it)
                        })
                    }
                    "2" -> {
                        // A successful claim moves the entry to "3" (claimed). An unsuccessful
                        // response moves it to "0", the gray sold-out look. A thrown error is only
                        // logged and leaves the status as it was.
                        couponPresenter.ReceiveCoupon(list[position].couponId, Consumer<BaseResponse<String>> {
                            if (it.isSuccess) {
                                list[position].useStatus = "3"
                                notifyDataSetChanged()
                            } else {
                                list[position].useStatus = "0"
                                notifyDataSetChanged()
                            }
                        }, Consumer<Throwable> {
                            Log.d("TAG", "", it)
                        })
                    }
                    "3" -> {
                        // Dispatches on referType, passing referId to the target page. A referType
                        // outside "0" to "3" makes the click do nothing.
                        if ("0" == list[position].referType) {
                            MobclickAgent.onEvent(mContext, "coupon_click_user")
                            ShopDetailActivity.open(mContext, list[position].referId, "", "", "")
                        } else if ("1" == list[position].referType) {
                            ProductDetailsActivity2.open(mContext, "", list[position].referId, "", "")
                        } else if ("2" == list[position].referType) {
                            SubjectInfoActivity.open(mContext, list[position].title, list[position].referId)
                        } else if ("3" == list[position].referType) {
                            // parentId names the category whose subcategories are loaded, and
                            // referId picks which of them to preselect.
                            val cId = list[position].parentId
                            val sId = list[position].referId
                            // Throws ClassCastException if mContext does not implement
                            // BasePresenterView.
                            var categoriesPresenter: CategoriesPresenter? = CategoriesPresenter(mContext as BasePresenterView)

                            categoriesPresenter?.loadSubCategories(cId, Consumer<BaseResponse<List<SubCategoriesResponse>>> {

                                //分类数据
                                val rp = SubCategoriesResponse()
                                var subCategoryBean: SubCategoryBean? = null
                                // Every returned category goes into rp.subCategories, and the list
                                // is created on the first item. Example: results with ids a, b and
                                // c and sId "b" give three entries, with subCategoryBean set to
                                // b's category. An empty result leaves subCategories as the
                                // constructor left it and subCategoryBean null, and the page still
                                // opens.
                                for (item in it.result) {
                                    if (rp.subCategories == null) {
                                        rp.subCategories = java.util.ArrayList<SubCategoryBean>()
                                    }
                                    rp.subCategories.add(item.category)
                                    if (sId != null && sId == item.category.id) {
                                        subCategoryBean = item.category
                                    }
                                }
                                CategoriesGoodsFilterActivity.open(mContext, subCategoryBean, rp, "00003")
                            }, Consumer<Throwable> {
                                Log.e("HomeDispatcherDelegate", "error", it)
                            })
                        }
                    }
                    else -> {
                    }
                }
            } else {
                LoginActivity.open(mContext)
            }
        }
    }

    /**
     * Each view is looked up on first access and then cached by lazy. A cast fails only when that
     * view is first touched, if the layout holds a different type under that id.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val queryLayout: QuerCouponViewLayout by lazy { itemView.findViewById<View>(R.id.queryLayout) as QuerCouponViewLayout }
        val couponDown: CouponDownTextView by lazy { itemView.findViewById<View>(R.id.couponDown) as CouponDownTextView }
        val rel_image_bg: RelativeLayout by lazy { itemView.findViewById<View>(R.id.rel_image_bg) as RelativeLayout }
        val re_image: ImageView by lazy { itemView.findViewById<View>(R.id.re_image) as ImageView }
        val lin_image_type_V: ImageView by lazy { itemView.findViewById<View>(R.id.lin_image_type_V) as ImageView }
        val title_name: TextView by lazy { itemView.findViewById<View>(R.id.title_name) as TextView }
        val title_timer: TextView by lazy { itemView.findViewById<View>(R.id.title_timer) as TextView }
        val text_money: TextView by lazy { itemView.findViewById<View>(R.id.text_money) as TextView }
        val text_type: TextView by lazy { itemView.findViewById<View>(R.id.text_type) as TextView }
        val lin_red_yuan: LinearLayout by lazy { itemView.findViewById<View>(R.id.lin_red_yuan) as LinearLayout }
        val lin_image_type: ImageView by lazy { itemView.findViewById<View>(R.id.lin_image_type) as ImageView }
        val lin_timer_type: LinearLayout by lazy { itemView.findViewById<View>(R.id.lin_timer_type) as LinearLayout }
        val id_lin_btn: RelativeLayout by lazy { itemView.findViewById<View>(R.id.id_lin_btn) as RelativeLayout }
        val lin_text_type_title: TextView by lazy { itemView.findViewById<View>(R.id.lin_text_type_title) as TextView }
        val text_btn: TextView by lazy { itemView.findViewById<View>(R.id.text_btn) as TextView }
        val proRate: TextView by lazy { itemView.findViewById<View>(R.id.proRate) as TextView }
    }

}
