/*
 * Holds one order project line with its price, remarks and goods count.
 */
package com.c.tticarc.cservice

import java.math.BigDecimal

data class CHomeOrderMessageItem(
        var id: Int,
        var projectName: String,
        var projectPrice: BigDecimal,
        var projectRemarks: String,
        var goodsCount: Int

)
