package com.c.tticar.common.entity;

/**
 * Stock, price and purchase limits of one SKU (visitor/goods/detail/cfg). The ex values are the
 * regular ones of an activity SKU, whose own price and limits are price, minLimit and maxLimit.
 */
public class SkuCountEntity {

    private String inventory;

    private double price;

    private double exPrice;

    private String minLimit;

    private String maxLimit;

    private String exMinLimit;

    private String exMaxLimit;

    private boolean isAct;

    private String limitDesc;

    private String skuPic;

    public String getInventory() {
        return inventory;
    }

    public double getPrice() {
        return price;
    }

    public double getExPrice() {
        return exPrice;
    }

    public String getMinLimit() {
        return minLimit;
    }

    public String getMaxLimit() {
        return maxLimit;
    }

    public String getExMinLimit() {
        return exMinLimit;
    }

    public String getExMaxLimit() {
        return exMaxLimit;
    }

    public boolean getIsAct() {
        return isAct;
    }

    public String getLimitDesc() {
        return limitDesc;
    }

    public String getSkuPic() {
        return skuPic;
    }
}
