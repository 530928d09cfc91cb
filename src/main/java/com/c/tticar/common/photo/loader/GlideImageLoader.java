/*
 * Implements ImageLoader with Glide, and each method builds and starts one Glide request from the
 * given context, path and target ImageView. Only displayImage treats the path as a local file and
 * turns it into a file Uri, while the other methods pass the path straight to Glide. The methods
 * differ in thumbnail size, cropping, placeholder and the error drawable shown when loading fails.
 * All of them cache on disk with DiskCacheStrategy.ALL, and none of them reads the width or height
 * arguments.
 */
package com.c.tticar.common.photo.loader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.c.tticar.R;

import java.io.File;

/**
 * Image Loader Implementation: Glide
 */

public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // The path must be a file-system path because it is wrapped in a File and then a Uri. The
        // 0.1f thumbnail first shows a version at a tenth of full size, and default_image is used
        // both while loading and on failure.
        Glide.with(activity)
                .load(Uri.fromFile(new File(path)))
                .thumbnail(0.1f)
                .error(R.mipmap.default_image)
                .placeholder(R.mipmap.default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @Override
    public void displayInternetImage(Activity activity, String path, final ImageView imageView, int width, int height) {
        // asBitmap is needed so the custom BitmapImageViewTarget below receives a Bitmap. The
        // 0.05f thumbnail is half the size of the 0.1f thumbnail used in the other methods.
        Glide.with(activity)
                .load(path)
                .asBitmap()
                .centerCrop()
                .thumbnail(0.05f)
                .error(R.mipmap.default_image)
                .placeholder(R.mipmap.default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Builds the drawable with the ImageView's own Resources, so the bitmap's
                        // density is scaled to match the view it is shown in.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(imageView.getContext().getResources(), resource);
                        // With setCircular(false) and no corner radius set, the bitmap is drawn
                        // without clipping.
                        circularBitmapDrawable.setCircular(false);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });

    }

    @Override
    public void clearMemoryCache() {
    }

    @Override
    public void displayImageH(Context activity, String path, ImageView imageView) {
        // The H, R, S, Ease, Suplly and P variants share this request shape and differ only in
        // their error drawable. Unlike the two methods above, they set no placeholder.
        Glide.with(activity)
                .load(path)
                .thumbnail(0.1f)
                .error(R.mipmap.aaaaa_h)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @Override
    public void displayImageR(Context activity, String path, ImageView imageView) {
        Glide.with(activity)
                .load(path)
                .thumbnail(0.1f)
                .error(R.mipmap.aaaaa_r)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @Override
    public void displayImageS(Context activity, String path, ImageView imageView) {
        Glide.with(activity)
                .load(path)
                .thumbnail(0.1f)
                .error(R.mipmap.aaaaa_s)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @Override
    public void displayImageEase(Context activity, String path, ImageView imageView) {
        Glide.with(activity)
                .load(path)
                .thumbnail(0.1f)
                .error(R.mipmap.ease_default_avatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @Override
    public void displayImageSuplly(Context activity, String path, ImageView imageView) {
        Glide.with(activity)
                .load(path)
                .thumbnail(0.1f)
                .error(R.mipmap.suplly_normal_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @Override
    public void displayImageP(Context activity, String path, ImageView imageView) {
        Glide.with(activity)
                .load(path)
                .thumbnail(0.1f)
                .error(R.mipmap.peijianzhuquliebiaotu)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }
}
