package com.c.tticar.common.entity.responses.coupon

/*======================================
查询优惠券
 * */
data class QueryCoupon(
    var size: Int=0,
    var list:List<CouponListBean> =ArrayList()  //优惠券集合
)
