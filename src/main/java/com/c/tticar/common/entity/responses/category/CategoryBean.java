package com.c.tticar.common.entity.responses.category;

/**
 * A top-level category of visitor/category. id and name come from the server; selected is kept by
 * the app for the left-hand list of the categories screen.
 */
public class CategoryBean {

    private String id;
    private String name;
    private transient boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
