/*
 * Describes a member's balance, the coupons and the payment types they can use.
 */
package com.c.tticarc.cservice

import java.math.BigDecimal
import java.util.ArrayList

/**
 * As a data class it gets equals and copy, and coupons and paymentTypes have no default, so both
 * lists must be passed.
 */
data class JieSuanBean(
    var accountBalance: BigDecimal? = null,
    var coupons: ArrayList<CouponList>,
    var hasBalancePayment: Boolean? = null,
    var memberId: String? = null,
    var paymentTypes: ArrayList<PayTypeList>
)
