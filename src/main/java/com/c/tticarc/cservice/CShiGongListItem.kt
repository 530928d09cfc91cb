/*
 * Holds one work order's customer, vehicle, status and total together with its
 * CShiGongListChildItem lines; the children are Serializable too, so the whole order can be
 * serialized.
 */
package com.c.tticarc.cservice

import java.io.Serializable
import java.math.BigDecimal

class CShiGongListItem : Serializable{
    var createDateTime: String? = null
    var customerName: String? = null
    var customerPhone: String? = null
    /**
     * lateinit means reading items, including through toString, throws
     * UninitializedPropertyAccessException until a list is assigned.
     */
    lateinit var items: ArrayList<CShiGongListChildItem>
    var licensePlate: String? = null
    var memberId: String? = null
    var status: String? = null
    /**
     * Stored as given; nothing here checks it against the lines.
     */
    var totalAmount: BigDecimal? = null
    var workOrderId: String? = null
    override fun toString(): String {
        return "CShiGongListItem(createDateTime=$createDateTime, customerName=$customerName, customerPhone=$customerPhone, items=$items, licensePlate=$licensePlate, memberId=$memberId, status=$status, totalAmount=$totalAmount, workOrderId='$workOrderId')"
    }

}
