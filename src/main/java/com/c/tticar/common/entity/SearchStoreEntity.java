/*
 * Data holder for a store search reply: the outer status wraps a Result with store entries of the
 * inner class list, a size and a hitId. Each level prints with the same reflective name=value
 * toString, and the outer one cascades through Result into every entry.
 */
package com.c.tticar.common.entity;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.List;

public class SearchStoreEntity implements Serializable {

    public Result result;
    public String msg;
    public String code;
    public Boolean success;
    /**
     * Primitive, so it reads false when unset.
     */
    public boolean login;

    public class Result implements Serializable {
        /**
         * The element type is the inner class named list declared below, while the field itself is
         * a java.util.List of those entries.
         */
        public List<list> list;
        /**
         * Stored separately from list; nothing here keeps it equal to list.size(), and it reads 0
         * when unset.
         */
        public int size;
        public String hitId;

        /**
         * Lower-case inner class; each instance holds a reference to its enclosing Result.
         */
        public class list implements Serializable {
            public String areaName;
            public String id;
            public String cityName;
            public String path;
            public String addr;
            public String name;
            public String mgrscope;
            public String provinceName;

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
