/*
 * Holds a single ImageItem given to the constructor, and has no setter, so the reference cannot be
 * replaced.
 */
package com.c.tticar.common.photo.bean;

public class CaseIDCardImage {
    /**
     * 曝光者身份证
     */
    private ImageItem imageItem;

    public CaseIDCardImage(ImageItem imageItem) {
        this.imageItem = imageItem;
    }

    public ImageItem getImageItem() {
        return imageItem;
    }
}
