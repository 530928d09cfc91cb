/*
 * Holds one work-order line as nullable fields, all unset until assigned; Serializable so it can
 * be serialized inside a CShiGongListItem.
 */
package com.c.tticarc.cservice

import java.io.Serializable
import java.math.BigDecimal

class CShiGongListChildItem : Serializable {
    var isServicePlanItem: Boolean? = null
    var quantity: Int? = null
    var sourceId: String? = null
    var sourceName: String? = null
    /**
     * BigDecimal keeps the price exact; nothing here multiplies it by quantity.
     */
    var unitPrice: BigDecimal? = null
    var workOrderItemId: Int? = null
    override fun toString(): String {
        return "CShiGongListChildItem(isServicePlanItem=$isServicePlanItem, quantity=$quantity, sourceId=$sourceId, sourceName=$sourceName, unitPrice=$unitPrice, workOrderItemId=$workOrderItemId)"
    }

}
