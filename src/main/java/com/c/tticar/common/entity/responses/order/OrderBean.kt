/*
 * Holds one order's data as mutable properties: identifiers, messages, payment, shipping and
 * status strings, store details, totals, two flags, and lists of fee and goods entries.
 */
package com.c.tticar.common.entity.responses.order

/**
 * Every parameter has a default, so the JVM also gets a no-argument constructor, giving empty
 * strings, zero totals, false flags and empty lists.
 */
data class OrderBean(
        var orderId: String = "",
        var ordercode: String = "",
        var im: String = "",
        var buyMsg: String = "",
        var sellMsg: String = "",
        var path: String = "",
        var payType: String = "",
        var sendType: String = "",
        var status: String = "",
        var statusName: String = "",
        var storeId: String = "",
        var storeName: String = "",
        var totalcount: Int = 0,
        var totalfee: Float = 0f,
        var totalmoney: String = "",
        var isCheck: Boolean = false,
        var isCover: Boolean = false,
        var orderFeeList: List<OrderFeeBean> = ArrayList(),
        var goodsOrderGoodss: List<OrderBeanGoods> = ArrayList()
)
