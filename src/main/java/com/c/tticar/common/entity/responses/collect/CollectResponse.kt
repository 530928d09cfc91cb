/*
 * Pairs a size number with a StoreBean list, defaulting to zero and empty.
 */
package com.c.tticar.common.entity.responses.collect

data class CollectResponse(
        var size: Int = 0,
        var list: ArrayList<StoreBean> = ArrayList()
)
