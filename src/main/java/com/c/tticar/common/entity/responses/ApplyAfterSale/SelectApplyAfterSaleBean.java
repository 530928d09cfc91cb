/*
 * Holds a total and a list of order line items, each with goods and order ids, name, path, price,
 * count, fee, status texts, tag lists and a selection flag. Values are stored and returned as
 * given; only the two tag getters change what comes back, giving an empty list in place of null.
 * The nested item class is Serializable, while the outer class is not.
 */
package com.c.tticar.common.entity.responses.ApplyAfterSale;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectApplyAfterSaleBean {

    /**
     * Total kept as text, exactly as set; it is not computed from the items.
     */
    private String allTotal;
    /**
     * May be null; unlike the tag lists, its getter returns null as it is.
     */
    private List<GoodsOrderGoodssBean> goodsOrderGoodss;

    public String getAllTotal() {
        return allTotal;
    }

    public void setAllTotal(String allTotal) {
        this.allTotal = allTotal;
    }

    public List<GoodsOrderGoodssBean> getGoodsOrderGoodss() {
        return goodsOrderGoodss;
    }

    public void setGoodsOrderGoodss(List<GoodsOrderGoodssBean> goodsOrderGoodss) {
        this.goodsOrderGoodss = goodsOrderGoodss;
    }

    /**
     * Serializable, so every field must itself serialize; the String and boolean fields do, and
     * the tag lists do when they are a serializable List such as ArrayList.
     */
    public static class GoodsOrderGoodssBean implements Serializable {
        private String goodsId;
        /**
         * Count, fee and price are strings, so any arithmetic on them needs parsing by the caller.
         */
        private String count;
        private String fee;
        private String feeTypeDesc;
        private String goodsOrderGoodsId;
        private String name;
        private String path;
        private String price;
        private String skuCfg;
        private String standardcfg;
        private String status;
        private String statusDoc;
        private String storeType;
        private boolean isGoodsNew;
        /**
         * Selection flag, false for each new item and changed only through setChecked.
         */
        private boolean isChecked = false;
        private List<String> goodsTagsTop;
        private List<String> goodsTagsBottom;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getFeeTypeDesc() {
            return feeTypeDesc;
        }

        public void setFeeTypeDesc(String feeTypeDesc) {
            this.feeTypeDesc = feeTypeDesc;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsOrderGoodsId() {
            return goodsOrderGoodsId;
        }

        public void setGoodsOrderGoodsId(String goodsOrderGoodsId) {
            this.goodsOrderGoodsId = goodsOrderGoodsId;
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

        public String getSkuCfg() {
            return skuCfg;
        }

        public void setSkuCfg(String skuCfg) {
            this.skuCfg = skuCfg;
        }

        public String getStandardcfg() {
            return standardcfg;
        }

        public void setStandardcfg(String standardcfg) {
            this.standardcfg = standardcfg;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusDoc() {
            return statusDoc;
        }

        public void setStatusDoc(String statusDoc) {
            this.statusDoc = statusDoc;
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

        /**
         * Returns a fresh empty ArrayList when unset, so callers can loop without a null check,
         * but items added to that list are not stored in the bean; a set list is returned itself.
         */
        public List<String> getGoodsTagsTop() {
            if (null == goodsTagsTop) {
                return new ArrayList<>();
            }
            return goodsTagsTop;
        }

        /**
         * Passing null here brings back the empty-list fallback in the getter.
         */
        public void setGoodsTagsTop(List<String> goodsTagsTop) {
            this.goodsTagsTop = goodsTagsTop;
        }

        /**
         * Same null handling as getGoodsTagsTop: an unset list yields a new empty list on every
         * call.
         */
        public List<String> getGoodsTagsBottom() {
            if (null == goodsTagsBottom) {
                return new ArrayList<>();
            }
            return goodsTagsBottom;
        }

        public void setGoodsTagsBottom(List<String> goodsTagsBottom) {
            this.goodsTagsBottom = goodsTagsBottom;
        }
    }
}
