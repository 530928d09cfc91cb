package com.c.tticar.common.entity.event;

/**
 * Outcome of an action on the product page or its SKU sheet. type: "0" the specs are not all
 * chosen, "1" added to the cart, "2" adding failed (msg holds the server's message), "3" the
 * arrival notice is set, "5" the quantity is refused (msg says why), "6" the shop is not audited.
 */
public class ShopSkuEvent {
    private String type;
    private String msg;

    public ShopSkuEvent(String type) {
        this(type, "");
    }

    public ShopSkuEvent(String type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public String getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }
}
