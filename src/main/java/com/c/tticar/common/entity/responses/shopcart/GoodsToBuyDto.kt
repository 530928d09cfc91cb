/*
 * Holds one cart goods entry: its identity, price, count and fee, stock, batch limits, tag lists
 * and picture paths, plus mutable flags for edit mode and selection. Every property has a default,
 * so it can be built with no arguments and filled in field by field.
 */
package com.c.tticar.common.entity.responses.shopcart

/**
 * As a data class, its equals and hashCode cover every property, including the mutable selected
 * and isEditing flags. Changing a flag therefore changes equality, which matters if instances sit
 * in sets or map keys. minBatch and maxBatch are Strings, so callers must parse them before doing
 * any numeric checks.
 */
data class GoodsToBuyDto(var id:String="",
                         var goodsId:String= "",
                         var standardCfg:String="",
                         var price:Double=0.0,
                         var memo:String="",
                         var count:Int=0,
                         var name:String="",
                         var path:String="",
                         var fee:Double=0.0,
                         var inventory:Int=0,
                         var skuCfg:String="",
                         var isEditing: Boolean = false,
                         var isChildSelected: Boolean = false,
                         var status: Int = 0,
                         var minBatch: String = "",
                         var maxBatch: String = "",
                         var selected: Boolean = false,
                         var dValue: String= "",
                         var isGoodsNew: Boolean = false, //是否是新品
                         var storeType: String = "",
                         var limitDesc: String = "",
                         var goodsTagsTop: ArrayList<String> = arrayListOf(),
                         var goodsTagsBottom: ArrayList<String> = arrayListOf(),
                         var coverPic: String = "") {
}
