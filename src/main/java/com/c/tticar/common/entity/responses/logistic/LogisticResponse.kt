package com.c.tticar.common.entity.responses.logistic

/**
 * @FileName: com.c.tticar.common.entity.responses.logistic.LogisticResponse.kt
 * @Description: 物流信息
 */
data class LogisticResponse(
    var storeName: String = "",
    var totalCount: Int = 0,
    var goodsList: MutableList<LogisticGoodBean> = mutableListOf(),
    var orderId: String = ""
)
