/*
 * Mutable holder of a change flag, a limit description and a price. The price is a double, so a
 * value such as 0.1 is kept only as a binary approximation.
 */
package com.c.tticar.common.entity;

public class ToBuyBean{
    private boolean isChange;
    private String limitDesc;
    private double price;

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    public String getLimitDesc() {
        return limitDesc;
    }

    public void setLimitDesc(String limitDesc) {
        this.limitDesc = limitDesc;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
