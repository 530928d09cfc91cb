/*
 * Holds one goods record for a collection package as a Kotlin data class; every property has a
 * default, so an instance can be built with no arguments and filled in field by field.
 */
package com.c.tticar.common.entity.responses.collect

/**
 * Equality, hashCode and copy cover all listed properties; copy is shallow, so copies share the
 * same tag lists, and isAct alone is val, fixed at construction.
 */
data class GoodBean(
    var id: String = "",
    var storeId: String = "",
    var name: String = "",
    var path: String = "",
    var priceM: String = "",
    var priceV: String = "",
    var isVip: Boolean = false,
    var expired: Boolean = false,
    var inventory: Int = 0,
    var price: String = "",
    val isAct: Boolean = false,//是否参加活动
    var isLogin: Boolean = false,//是否登录
    var priceShowType: Int = 0,
    var priceShowTypeNew: Int = 0,
    var im: String = "",
    var shareUrl: String = "",
    var storeName: String = "",
    var viewCount: String = "",
    var isGoodsNew: Boolean = false,
    var storeType: String = "",
    var pType: String = "",
    var pValue: String = "",
    var goodsTagsTop: ArrayList<String> = arrayListOf(),//标签配置列表
    var goodsTagsBottom: ArrayList<String> = arrayListOf(),
    var valueNameBottom: ArrayList<String> = arrayListOf(),
    var valueNameTop: ArrayList<String> = arrayListOf()
)
