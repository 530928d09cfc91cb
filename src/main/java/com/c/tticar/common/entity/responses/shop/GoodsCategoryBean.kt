/*
 * Category record: strings default to empty and goodsCnt to zero.
 */
package com.c.tticar.common.entity.responses.shop

data class GoodsCategoryBean(
        var id: String = "",
        var name: String = "",
        var mainPic: String = "",
        var goodsCnt: Int = 0
)
