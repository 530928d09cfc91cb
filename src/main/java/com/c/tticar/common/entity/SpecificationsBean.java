/*
 * Holds the values of a goods' specification sheet, one field per row, read through getters only.
 * Every value is a String and is null when never set, so the reader must handle a row with no
 * value.
 */
package com.c.tticar.common.entity;

/**
 * 商品规格参数 (visitor/goods/h5/detail): the rows of the specification sheet.
 */
public class SpecificationsBean {

    private String name;

    private String categoryName;

    private String goodNo;

    private String uptime;

    private String inventory;

    private String placeOrigin;

    private String storeName;

    /**
     * Text, so the leading zeros and separators of a phone number are kept.
     */
    private String storeTel;

    private String storeAddr;

    private String brandName;

    public String getName() {
        return name;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getGoodNo() {
        return goodNo;
    }

    public String getUptime() {
        return uptime;
    }

    public String getInventory() {
        return inventory;
    }

    public String getPlaceOrigin() {
        return placeOrigin;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreTel() {
        return storeTel;
    }

    public String getStoreAddr() {
        return storeAddr;
    }

    public String getBrandName() {
        return brandName;
    }
}
