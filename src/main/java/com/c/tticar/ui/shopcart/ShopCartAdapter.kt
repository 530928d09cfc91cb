/*
 * Shows a shopping cart as a two-level list: the outer adapter makes one row per store plus a
 * trailing delete-button row, and each store row hosts a nested, non-scrolling adapter for that
 * store's goods. Selection state lives on the store and goods objects in `list`; taps flip those
 * flags and report through `itemsDelete` with "1"/"0" and an id string. The footer row deletes the
 * id string held in `shopCartCount` through `ShoppingCartBiz.shoppingCartManage`. `context` must
 * be assigned before any row is created or bound, and `itemsDelete` before binding, since each
 * nested adapter keeps the instance it was given.
 */
package com.c.tticar.ui.shopcart

import android.content.Context
import android.graphics.Color
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.c.tticar.R
import com.c.tticar.common.base.BaseCache
import com.c.tticar.common.entity.responses.shopcart.GoodsToBuyDto
import com.c.tticar.common.entity.responses.shopcart.ShoppingCartResponse
import com.c.tticar.common.okhttp.formvp.presenter.ShopCartPresenter
import com.c.tticar.common.photo.HtmlHttpImageGetter
import com.c.tticar.common.utils.ImageUtil
import com.c.tticar.common.utils.ToastUtil
import com.c.tticar.common.views.money.MoneyText
import com.c.tticar.ui.order.listen.ShoppingCartBiz
import com.c.tticar.ui.productdetail.activity.ProductDetailsActivity2
import com.c.tticar.ui.shopcart.interfaces.ShopCartDeleteInterface
import com.c.tticar.ui.shopdetail.activity.ShopDetailActivity
import com.jakewharton.rxbinding2.view.RxView
import com.umeng.analytics.MobclickAgent

import java.util.concurrent.TimeUnit

import org.sufficientlysecure.htmltextview.HtmlTextView

