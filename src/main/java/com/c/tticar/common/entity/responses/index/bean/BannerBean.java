package com.c.tticar.common.entity.responses.index.bean;

import com.c.tticar.common.entity.responses.share.ShareBean;

/**
 * One clickable picture of the home page (banners, icons, grids, the splash advert), e.g.
 * {"id":"487","mainpic":"","type":"5","event":"1","refid":"36","memo":"夜来香","h5url":"",
 * "share":false,"shareDto":{"path":"","title":"","memo":"","url":""}}. event is the event code a
 * tap follows (IntentUtil.ClickIntents), refid its target id, h5url the page of event 2; memo is
 * the caption; share tells whether the opened page offers sharing with shareDto.
 */
public class BannerBean {

    private String id;
    private String mainpic;
    private String type;
    private String event;
    private String refid;
    private String memo;
    private String h5url;
    private boolean share;
    private ShareBean shareDto;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMainpic() {
        return mainpic;
    }

    public void setMainpic(String mainpic) {
        this.mainpic = mainpic;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getH5url() {
        return h5url;
    }

    public void setH5url(String h5url) {
        this.h5url = h5url;
    }

    public boolean isShare() {
        return share;
    }

    public void setShare(boolean share) {
        this.share = share;
    }

    public ShareBean getShareDto() {
        return shareDto;
    }

    public void setShareDto(ShareBean shareDto) {
        this.shareDto = shareDto;
    }
}
