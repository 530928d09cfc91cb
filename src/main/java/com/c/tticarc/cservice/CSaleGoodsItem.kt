package com.c.tticarc.cservice

import java.math.BigDecimal

/**
 * Only selectAcount is non-null, starting at zero; others default to null.
 */
data class CSaleGoodsItem(
        var id: String? = null, // 商品数据的 id
        var isServicePlanItem: Boolean? = null, // 商品数据是否属于服务方案组
        var name: String? = null, // 名称

        var selectAcount: Int = 0, // 选中的商品个数

        var price: BigDecimal? = null, // 价格
        var type: String? = null // 服务/商品 类型

)
