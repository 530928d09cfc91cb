/*
 * Groups several OrderBean entries under one order response, keeping money, count and status
 * values as strings rather than numbers.
 */
package com.c.tticar.common.entity.responses.order

/**
 * Every property has a default, so instances can be built without arguments; both flags start
 * false and orderList starts empty.
 */
data class BigOrderBean(var isBig: Boolean = false,
                        var orderId: String = "",
                        var orderList: MutableList<OrderBean> = ArrayList(),
                        var realPayMoney: String = "",
                        var status: String = "",
                        var statusName: String = "",
                        var totalCount: String = "",
                        var isCheck: Boolean = false,
                        var urgentMoney: String = "")
