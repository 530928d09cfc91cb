/*
 * Supplies a ShopCartDeleteInterface implementation whose constructor is internal, so only code in
 * the same module can create one.
 */
package com.c.tticar.ui.shopcart

import com.c.tticar.ui.shopcart.interfaces.ShopCartDeleteInterface

class ShopCartAdapterItemsDelete1 internal constructor() : ShopCartDeleteInterface {
    override fun onDeleteItem(ids: String) {
        TODO("not implemented")
    }

    override fun onClockItem(tag: String, ids: String) {
        TODO("not implemented")
    }

    override fun onClockCouponItem(ids: String) {
        TODO("not implemented")
    }
}
