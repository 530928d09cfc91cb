/*
 * Holds one carousel banner of a subject page as plain data: six string fields, each with a getter
 * and setter that store and return the value unchanged, so every field stays null until something
 * sets it.
 */
package com.c.tticar.common.entity.responses.index.bean;

/**
 * One banner of a subject page's carousel (SubjectResponse.getBanners): path is the picture,
 * event/refid/h5url where a tap leads, memo its caption.
 */
public class SubjectBannerBean {

    private String id;
    private String path;
    private String event;
    private String refid;
    private String h5url;
    private String memo;

    public String getId() {
        return id;
    }

    /**
     * Setters do no checks, so event, refid and h5url may disagree with each other; this class
     * keeps them as given.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getRefid() {
        return refid;
    }

    public void setRefid(String refid) {
        this.refid = refid;
    }

    public String getH5url() {
        return h5url;
    }

    public void setH5url(String h5url) {
        this.h5url = h5url;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
