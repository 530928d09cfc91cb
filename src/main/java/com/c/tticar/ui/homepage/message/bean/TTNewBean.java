package com.c.tticar.ui.homepage.message.bean;

import com.c.tticar.common.entity.responses.share.ShareBean;

import java.util.List;

/**
 * One page of headlines (天天头条, NewsModel.ttNewsList). size is the page count the list pages up
 * to; list holds this page's headlines.
 */
public class TTNewBean {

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
     * One headline, with the same fields as the home page's TTNews: type is the event code a tap
     * follows, memo its target, ctime the time in epoch milliseconds, detail the full text.
     */
    public static class ListBean {
        private String title;
        private String detail;
        private String path;
        private String ctime;
        private String memo;
        private String type;
        private ShareBean share;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public ShareBean getShare() {
            return share;
        }

        public void setShare(ShareBean share) {
            this.share = share;
        }
    }
}
