package com.c.tticar.ui.shopcart

import android.util.Log

import com.c.tticar.ui.shopcart.interfaces.ShopCartUpdateInterface

class ShopCartAdapterOnBindViewHolder5Listener internal constructor(internal val adapter: ShopCartAdapterOnBindViewHolder5) :
    ShopCartUpdateInterface {
    /**
     * strCount is ignored: the ids sent to onDeleteItem always come from the adapter's
     * shopCartCount.
     */
    override fun onUpdateItem(strCount: String) {
        Log.d("TAG", adapter.adapter.shopCartCount)
        adapter.adapter.itemsDelete.onDeleteItem(adapter.adapter.shopCartCount)
    }

}
