/*
 * Holds the home screen payload as Gson deserializes it. That payload is banners, an icon block,
 * one left feature item with a right-hand list, activity and subject lists, four display flags and
 * a news list. Fields without @SerializedName map to JSON keys spelled exactly like the field, so
 * the flags are read from keys such as "isSubjectsShow" and "isAudit". The weekend goods block
 * stays wrapped in its own BaseResponse, so callers unwrap it separately from this object. The
 * news list has a getter but no setter, so only deserialization fills it.
 */
package com.c.tticar.common.entity.responses.index;

import com.c.tticar.common.entity.responses.BaseResponse;
import com.c.tticar.common.entity.responses.index.bean.ArtBean;
import com.c.tticar.common.entity.responses.index.bean.BannerBean;
import com.c.tticar.common.entity.responses.share.ShareBean;
import com.c.tticar.common.entity.responses.subject.SubjectBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IndexResponse {
    /**
     * The JSON key is "branner", not "banners"; renaming or dropping this annotation leaves the
     * list null after parsing.
     */
    @SerializedName("branner")
    private List<BannerBean> banners;
    /**
     * Nested response envelope rather than the bare goods data, so callers unwrap it themselves.
     */
    private BaseResponse<WeekendGoodsResponse> weekendGoodsResponse;
    private IconResponse icon;
    private ArtBean subjectLeft;
    /**
     * Mapped from the key "sujectsRight", spelled as the server sends it; the annotation must
     * match that spelling exactly.
     */
    @SerializedName("sujectsRight")
    private List<ArtBean> subjectRight;

    private List<ArtBean> acts;
    private List<SubjectBean> subjects;
    /**
     * The four flags default to false when their keys are absent from the JSON.
     */
    private boolean isSubjectsShow;
    private boolean isActShow;
    private boolean isHotSubjectsShow;
    private boolean isAudit;
    /**
     * No setter exists for this list, so it stays null unless the parsed payload contains
     * "ttNews".
     */
    private List<TTNews> ttNews;

    public BaseResponse<WeekendGoodsResponse> getWeekendGoodsResponse() {
        return weekendGoodsResponse;
    }

    public void setWeekendGoodsResponse(BaseResponse<WeekendGoodsResponse> weekendGoodsResponse) {
        this.weekendGoodsResponse = weekendGoodsResponse;
    }

    public List<BannerBean> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerBean> banners) {
        this.banners = banners;
    }

    public IconResponse getIcon() {
        return icon;
    }

    public void setIcon(IconResponse icon) {
        this.icon = icon;
    }

    public ArtBean getSubjectLeft() {
        return subjectLeft;
    }

    public void setSubjectLeft(ArtBean subjectLeft) {
        this.subjectLeft = subjectLeft;
    }

    public List<ArtBean> getSubjectRight() {
        return subjectRight;
    }

    public void setSubjectRight(List<ArtBean> subjectRight) {
        this.subjectRight = subjectRight;
    }

    public List<ArtBean> getActs() {
        return acts;
    }

    public void setActs(List<ArtBean> acts) {
        this.acts = acts;
    }

    public List<SubjectBean> getSubjects() {
        return subjects;
    }

    public void setSubjects(List<SubjectBean> subjects) {
        this.subjects = subjects;
    }

    public boolean isSubjectsShow() {
        return isSubjectsShow;
    }

    public void setSubjectsShow(boolean subjectsShow) {
        isSubjectsShow = subjectsShow;
    }

    public boolean isActShow() {
        return isActShow;
    }

    public void setActShow(boolean actShow) {
        isActShow = actShow;
    }

    public boolean isHotSubjectsShow() {
        return isHotSubjectsShow;
    }

    public void setHotSubjectsShow(boolean hotSubjectsShow) {
        isHotSubjectsShow = hotSubjectsShow;
    }

    public boolean isAudit() {
        return isAudit;
    }

    public void setAudit(boolean audit) {
        isAudit = audit;
    }

    /**
     * May return null when the response had no news entries.
     */
    public List<TTNews> getTtNews(){
        return ttNews;
    }

    /**
     * Non-static inner class, so creating one in Java code needs an enclosing IndexResponse
     * instance; it exposes getters only.
     */
    public class TTNews{
        private String ctime;
        private String detail;
        private ShareBean share;
        private String memo;
        private String path;
        private String title;
        private String type;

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
}
