/*
 * Binds one car-owner order record into a CarOwnerOrderView: header text, a status label, the
 * bottom button bar, and one inflated row per goods item. Taps on the operate button and on any
 * goods row are routed by the first goods item's serveSource. For source 1 the tap opens a product
 * search by that item's name. For source 2 it either shows a delisted alert, asks before opening
 * product details, or builds a re-order payload and starts SubmitActivity. Most decisions read
 * goodsList[0], so binding and clicks expect a non-empty goods list.
 */
package com.c.tticar.ui.order.myorder.carowner

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.epoxy.EpoxyModelWithView
import com.c.tticar.R
import com.c.tticar.common.entity.SerializableMap
import com.c.tticar.common.entity.responses.logistic.CarOwnerGoodItemResponse
import com.c.tticar.common.entity.responses.logistic.CarOwnerOrderItemResponse
import com.c.tticar.common.utils.AlertDialogUtil
import com.c.tticar.common.utils.ImageUtil
import com.c.tticar.ui.homepage.search.activity.Search_ProductActivity
import com.c.tticar.ui.productdetail.activity.ProductDetailsActivity2
import com.c.tticar.ui.submit.activity.SubmitActivity

import java.util.ArrayList
import java.util.HashMap

/**
 * Epoxy model for a single order; the listener is used only by the notify button.
 */
class CarOwnerOrderModel (val dataObject: CarOwnerOrderItemResponse, val carOwnerOrderOnClickLisenter: CarOwnerOrderAdapter.CarOwnerOrderOnClickLisenter) : EpoxyModelWithView<CarOwnerOrderView>() {

    /**
     * Epoxy creates the view here and then fills it in bind.
     */
    override fun buildView(parent: ViewGroup) = CarOwnerOrderView(parent.context)

