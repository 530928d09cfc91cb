package com.c.tticar.common.entity.responses.message;

import java.util.List;

/**
 * One page of order or goods messages (NewsModel.loadOrderNewsList). size is the page count the
 * list pages up to; list holds this page's messages.
 */
public class OrderNewsResponse {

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
     * One order or goods message. refId is the order id (order messages) or the goods id (goods
     * messages); isGoodsNew marks a new product.
     */
    public static class ListBean {
        private String refId;
        private String title;
        private String content;
        private String path;
        private String storeName;
        private String createtime;
        private boolean isGoodsNew;

        public String getRefId() {
            return refId;
        }

        public void setRefId(String refId) {
            this.refId = refId;
        }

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

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public boolean isGoodsNew() {
            return isGoodsNew;
        }

        public void setGoodsNew(boolean goodsNew) {
            isGoodsNew = goodsNew;
        }
    }
}
