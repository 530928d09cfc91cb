/*
 * Holds the target of a tapped banner: image, type and event codes, a reference id, an H5 address,
 * a memo, share data and a share flag, plus timer and detail values. Field names match the keys of
 * the sample JSON above, except timer and detail, and codes that look numeric are kept as strings
 * exactly as received.
 */
package com.c.tticar.common.entity;

import com.c.tticar.common.entity.responses.share.ShareBean;

public class BannerIntentBean {

    /**
     * id : 442
     * mainpic :
     * type : 1
     * event : 1
     * refid :
     * h5url :
     * memo :
     * shareDto : {"path":"","title":"","memo":"","url":""}
     * share : false
     */

    private String id;
    private String mainpic;
    private String type;
    private String event;
    private String refid;
    private String h5url;
    private String memo;
    /**
     * Share payload with path, title, memo and url, like the sample's shareDto object; null until
     * set by a constructor or setter.
     */
    private ShareBean shareDto;
    private boolean share;
    /**
     * Absent from the sample; filled only by the ten-argument constructor or setTimer.
     */
    private String timer;
    /**
     * Set only through setDetail; both argument constructors leave it null.
     */
    private String detail;

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTimer() {
        return timer;
    }

    public void setTimer(String timer) {
        this.timer = timer;
    }

    public void setMainpic(String mainpic) {
        this.mainpic = mainpic;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setRefid(String refid) {
        this.refid = refid;
    }

    public void setH5url(String h5url) {
        this.h5url = h5url;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setShareDto(ShareBean shareDto) {
        this.shareDto = shareDto;
    }

    public void setShare(boolean share) {
        this.share = share;
    }

    /**
     * Leaves every string and shareDto null and share false, for filling through the setters.
     */
    public BannerIntentBean() {
    }

    /**
     * Nine-argument form; timer and detail stay null.
     */
    public BannerIntentBean(String id, String mainpic, String type, String event, String refid, String h5url, String memo, ShareBean shareDto, boolean share) {
        this.id = id;
        this.mainpic = mainpic;
        this.type = type;
        this.event = event;
        this.refid = refid;
        this.h5url = h5url;
        this.memo = memo;
        this.shareDto = shareDto;
        this.share = share;
    }

    /**
     * Same as the nine-argument form plus timer; detail still stays null.
     */
    public BannerIntentBean(String id, String mainpic, String type, String event, String refid, String h5url, String memo, ShareBean shareDto, boolean share, String timer) {
        this.id = id;
        this.mainpic = mainpic;
        this.type = type;
        this.event = event;
        this.refid = refid;
        this.h5url = h5url;
        this.memo = memo;
        this.shareDto = shareDto;
        this.share = share;
        this.timer = timer;
    }

    public String getId() {
        return id;
    }

    public String getMainpic() {
        return mainpic;
    }

    public String getType() {
        return type;
    }

    public String getEvent() {
        return event;
    }

    public String getRefid() {
        return refid;
    }

    public String getH5url() {
        return h5url;
    }

    public String getMemo() {
        return memo;
    }

    public ShareBean getShareDto() {
        return shareDto;
    }

    public boolean isShare() {
        return share;
    }


}
