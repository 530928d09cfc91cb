package com.c.tticar.common.entity;

import java.util.List;

/**
 * One page of coupon messages (GET of NewsModel.loadCouponNewsList). size is the page count the
 * list screen pages up to; list holds the messages of this page.
 */
public class CouponNewsBean {

    private int size;
    private List<ListBean> list;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One coupon message. refId "1" means a coupon the shop already holds (opens my coupons),
     * anything else a coupon to claim. h5Url carries the amount text shown on the coupon image.
     */
    public static class ListBean {
        private String title;
        private String content;
        private String releasetime;
        private String refId;
        private String h5Url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getReleasetime() {
            return releasetime;
        }

        public String getRefId() {
            return refId;
        }

        public void setRefId(String refId) {
            this.refId = refId;
        }

        public String getH5Url() {
            return h5Url;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }
    }
}
