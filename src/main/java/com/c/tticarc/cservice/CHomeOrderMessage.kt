/*
 * Pairs item names with a customer name; both are non-null and must be supplied.
 */
package com.c.tticarc.cservice

data class CHomeOrderMessage(
    var itemsNames:String,/** 商品or服务名称*/
    var customerName:String/** 用户名称*/
)
