package com.c.tticar.common.entity.responses.goods;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One goods card of the lists (home recommendations, subjects, categories, search, shop pages).
 * pType is the price display type ("1".."5" a price in pValue with its badge, "6" login to see the
 * price, "7" visible after the shop's audit); the tag lists hold the title and bottom tags
 * ("text@id_color_bg" entries in valueName*, picture tags in goodsTags*). Serializable because
 * subclasses travel in Intents. (Not the Kotlin data class of the collect package: that one is
 * final and lacks coverPic and isRecommend, which the subclasses here need.)
 */
public class GoodBean implements Serializable {

    private String id;
    private String storeId;
    private String name;
    private String path;
    private String coverPic;
    private String storeName;
    private String viewCount;
    private int inventory;
    private String pType;
    private String pValue;
    private String priceShowTypeNew;
    private boolean isGoodsNew;
    private boolean isRecommend;
    private List<String> goodsTagsTop = new ArrayList<>();
    private List<String> goodsTagsBottom = new ArrayList<>();
    private List<String> valueNameTop = new ArrayList<>();
    private List<String> valueNameBottom = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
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

    public String getPriceShowTypeNew() {
        return priceShowTypeNew;
    }

    public boolean isGoodsNew() {
        return isGoodsNew;
    }

    public void setGoodsNew(boolean goodsNew) {
        isGoodsNew = goodsNew;
    }

    /**
     * Whether the server sent this card as a recommendation (the home page's goods always are).
     */
    public boolean isRecommend() {
        return isRecommend;
    }

    public List<String> getGoodsTagsTop() {
        return goodsTagsTop;
    }

    public void setGoodsTagsTop(List<String> goodsTagsTop) {
        this.goodsTagsTop = goodsTagsTop;
    }

    public List<String> getGoodsTagsBottom() {
        return goodsTagsBottom;
    }

    public void setGoodsTagsBottom(List<String> goodsTagsBottom) {
        this.goodsTagsBottom = goodsTagsBottom;
    }

    public List<String> getValueNameTop() {
        return valueNameTop;
    }

    public void setValueNameTop(List<String> valueNameTop) {
        this.valueNameTop = valueNameTop;
    }

    public List<String> getValueNameBottom() {
        return valueNameBottom;
    }

    public void setValueNameBottom(List<String> valueNameBottom) {
        this.valueNameBottom = valueNameBottom;
    }
}
