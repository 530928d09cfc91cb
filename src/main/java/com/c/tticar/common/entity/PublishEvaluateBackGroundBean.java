package com.c.tticar.common.entity;

/**
 * One goods review as sent to the server inside the publish request. Gson names the JSON keys after
 * these fields. picturePath holds the uploaded photo keys joined by commas.
 */
public class PublishEvaluateBackGroundBean {

    private String goodsid;
    private String memo;
    private String orderid;
    private String picturePath;
    private String score;
    private String skuname;
    private String storeid;

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSkuname(String skuname) {
        this.skuname = skuname;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }
}
