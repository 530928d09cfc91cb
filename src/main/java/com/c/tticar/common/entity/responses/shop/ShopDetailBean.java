/*
 * Models the reply of a store's goods page: Cat1ListBean carries the page count and one page of
 * ListBean rows, each row holding a goods card's ids, picture, stock, price type and value, and
 * its title and bottom tag lists. The outer class has no fields and only groups the two. Rows are
 * read through getters, with viewCount the one field that can be set afterwards.
 */
package com.c.tticar.common.entity.responses.shop;

import java.util.List;

/**
 * 店铺商品 (store/supplier/goods): the reply is BaseResponse<Cat1ListBean>, so the outer class
 * only groups the nested beans.
 */
public class ShopDetailBean {

    /**
     * One page of a store's goods and the page count.
     */
    public static class Cat1ListBean {

        /**
         * Total number of pages, not the number of rows in list.
         */
        private int size;

        private List<ListBean> list;

        public int getSize() {
            return size;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String id;

            private String name;

            private String path;

            private String coverPic;

            private String storeId;

            private String storeName;

            /**
             * Stock as text here, unlike GoodBean's int inventory, so parse it before comparing
             * numbers.
             */
            private String inventory;

            private String viewCount;

            /**
             * Price type: "1" wholesale, "2" activity, "3".."5" V1..V3, "6" login to see, "7" audit to see.
             */
            private String pType;

            /**
             * The price text that goes with the price types "1" to "5".
             */
            private String pValue;

            private boolean isGoodsNew;

            /**
             * These tag lists have no initial value, unlike GoodBean's empty lists, so they are
             * null until filled; check before iterating.
             */
            private List<String> valueNameTop;

            private List<String> goodsTagsTop;

            private List<String> valueNameBottom;

            private List<String> goodsTagsBottom;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPath() {
                return path;
            }

            public String getCoverPic() {
                return coverPic;
            }

            public String getStoreId() {
                return storeId;
            }

            public String getStoreName() {
                return storeName;
            }

            public String getInventory() {
                return inventory;
            }

            public String getViewCount() {
                return viewCount;
            }

            /**
             * The only setter in the row, so viewCount is the one value that can be changed after
             * the reply is read.
             */
            public void setViewCount(String viewCount) {
                this.viewCount = viewCount;
            }

            public String getpType() {
                return pType;
            }

            public String getpValue() {
                return pValue;
            }

            public boolean isGoodsNew() {
                return isGoodsNew;
            }

            public List<String> getValueNameTop() {
                return valueNameTop;
            }

            public List<String> getGoodsTagsTop() {
                return goodsTagsTop;
            }

            public List<String> getValueNameBottom() {
                return valueNameBottom;
            }

            public List<String> getGoodsTagsBottom() {
                return goodsTagsBottom;
            }
        }
    }
}
