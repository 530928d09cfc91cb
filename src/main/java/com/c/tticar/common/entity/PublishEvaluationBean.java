/*
 * Holds one goods evaluation as it is written. Nine identifying and display values are fixed by
 * the constructor, while the star rating, typed text, chosen images and an uploaded-path string
 * are filled in later through setters.
 */
package com.c.tticar.common.entity;

import com.c.tticar.common.photo.bean.ImageItem;

import java.util.ArrayList;

public class PublishEvaluationBean {

    private String goodsId;
    private String memo;
    private String orderId;

    private String picturePath;

    private String score;

    private String skuName;
    private String storeId;
    private String path;
    private String goodsName;
    private String goodsStar;
    private String editInput;
    /**
     * Created once and never replaced: setSelImageList adds to this list, and getSelImageList
     * hands out this same list.
     */
    private ArrayList<ImageItem> selImageList = new ArrayList<>();

    private String totalOssPath;

    /**
     * Each argument is stored as given, nulls included. These nine fields have no setters, so they
     * do not change after construction.
     */
    public PublishEvaluationBean(String goodsId, String memo, String orderId, String picturePath,
                                 String score, String skuName, String storeId, String path, String goodsName) {
        this.goodsId = goodsId;
        this.memo = memo;
        this.orderId = orderId;
        this.picturePath = picturePath;
        this.score = score;
        this.skuName = skuName;
        this.storeId = storeId;
        this.path = path;
        this.goodsName = goodsName;
    }

    public String getTotalOssPath() {
        return totalOssPath;
    }

    public void setTotalOssPath(String totalOssPath) {
        this.totalOssPath = totalOssPath;
    }

    public String getEditInput() {
        return editInput;
    }

    public void setEditInput(String editInput) {
        this.editInput = editInput;
    }

    public String getGoodsStar() {
        return goodsStar;
    }

    public void setGoodsStar(String goodsStar) {
        this.goodsStar = goodsStar;
    }

    /**
     * Appends rather than replaces, so calling it twice with two images each leaves four entries.
     * Passing null makes addAll throw NullPointerException.
     */
    public void setSelImageList(ArrayList<ImageItem> selImageList){
        this.selImageList.addAll(selImageList);
    }

    /**
     * Returns the live list, so changes the caller makes show up in this bean.
     */
    public ArrayList<ImageItem> getSelImageList(){
        return selImageList;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getMemo() {
        return memo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public String getScore() {
        return score;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getPath() {
        return path;
    }

    public String getGoodsName() {
        return goodsName;
    }
}
