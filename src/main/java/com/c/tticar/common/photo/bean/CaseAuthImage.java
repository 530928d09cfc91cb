/*
 * Wraps one ImageItem given at construction and exposes it read-only through its getter.
 */
package com.c.tticar.common.photo.bean;

/**
 * 舆情证明材料选择图片类
 */
public class CaseAuthImage {
    private ImageItem imageItem;

    public CaseAuthImage(ImageItem imageItem) {
        this.imageItem = imageItem;
    }

    public ImageItem getImageItem() {
        return imageItem;
    }
}
