package com.c.tticar.common.entity.responses.coupon

/*======================================
优惠券信息
 * */
data class CouponListBean(
    var distanceTime:Long=0,
    var grabTime:String="",
    var isRemind:Boolean=false,
    var couponId:String="",             //优惠券id
    var couponStoreId:String="",        //优惠券商家id
    var money:String="",                //优惠券面值
    var name:String="",                 //优惠券名称
    var useCondition:String="",         //使用条件
    var useStatus:String="",        //优惠劵使用状态
    var proRate:String="",              //可领取优惠券百分比
    var referId:String="",              //优惠券关联id
    var title:String="",                //优惠券标题
    var referType:String="",             //优惠券关联类型
    var parentId:String=""
)
