package com.c.tticar.common.entity.responses.subject;

import java.util.List;

/**
 * One page of all subjects (visitor/subject/all): size is the page count, subjects this page's
 * subjects.
 */
public class GroovySubjectPageResponse {

    private int size;
    private List<SubjectResponse> subjects;

    public int getSize() {
        return size;
    }

    public List<SubjectResponse> getSubjects() {
        return subjects;
    }
}
