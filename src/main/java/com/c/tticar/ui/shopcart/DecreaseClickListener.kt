/*
 * Handles a decrement tap on one cart row by asking the presenter to save the count minus one,
 * with DecreaseResponseConsumer applying the reply.
 */
package com.c.tticar.ui.shopcart

import com.c.tticar.common.utils.ToastUtil

import io.reactivex.functions.Consumer

internal class DecreaseClickListener(
        val item: ShopCartAdapter.ShopCartAdapterItem,
        val position: Int,
        val holder: ShopCartAdapter.ShopCartAdapterItem.MyHolder
) : Consumer<Any> {
    override fun accept(it: Any) {
        val count = item.goodsToBuyList[position].count - 1
        // Example: a count of 1 gives 0, so a toast is shown and no request is sent.
        if (count < 1) {
            ToastUtil.show("数量不能小于1")
        } else {
            item.shopPresenter.getShopCartUpdate(count.toString(), item.goodsToBuyList[position].id,
                    item.goodsToBuyList[position].standardCfg,
                    DecreaseResponseConsumer(this, count),
                    DecreaseErrorConsumer)
        }
    }
}
