/*
 * Immutable holder of one int count fixed at construction.
 */
package com.c.tticar.ui.mine.coupon;

public class CouponCount {
    private int count;

    public CouponCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

}
