/*
 * Holds one store's group in a shopping cart: its identity, selection and coupon flags, and goods
 * list.
 */
package com.c.tticar.common.entity.responses.shopcart

data class ShoppingCartResponse(
    var storeName: String = "",
    var storeId: Int = 0,
    var couponShow: Boolean = false,
    var isGroupSelected: Boolean = false,
    var goodsToBuyDtos: ArrayList<GoodsToBuyDto> = arrayListOf(),
    var selected: Boolean = false)
