package com.c.tticar.common.entity.responses.subject;

/**
 * One hot subject of visitor/subject: its id, text and picture.
 */
public class HotSubjectResponse {

    private String subjectId;
    private String memo;
    private String path;

    public String getSubjectId() {
        return subjectId;
    }

    public String getMemo() {
        return memo;
    }

    public String getPath() {
        return path;
    }
}
