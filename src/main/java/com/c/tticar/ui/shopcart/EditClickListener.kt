/*
 * Handles an edit tap on a cart row by opening the edit dialog with an EditUpdateListener bound to
 * this row.
 */
package com.c.tticar.ui.shopcart

import com.c.tticar.common.utils.AlertDialogUtil

import io.reactivex.functions.Consumer

internal class EditClickListener(
        val item: ShopCartAdapter.ShopCartAdapterItem,
        val position: Int,
        val holder: ShopCartAdapter.ShopCartAdapterItem.MyHolder
) : Consumer<Any> {
    override fun accept(it: Any) {
        AlertDialogUtil.showCartEdit(item.context, EditUpdateListener(this))
    }
}
