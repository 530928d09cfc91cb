package com.c.tticar.common.entity.event;

/**
 * Posted when the SKU selection changes, so the SKU sheet reloads stock, price and limits of the
 * selected SKU.
 */
public class ShopSkuCountEvent {
    private String skuId;

    public ShopSkuCountEvent(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuId() {
        return skuId;
    }
}
