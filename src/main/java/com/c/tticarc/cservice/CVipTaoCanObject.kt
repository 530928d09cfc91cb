/*
 * Holds one item's name, type, price and usable count; itemUsableCount alone must be given, and
 * selectAcount starts at zero.
 */
package com.c.tticarc.cservice

import java.math.BigDecimal

data class CVipTaoCanObject(
    var isServicePlanItem: Boolean? = null,
    var itemId: Int? = null,
    var itemName: String? = null,
    var itemPrice: BigDecimal? = null,
    var itemType: String? = null,
    var itemUsableCount: Int,
    var planName: String? = null,
    var selectAcount: Int = 0
)
