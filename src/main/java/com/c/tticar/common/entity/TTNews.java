/*
 * Read-only record of one news item: ids, detail, memo, path, title, type, a creation time string
 * and a nested ShareBean. It has only getters and no value constructor, so every field stays null
 * unless written reflectively.
 */
package com.c.tticar.common.entity;

import com.c.tticar.common.entity.responses.share.ShareBean;

public class TTNews {
    private String id;
    private String indexId;
    private String detail;
    private ShareBean share;
    private String ctime;
    private String memo;
    private String path;
    private String title;
    private String type;

    public String getId() {
        return id;
    }

    public String getIndexId() {
        return indexId;
    }

    public String getDetail() {
        return detail;
    }

    public ShareBean getShare() {
        return share;
    }

    public String getCtime() {
        return ctime;
    }

    public String getMemo() {
        return memo;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
