package com.c.tticar.common.entity.responses.user;

import com.c.tticar.common.entity.responses.share.ShareBean;

import java.util.List;

/**
 * One page of "翼起见证" issues (UserModel.loadMessageWitnes): size is the page count, list this
 * page's issues.
 */
public class WitnessTogether {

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
     * One issue: term is its number, title and path its text and picture, h5url the page it
     * opens, share what that page's share button sends.
     */
    public static class ListBean {
        private String term;
        private String title;
        private String path;
        private String h5url;
        private ShareBean share;

        public String getTerm() {
            return term;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getH5url() {
            return h5url;
        }

        public void setH5url(String h5url) {
            this.h5url = h5url;
        }

        public ShareBean getShare() {
            return share;
        }

        public void setShare(ShareBean share) {
            this.share = share;
        }
    }
}
