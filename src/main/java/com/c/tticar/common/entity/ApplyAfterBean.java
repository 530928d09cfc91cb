package com.c.tticar.common.entity;

import java.util.ArrayList;

/**
 * One page of the user's after-sale applications. size is the number of pages the server holds,
 * so paging goes on while the current page is below it.
 */
public class ApplyAfterBean {

    private int size;
    private ArrayList<ListBean> list = new ArrayList<>();

    public int getSize() {
        return size;
    }

    public ArrayList<ListBean> getList() {
        return list;
    }

    /**
     * One application. applyType is "1" refund, "2" exchange or "3" repair; returnsId opens its
     * detail.
     */
    public static class ListBean {
        private String returnsId;
        private String applyType;
        private String sellStoreId;
        private String sellStoreName;
        private String statusDesc;
        private String refundMoney;
        private ArrayList<GoodsListBean> goodsList = new ArrayList<>();

        public String getReturnsId() {
            return returnsId;
        }

        public String getApplyType() {
            return applyType;
        }

        public String getSellStoreId() {
            return sellStoreId;
        }

        public String getSellStoreName() {
            return sellStoreName;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public String getRefundMoney() {
            return refundMoney;
        }

        public ArrayList<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        /**
         * One goods line of the application; price, fee and num are text as the server sends them.
         */
        public static class GoodsListBean {
            private String name;
            private String pic;
            private String skuName;
            private String price;
            private String fee;
            private String num;
            private String storeType;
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

            public String getFee() {
                return fee;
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
}
