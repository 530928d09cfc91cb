/*
 * Holds a BigDecimal balance and five non-null strings; no field has a default, so each must be
 * supplied.
 */
package com.c.tticarc.cservice

import java.math.BigDecimal

data class VipListChildItem(
    var accountBalance: BigDecimal,
    var licensePlates: String,
    var memberId: String,
    var memberName: String,
    var memberType: String,
    var mobilePhone: String
)
