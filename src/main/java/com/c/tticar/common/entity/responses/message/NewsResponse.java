package com.c.tticar.common.entity.responses.message;

import java.util.List;

/**
 * One page of system messages (NewsModel.loadNewsList). size is the page count the list pages up
 * to; list holds this page's messages.
 */
public class NewsResponse {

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
     * One system message: title, text, picture, times, and the page it opens (h5Url, empty when
     * the message opens nothing).
     */
    public static class ListBean {
        private String title;
        private String content;
        private String path;
        private String h5Url;
        private String createtime;
        private String edittime;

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

        public String getH5Url() {
            return h5Url;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getEdittime() {
            return edittime;
        }
    }
}
