/*
 * Holds one order's details as plain data: the recipient's address and contact, the store, the
 * status, the totals, and lists of fees and items.
 */
package com.c.tticar.common.entity.responses.order

/**
 * Every property is a var with a default, so the class can be built with no arguments and filled
 * in later; counts and money amounts are kept as strings.
 */
data class OrderDetailResponse(
        var isBig:Boolean = false,
        var createtime: String = "",
        var message: String = "",
        var orderId: String = "",
        var recAddr: String = "",
        var recAreaName: String = "",
        var recCityName: String = "",
        var recName: String = "",
        var recProvinceName: String = "",
        var recTel: String = "",
        var show:Boolean = false,
        var statusName: String = "",
        var storeId: String = "",
        var storeName: String = "",
        var totalcount: String = "",
        var totalfee: String = "",
        var totalmoney: String = "",
        var status: String = "",
        var urgentMoney: String = "",
        var feeList: List<FeeBean> = arrayListOf(),
        var list: List<OrderBean> = arrayListOf()
)
