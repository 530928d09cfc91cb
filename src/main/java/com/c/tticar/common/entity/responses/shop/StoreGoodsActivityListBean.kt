package com.c.tticar.common.entity.responses.shop

/**
 *   @desc 门店活动列表
 */
data class StoreGoodsActivityListBean(
        var id: String = "",
        var type: String = "",
        var visitcontent: String = ""
)
