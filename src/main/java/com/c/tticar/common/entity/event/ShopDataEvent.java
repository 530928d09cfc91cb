package com.c.tticar.common.entity.event;

/**
 * Posted when the SKU sheet closes, so the product page shows the selection that was made.
 */
public class ShopDataEvent {
    private String data;

    public ShopDataEvent(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
