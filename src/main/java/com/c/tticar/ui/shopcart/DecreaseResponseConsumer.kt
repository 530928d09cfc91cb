/*
 * Applies the server's reply to a decrement: on success it stores the new count, price and limit
 * text in the row's data, shows or hides the tip view, and posts a ShopCartEvent; on failure it
 * shows the message in a dialog.
 */
package com.c.tticar.ui.shopcart

import android.text.TextUtils
import android.view.View

import com.c.tticar.common.entity.ToBuyBean
import com.c.tticar.common.entity.responses.BaseResponse
import com.c.tticar.common.utils.AlertDialogUtil
import com.c.tticar.ui.shopcart.interfaces.ShopCartEvent

import io.reactivex.functions.Consumer

import org.greenrobot.eventbus.EventBus

internal class DecreaseResponseConsumer(
        private val click: DecreaseClickListener,
        private val count: Int
) : Consumer<BaseResponse<ToBuyBean>> {
    override fun accept(request: BaseResponse<ToBuyBean>) {
        if (request.isSuccess) {
            // The local count changes only after the server accepts it, so a failed request leaves
            // the row as it was.
            click.item.goodsToBuyList[click.position].count = count
            click.item.goodsToBuyList[click.position].price =
                request.result!!.price
            click.item.goodsToBuyList[click.position].limitDesc =
                request.result!!.limitDesc
            // Empty or null limit text hides the tip row.
            if (TextUtils.isEmpty(click.item.goodsToBuyList[click.position].limitDesc)) {
                click.holder.lin_tv_tips.visibility = View.GONE
            } else {
                click.holder.tv_tips.text = "" + click.item.goodsToBuyList[click.position].limitDesc
                click.holder.lin_tv_tips.visibility = View.VISIBLE
            }
            EventBus.getDefault().post(ShopCartEvent())
        } else {
            AlertDialogUtil.showCartFalse(click.item.context, request.msg)
        }
    }
}