class ShopCartAdapter(var shopPresenter: ShopCartPresenter) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nullable, but binding dereferences it with `!!` and `LayoutInflater.from` uses it, so it has
     * to be set before the adapter is attached.
     */
    var context: Context? = null
    var vrEditAll = false
    /**
     * One entry per store; row index `list.size` is the footer, so store rows are positions 0 to
     * size-1.
     */
    var list: ArrayList<ShoppingCartResponse> = ArrayList()
    //默认空实现
    var itemsDelete: ShopCartDeleteInterface = object : ShopCartDeleteInterface {
        override fun onDeleteItem(id: String) {
        }

        override fun onClockItem(type: String, ids: String) {
        }

        override fun onClockCouponItem(storeId: String) {
        }
    }
    /**
     * Sent as the "ids" field of the delete request, and the footer's delete button is shown only
     * while it is non-empty.
     */
    var shopCartCount = ""

    /**
     * Listeners built here read `list[position]` at click time using the bound position, so after
     * `list` changes the rows must be rebound for taps to reach the right store.
     */
    override fun onBindViewHolder(holders: RecyclerView.ViewHolder?, position: Int) {
        if (position != list.size) {
            val holder = holders as MyHolder
            // With 3 stores, only position 2 shows `lin_go_view`.
            if (position == list.size-1) {
                holder.lin_go_view.visibility=View.VISIBLE
            } else {
                holder.lin_go_view.visibility=View.GONE
            }
            holder.tvShopNameGroup.text = list[position].storeName
            holder.tvEdit.text = "领券"
            holder.tvEdit.setTextColor(Color.parseColor("#ff434e"))
            holder.tvEdit.visibility = View.VISIBLE
            // Text and colour are always set, but whether the coupon link shows depends only on
            // `couponShow`.
            if (list[position].couponShow) {
                holder.tvEdit.visibility = View.VISIBLE
            } else {
                holder.tvEdit.visibility = View.GONE
            }
            holder.tvEdit.setOnClickListener {
                MobclickAgent.onEvent(this.context,"h_click_icon_6")
                itemsDelete.onClockCouponItem(list[position].storeId.toString())
            }
            // A fresh manager that refuses vertical scrolling, so the nested list lays out every
            // good at full height and only the outer list scrolls.
            holder.recyclerViewItem.layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            // The store's own goods list is passed in, so `selected` flags changed by goods rows
            // sit on the same objects that the store checkbox below walks over.
            holder.recyclerViewItem.adapter = ShopCartAdapterItem(list[position].storeId.toString(), shopPresenter, itemsDelete, list[position].goodsToBuyDtos, context!!)
            // No notify is called here, so the goods check icons change only when rows are bound
            // again.
            holder.ivCheckGroup.setOnClickListener {
                //全选  一个店铺的商品
                var ids = ""
                // Only goods with status 0 take part: their ids are joined with a trailing comma
                // and each gets the inverse of the store's flag as read before it flips below.
                // Example: store unselected, goods 11, 12, 13 with statuses 0, 1, 0 gives ids
                // "11,13,", marks 11 and 13 selected, then sends onClockItem("1", "11,13,").
                for (i in 0..list[position].goodsToBuyDtos.size - 1) {
                    if (list[position].goodsToBuyDtos[i].status == 0) {
                        ids += "${list[position].goodsToBuyDtos[i].id},"
                        list[position].goodsToBuyDtos[i].selected = !list[position].selected
                    }
                }
                if (list[position].selected) {
                    list[position].selected = false
                    itemsDelete.onClockItem("0", ids)
                } else {
                    list[position].selected = true
                    itemsDelete.onClockItem("1", ids)
                }
            }
            // The store icon is drawn from the store's own `selected` flag, not recomputed from
            // its goods.
            ShoppingCartBiz.checkItem(list[position].selected, holder.ivCheckGroup)
            holder.ll_store_name.setOnClickListener {
                MobclickAgent.onEvent(this.context,"c_click_item_shop")
                ShopDetailActivity.open(context,list[position].storeId.toString(), "", "", "")
            }
            // Counts goods with non-zero status; if all of them are non-zero the store checkbox is
            // hidden. An empty goods list also hides it, since 0 equals size 0.
            var icount=0
            for (j in list[position].goodsToBuyDtos) {
                if(j.status!=0){
                    icount+=1
                }
            }
            if(icount==list[position].goodsToBuyDtos.size){
                holder.ivCheckGroup.visibility=View.GONE
            }else{
                holder.ivCheckGroup.visibility=View.VISIBLE
            }
        } else {
            // Only the footer position reaches this branch.
            val holder = holders as MyHolder2
            if (!TextUtils.isEmpty(shopCartCount)) {
                holder.shopCartBtnDel.visibility = View.VISIBLE
            } else {
                holder.shopCartBtnDel.visibility = View.GONE
            }
            holder.shopCartBtnDel.setOnClickListener {
                //删除选中
                MobclickAgent.onEvent(this.context,"c_delete_goods")
                // `shoppingCartId` is the current user id parsed to Int; a null id throws at `!!`,
                // and a non-numeric one throws NumberFormatException from `toInt`.
                val serializedMap = HashMap<String, Any>()
                serializedMap["ids"] = shopCartCount
                serializedMap["couponCode"] = ""
                serializedMap["shoppingCartId"] = BaseCache.getCurrentUserId()!!.toInt()
                ToastUtil.showShortToastUI("正在删除...")
                ShoppingCartBiz.shoppingCartManage(shopPresenter, context, serializedMap)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 comes from `getItemViewType` only for the footer position.
        if (viewType == 1) {
            // Inflating with a null parent drops the root's layout attributes, so width and height
            // are set by hand to match the parent's width and wrap the content's height.
            val view = LayoutInflater.from(context).inflate(R.layout.shopcart_recy_item_btn, null, false)
                    .apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return MyHolder2(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.fragment_shopcart, null, false).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return MyHolder(view)
        }
    }

    override fun getItemCount(): Int {
        // The extra slot is the footer; with no stores the list shows just that one row.
        return list.size + 1
    }

    //最后一项为底部按钮
    override fun getItemViewType(position: Int): Int {
        return if (position == list.size) 1 else 0
    }

    /**
     * Each view is looked up by id on first access and then cached for the life of the holder.
     */
    class MyHolder(itemView: View?) : RecyclerView.ViewHolder(itemView) {
        val recyclerViewItem: RecyclerView by lazy { itemView!!.findViewById<RecyclerView>(R.id.recyclerViewItem) }
        val tvShopNameGroup: TextView by lazy { itemView!!.findViewById<TextView>(R.id.tvShopNameGroup) }
        val ivCheckGroup: ImageView by lazy { itemView!!.findViewById<ImageView>(R.id.ivCheckGroup) }
        val ll_store_name:LinearLayout by lazy { itemView!!.findViewById<LinearLayout>(R.id.ll_store_name) }
        val tvEdit: TextView by lazy { itemView!!.findViewById<TextView>(R.id.tvEdit) }
        val lin_go_view: View by lazy { itemView!!.findViewById<View>(R.id.lin_go_view) }
    }

    class MyHolder2(itemView: View?) : RecyclerView.ViewHolder(itemView) {
        val shopCartBtnDel: TextView by lazy { itemView!!.findViewById<TextView>(R.id.shopCartBtnDel) }
    }


    /**
     * Binds one store's goods; `storeId` is forwarded when opening product details, and `this` is
     * handed to the quantity click listeners.
     */
    class ShopCartAdapterItem(
            var storeId: String,
            var shopPresenter: ShopCartPresenter,
            val itemsDeletes: ShopCartDeleteInterface,
            goodsToBuyDtos: MutableList<GoodsToBuyDto>,
            contexts: Context
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var goodsToBuyList: MutableList<GoodsToBuyDto> = goodsToBuyDtos
        var context: Context = contexts

        /**
         * Every view state here is set in both directions, so a recycled row keeps nothing from
         * the good it showed before.
         */
        override fun onBindViewHolder(holders: RecyclerView.ViewHolder?, position: Int) {
            val holder = holders as MyHolder
            ImageUtil.displayImageWithHolder(goodsToBuyList[position].path, holder.ivGoods, R.mipmap.aaaaa_r)
            holder.tvGoodsParam_edit.text = goodsToBuyList[position].skuCfg
            holder.tvPriceNew.setAllTextColor(R.color.BackgroudRed)
            holder.tvPriceNew.setTextSize(10, 16, 10)
            holder.tvPriceNew.setPrice(goodsToBuyList[position].price.toString())
            holder.tvNum2.text = "${goodsToBuyList[position].count}"
            //商品失效
            if (goodsToBuyList[position].status != 0) {
                holder.ll_add_reduce.visibility = View.GONE
                holder.image_invalid.visibility = View.VISIBLE
                holder.ivCheckGood.visibility = View.INVISIBLE
                holder.lin_sku_money_text.visibility = View.INVISIBLE
            } else {
                holder.ll_add_reduce.visibility = View.VISIBLE
                holder.image_invalid.visibility = View.GONE
                holder.ivCheckGood.visibility = View.VISIBLE
                holder.lin_sku_money_text.visibility = View.VISIBLE
            }
            //商品价将
            if (!TextUtils.isEmpty(goodsToBuyList[position].dValue)) {
                holder.tvGoodsPrice.visibility = View.VISIBLE
                holder.tvGoodsPrice.text = "${goodsToBuyList[position].dValue}"
            } else {
                holder.tvGoodsPrice.visibility = View.INVISIBLE
            }


            // throttleFirst lets only the first click in each one-second window through. Plus and
            // minus send the new count to the server, a tap on the count opens the edit dialog;
            // the row and the totals change once the server accepts it.
            RxView.clicks(holder.ivAdd)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(IncreaseClickListener(this, position, holder))

            RxView.clicks(holder.ivReduce)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(DecreaseClickListener(this, position, holder))

            RxView.clicks(holder.tvNum2)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(EditClickListener(this, position, holder))
            //删除
            holder.btnDelete.setOnClickListener {
                // Passes only this good's id; removing it from the list is left to the listener.
                itemsDeletes.onDeleteItem(goodsToBuyList[position].id)
            }

            // Reports with the same "1"/"0" codes as the store checkbox but a single id with no
            // trailing comma. The store's own `selected` flag is not updated here.
            holder.ivCheckGood.setOnClickListener {
                if (goodsToBuyList[position].selected) {
                    goodsToBuyList[position].selected = false
                    itemsDeletes.onClockItem("0", goodsToBuyList[position].id)
                } else {
                    goodsToBuyList[position].selected = true
                    itemsDeletes.onClockItem("1", goodsToBuyList[position].id)
                }
            }
            ShoppingCartBiz.checkItem(goodsToBuyList[position].selected, holder.ivCheckGood)

            holder.llGoodInfo.setOnClickListener {
                MobclickAgent.onEvent(context,"c_click_item_product")
                // Goods with status 2 do not open details; every other status, including other
                // invalid ones, does. The three click targets below behave identically.
                if(goodsToBuyList[position].status!=2){
                    ProductDetailsActivity2.open(context, storeId, goodsToBuyList[position].goodsId, "", "20802")
                }

            }
            holder.ivGoods.setOnClickListener {
                MobclickAgent.onEvent(context,"c_click_item_product")
                if(goodsToBuyList[position].status!=2){
                    ProductDetailsActivity2.open(context, storeId, goodsToBuyList[position].goodsId, "", "20802")
                }
            }
            holder.image_invalid.setOnClickListener {
                MobclickAgent.onEvent(context,"c_click_item_product")
                if(goodsToBuyList[position].status!=2){
                    ProductDetailsActivity2.open(context, storeId, goodsToBuyList[position].goodsId, "", "20802")
                }
            }
            //新品角标
            if (goodsToBuyList[position].isGoodsNew) {
                holder.iv_cover_new_right.visibility = View.VISIBLE
            } else {
                holder.iv_cover_new_right.visibility = View.GONE
            }
            // Builds HTML with one image tag per top tag followed by the name. With two tags u1
            // and u2 and name N, the result is "<img src='url(u1)'/> <img src='url(u2)'/> N".
            val topTag = StringBuilder()
            for (i in goodsToBuyList[position].goodsTagsTop) {
                topTag.append("<img src='${ImageUtil.url(i)}'/> ")
            }
            topTag.append("${goodsToBuyList[position].name}")
            // The image getter receives the text_12 dimension converted to Int, for the inline tag
            // images.
            holder?.tvItemChild_edit?.setHtml(
                    topTag.toString(),
                    HtmlHttpImageGetter(holder.tvItemChild_edit, context.resources.getDimension(R.dimen.text_12).toInt(), context)
            )
            //提示
            if (TextUtils.isEmpty(goodsToBuyList[position].limitDesc)) {
                holder.lin_tv_tips.visibility = View.GONE
            } else {
                holder.tv_tips.text = "${goodsToBuyList[position].limitDesc}"
                holder.lin_tv_tips.visibility = View.VISIBLE
            }
            // The divider is dropped under the store's last good so the group ends without a line.
            if (position == goodsToBuyList.size - 1) {
                holder.view_child_xi.visibility = View.GONE
            } else {
                holder.view_child_xi.visibility = View.VISIBLE
            }
            //顶部角标
            if (TextUtils.isEmpty(goodsToBuyList[position].coverPic)) {
                holder.ivCoverTop.visibility = View.GONE
            } else {
                ImageUtil.displayImageWithHolder(goodsToBuyList[position].coverPic, holder.ivCoverTop, R.mipmap.aaaaa_r)
                holder.ivCoverTop.visibility = View.VISIBLE
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            // Inflated with a null root, so the row's root layout parameters come from the
            // RecyclerView's defaults rather than the layout file.
            return MyHolder(View.inflate(context, R.layout.shopcart_recy_items, null))
        }

        override fun getItemCount(): Int {
            // Reads the live shared list, so goods removed from it vanish on the next refresh of
            // this adapter.
            return goodsToBuyList.size
        }

        class MyHolder(itemView: View?) : RecyclerView.ViewHolder(itemView) {
            val ivGoods: ImageView by lazy { itemView!!.findViewById<ImageView>(R.id.ivGoods) }
            val tvItemChild_edit: HtmlTextView by lazy { itemView!!.findViewById<HtmlTextView>(R.id.tvItemChild_edit) }
            val tvGoodsParam_edit: TextView by lazy { itemView!!.findViewById<TextView>(R.id.tvGoodsParam_edit) }
            val ivCheckGood: ImageView by lazy { itemView!!.findViewById<ImageView>(R.id.ivCheckGood) }
            val ivCoverTop: ImageView by lazy { itemView!!.findViewById<ImageView>(R.id.ivCoverTop) }
            val tvPriceNew: MoneyText by lazy { itemView!!.findViewById<MoneyText>(R.id.tvPriceNew) }
            val lin_sku_money_text: LinearLayout by lazy { itemView!!.findViewById<LinearLayout>(R.id.lin_sku_money_text) }
            val ivReduce: ImageView by lazy { itemView!!.findViewById<ImageView>(R.id.ivReduce) }
            val tvNum2: TextView by lazy { itemView!!.findViewById<TextView>(R.id.tvNum2) }
            val tvGoodsPrice: TextView by lazy { itemView!!.findViewById<TextView>(R.id.tvGoodsPrice) }
            val ivAdd: ImageView by lazy { itemView!!.findViewById<ImageView>(R.id.ivAdd) }
            val image_invalid: ImageView by lazy { itemView!!.findViewById<ImageView>(R.id.image_invalid) }
            val btnDelete: Button by lazy { itemView!!.findViewById<Button>(R.id.btnDelete) }
            val llGoodInfo: RelativeLayout by lazy { itemView!!.findViewById<RelativeLayout>(R.id.llGoodInfo) }
            val ll_add_reduce: LinearLayout by lazy { itemView!!.findViewById<LinearLayout>(R.id.ll_add_reduce) }
            val iv_cover_new_right: AppCompatImageView by lazy { itemView!!.findViewById<AppCompatImageView>(R.id.iv_cover_new_right) }
            val view_child_xi: View by lazy { itemView!!.findViewById<View>(R.id.view_child_xi) }
            val tv_tips: TextView by lazy { itemView!!.findViewById<TextView>(R.id.tv_tips) }
            val lin_tv_tips: LinearLayout by lazy { itemView!!.findViewById<LinearLayout>(R.id.lin_tv_tips) }
        }
    }


}
