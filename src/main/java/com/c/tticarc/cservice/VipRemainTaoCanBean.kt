/*
 * One package item: its id, name and usable count, the count held as text.
 */
package com.c.tticarc.cservice

data class VipRemainTaoCanBean(
    var itemId: Int? = null, //套餐id
    var itemName: String? = null, //套餐名称
    var itemUsableCount: String? = null//可用次数
)
