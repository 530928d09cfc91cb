/*
 * Request body holding a coupon id, member, plate, deduction, payment type, remark and total
 * amount, all nullable.
 */
package com.c.tticarc.cservice

import java.math.BigDecimal

class QuickCollection {
    var couponId: Int? = null
    var memberId: String? = null
    var licensePlate: String? = null
    var deductionAmount: BigDecimal? = null
    var paymentType: String? = null
    var remark: String? = null
    var totalAmount: BigDecimal? = null
}
