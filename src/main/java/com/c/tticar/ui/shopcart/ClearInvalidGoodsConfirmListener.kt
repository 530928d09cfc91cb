/*
 * Confirmation callback for the clear-invalid-goods dialog; it ignores strCount and passes the
 * adapter's shopCartCount to the adapter's delete handler.
 */
package com.c.tticar.ui.shopcart

import android.util.Log

import com.c.tticar.ui.shopcart.interfaces.ShopCartUpdateInterface

class ClearInvalidGoodsConfirmListener internal constructor(internal val clickListener: ClearInvalidGoodsClickListener) :
    ShopCartUpdateInterface {
    override fun onUpdateItem(strCount: String) {
        Log.d("TAG", clickListener.adapter.shopCartCount)
        // The ids come from the adapter's shopCartCount, not from the strCount argument.
        clickListener.adapter.itemsDelete.onDeleteItem(clickListener.adapter.shopCartCount)
    }

}
