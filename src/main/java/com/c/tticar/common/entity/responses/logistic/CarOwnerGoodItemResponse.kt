package com.c.tticar.common.entity.responses.logistic

/**
 * 车主商品列表item
 */
data class CarOwnerGoodItemResponse(
        var goodsPic:String="",
        var goodsName:String="",
        var fitCar:String="",
        var goodsCount:Int,
        var goodsPrice:String,
        var goodsProcPrice:String,
        var goodsSku:String,
        var goodsId:String,
        var serveSource:Int,
        var serveType:Int,
        var skuExist:Boolean
)
