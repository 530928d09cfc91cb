/*
 * Carries one goods entry as a mutable data class; prices, counts and the sales percent are kept
 * as strings.
 */
package com.c.tticar.common.entity.responses.logistic

import java.util.ArrayList

/**
 * Only name, path, pfPrice and both tag lists have defaults, and each instance gets its own new
 * empty list.
 */
data class SecondKillItem(
        var actId: String,
        var actPrice: String,
        var audit: Boolean,
        var date: String,
        var goodsId: String,
        /*活动产品名称*/
        var name: String = "",
        /*活动产品封面*/
        var path: String = "",
        /*活动产品掌柜价*/
        var pfPrice: String = "",
        var remind: Boolean,
        var reserveNum: String,
        var salesNum: String,
        var salesPercent: String,
        var goodsNew: Boolean,
        var storeType: String,
        var goodsTagsTop: ArrayList<String> = arrayListOf(),
        var goodsTagsBottom: ArrayList<String> = arrayListOf()
)
