/*
 * Callback contract for deleting cart items by an ids string, plus onClockItem and
 * onClockCouponItem.
 */
package com.c.tticar.ui.shopcart.interfaces

interface ShopCartDeleteInterface {
    fun onDeleteItem(ids:String)
    fun onClockItem(tag: String, ids:String)
    fun onClockCouponItem(ids:String)

}
