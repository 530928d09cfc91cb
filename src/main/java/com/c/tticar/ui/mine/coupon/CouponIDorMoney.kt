/*
 * Holds a coupon's numeric id, money amount and store id string together, all set by its one
 * constructor.
 */
package com.c.tticar.ui.mine.coupon

/** 优惠卷里面的对象
 */
class CouponIDorMoney {
    var id: Long = 0
    var money: Double = 0.toDouble()
    var couponStoreId: String

    constructor(id: Long, money: Double, couponStoreId: String) {
        this.id = id
        this.money = money
        this.couponStoreId = couponStoreId
    }
}