    /**
     * Every call rewrites all text, visibility and click listeners, so a reused view keeps nothing
     * from an earlier order.
     */
    override fun bind(view: CarOwnerOrderView) {
        view. orderTime.text = "下单时间："+ dataObject.orderTime
        view. receiverName.text = "收货人："+dataObject.receiver
        view. telephone.text = "联系电话："+dataObject.mobile
        view. totalCount.text = "共"+dataObject.orderCount+"件商品"
        view. totalFee.text = "实收款："+"¥${dataObject.orderPrice}"
        // Status codes "0" to "3" map to fixed labels; any other value leaves the label blank.
        when(dataObject.orderStatus){
            "0" ->  view.stateText.text = "已取消"
            "1" -> view.stateText.text = "待支付"
            "2" ->view.stateText.text = "待收货"
            "3" ->view.stateText.text = "已完成"
            else -> view.stateText.text = ""
        }
        // The bar is visible only when the status is "2", the first item's serveType is not 3,
        // owner is "STORE" and typeNew is 2, and then it shows a disabled button. Every other case
        // hides it; for example status "2", serveType 1, owner "STORE", typeNew 0 gives a hidden
        // bar.
        if (dataObject.orderStatus=="2") {
            if (dataObject.goodsList[0].serveType == 3) {
                view.bottomBtnLayout.visibility = View.GONE
            } else {
                if (dataObject.owner != "STORE") {
                    view.bottomBtnLayout.visibility = View.GONE
                } else {
                    when (dataObject.typeNew) {
                        2 -> {
                            view.operateBtn.text = "已采购"
                            view.bottomBtnLayout.visibility = View.VISIBLE
                            view.operateBtn.isEnabled = false
                        }
                        else -> {
                            view.bottomBtnLayout.visibility = View.GONE
                        }
                    }
                }
            }
        } else {
            view.bottomBtnLayout.visibility = View.GONE
        }

        // The listener is set whatever the bar's visibility, and it looks only at the first goods
        // item; serveType 3 leads to no action.
        view.operateBtn.setOnClickListener {
            if (dataObject.goodsList[0].serveType == 3) {
            } else {
                when (dataObject.goodsList[0].serveSource) {
                    //1店铺自营 2平台商品
                    1 -> {
                        // Search is opened only for orders in status "2", using the first item's
                        // name.
                        if (dataObject.orderStatus == "2") {
                            Search_ProductActivity.open(
                                view.context,
                                dataObject.goodsList[0].goodsName,
                                "1"
                            )
                        }
                    }
                    2 -> {
                        if (dataObject.goodsList[0].serveType == 3) {
                        } else {

                            // goodsStatus 1 is treated as delisted, so the alert is shown and the
                            // SKU check never runs.
                            if (dataObject.goodsStatus == 1) {
                                AlertDialogUtil.show(view.context, "商品已下架")
                                return@setOnClickListener
                            }
                            // A missing SKU leads to a confirmation dialog for product details;
                            // otherwise the whole goods list is resubmitted under this order
                            // number.
                            if (!dataObject.goodsList[0].skuExist) {
                                showDialog(view.context, dataObject.goodsList[0].goodsId)
                            } else {

                                shopCartBuy(dataObject.goodsList, view.context, dataObject.orderNo)

                            }
                        }
                    }
                }
            }
        }
        // Hands the order number to the adapter's listener.
        view.notifyBtn.setOnClickListener {
            carOwnerOrderOnClickLisenter.addCarOwnerOrderOnClickLisenter(dataObject.orderNo)
        }
        // Needed because Epoxy can rebind a recycled view; without it, rows from the previous
        // order would stay and new rows would be appended after them.
        view.orderLayout.removeAllViews()
        // Adds one row per goods item, in list order.
        dataObject.goodsList.forEach {

            // Inflating with a null parent drops the root's layout params, so the next step sets
            // full-width params explicitly.
            val inflateView = LinearLayout.inflate(
                view.context,
                R.layout.view_car_owner_order_item_view,
                null
            )
            inflateView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // A row click ignores which row was tapped and uses the first item; statuses "0", "1"
            // and "3" do nothing. For source 1 there is no status "2" check here, and source 2
            // also requires owner "STORE" and typeNew 0, 1 or 2.
            inflateView.setOnClickListener {
                when (dataObject.orderStatus) {
                    "3" -> {
                    }
                    "1" -> {
                    }
                    "0" -> {
                    }
                    else -> {
                        when (dataObject.goodsList[0].serveSource) {
                            1 -> {
                                if (dataObject.goodsList[0].serveType == 3) {
                                } else {
                                    Search_ProductActivity.open(
                                        view.context,
                                        dataObject.goodsList[0].goodsName,
                                        "1"
                                    )
                                }
                            }
                            2 -> {
                                if (dataObject.owner != "STORE") {
                                    view.bottomBtnLayout.visibility = View.GONE
                                } else {
                                    when (dataObject.typeNew) {
                                        0, 1, 2 -> {
                                            if (dataObject.goodsList[0].serveType == 3) {

                                            } else {
                                                if (dataObject.goodsStatus == 1) {
                                                    AlertDialogUtil.show(view.context, "商品已下架")
                                                    return@setOnClickListener
                                                }
                                                if (!dataObject.goodsList[0].skuExist) {
                                                    showDialog(
                                                        view.context,
                                                        dataObject.goodsList[0].goodsId
                                                    )
                                                } else {

                                                    shopCartBuy(
                                                        dataObject.goodsList,
                                                        view.context,
                                                        dataObject.orderNo
                                                    )

                                                }
                                            }
                                        }
                                        else -> {
                                            view.bottomBtnLayout.visibility = View.GONE
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
            // Lazy lookups resolve each child view once, on first use within this row.
            val goodPath by lazy { inflateView.findViewById(R.id.ivGoods) as ImageView }
            val itemIntroduction by lazy { inflateView.findViewById(R.id.tvItemIntroduction) as TextView }
            val sku by lazy { inflateView.findViewById(R.id.tvSku) as TextView }
            val source by lazy { inflateView.findViewById(R.id.carOwnerSource) as TextView }
            val preFee by lazy { inflateView.findViewById(R.id.tvTotalFee) as TextView }
            val count by lazy { inflateView.findViewById(R.id.tvCount) as TextView }
            itemIntroduction.text = it.goodsName
            // With fitCar "A" and goodsSku "B" the text is the fit-car label followed by "A B"; an
            // empty fitCar shows the SKU alone.
            if (TextUtils.isEmpty(it.fitCar)) {
                sku.text = it.goodsSku
            } else {
                sku.text = "适用车型：" + it.fitCar + " " + it.goodsSku
            }
            // An empty price shows nothing rather than a lone currency sign.
            if (!TextUtils.isEmpty(it.goodsPrice)) {
                preFee.text = "¥" + it.goodsPrice
            } else {
                preFee.text = ""
            }
            count.text = "× " + it.goodsCount
            // Only sources 1 and 2 set a label; other values keep the layout's text.
            if (it.serveSource == 1) {
                source.text = "店铺自营"
            } else if (it.serveSource == 2) {
                source.text = "示例商城"
            }
            var picUrl = it.goodsPic
            // The picture path is chosen by the first item's serveSource, not the row's own.
            // Source 2 treats goodsPic as a path under a fixed host, source 1 uses it unchanged,
            // and other values keep the raw goodsPic.
            when (dataObject.goodsList[0].serveSource) {
                //1店铺自营     2平台商品
                1 -> {
                    picUrl = it.goodsPic
                }
                2 -> {
                    picUrl = "http://f.example/" + it.goodsPic
                }
            }
            ImageUtil.displayImageForC(picUrl, goodPath)
            view.orderLayout.addView(inflateView)
        }
    }
    /**
     * The positive button opens ProductDetailsActivity2 with only the goods id and empty strings
     * for the other arguments.
     */
    fun showDialog(context: Context, goodId: String) {
        try {
            val builder = AlertDialog.Builder(context)
            builder.setTitle(R.string.show)
            builder.setMessage("该商品的属性已更改，是否继续查看？")
            builder.setPositiveButton("确定") { _, _ ->
                builder.create().dismiss()
                ProductDetailsActivity2.open(context, "", goodId,"")
            }
            builder.setNegativeButton("取消") { _, _ ->
                builder.create().dismiss()
            }
            builder.create().show()
        } catch (e: Exception) {
            e.message
        }
    }
    /**
     * Builds {"orderList": [{"corderNo": orderNo, "orderGoodsList": [...]}]} with one entry per
     * goods item and passes it to SubmitActivity.
     */
    fun shopCartBuy(result: ArrayList<CarOwnerGoodItemResponse>, context: Context, orderNo: String) {
        val param = HashMap<String, Any>()
        val orderList = ArrayList<Any>()
        val map1 = java.util.HashMap<String, Any>()
        val lists = ArrayList<Any>()
        for (i in result.indices) {
            val map2 = java.util.HashMap<String, Any>()
            map2.put("goodsId", result[i].goodsId)
            // Count is stored as a string, so goodsCount 3 becomes "3"; the price taken is
            // goodsProcPrice, not goodsPrice.
            map2.put("count", "" + result[i].goodsCount)
            map2.put("cgoodsPrice", result[i].goodsProcPrice)
            map2.put("skuName", result[i].goodsSku)
            lists.add(map2)

        }
        map1.put("corderNo", orderNo)
        // With an empty goods list the orderList key is left out, so param stays empty, yet the
        // activity is still started.
        if (!TextUtils.isEmpty(lists.toString()) && lists.size > 0) {
            map1["orderGoodsList"] = lists
            orderList.add(map1)
            param["orderList"] = orderList
        }
        // The map is wrapped in SerializableMap so it fits in the Bundle under "orderinfo"; the
        // order number also goes in as its own extra.
        val tmpmap = SerializableMap()
        tmpmap.setMap(param)
        val bundle = Bundle()
        bundle.putSerializable("orderinfo", tmpmap)
        val intent = Intent(context, SubmitActivity::class.java)
        intent.putExtras(bundle)
        intent.putExtra("corderNo", orderNo)
        context.startActivity(intent)
    }


}
