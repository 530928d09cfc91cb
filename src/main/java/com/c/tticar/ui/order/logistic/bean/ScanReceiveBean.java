package com.c.tticar.ui.order.logistic.bean;

/**
 * Answer to a scan-receive: type says where to go next ("0" home, "1" my orders, "2" a web page
 * whose address is data, "3" coupons).
 */
public class ScanReceiveBean {

    private String type;
    private String data;

    public String getType() {
        return type;
    }

    public String getData() {
        return data;
    }
}
