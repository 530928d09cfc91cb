package com.c.tticar.common.entity;

/**
 * Holds one coupon: amount, usage condition, grab time, name, id, rate, usage status, a long time
 * span and a reminder flag. Amounts and rates are strings, so callers parse them before any
 * arithmetic.
 */
public class CouponTi {

    private String useCondition;
    private String money;
    private String grabTime;
    private String name;
    private String couponId;
    private String proRate;
    private String useStatus;
    /**
     * Only numeric field; stays 0 when never set.
     */
    private long distanceTime;

    private boolean isRemind;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGrabTime() {
        return grabTime;
    }

    public void setGrabTime(String grabTime) {
        this.grabTime = grabTime;
    }

    public String getUseCondition() {
        return useCondition;
    }

    public void setUseCondition(String useCondition) {
        this.useCondition = useCondition;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getProRate() {
        return proRate;
    }

    public void setProRate(String proRate) {
        this.proRate = proRate;
    }

    public String getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(String useStatus) {
        this.useStatus = useStatus;
    }

    public long getDistanceTime() {
        return distanceTime;
    }

    public void setDistanceTime(long distanceTime) {
        this.distanceTime = distanceTime;
    }

    /**
     * Named isIsRemind and setIsRemind, so JavaBeans tools see a property called isRemind,
     * matching the field.
     */
    public boolean isIsRemind() {
        return isRemind;
    }

    public void setIsRemind(boolean isRemind) {
        this.isRemind = isRemind;
    }
}
