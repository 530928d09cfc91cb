/*
 * Carries nullable home page totals that each default to null; the sales amount is a BigDecimal,
 * while the counts are Int.
 */
package com.c.tticarc.cservice

import java.math.BigDecimal

data class CHomeDataBean(
    /** 预约总数*/
    var appointmentTotal: Int? = null,
    /** 商城订单总数*/
    var mallOrderTotal: Int? = null,
    /** 销售额*/
    var salesAmount: BigDecimal? = null,
    /** 工单总数*/
    var workingOrderTotal: Int? = null,
    /** 新消息数*/
    var memberNotificationTotal: Int? = null
)
