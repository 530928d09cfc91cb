/*
 * Immutable carrier of two coupon counts as strings; the constructor takes the expired count
 * first, then the unused one.
 */
package com.c.tticar.ui.mine.coupon.events;

public class UserCouponEvents {

    private String unUseNum;
    private String expireNum;

    public UserCouponEvents(String expireNum, String unUseNum) {
        this.unUseNum = unUseNum;
        this.expireNum = expireNum;
    }

    public String getUnUseNum() {
        return unUseNum;
    }


    public String getExpireNum() {
        return expireNum;
    }


}
