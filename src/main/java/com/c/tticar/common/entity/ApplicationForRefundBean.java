package com.c.tticar.common.entity;

import java.util.List;

/**
 * Refund form data for the goods picked for an after-sale refund: the largest amount that may be
 * refunded, a note explaining the amount, the goods themselves and the refund types to choose from.
 */
public class ApplicationForRefundBean {

    private String maxReturnMoney;
    private String returnDesc;
    private List<GoodsListBean> goodsList;
    private List<ReturnTypeListBean> returnTypeList;

    /**
     * Sent as text, e.g. "120.00"; callers parse it with Double.valueOf.
     */
    public String getMaxReturnMoney() {
        return maxReturnMoney;
    }

    public String getReturnDesc() {
        return returnDesc;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public List<ReturnTypeListBean> getReturnTypeList() {
        return returnTypeList;
    }

    /**
     * One refund type: name is what the spinner shows, value is what the apply request sends as
     * returnsType.
     */
    public static class ReturnTypeListBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * One goods line of the refund. Counts, fees and prices are strings as the server sends them.
     */
    public static class GoodsListBean {
        private String goodsId;
        private String name;
        private String path;
        private String skuCfg;
        private String price;
        private String count;
        private String fee;
        private String storeType;
        private boolean isGoodsNew;

        public String getGoodsId() {
            return goodsId;
        }

        public String getName() {
            return name;
        }

        public String getPath() {
            return path;
        }

        public String getSkuCfg() {
            return skuCfg;
        }

        public String getPrice() {
            return price;
        }

        public String getCount() {
            return count;
        }

        public String getFee() {
            return fee;
        }

        public String getStoreType() {
            return storeType;
        }

        public boolean isGoodsNew() {
            return isGoodsNew;
        }
    }
}
