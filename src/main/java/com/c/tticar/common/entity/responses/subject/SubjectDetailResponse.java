package com.c.tticar.common.entity.responses.subject;

import com.c.tticar.common.entity.responses.share.ShareBean;

import java.util.List;

/**
 * One page of the subject list (store/subjects): size is the page count, subjects this page's
 * subjects, share what the list's share menu sends.
 */
public class SubjectDetailResponse {

    private int size;
    private List<SubjectResponse> subjects;
    private ShareBean share;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<SubjectResponse> getSubjects() {
        return subjects;
    }

    public void setSubjects(List<SubjectResponse> subjects) {
        this.subjects = subjects;
    }

    public ShareBean getShare() {
        return share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }
}
