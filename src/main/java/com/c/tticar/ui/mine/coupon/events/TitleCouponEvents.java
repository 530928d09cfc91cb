/*
 * Immutable carrier of three coupon counts held as strings: expired, unused and used, in
 * constructor order.
 */
package com.c.tticar.ui.mine.coupon.events;

public class TitleCouponEvents {
    private String expireNum;
    private String unUseNum;
    private String usedNum;

    public TitleCouponEvents(String expireNum, String unUseNum, String usedNum) {
        this.expireNum = expireNum;
        this.unUseNum = unUseNum;
        this.usedNum = usedNum;
    }

    public String getExpireNum() {
        return expireNum;
    }

    public String getUnUseNum() {
        return unUseNum;
    }

    public String getUsedNum() {
        return usedNum;
    }
}
