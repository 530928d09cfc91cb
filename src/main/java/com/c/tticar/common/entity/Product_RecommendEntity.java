/*
 * Data holder for a list of recommended goods, each Result carrying price display fields, store
 * data and two tag lists. Gson maps the JSON key goodsId onto the id field, and both levels print
 * with the reflective name=value toString, the outer one expanding the list through each Result.
 */
package com.c.tticar.common.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class Product_RecommendEntity implements Serializable {

    public String code;
    public List<Result> result;
    public Boolean success;
    public String msg;

    /**
     * Primitive, so false when unset, while success is boxed and can be null.
     */
    public boolean login;

    public class Result implements Serializable {

        public String priceShowType;
        public String pValue;
        public Boolean isAct;
        public Boolean isLogin;
        public String pType;
        public Boolean isVip;
        public String name;
        public String priceShowTypeNew;
        public String path;
        public String shareUrl;
        public String priceM;
        public String priceV;
        public String storeId;
        public String im;
        public String priceType;
        public boolean isGoodsNew;

        /**
         * Gson reads and writes this field under the key goodsId, so the JSON name and the Java
         * name refer to the same value.
         */
        @SerializedName("goodsId")
        public String id;

        public String price;
        public String storeName;
        public String storeType;
        public String inventory;

        /**
         * Starts as an empty list when a Result is created through its constructor, so callers
         * reached that way can iterate without a null check.
         */
        public List<String> goodsTagsTop = new ArrayList<>();
        public List<String> goodsTagsBottom = new ArrayList<>();

        @Override
        public String toString() {
            String st="";
            Field[] fields = getClass().getFields();
            for (Field field : getClass().getFields())
            try {
                st += field.getName() + "=" + field.get(this) + "\n,";
            } catch (Exception e) {
            }

            return getClass().getSimpleName() + "[" + (fields.length == 0 ?  st :  st.substring(0, st.length() - 1)) + "]";
        }
    }


    @Override
    public String toString() {
        String st="";
        Field[] fields = getClass().getFields();
        for (Field field : getClass().getFields())
        try {
            st += field.getName() + "=" + field.get(this) + "\n,";
        } catch (Exception e) {
        }

        return getClass().getSimpleName() + "[" + (fields.length == 0 ?  st :  st.substring(0, st.length() - 1)) + "]";
    }
}
