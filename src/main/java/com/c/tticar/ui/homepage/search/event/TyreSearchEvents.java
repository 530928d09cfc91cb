package com.c.tticar.ui.homepage.search.event;

/**
 * Posted by the tyre search screen on every edit: the text in the box and the tyre category the
 * screen was opened for.
 */
public class TyreSearchEvents {
    private String text;
    private String categoryId;
    private String categoryName;

    public TyreSearchEvents(String text, String categoryId, String categoryName) {
        this.text = text;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    public String getText() {
        return text;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
