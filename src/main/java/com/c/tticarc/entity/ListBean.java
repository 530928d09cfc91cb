/*
 * Holds a single image URL string with a getter, a setter and a toString that prints it quoted, as
 * ListBean{originalDrawingUrl='...'}.
 */
package com.c.tticarc.entity;

public class ListBean {

    @Override
    public String toString() {
        return "ListBean{" +
                "originalDrawingUrl='" + originalDrawingUrl + '\'' +
                '}';
    }

    private String originalDrawingUrl;

    public String getOriginalDrawingUrl() {
        return originalDrawingUrl;
    }

    public void setOriginalDrawingUrl(String originalDrawingUrl) {
        this.originalDrawingUrl = originalDrawingUrl;
    }

}
