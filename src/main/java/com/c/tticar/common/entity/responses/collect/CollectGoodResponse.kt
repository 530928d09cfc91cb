/*
 * Pairs a size number with a GoodBean list; both default to zero or empty.
 */
package com.c.tticar.common.entity.responses.collect

data class CollectGoodResponse(
        var size: Int = 0,
        var list: List<GoodBean> = mutableListOf()
)
