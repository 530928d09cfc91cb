/*
 * Handles a click by showing a confirmation dialog whose callback is
 * ClearInvalidGoodsConfirmListener, which gets this listener so it can reach the adapter.
 */
package com.c.tticar.ui.shopcart

import android.view.View

import com.c.tticar.common.utils.AlertDialogUtil

internal class ClearInvalidGoodsClickListener(val adapter: ShopCartAdapter) : View.OnClickListener {
    override fun onClick(v: View?) {
        AlertDialogUtil.showCartFalse(adapter.context,"是否确认清空购物车失效商品?",ClearInvalidGoodsConfirmListener(this))
    }
}
