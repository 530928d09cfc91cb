/*
 * Plain data holder for the detail of one after-sale application, filled by field name from the
 * server reply and read only through getters; the nested type describes each goods line.
 */
package com.c.tticar.common.entity;

import java.util.ArrayList;

/**
 * Detail of one after-sale application: its state text, when it was filed, the reason, the refund
 * amount (refunds only) and the goods it covers.
 */
public class DetailsBean {

    private String returnsId;
    private String statusDesc;
    private String applyDate;
    private String reason;
    /**
     * Text as the server sends it, not a number; callers must parse it or show it as is.
     */
    private String refundMoney;
    /**
     * Starts as an empty list, so getGoodsList returns an empty list rather than null unless the
     * field is later overwritten.
     */
    private ArrayList<GoodsListBean> goodsList = new ArrayList<>();

    public String getReturnsId() {
        return returnsId;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getReason() {
        return reason;
    }

    public String getRefundMoney() {
        return refundMoney;
    }

    public ArrayList<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    /**
     * One goods line of the application.
     */
    public static class GoodsListBean {
        private String name;
        private String pic;
        private String skuName;
        private String price;
        private String num;
        private String storeType;
        /**
         * A boolean, unlike the string fields around it, so a missing value reads as false.
         */
        private boolean isGoodsNew;

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getSkuName() {
            return skuName;
        }

        public String getPrice() {
            return price;
        }

        public String getNum() {
            return num;
        }

        public String getStoreType() {
            return storeType;
        }

        public boolean isGoodsNew() {
            return isGoodsNew;
        }
    }
}
