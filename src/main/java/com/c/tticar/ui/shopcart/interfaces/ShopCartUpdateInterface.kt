/*
 * Single-method callback that receives a count as a string; ClearInvalidGoodsConfirmListener
 * implements it.
 */
package com.c.tticar.ui.shopcart.interfaces

interface ShopCartUpdateInterface {
    fun onUpdateItem(strCount: String)
}
