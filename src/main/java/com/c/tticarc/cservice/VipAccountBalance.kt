/*
 * Holds a member's account balance, whether balance payment is allowed, and the payment types
 * offered.
 */
package com.c.tticarc.cservice

import java.math.BigDecimal

data class VipAccountBalance(
    var accountBalance:BigDecimal? = null,
    var hasBalancePayment: Boolean? = null,
    var memberId: String? = null,
    var paymentTypes: MutableList<PayTypeList>? = null
)
