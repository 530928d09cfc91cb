/*
 * One serializable line item, carrying a source, quantity, price, package flag, usable count and
 * the engineers and sellers assigned to it.
 */
package com.c.tticarc.cservice

import java.io.Serializable
import java.math.BigDecimal
import java.util.ArrayList

class KaiDanItem : Serializable {
    var workOrderItemId: Int? = null//itemid
    var sourceId: String? = null
    var sourceName: String? = null
    var quantity: Int? = null
    var unitPrice: BigDecimal? = null
    var sourceType: String? = null
    /**
     * This is the only non-null field here, so an item that never sets it reads as false.
     */
    var isServicePlanItem: Boolean = false //true:说明是套餐，false：说明不是套餐
    var itemUsableCount: Int? = null
    var engineer: ArrayList<String>? = null //技师
    /**
     * Names and ids are kept in separate lists, and nothing in this class links an id to its name.
     */
    var engineerIds: ArrayList<String>? = null
    var seller: ArrayList<String>? = null //销售
    var sellerIds: ArrayList<String>? = null

    /**
     * Prints only the engineer and seller lists, so logs of an item show no source, quantity or
     * price.
     */
    override fun toString(): String {
        return "KaiDanItem(engineerId=$engineerIds, engineer=$engineer, sellerId=$sellerIds, seller=$seller)"
    }
}
