/*
 * Holds five order counts, a size and a mutable list of BigOrderBean; counts default to zero and
 * the list to empty.
 */
package com.c.tticar.common.entity.responses.order

data class OrderResponse(
        var acceptNum: Int = 0,
        var commentsNum: Int = 0,
        var payNum: Int = 0,
        var sendNum: Int = 0,
        var sendedNum: Int = 0,
        var size: Int = 0,
        var list: MutableList<BigOrderBean> = arrayListOf()
)
