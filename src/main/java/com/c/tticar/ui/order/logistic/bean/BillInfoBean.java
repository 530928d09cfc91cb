package com.c.tticar.ui.order.logistic.bean;

/**
 * Supplementary delivery info of a waybill. imgs holds up to three photo paths joined by commas.
 */
public class BillInfoBean {

    private String deliveryName;
    private String deliveryCode;
    private String remark;
    private String imgs;
    private String infoTime;

    public String getDeliveryName() {
        return deliveryName;
    }

    public String getDeliveryCode() {
        return deliveryCode;
    }

    public String getRemark() {
        return remark;
    }

    public String getImgs() {
        return imgs;
    }

    public String getInfoTime() {
        return infoTime;
    }
}
