package com.c.tticar.ui.homepage.search.event;

import com.c.tticar.common.entity.SearchEntitys;

/**
 * Posted by the home search screen on every edit and tab switch: the text in the box, the tab
 * ("1" goods, "2" shops, "3" parts) and the hot keywords loaded so far (null until they arrive).
 */
public class SearchEvents {
    private String text;
    private String tagType;
    private SearchEntitys result;

    public SearchEvents(String text, String tagType, SearchEntitys result) {
        this.text = text;
        this.tagType = tagType;
        this.result = result;
    }

    public String getText() {
        return text;
    }

    public SearchEntitys getResult() {
        return result;
    }
}
