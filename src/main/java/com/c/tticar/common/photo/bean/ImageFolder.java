package com.c.tticar.common.photo.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Image Folder Bean
 * This bean is mainly used to traverse all the images of a folder
 */
public class ImageFolder implements Serializable {

    public String name;                             //folder name
    public String path;                             //folder path
    public ImageItem cover;                         //folder cover image
    public ArrayList<ImageItem> images;             //Image list in folder


    /**
     * Two folders are equal when both path and name match, ignoring case. An object of another
     * class falls back to identity comparison.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        try {
            ImageFolder other = (ImageFolder) o;
            return this.path.equalsIgnoreCase(other.path) && this.name.equalsIgnoreCase(other.name);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return super.equals(o);
    }

}
