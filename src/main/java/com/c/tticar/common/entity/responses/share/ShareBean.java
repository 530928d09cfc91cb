package com.c.tticar.common.entity.responses.share;

import java.io.Serializable;

/**
 * Share block the server sends with shareable pages ({"path":"","title":"","memo":"","url":""}):
 * path is the thumbnail, url the link, title and memo the texts. Serializable because the beans
 * that carry it travel in Intents.
 */
public class ShareBean implements Serializable {

    private String path;
    private String title;
    private String memo;
    private String url;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
