/*
 * Data holder for a shopping cart reply: a list of Result groups, one per store, each holding its
 * GoodsToBuyDtos lines. The selection and editing flags start as false when an instance is
 * constructed, so reading them right after construction does not unbox null.
 */
package com.c.tticar.common.entity;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.List;

public class ShoppingCartBean implements Serializable {

    public List<Result> result;
    public Boolean success;

    public String msg;
    public String code;
    public boolean login;

    /**
     * storeId is an int, so a missing value reads as 0.
     */
    public class Result implements Serializable {

        public int storeId;
        public String storeName;
        public List<GoodsToBuyDtos> goodsToBuyDtos;

        /**
         * Boxed but initialised to false; if code later assigns null, unboxing it in a condition
         * throws NullPointerException.
         */
        public Boolean isGroupSelected = false;

        public class GoodsToBuyDtos implements Serializable{

            public String fee;
            public int inventory;
            public String memo;
            public String standardCfg;
            public String skuCfg;
            /**
             * Per-line selection flag that starts false; nothing in this class keeps it in step
             * with isGroupSelected.
             */
            public Boolean isChildSelected = false;
            public int count;
            public int status;
            public String goodsId;
            public String id;
            public String price;
            public String name;
            public Boolean isEditing = false;
            public String path;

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


    /**
     * Prints result through List.toString, which calls each Result's toString, which in turn
     * prints each GoodsToBuyDtos line.
     */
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
