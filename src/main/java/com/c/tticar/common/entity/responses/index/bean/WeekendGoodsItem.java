package com.c.tticar.common.entity.responses.index.bean;

/**
 * One product of the home page's weekend strip: goodsId opens the product, path and coverPic are
 * the picture and its overlay, pType the price display type ("1".."5" a price in pValue, "6" login
 * to see the price, "7" visible after the shop's audit), isGoodsNew marks a new product.
 */
public class WeekendGoodsItem {

    private String goodsId;
    private String goodsName;
    private String path;
    private String coverPic;
    private String pType;
    private String pValue;
    private boolean isGoodsNew;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    public String getpType() {
        return pType;
    }

    public void setpType(String pType) {
        this.pType = pType;
    }

    public String getpValue() {
        return pValue;
    }

    public void setpValue(String pValue) {
        this.pValue = pValue;
    }

    public boolean isGoodsNew() {
        return isGoodsNew;
    }

    public void setGoodsNew(boolean goodsNew) {
        isGoodsNew = goodsNew;
    }
}
