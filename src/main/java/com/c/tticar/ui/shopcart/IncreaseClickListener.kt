/*
 * Handles an increment tap on a cart row by requesting the current count plus one; the row is
 * updated only when IncreaseResponseConsumer gets a successful reply.
 */
package com.c.tticar.ui.shopcart

import io.reactivex.functions.Consumer

internal class IncreaseClickListener(
        val item: ShopCartAdapter.ShopCartAdapterItem,
        val position: Int,
        val holder: ShopCartAdapter.ShopCartAdapterItem.MyHolder
) : Consumer<Any> {
    override fun accept(it: Any) {
        val count = item.goodsToBuyList[position].count + 1
        item.shopPresenter.getShopCartUpdate(count.toString(), item.goodsToBuyList[position].id, item.goodsToBuyList[position].standardCfg, IncreaseResponseConsumer(this, count), IncreaseErrorConsumer)
    }
}
