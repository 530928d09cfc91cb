/*
 * Describes one coupon: its id, name, deduction amount, service id list, type and whole-order
 * deduction flag.
 */
package com.c.tticarc.cservice

import java.math.BigDecimal

data class CouponList(
    var couponId: Int? = null,
    var couponName: String? = null,
    var discountAmount: BigDecimal? = null,//优惠券抵扣金额
    var servicesId: String? = null,//服务ID清单
    var couponType: String? = null, //优惠券类型
    var allDeduct: Boolean? = null //是否全单抵扣：true 全单抵扣；false部分抵扣；

)
