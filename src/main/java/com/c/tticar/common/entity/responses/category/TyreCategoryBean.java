package com.c.tticar.common.entity.responses.category;

import java.util.List;

/**
 * Filter conditions of a tyre category (visitor/category/searchCondition): the brands, the
 * attributes with their values (size, load, ...), and whether the activity and price filters are
 * offered.
 */
public class TyreCategoryBean {

    private List<BrandListBean> brandList;
    private List<ListBean> list;
    private boolean isActivityOpen;
    private boolean isPriceOpen;

    public List<BrandListBean> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<BrandListBean> brandList) {
        this.brandList = brandList;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public boolean isIsActivityOpen() {
        return isActivityOpen;
    }

    public boolean isIsPriceOpen() {
        return isPriceOpen;
    }

    /**
     * A brand that can be picked in the tyre filter.
     */
    public static class BrandListBean {
        private String brandId;
        private String brandName;
        private String brandPath;

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getBrandPath() {
            return brandPath;
        }

        public void setBrandPath(String brandPath) {
            this.brandPath = brandPath;
        }
    }

    /**
     * One attribute (keyId, keyName) with the values that can be picked for it.
     */
    public static class ListBean {
        private String keyId;
        private String keyName;
        private List<ValueListBean> valueList;

        public String getKeyId() {
            return keyId;
        }

        public String getKeyName() {
            return keyName;
        }

        public List<ValueListBean> getValueList() {
            return valueList;
        }

        /**
         * One value of an attribute.
         */
        public static class ValueListBean {
            private String valueId;
            private String valueName;

            public String getValueId() {
                return valueId;
            }

            public String getValueName() {
                return valueName;
            }
        }
    }
}
