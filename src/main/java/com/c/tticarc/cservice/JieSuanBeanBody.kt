/*
 * Serializable request holder for amounts, plate, member, business and item details, with every
 * field nullable and null until set.
 */
package com.c.tticarc.cservice

import java.io.Serializable
import java.math.BigDecimal
import java.util.ArrayList

/**
 * Java serialization of this object also serializes the itemBean and kaiDanItem elements, so their
 * types must be Serializable as well; KaiDanItem is.
 */
class JieSuanBeanBody : Serializable {
    var totalAmount: BigDecimal? = null
    var remainAmount: BigDecimal? = null
    var licensePlate: String? = null
    var memberId: String? = null
    var businessId: String? = null
    var businessType: String? = null
    var unitPrice: BigDecimal? = null
    var sourceId: String? = null

    /**
     * This reads remark, itemBean and kaiDanItem, which are declared below it, but all properties
     * are set up at construction, so the order does no harm.
     */
    override fun toString(): String {
        return "JieSuanBeanBody(totalAmount=$totalAmount, remainAmount=$remainAmount, licensePlate=$licensePlate, memberId=$memberId, businessId=$businessId, businessType=$businessType, unitPrice=$unitPrice, sourceId=$sourceId, remark=$remark, itemBean=$itemBean, kaiDanItem=$kaiDanItem)"
    }

    var remark: String? = null
    var itemBean: ArrayList<CShiGongListChildItem>? = null
    var kaiDanItem: List<KaiDanItem>? = null
    var workOrderId: String? = null
}
