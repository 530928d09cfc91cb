/*
 * Holds one work order's detail: member, plate, status, payment figures and its goods list. Money
 * values use BigDecimal. Every field except items defaults to null, so items must be passed to
 * construct one, and all fields are mutable vars.
 */
package com.c.tticarc.cservice

import java.math.BigDecimal
import java.util.ArrayList

data class CGongDanDetail(
    var accountBalance:BigDecimal? = null,
    var itemTotalCount:Int? = null,
    var items:ArrayList<GongDanworkOrderGoodsList>,
    var licensePlate:String? = null,
    var memberAvatar:String? = null,
    var memberId:String? = null,
    var memberName:String? = null,
    var memberType:String? = null,
    var mobilePhone:String? = null,
    var remark:String? = null,
    var status:String? = null,
    var totalAmount:BigDecimal? = null,
    var deductionAmount:BigDecimal? = null,
    var paymentAmount:BigDecimal? = null,
    var workOrderId:String? = null,
    var couponValue:BigDecimal? = null,
    var paymentType:String? = null
)
