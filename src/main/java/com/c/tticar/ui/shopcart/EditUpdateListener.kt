/*
 * Sends a count string from the edit dialog to the presenter for one cart row and applies the
 * reply the same way as the increase and decrease consumers. On success the row's count, price and
 * limit text are updated, the tip view is refreshed and a ShopCartEvent is posted. On failure the
 * server message is shown in a dialog, and request errors go to UpdateErrorConsumer.
 */
package com.c.tticar.ui.shopcart

import android.text.TextUtils
import android.view.View

import com.c.tticar.common.entity.ToBuyBean
import com.c.tticar.common.entity.responses.BaseResponse
import com.c.tticar.common.utils.AlertDialogUtil
import com.c.tticar.ui.shopcart.interfaces.ShopCartEvent
import com.c.tticar.ui.shopcart.interfaces.ShopCartUpdateInterface

import io.reactivex.functions.Consumer

import org.greenrobot.eventbus.EventBus

class EditUpdateListener internal constructor(
        private val clickListener: EditClickListener
) : ShopCartUpdateInterface {
    override fun onUpdateItem(strCount: String) {
        // The string is sent as given; only the decrease path checks for a count below one.
        clickListener.item.shopPresenter.getShopCartUpdate(strCount, clickListener.item.goodsToBuyList[clickListener.position].id, clickListener.item.goodsToBuyList[clickListener.position].standardCfg,
                object: Consumer<BaseResponse<ToBuyBean>> {
                    override fun accept(it: BaseResponse<ToBuyBean>) {
                        if (it.isSuccess) {
                            // The count is parsed from the same string that was sent, so the
                            // stored value matches what the server accepted.
                            clickListener.item.goodsToBuyList[clickListener.position].count = strCount.toInt()
                            clickListener.item.goodsToBuyList[clickListener.position].price =
                                it.result!!.price
                            clickListener.item.goodsToBuyList[clickListener.position].limitDesc =
                                it.result!!.limitDesc
                            // Empty or null limit text hides lin_tv_tips; otherwise tv_tips shows
                            // it.
                            if (TextUtils.isEmpty(clickListener.item.goodsToBuyList[clickListener.position].limitDesc)) {
                                clickListener.holder.lin_tv_tips.visibility = View.GONE
                            } else {
                                clickListener.holder.tv_tips.text = "" + clickListener.item.goodsToBuyList[clickListener.position].limitDesc
                                clickListener.holder.lin_tv_tips.visibility = View.VISIBLE
                            }
                            EventBus.getDefault().post(ShopCartEvent())
                        } else {
                            AlertDialogUtil.showCartFalse(clickListener.item.context, it.msg)
                        }
                    }
                }
                , UpdateErrorConsumer)
    }
}
