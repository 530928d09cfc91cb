/*
 * Groups goods under one store category: a category id and name, plus a list of GoodsViewsBean
 * entries for each item's prices, store, view count, flags and tag lists. The goods list getter
 * returns whatever was set, null included. The four tag-list getters replace null with a new empty
 * list, so callers can iterate tags without a null check but cannot do the same for goods.
 */
package com.c.tticar.common.entity;

import java.util.ArrayList;
import java.util.List;

public class ShopDeltailGoodsBean {

    private String storeGoodsCategoryId;

    private String storeGoodsCategoryName;

    /**
     * No default value, so getGoodsViews returns null until setGoodsViews is called or the field
     * is filled reflectively.
     */
    private List<GoodsViewsBean> goodsViews;

    public String getStoreGoodsCategoryId() {
        return storeGoodsCategoryId;
    }

    public void setStoreGoodsCategoryId(String storeGoodsCategoryId) {
        this.storeGoodsCategoryId = storeGoodsCategoryId;
    }

    public String getStoreGoodsCategoryName() {
        return storeGoodsCategoryName;
    }

    public void setStoreGoodsCategoryName(String storeGoodsCategoryName) {
        this.storeGoodsCategoryName = storeGoodsCategoryName;
    }

    public List<GoodsViewsBean> getGoodsViews() {
        return goodsViews;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are visible through
     * getGoodsViews.
     */
    public void setGoodsViews(List<GoodsViewsBean> goodsViews) {
        this.goodsViews = goodsViews;
    }

    /**
     * Static nested class, so it can be created without an enclosing ShopDeltailGoodsBean and
     * holds no reference to one.
     */
    public static class GoodsViewsBean {

        private String id;

        private String im;

        private String inventory;

        /**
         * The primitive flags default to false when never set, and their accessors use the isIs
         * naming, for example isIsAct for isAct.
         */
        private boolean isAct;

        private boolean isLogin;

        private boolean isVip;

        private String name;

        private String path;

        /**
         * Prices and inventory are held as Strings and returned unchanged; no parsing, formatting
         * or arithmetic happens here.
         */
        private String price;

        private String priceM;

        private String priceShowType;

        private String priceShowTypeNew;

        private String priceType;

        private String priceV;

        private String shareUrl;

        private String storeId;

        private String storeName;

        /**
         * Kept as a String, and nothing here checks that it holds a number.
         */
        private String viewCount;

        private String storeType;

        private String pValue;

        private String pType;

        /**
         * Reached through isGoodsNew and setGoodsNew instead of the isIs pattern used by the other
         * flags.
         */
        private boolean isGoodsNew;

        private String coverPic;

        /**
         * The four tag lists may stay null; only their getters shield callers from that.
         */
        private List<String> goodsTagsTop;

        private List<String> goodsTagsBottom;

        private List<String> valueNameBottom;

        private List<String> valueNameTop;

        /**
         * No setter exists, so priceShowTypeNew can only be filled by code that writes fields
         * directly.
         */
        public String getPriceShowTypeNew() {
            return priceShowTypeNew;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIm() {
            return im;
        }

        public void setIm(String im) {
            this.im = im;
        }

        public String getInventory() {
            return inventory;
        }

        public void setInventory(String inventory) {
            this.inventory = inventory;
        }

        public boolean isIsAct() {
            return isAct;
        }

        public void setIsAct(boolean isAct) {
            this.isAct = isAct;
        }

        public boolean isIsLogin() {
            return isLogin;
        }

        public void setIsLogin(boolean isLogin) {
            this.isLogin = isLogin;
        }

        public boolean isIsVip() {
            return isVip;
        }

        public void setIsVip(boolean isVip) {
            this.isVip = isVip;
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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPriceM() {
            return priceM;
        }

        public void setPriceM(String priceM) {
            this.priceM = priceM;
        }

        public String getPriceShowType() {
            return priceShowType;
        }

        public void setPriceShowType(String priceShowType) {
            this.priceShowType = priceShowType;
        }

        public String getPriceType() {
            return priceType;
        }

        public void setPriceType(String priceType) {
            this.priceType = priceType;
        }

        public String getPriceV() {
            return priceV;
        }

        public void setPriceV(String priceV) {
            this.priceV = priceV;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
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

        public boolean isGoodsNew() {
            return isGoodsNew;
        }

        public void setGoodsNew(boolean goodsNew) {
            isGoodsNew = goodsNew;
        }

        public String getStoreType() {
            return storeType;
        }

        public void setStoreType(String storeType) {
            this.storeType = storeType;
        }

        public String getpValue() {
            return pValue;
        }

        public void setpValue(String pValue) {
            this.pValue = pValue;
        }

        public String getpType() {
            return pType;
        }

        public void setpType(String pType) {
            this.pType = pType;
        }

        public String getCoverPic() {
            return coverPic;
        }

        public void setCoverPic(String coverPic) {
            this.coverPic = coverPic;
        }

        /**
         * A null field yields a fresh empty ArrayList on every call, so items added to that
         * returned list are lost. Set a list first if additions must stick.
         */
        public List<String> getGoodsTagsTop() {
            return goodsTagsTop == null ? new ArrayList<String>() : goodsTagsTop;
        }

        /**
         * Null is accepted and brings back the empty-list fallback in the getter.
         */
        public void setGoodsTagsTop(List<String> goodsTagsTop) {
            this.goodsTagsTop = goodsTagsTop;
        }

        /**
         * Same null fallback as getGoodsTagsTop.
         */
        public List<String> getGoodsTagsBottom() {
            return goodsTagsBottom == null ? new ArrayList<String>() : goodsTagsBottom;
        }

        public void setGoodsTagsBottom(List<String> goodsTagsBottom) {
            this.goodsTagsBottom = goodsTagsBottom;
        }

        /**
         * A non-null list is returned as stored, so edits to it change this bean; null gives a
         * throwaway empty list.
         */
        public List<String> getValueNameBottom() {
            return valueNameBottom == null ? new ArrayList<String>() : valueNameBottom;
        }

        public void setValueNameBottom(List<String> valueNameBottom) {
            this.valueNameBottom = valueNameBottom;
        }

        /**
         * Same empty-list fallback as the other tag getters.
         */
        public List<String> getValueNameTop() {
            return valueNameTop == null ? new ArrayList<String>() : valueNameTop;
        }

        public void setValueNameTop(List<String> valueNameTop) {
            this.valueNameTop = valueNameTop;
        }
    }
}
