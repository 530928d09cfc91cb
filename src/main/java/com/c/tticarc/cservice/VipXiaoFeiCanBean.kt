/*
 * A consumed item's id, name and quantity, all nullable and null by default.
 */
package com.c.tticarc.cservice

data class VipXiaoFeiCanBean(
    var itemId: Int? = null,
    var itemName: String? = null,
    var itemQuantity: Int? = null
)
