/*
 * Bundles six filter values, all as strings, set together by the constructor and then read or
 * changed one at a time. No value is parsed, checked or combined here, so a price held here may be
 * empty or non-numeric.
 */
package com.c.tticar.common.entity.event;

public class TyreFilterEvent {
    private String activeType;
    private String maxPrice;
    private String minPrice;
    private String nameIds;
    private String valueIds;
    private String brandIds;

    /**
     * Arguments run activeType, maxPrice, minPrice, nameIds, valueIds, brandIds, with the maximum
     * price before the minimum; all are strings, so swapping two of them still compiles.
     */
    public TyreFilterEvent(String activeType, String maxPrice, String minPrice, String nameIds, String valueIds,String brandIds) {
        this.activeType = activeType;
        this.maxPrice = maxPrice;
        this.minPrice = minPrice;
        this.nameIds = nameIds;
        this.valueIds = valueIds;
        this.brandIds = brandIds;
    }

    public String getActiveType() {
        return activeType;
    }

    public void setActiveType(String activeType) {
        this.activeType = activeType;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getNameIds() {
        return nameIds;
    }

    public void setNameIds(String nameIds) {
        this.nameIds = nameIds;
    }

    public String getValueIds() {
        return valueIds;
    }

    public void setValueIds(String valueIds) {
        this.valueIds = valueIds;
    }

    public String getBrandIds() {
        return brandIds;
    }

    public void setBrandIds(String brandIds) {
        this.brandIds = brandIds;
    }
}
