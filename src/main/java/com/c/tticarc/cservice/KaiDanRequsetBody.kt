/*
 * Request body with deduction and payment amounts, payment type, plate, status, items, remark and
 * work order.
 */
package com.c.tticarc.cservice

import java.math.BigDecimal

class KaiDanRequsetBody {
    var deductionAmount: BigDecimal? = null
    var paymentAmount: BigDecimal? = null
    var paymentType: String? = null
    var licensePlate: String? = null
    var status: String? = null
    var items: List<KaiDanItem>? = null
    var remark: String? = null
    var workOrderId: String? = null //工单id
    /**
     * Unlike the string ids elsewhere, the coupon id is held as an Int.
     */
    var couponId:Int ?=null
}
