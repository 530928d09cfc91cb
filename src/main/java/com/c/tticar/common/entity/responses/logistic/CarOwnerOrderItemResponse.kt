package com.c.tticar.common.entity.responses.logistic

import java.util.ArrayList

/**
 * 车主商品列表（订单）item
 */
data class CarOwnerOrderItemResponse(
        var orderTime:String="",
        var receiver:String="",
        var mobile:String="",
        var orderStatus:String="",
        var goodsList:ArrayList<CarOwnerGoodItemResponse>,
        var orderPrice:Float,
        var type:Int,
        var typeNew:Int,
        var goodsStatus:Int,
        var orderCount:Int,
        var orderNo:String="",
        var owner:String=""
)
