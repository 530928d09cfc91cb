/*
 * Shows the shopping cart: shops and their goods are loaded through ShopCartPresenter into list,
 * copied into ShopCartAdapter, and redrawn. Each redraw with a non-empty list goes through
 * notifyDataSetChanged, which runs money() to recompute counts, the total price, ids_delete and
 * the select-all state, then shopCartBuy() to rebuild the checkout bundle. User actions
 * (select-all, per-item selection, delete by button or adapter callback) call the presenter and
 * then redraw, so the flags shopChock, buyCount and buyFalse always describe the last redraw.
 * onHiddenChanged and onResume both reload the cart, and hidenFlag and resumeFlag keep them from
 * doing so twice for one showing.
 */
package com.c.tticar.ui.shopcart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.c.tticar.R
import com.c.tticar.common.base.BasePresenterFragment
import com.c.tticar.common.base.eventbus.IEventBus
import com.c.tticar.common.entity.SerializableMap
import com.c.tticar.common.entity.responses.BaseResponse
import com.c.tticar.common.entity.responses.shopcart.GoodsToBuyDto
import com.c.tticar.common.entity.responses.shopcart.ShoppingCartResponse
import com.c.tticar.common.okhttp.formvp.presenter.ShopCartPresenter
import com.c.tticar.common.utils.AlertDialogUtil
import com.c.tticar.common.utils.DataStatisticsUtil
import com.c.tticar.common.utils.ToastUtil
import com.c.tticar.common.utils.WindowsUtil
import com.c.tticar.common.views.menu.ActionDialogContentView
import com.c.tticar.common.views.money.MoneyText
import com.c.tticar.common.views.swipe.TStatusView
import com.c.tticar.ui.MainActivity
import com.c.tticar.ui.mine.coupon.activity.QueryCouponActivity
import com.c.tticar.ui.order.listen.ShoppingCartBiz
import com.c.tticar.ui.shopcart.interfaces.ShopCartDeleteInterface
import com.c.tticar.ui.shopcart.interfaces.ShopCartEvent
import com.c.tticar.ui.shopcart.interfaces.ShopCartUpdateInterface
import com.c.tticar.ui.submit.activity.SubmitActivity
import com.umeng.analytics.MobclickAgent

import io.reactivex.functions.Consumer

import java.io.Serializable
import java.text.DecimalFormat

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 购物车首页
 */
