package com.c.tticar.common.entity;

/**
 * One keyword suggested by visitor/search/keyword/relate for the text being typed.
 */
public class Search_RelateEntity {

    private String keyword;

    public String getKeyword() {
        return keyword;
    }
}
