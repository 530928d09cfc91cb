package com.c.tticar.common.entity.responses.subject;

import com.c.tticar.common.entity.responses.index.bean.SubjectBannerBean;
import com.c.tticar.common.entity.responses.share.ShareBean;

import java.util.List;

/**
 * One subject (活动专题): a row of the subject list (store/subjects) and the header of a subject page
 * (store/subjects/detail). memo is its text, path its picture, banners the carousel shown instead
 * of the picture when present, preferential the discount line, endTimeString the end time as
 * shown, notExpired whether it still runs, share what the share menu sends.
 */
public class SubjectResponse {

    private String subjectId;
    private String memo;
    private String path;
    private String preferential;
    private String endTimeString;
    private boolean notExpired;
    private List<SubjectBannerBean> banners;
    private ShareBean share;

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPreferential() {
        return preferential;
    }

    public void setPreferential(String preferential) {
        this.preferential = preferential;
    }

    public String getEndTimeString() {
        return endTimeString;
    }

    public boolean isNotExpired() {
        return notExpired;
    }

    public List<SubjectBannerBean> getBanners() {
        return banners;
    }

    public void setBanners(List<SubjectBannerBean> banners) {
        this.banners = banners;
    }

    public ShareBean getShare() {
        return share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }
}
