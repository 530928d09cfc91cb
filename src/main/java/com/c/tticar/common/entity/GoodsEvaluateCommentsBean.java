/*
 * Plain data for one page of goods evaluations: the page count and a list of entries, each with
 * the evaluating store, its text, the SKU it concerns, the supplier's reply and its photos.
 */
package com.c.tticar.common.entity;

import java.util.List;

/**
 * 商品评价列表 (commentsStore/goodsCommentsList), one page of evaluations and the page count.
 */
public class GoodsEvaluateCommentsBean {

    /**
     * Number of pages, as the server sends it.
     */
    private String size;

    private List<ListBean> list;

    /**
     * Returned as text, so a caller comparing it with a page number must parse it, and a missing
     * or non-numeric value makes that parse throw NumberFormatException.
     */
    public String getSize() {
        return size;
    }

    /**
     * Null when the reply omits the list.
     */
    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String storeName;

        /**
         * The evaluating store's avatar.
         */
        private String picturePath;

        /**
         * Time of the evaluation as text; no format is enforced here.
         */
        private String ctime;

        private String memo;

        private String skuname;

        /**
         * The supplier's reply.
         */
        private String reMemo;

        /**
         * Photos come as a list of one-field objects rather than plain strings, so each image path
         * is read as getPath() of an entry.
         */
        private List<PathBean> path;

        public String getStoreName() {
            return storeName;
        }

        public String getPicturePath() {
            return picturePath;
        }

        public String getCtime() {
            return ctime;
        }

        public String getMemo() {
            return memo;
        }

        public String getSkuname() {
            return skuname;
        }

        public String getReMemo() {
            return reMemo;
        }

        public List<PathBean> getPath() {
            return path;
        }

        public static class PathBean {

            private String path;

            public String getPath() {
                return path;
            }
        }
    }
}
