package com.c.tticar.common.entity.responses.collect

/**
 * All fields default to empty strings, so it can be built with no arguments.
 */
data class StoreBean(
    var id: String = "", // 店铺id
    var name: String = "", // 店铺名称
    var path: String = "", // 店铺logo
    var mgrScope: String = "", // 所属分类
    var addr: String = "" // 店铺地址
)