class ShopCartFragment2 : BasePresenterFragment(), IEventBus,
    ShopCartDeleteInterface {

    /**
     * Created with the fragment itself and declared before the adapter, because the adapter's
     * initializer on the next lines takes this same instance.
     */
    var shopCartPresenter = ShopCartPresenter(this)
    /**
     * The cart as loaded, with one ShoppingCartResponse per shop and its goodsToBuyDtos. All
     * totals and the checkout bundle are computed from this list, and the adapter receives a copy
     * of its entries.
     */
    var list: ArrayList<ShoppingCartResponse> = ArrayList()
    var shopCartAdpater = ShopCartAdapter(shopCartPresenter)
    /**
     * This counter and the next one are only filled during a money() pass and are reset to 0 at
     * its end.
     */
    var ichockFalse1 = 0//失效商品总数量
    var ichockFalse2 = 0//所有商品总数量
    /**
     * Comma-terminated ids of the selected goods, for example "12,34,", rebuilt by money() and
     * sent to delShopCart by the delete button.
     */
    var ids_delete = ""
    /**
     * Always two decimals and at least one integer digit, for example 37.5 becomes "37.50" and 0.5
     * becomes "0.50".
     */
    var df = DecimalFormat("######0.00")
    /**
     * A single bundle reused for checkout, whose "orderinfo" entry shopCartBuy() overwrites on
     * each pass.
     */
    var bundle = Bundle()
    var shopEditAll = false//是否为编辑;
    var shopChock = false//是否全选
    /**
     * Set by shopCartBuy(). It is read by the delete and settle buttons to refuse an empty
     * selection.
     */
    var buyCount = false// 是否有选中的商品
    /**
     * Set by money() when every goods item has a status other than 0. It blocks select-all.
     */
    var buyFalse = false// 是否全部为失效商品
    var hidenFlag = true
    var resumeFlag = true


    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent, so the root is not attached here and the fragment framework
        // attaches the returned view.
        return inflater!!.inflate(R.layout.fragment_shop_cartv2, null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Pads the top of the root by the height WindowsUtil.getWindowStateHeight returns, so the
        // content starts below that area.
        view.findViewById<LinearLayout>(R.id.fragment_shop_cart_rel).setPadding(0, WindowsUtil.getWindowStateHeight(activity), 0, 0)
        // The loading state stays until shopCart2's success or error callback calls finish().
        view.findViewById<TStatusView>(R.id.t_status_view).showLoading()

        // The adapter receives its context before it is first bound.
        shopCartAdpater.context = currentActivity as Context
        //显示购物车列表的控件
        view.findViewById<RecyclerView>(R.id.expandableListView).layoutManager = LinearLayoutManager(currentActivity as Context)
        view.findViewById<RecyclerView>(R.id.expandableListView).adapter = shopCartAdpater

        shopCart2()

        /*
         * 购物车显示的控件：编辑、完成文本
         * 对购物车商品记性编辑
         */
        view.findViewById<TextView>(R.id.tvEditAll).setOnClickListener {
            // Edit mode swaps the bottom bar from ll_count (totals and settle) to ll_edit
            // (delete), and mirrors the flag into the adapter through vrEditAll.
            if (!shopEditAll) {//不为编辑时
                shopEditAll = true
                shopCartAdpater.vrEditAll = shopEditAll
                view.findViewById<LinearLayout>(R.id.ll_count).visibility = View.GONE
                view.findViewById<LinearLayout>(R.id.ll_edit).visibility = View.VISIBLE
            } else {
                view.findViewById<LinearLayout>(R.id.ll_count).visibility = View.VISIBLE
                view.findViewById<LinearLayout>(R.id.ll_edit).visibility = View.GONE
                shopEditAll = false
                shopCartAdpater.vrEditAll = shopEditAll
            }
            // The label is toggled from its own text, not from shopEditAll. shopCart2 resets both
            // to "编辑" and false, which keeps them in step.
            if (view.findViewById<TextView>(R.id.tvEditAll).text == "编辑") {
                view.findViewById<TextView>(R.id.tvEditAll).text = "完成"
            } else {
                view.findViewById<TextView>(R.id.tvEditAll).text = "编辑"
            }
        }

        /**
         * 删除 按钮：删除不要的商品
         */
        view.findViewById<TextView>(R.id.tv_delete).setOnClickListener {
            // The dialog's onUpdateItem confirms the deletion, and its strCount argument is
            // ignored.
            if (buyCount) {
                AlertDialogUtil.showCartFalse(
                    activity,
                    "是否确认删除？",
                    object : ShopCartUpdateInterface {
                        override fun onUpdateItem(strCount: String) {
                            // ids_delete ends with a comma, which delShopCart strips before
                            // splitting.
                            delShopCart(ids_delete)
                        }
                    })
            } else {
                ToastUtil.show("请选择商品")
            }
        }

        /*
         * 复选框：全选
         */
        view.findViewById<ImageView>(R.id.ivSelectAll).setOnClickListener {
            // buyFalse comes from the last money() pass.
            if (buyFalse) {
                AlertDialogUtil.showCartFalse(activity, "失效商品不可全选")
                return@setOnClickListener
            }
            // shopChock is true when the last money() pass found every shop fully selected. A tap
            // then sends tag "0" to clear all selections, and otherwise sends "1" with empty ids
            // to select all.
            if (shopChock) {
                shopCartPresenter.getShopCartClock("0", "", Consumer {
                    if (it.isSuccess) {
                        // The list is changed only after a successful response, and a failure is
                        // only logged. An empty list gives the empty range 0..-1, so the loops do
                        // not run.
                        for (i in 0..list.size - 1) {
                            for (j in 0..list[i].goodsToBuyDtos.size - 1) {
                                list[i].goodsToBuyDtos[j].selected = (false)
                                list[i].selected = (false)
                            }
                        }
                        notifyDataSetChanged()
                    }
                }, Consumer {
                    Log.d("TAG", "", it)
                })
            } else {
                shopCartPresenter.getShopCartClock("1", "", Consumer {
                    if (it.isSuccess) {
                        for (i in 0..list.size - 1) {
                            for (j in 0..list[i].goodsToBuyDtos.size - 1) {
                                // Only valid goods (status 0) become selected, while the shop flag
                                // is set anyway. money() recomputes that flag during the redraw.
                                if (list[i].goodsToBuyDtos[j].status == 0) {
                                    list[i].goodsToBuyDtos[j].selected = (true)
                                }
                                list[i].selected = (true)
                            }
                        }
                        notifyDataSetChanged()
                    }
                }, Consumer {
                    Log.d("TAG", "", it)
                })
            }
        }

        // The adapter's callbacks from ShopCartDeleteInterface, overridden below, run in this
        // fragment.
        shopCartAdpater.itemsDelete = this

        /**
         * 结算按钮
         */
        view.findViewById<TextView>(R.id.btnSettle).setOnClickListener {
            // The bundle holds the "orderinfo" built by the last shopCartBuy() pass.
            if (buyCount) {
                val intent = Intent(activity, SubmitActivity::class.java)
                intent.putExtras(bundle)//存入数据
                startActivity(intent);
            } else {
                ToastUtil.show("请选择商品")
            }
        }
        /**
         * 去逛逛。随便逛逛
         */
        view.findViewById<AppCompatTextView>(R.id.bt_go_shopping).setOnClickListener {
            MainActivity.openSingleTop(activity)
            // After returning to MainActivity, this event asks the home screen to switch to tab 0.
            EventBus.getDefault().post(ActionDialogContentView.HomePageChangeTabEvent(0))
        }

        // A missing "tag" key defaults to "", so the back arrow is shown unless tag is exactly
        // "0". Without any arguments, the arrow keeps its layout visibility.
        arguments?.let {
            if (it.getString("tag", "") != "0") {
                view.findViewById<ImageView>(R.id.imageView_break).visibility = View.VISIBLE
                view.findViewById<ImageView>(R.id.imageView_break).setOnClickListener {
                    activity.onBackPressed()
                }
            } else {
                view.findViewById<ImageView>(R.id.imageView_break).visibility = View.GONE
            }
        }

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // This flag pairs with resumeFlag so that one showing of the fragment refreshes once. A
        // refresh here before the fragment is resumed clears resumeFlag, so the following onResume
        // skips its refresh and only restores the flag.
        if (hidenFlag) {/*hidenFlag与resumeFlag避免onHiddenChanged和onResume重复刷新*/
            if (!isResumed) resumeFlag = false
            /*当前帧显示并且可见的时候才发送统计请求*/
            if (!hidden) {
                DataStatisticsUtil.saveData(this.javaClass.name, "")
                shopCart2()
            }
        } else {
            // hidenFlag is false only after onResume has refreshed. That resume's refresh stands,
            // this change is skipped, and the flag is restored.
            hidenFlag = true/*还原标志位*/
        }
    }

    override fun onResume() {
        super.onResume()
        // resumeFlag is false only when onHiddenChanged refreshed before the fragment was resumed.
        if (resumeFlag) {
            hidenFlag = false
            DataStatisticsUtil.saveData(this.javaClass.name, "")
            shopCart2()
        } else {
            resumeFlag = true
        }
    }

    override fun onClockCouponItem(ids: String) {
        // context!! throws if the fragment is no longer attached.
        QueryCouponActivity.open(context!!, ids)
    }

    fun shopCart2() {
        // A fresh load leaves edit mode, because the list it shows is rebuilt, and puts the bottom
        // bar back to totals.
        shopCartPresenter.getShopCart(Consumer {
            if (it.isSuccess) {
                view.findViewById<LinearLayout>(R.id.ll_count).visibility = View.VISIBLE
                view.findViewById<LinearLayout>(R.id.ll_edit).visibility = View.GONE
                view.findViewById<TextView>(R.id.tvEditAll).text = "编辑"
                view.findViewById<TextView>(R.id.tvEditAll).visibility = View.VISIBLE
                shopEditAll = false

                // An empty or null result shows the empty-cart panel and clears the previous
                // contents of list.
                if (it.result != null && it.result!!.size > 0) {
                    view.findViewById<RecyclerView>(R.id.expandableListView).setVisibility(View.VISIBLE)
                    view.findViewById<RelativeLayout>(R.id.rlShoppingCartEmpty).setVisibility(View.GONE)
                    view.findViewById<RelativeLayout>(R.id.rlBottomBar).setVisibility(View.VISIBLE)

                    list.clear()
                    list.addAll(it.result)
                    notifyDataSetChanged()
                } else {
                    list.clear()
                    view.findViewById<TextView>(R.id.tvEditAll).setVisibility(View.GONE)
                    view.findViewById<RecyclerView>(R.id.expandableListView).setVisibility(View.GONE)
                    view.findViewById<RelativeLayout>(R.id.rlShoppingCartEmpty).setVisibility(View.VISIBLE)
                    view.findViewById<RelativeLayout>(R.id.rlBottomBar).setVisibility(View.GONE)
                }
            }
            // finish() runs whether or not the response succeeded.
            if (view.findViewById<TStatusView>(R.id.t_status_view) != null) {
                view.findViewById<TStatusView>(R.id.t_status_view).finish()
            }
        }, Consumer {
            if (view.findViewById<TStatusView>(R.id.t_status_view) != null) {
                view.findViewById<TStatusView>(R.id.t_status_view).finish()
            }
            Log.d("TAG", "", it)
        })

        // The pull-to-refresh listener is registered again on each call, and each pull runs
        // shopCart2, which registers it again. Exceptions from the reload are logged.
        if (view.findViewById<TStatusView>(R.id.t_status_view) != null) {
            view.findViewById<TStatusView>(R.id.t_status_view).setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    try {
                        shopCart2()
                    } catch (e: Exception) {
                        Log.e(TAG, "error", e)
                    }
                }
            })
        }
    }

    fun delShopCart(ids: String) {
        shopCartPresenter.getShopCartDelete(ids, Consumer<BaseResponse<String>> {
            if (it.isSuccess) {
                // For "12,34," the last character is dropped and the rest is split into
                // ["12","34"]. For "12" with no comma, the result is ["12"]. The comma branch
                // expects a trailing comma, which both callers append.
                val ids_s = if (!ids.toCharArray().contains(',')) {
                    arrayListOf(ids)
                } else {
                    ids.subSequence(0, ids.length - 1).split(",")
                }
                // Matches are collected first and removed in a second pass, because removing from
                // goodsToBuyDtos while iterating it would throw
                // ConcurrentModificationException.
                val removGoodsToBuyDtos: MutableList<GoodsToBuyDto> = ArrayList<GoodsToBuyDto>()

                // Ids are matched with equals against each goods id in every shop.
                for (i in ids_s) {
                    for (item in list) {
                        for (goods in item.goodsToBuyDtos) {
                            if (goods.id.equals(i)) {
                                removGoodsToBuyDtos.add(goods)
                            }
                        }
                    }
                }
                // Each match is removed from every shop's list. remove() affects only the shop
                // that holds it.
                for (x in removGoodsToBuyDtos) {
                    for (item in list) {
                        item.goodsToBuyDtos.remove(x)
                    }
                }

                // Shops left with no goods are dropped before the redraw.
                val filter = list.filter { t ->
                    (!t.goodsToBuyDtos.isEmpty())
                }

                list.clear()
                list.addAll(filter)
                notifyDataSetChanged()
            } else {
                // On failure only the presenter's shopCartCount is cleared. The toast shows the
                // server message in both cases.
                shopCartPresenter.shopCartCount = ""

            }
            ToastUtil.show(it.msg)
        }, Consumer {
            Log.d("TAG", "", it)
        })
    }

    @Subscribe
    fun onEvent(event: ShopCartEvent) {
        // Any ShopCartEvent redraws totals and rows from the current list without reloading from
        // the server.
        notifyDataSetChanged()
    }

    //删除
    override fun onDeleteItem(ids: String) {
        // Duplicate and empty ids are removed, and each id is re-joined with a trailing comma. For
        // example, "12,34,12" becomes "12,34," or "34,12,", because HashSet order is not kept.
        val hs = HashSet<String>()
        for (s in ids.split(",")) {
            hs.add(s)
        }
        var ids = ""
        for (s in hs) {
            if (!TextUtils.isEmpty(s)) {
                ids += "$s,"
            }
        }
        delShopCart(ids)
    }

    /**
     * 产品的数量、金额、订单ID返回
     */
    fun money(result: List<ShoppingCartResponse>) {
        //清空id列表
        shopCartPresenter.shopCartCount = ""
        // money() rebuilds shopCartCount, ids_delete, select-all state, settle count, title count
        // and total price from the given list in one pass over every goods item.
        ids_delete = ""
        var icount = 0//全选店铺的数量
        var icount2 = 0//所有商品的数量
        var countNum = 0//选中商品的数量
        var countMoney: Double = 0.0//所有选中商品的总金额
        for (i in 0..result.size - 1) {
            var ichock = 0//每个店铺选中总数量
            var ichock2 = 0//每家店铺有效的数量
            for (j in 0..result[i].goodsToBuyDtos.size - 1) {
                /**
                 * 判断订单有效无效设备是否选中的核心逻辑
                 */
                if (result[i].goodsToBuyDtos[j].status == 0) {
                    // Status 0 counts as valid. Any other status appends the id to shopCartCount,
                    // for example "7,9,", and counts as invalid.
                    ichock2 += 1
                } else {
                    shopCartPresenter.shopCartCount =
                        StringBuilder()
                            .append(shopCartPresenter.shopCartCount)
                            .append(result[i].goodsToBuyDtos[j].id)
                            .append(",")
                            .toString()
                    ichockFalse1++
                }
                // Selection is counted whatever the status. The amount is price times count, so
                // price 12.5 with count 3 adds 37.5.
                if (result[i].goodsToBuyDtos[j].selected) {//选中
                    ichock += 1
                    countNum++
                    val xxItem = result[i].goodsToBuyDtos[j]
                    countMoney += xxItem.price.toDouble() * xxItem.count.toDouble()
                    ids_delete = ids_delete + result[i].goodsToBuyDtos[j].id + ","
                }
                icount2++
                ichockFalse2++
                result[i].selected = ichock == ichock2
            }
            // A shop counts as fully selected when its selected count equals its valid count, for
            // example 3 valid and 3 selected. A shop with no goods keeps its old flag, because the
            // inner loop never runs.
            if (result[i].selected) icount++
        }
        //判断是全选
        buyFalse = ichockFalse1 == ichockFalse2
        // When there are no goods at all, both counters are 0, so buyFalse is true and the icon is
        // unchecked.
        if (buyFalse) {
            ShoppingCartBiz.checkItem(false, view.findViewById(R.id.ivSelectAll))
        } else {
            // When every shop is full, the icon is checked and shopChock becomes true, so the next
            // tap on select-all clears the selection.
            if (icount == result.size) {
                shopChock = true
                ShoppingCartBiz.checkItem(shopChock, view.findViewById(R.id.ivSelectAll))
            } else {
                shopChock = false
                ShoppingCartBiz.checkItem(shopChock, view.findViewById(R.id.ivSelectAll))
            }
        }
        // These are fields accumulated across the loop, so they must return to 0 before the next
        // pass.
        ichockFalse2 = 0
        ichockFalse1 = 0

        if (countNum > 0) {
            // Shows the selected-item count, for example "结算(3)".
            view.findViewById<TextView>(R.id.btnSettle).text = "结算(" + countNum + ")"
        } else {
            view.findViewById<TextView>(R.id.btnSettle).text = "结算(" + countNum + ")"
        }
        if (icount2 > 0) {
            // The title counts every goods item, invalid ones included.
            view.findViewById<TextView>(R.id.tvTitle).text = "购物车(" + icount2 + ")"
        } else {
            view.findViewById<TextView>(R.id.tvTitle).text = "购物车(" + icount2 + ")"
        }
        view.findViewById<MoneyText>(R.id.tvCountMoney).setPrice(df.format(countMoney.toString().toDouble()).toString())
        view.findViewById<MoneyText>(R.id.tvCountMoney).setAllTextColor(R.color.BackgroudRed)
        view.findViewById<MoneyText>(R.id.tvCountMoney).setTextSize(10, 18, 10)
    }

    fun shopCartBuy(result: List<ShoppingCartResponse>) {
        // The analytics event is sent on every non-empty redraw, because notifyDataSetChanged
        // calls this method, not only when settle is tapped.
        MobclickAgent.onEvent(activity, "c_click_js")
        // buyCount is reset here and set true as soon as any item is selected.
        buyCount = false
        //生成订单表
        var param: HashMap<String, Any> = HashMap()
        var orderList = ArrayList<Any>()
        // Builds {"orderList": [{"orderGoodsList": [{toBuyId, goodsId, count, skuId, price},
        // ...]}, ...]}, with one entry per shop that has at least one selected item. With no
        // selection, param stays empty.
        for (index in 0..result.size - 1) {
            var map1: HashMap<String, Any> = HashMap()
            var Lists = ArrayList<Any>()
            for (j in 0..result[index].goodsToBuyDtos.size - 1) {
                if (result[index].goodsToBuyDtos[j].selected) {
                    var map2: HashMap<String, Any> = HashMap()
                    map2.put("toBuyId", result.get(index)!!.goodsToBuyDtos[j].id)
                    map2.put("goodsId", result.get(index)!!.goodsToBuyDtos[j].goodsId)
                    map2.put("count", result.get(index)!!.goodsToBuyDtos[j].count.toString())
                    map2.put("skuId", result.get(index)!!.goodsToBuyDtos[j].standardCfg)
                    map2.put("price", result.get(index)!!.goodsToBuyDtos[j].price)
                    Lists.add(map2)
                    buyCount = true
                }
            }
            // An ArrayList's toString is at least "[]", so the size check decides whether the shop
            // is added.
            if (!TextUtils.isEmpty(Lists.toString()) && Lists.size > 0) {
                map1.put("orderGoodsList", Lists)
                orderList.add(map1)
                // The same orderList is put again for each shop added, so the last put holds every
                // shop.
                param.put("orderList", orderList)
            }
        }
        val tmpmap = SerializableMap()
        tmpmap.setMap(param)
        // The entry is overwritten on each pass, so settle always sends the latest selection.
        bundle.putSerializable("orderinfo", tmpmap as Serializable)
    }

    override fun onClockItem(tag: String, ids: String) {
        // The tag and ids are forwarded as given. On success the fragment redraws, with totals
        // read from the selected flags as they stand in list.
        shopCartPresenter.getShopCartClock(tag, ids, Consumer<BaseResponse<String>> {
            if (it.isSuccess) {
                notifyDataSetChanged()
            }
        }, Consumer {
            Log.d("TAG", "", it)
        })
    }

    fun notifyDataSetChanged() {
        // runOnUiThread runs the block at once on the UI thread, or posts it from any other
        // thread.
        activity.runOnUiThread(Runnable {
            // The adapter's own list is replaced with the current entries before it is notified.
            shopCartAdpater.list.clear()
            shopCartAdpater.list.addAll(list)
            if (list.size > 0) {
                view.findViewById<RecyclerView>(R.id.expandableListView).setVisibility(View.VISIBLE)
                view.findViewById<RelativeLayout>(R.id.rlShoppingCartEmpty).setVisibility(View.GONE)
                view.findViewById<RelativeLayout>(R.id.rlBottomBar).setVisibility(View.VISIBLE)
                // money() runs before the adapter receives shopCartCount, because money()
                // rebuilds that string. shopCartBuy() must also run here, so the settle data
                // matches the list shown.
                money(list)
                shopCartBuy(list)
                shopCartAdpater.shopCartCount = shopCartPresenter.shopCartCount
                shopCartAdpater.notifyDataSetChanged()
            } else {
                // With an empty list, money() and shopCartBuy() do not run, so buyCount and the
                // bundle keep their previous values.
                view.findViewById<TextView>(R.id.tvEditAll).setVisibility(View.GONE)
                view.findViewById<RecyclerView>(R.id.expandableListView).setVisibility(View.GONE)
                view.findViewById<RelativeLayout>(R.id.rlShoppingCartEmpty).setVisibility(View.VISIBLE)
                view.findViewById<RelativeLayout>(R.id.rlBottomBar).setVisibility(View.GONE)
            }
        })
    }
}
