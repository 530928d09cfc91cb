/*
 * Mutable request body for a quick collection; every field starts null, so callers set only what
 * applies.
 */
package com.c.tticarc.cservice

import java.math.BigDecimal

class QuickGatherBody {

    var memberId: String? = null

    var paymentType: String? = null

    var deductionAmount: BigDecimal? = null//抵扣金额

    var licensePlate: String? = null//车牌号

    var couponId: Int? = null//优惠券

    var remark: String? = null//备注

    var totalAmount: BigDecimal? = null //应收
}
