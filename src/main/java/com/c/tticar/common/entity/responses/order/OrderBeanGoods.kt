/*
 * Holds one goods line of an order as mutable, Java-serializable fields, with text, count, fee,
 * flag and two tag lists.
 */
package com.c.tticar.common.entity.responses.order

import java.io.Serializable
import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and each default
 * tag list is a new empty ArrayList per instance rather than a shared one.
 */
data class OrderBeanGoods(
        var goodsId: String = "",
        var name: String = "",
        var memo: String = "",
        var path: String = "",
        var statusDoc : String = "",
        var status : String = "",
        var returnsId : String = "",
        var standardcfg : String = "",
        var skuCfg : String = "",
        var feeTypeDesc : String = "",
        var price: String = "",
        var count: Int = 0,
        var fee: Float = 0f,
        var isGoodsNew : Boolean = false,
        var storeType : String = "",
        var goodsTagsTop: ArrayList<String> = arrayListOf(),
        var goodsTagsBottom: ArrayList<String> = arrayListOf()): Serializable
