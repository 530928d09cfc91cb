/*
 * Declares the image display operations the photo code calls, so an implementation such as
 * GlideImageLoader can be plugged in. Extending Serializable lets an instance be passed wherever a
 * Serializable is required.
 */
package com.c.tticar.common.photo.loader;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

/**
 * Image loading interface
 */
public interface ImageLoader extends Serializable {

    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    public void displayInternetImage(Activity activity, String path, ImageView imageView, int width, int height);

    public void clearMemoryCache();

    /**
     * The suffixed variants take a plain Context instead of an Activity and have no width or
     * height arguments.
     */
    public void displayImageH(Context activity, String path, ImageView imageView);

    public void displayImageR(Context activity, String path, ImageView imageView);

    public void displayImageS(Context activity, String path, ImageView imageView);

    public void displayImageEase(Context activity, String path, ImageView imageView);

    public void displayImageSuplly(Context activity, String path, ImageView imageView);

    public void displayImageP(Context activity, String path, ImageView imageView);
}
