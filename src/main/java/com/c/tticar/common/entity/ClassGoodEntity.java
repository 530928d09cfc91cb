/*
 * Parses a category page response: the goods of one category, a size, a hit category id, the
 * category tabs and share data. The nested classes are non-static and mirror the JSON nesting, so
 * Good, ListCats and Share instances belong to a Result, which belongs to the outer entity.
 * Classes with public fields print them by reflection; ListCats has only private fields and prints
 * through the toString it inherits from Object.
 */
package com.c.tticar.common.entity;

import com.c.tticar.common.entity.responses.goods.GoodBean;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.List;

/**
 * 分类Data数据
 */

public class ClassGoodEntity implements Serializable {

    /**
     * success : true
     * msg :
     * code :
     * login : false
     * result : {"list":[],"size":0,"hitId":"5","cats":[{"cid":"5","memo":"","text":"类别"},{"cid":"6","memo":"","text":"名称"},{"cid":"7","memo":"","text":"批发"}],"share":{"path":"","title":"","memo":"","url":""}}
     */

    public Boolean success;
    public String msg;
    public String code;
    public boolean login;
    public Result result;

    /**
     * The trailing comma is stripped only when at least one public field exists; the result entry
     * is produced by Result.toString, which in turn prints the list and cats contents.
     */
    @Override
    public String toString() {
        Field[] fields = getClass().getFields();
        String result = "";
        for (Field field : getClass().getFields()) {
            try {
                result += field.getName() + "=" + field.get(this) + "\n,";
            } catch (Exception e) {
            }
        }
        return getClass().getSimpleName() + "[" + (fields.length == 0 ? result : result.substring(0, result.length() - 1)) + "]";
    }

    //外层
    public class Result implements Serializable {
        /**
         * list : []
         * size : 0
         * hitId : 5
         * cats : [{"cid":"5","memo":"","text":"类别"},{"cid":"6","memo":"","text":"名称"},{"cid":"7","memo":"","text":"批发"}]
         * share : {"path":"","title":"","memo":"","url":""}
         */

        public List<Good> list;
        /**
         * Sent separately from list; in the sample list is empty and size is 0.
         */
        public int size;
        /**
         * In the sample hitId "5" equals the cid of the first cats entry.
         */
        public String hitId;
        public List<ListCats> cats;
        public Share share;

        /**
         * Same reflective pattern as the outer class, one level down; list and cats print through
         * List.toString, calling each element's toString.
         */
        @Override
        public String toString() {
            Field[] fields = getClass().getFields();
            String result = "";
            for (Field field : getClass().getFields()) {
                try {
                    result += field.getName() + "=" + field.get(this) + "\n,";
                } catch (Exception e) {
                }
            }
            return getClass().getSimpleName() + "[" + (fields.length == 0 ? result : result.substring(0, result.length() - 1)) + "]";
        }

        //大类
        public class ListCats implements Serializable {
            /**
             * Private fields with getters and setters, so the reflective toString above shows each
             * entry only by class name and hash code.
             */
            private String cid;
            private String memo;
            private String text;

            public String getCid() {
                return cid;
            }

            public void setCid(String cid) {
                this.cid = cid;
            }

            public String getMemo() {
                return memo;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }

        //封装的继承listBeen
        public class Good extends GoodBean implements Serializable {

        }

        /**
         * Share data with path, title, memo and url as plain strings, printed by the same
         * reflective toString.
         */
        public class Share implements Serializable {
            /**
             * path :
             * title :
             * memo :
             * url :
             */

            public String path;
            public String title;
            public String memo;
            public String url;

            @Override
            public String toString() {
                Field[] fields = getClass().getFields();
                String result = "";
                for (Field field : getClass().getFields()) {
                    try {
                        result += field.getName() + "=" + field.get(this) + "\n,";
                    } catch (Exception e) {
                    }
                }
                return getClass().getSimpleName() + "[" + (fields.length == 0 ? result : result.substring(0, result.length() - 1)) + "]";
            }
        }
    }

}
