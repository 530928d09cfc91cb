/*
 * Loads server images into views through Glide after turning each path into a full address. Most
 * display methods go through webpUrl, while the NoWebp, Cache, ForC and background variants load
 * the plain or caller-given address. Every display method returns without loading when its target
 * view is null. The circle and rounded variants decode to a Bitmap and wrap it in a
 * RoundedBitmapDrawable before setting it.
 */
package com.c.tticar.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.c.tticar.Api;
import com.c.tticar.R;

/**
 * 图片加载(Glide 3).
 * 服务器给的图片地址可能是完整地址, 也可能是相对于服务器地址的路径, 先经过{@link #url(String)}补全.
 * 商城图片存放在阿里云OSS, 默认让OSS转成webp再下载(地址加x-oss-process=image/format,webp),
 * 名字里带NoWebp的方法加载原图.
 */
public class ImageUtil {

    private static final String WEBP_PROCESS = "x-oss-process=image/format,webp";

    private ImageUtil() {
    }

    /**
     * 图片的完整地址: 以http(s)开头的原样返回, 其他按相对路径接在服务器地址后面; 空地址返回"".
     */
    public static String url(String path) {
        // Null and empty both give "", which webpUrl then passes on unchanged.
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        // A leading slash is dropped before joining, so "/img/a.png" and "img/a.png" both become
        // base + "img/a.png".
        String base = Api.getBaseUrl();
        return path.startsWith("/") ? base + path.substring(1) : base + path;
    }

    /**
     * 完整地址并要求OSS转成webp(地址已带参数时不再追加).
     */
    private static String webpUrl(String path) {
        String url = url(path);
        // Returning here keeps an address with a query from getting a second "?", e.g.
        // "a.png?w=100" stays as it is.
        if (TextUtils.isEmpty(url) || url.contains("?")) {
            return url;
        }
        // E.g. "img/a.png" becomes base + "img/a.png?x-oss-process=image/format,webp".
        return url + "?" + WEBP_PROCESS;
    }

    public static void displayImage(String path, ImageView imageView) {
        // The default image is used both while loading and on failure.
        displayImage(path, imageView, R.mipmap.aaaaa_r);
    }

    public static void displayImage(String path, ImageView imageView, int placeholderResId) {
        if (imageView == null) {
            return;
        }
        // Glide is bound to the view's own context, so the request follows that context's
        // lifecycle.
        Glide.with(imageView.getContext()).load(webpUrl(path))
                .placeholder(placeholderResId).error(placeholderResId)
                .into(imageView);
    }

    public static void displayImage(Context context, String path, ImageView imageView) {
        displayImage(context, path, imageView, R.mipmap.aaaaa_r);
    }

    public static void displayImage(Context context, String path, ImageView imageView, int placeholderResId) {
        if (imageView == null) {
            return;
        }
        // Here the passed context, not the view's, decides whose lifecycle the request follows.
        Glide.with(context).load(webpUrl(path))
                .placeholder(placeholderResId).error(placeholderResId)
                .into(imageView);
    }

    public static void displayImageWithHolder(String path, ImageView imageView, int placeholderResId) {
        // Delegates to the three-argument displayImage, so this also loads the webp address.
        displayImage(path, imageView, placeholderResId);
    }

    /**
     * 原图, 不显示占位图和失败图(广告、背景图).
     */
    public static void displayImageNoErrorNoWebp(String path, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // Uses url() rather than webpUrl(), so no OSS conversion query is added.
        Glide.with(imageView.getContext()).load(url(path)).into(imageView);
    }

    /**
     * 原图, 带占位图和失败图.
     */
    public static void displayImageNoWebp(String path, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView.getContext()).load(url(path))
                .placeholder(R.mipmap.aaaaa_r).error(R.mipmap.aaaaa_r)
                .into(imageView);
    }

    /**
     * 原图, 磁盘缓存原图和转换后的结果(本地上传过的证件照等反复查看的图).
     */
    public static void displayImageCache(String path, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // ALL keeps both the downloaded source and the resized result on disk, so repeated views
        // can skip the network.
        Glide.with(imageView.getContext()).load(url(path))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.aaaaa_r).error(R.mipmap.aaaaa_r)
                .into(imageView);
    }

    /**
     * 圆形图片(头像).
     */
    public static void displayImageCircle(String path, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // asBitmap is needed because BitmapImageViewTarget receives a decoded Bitmap; centerCrop
        // fills the view before the image is clipped to a circle.
        Glide.with(imageView.getContext()).load(webpUrl(path)).asBitmap().centerCrop()
                .placeholder(R.mipmap.aaaaa_r).error(R.mipmap.aaaaa_r)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // The bitmap is wrapped rather than set directly so setCircular can clip
                        // it to a circle.
                        RoundedBitmapDrawable circle =
                                RoundedBitmapDrawableFactory.create(imageView.getResources(), resource);
                        circle.setCircular(true);
                        imageView.setImageDrawable(circle);
                    }
                });
    }

    /**
     * 圆角图片, radiusDp为圆角半径(dp).
     */
    public static void displayImageRectF(String path, ImageView imageView, int radiusDp) {
        if (imageView == null) {
            return;
        }
        // The radius is converted once before the load, e.g. 5dp at density 2 gives 10px.
        final float radiusPx = DensityUtil.dip2px(imageView.getContext(), radiusDp);
        Glide.with(imageView.getContext()).load(webpUrl(path)).asBitmap().centerCrop()
                .placeholder(R.mipmap.aaaaa_r).error(R.mipmap.aaaaa_r)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable rounded =
                                RoundedBitmapDrawableFactory.create(imageView.getResources(), resource);
                        rounded.setCornerRadius(radiusPx);
                        imageView.setImageDrawable(rounded);
                    }
                });
    }

    /**
     * 工作台(C端)的商品图: 地址已由调用方拼好, 原样加载.
     */
    public static void displayImageForC(String url, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // The url is used as given, with no url() completion and no webp query.
        Glide.with(imageView.getContext()).load(url)
                .placeholder(R.mipmap.aaaaa_r).error(R.mipmap.aaaaa_r)
                .into(imageView);
    }

    /**
     * 原图下载后设为view的背景(首页楼层的背景图).
     */
    public static void imageBitmapNoWebp(Context context, String path, View view) {
        if (view == null) {
            return;
        }
        // SimpleTarget has no view of its own, so the bitmap is set as the background by hand, and
        // nothing is shown on failure.
        Glide.with(context).load(url(path)).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                view.setBackground(new BitmapDrawable(view.getResources(), resource));
            }
        });
    }
}
