/*
 * Mutable work order payment payload: order id, status, payment type, deduction amount and coupon
 * id, all nullable.
 */
package com.c.tticarc.cservice

import java.math.BigDecimal

class CGongDanResponeBody {
    var couponId:Int? = null
    var deductionAmount:BigDecimal? = null
    var paymentType:String? = null
    var status:String? = null
    var workOrderId:String? = null
}
