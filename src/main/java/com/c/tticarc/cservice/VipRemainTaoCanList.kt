/*
 * A package plan with expiry time, price and items; items alone has no default and must be given.
 */
package com.c.tticarc.cservice

import java.math.BigDecimal

data class VipRemainTaoCanList(
    var expiryTime: String? = null,  // 过期时间
    var items: ArrayList<VipRemainTaoCanBean>,
    var planId: String? = null, // 套餐id
    var planName: String? = null,
    var retailPrice: BigDecimal? = null
)
