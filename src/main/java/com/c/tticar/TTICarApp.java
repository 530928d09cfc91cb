/*
 * Application subclass whose `onCreate` publishes the instance through `getInstanse`, picks the
 * cache directory, registers a process-wide toast subscriber for product events and starts the
 * push SDK. Static fields hold flags and results that several pages read and write directly.
 * `getInstanse` returns null until `onCreate` has run.
 */
package com.c.tticar;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import com.bumptech.glide.request.target.ViewTarget;
import com.c.tticar.common.base.eventbus.EventBusDelegate;
import com.c.tticar.common.entity.event.ShopSkuEvent;
import com.c.tticar.common.entity.responses.BaseResponse;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.push.PushIntentService;
import com.igexin.sdk.PushManager;

import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 应用(AndroidManifest里的application): 全局实例和进程内共享的状态.
 */
public class TTICarApp extends Application {

    /**
     * Set in `onCreate`; anything calling `getInstanse` earlier gets null.
     */
    private static TTICarApp instance;

    static {
        // Glide keeps its request under its own key, not as the view's tag
        ViewTarget.setTagId(R.id.glide_tag);
    }

    /**
     * 启动页取到的开屏广告(visitor/ad/pos/14的应答), 广告页和首页读取.
     */
    private static BaseResponse<?> request;

    /**
     * 当前是否处在工作台(C端): 进入工作台前的权限检查(forbidden)结果.
     */
    public static boolean isCMain = false;

    /**
     * 分享流程是否已结束(分享中为false, 回调或离开页面后为true).
     */
    public static boolean shareBoolean = true;

    /**
     * 智能助手(悬浮球)是否可以显示.
     */
    public static boolean showMachineBoolean = false;

    /**
     * 版本检查(version/update)的结果.
     */
    public static String updater;

    /**
     * 申请售后流程中打开的页面, 流程结束时一起关闭.
     */
    public static List<Activity> listActivity = new ArrayList<>();

    /**
     * 应用的缓存目录(优先外部存储), 网络日志等写在这里.
     */
    public String appCacheDir;

    /**
     * 商品页和规格弹窗的结果(ShopSkuEvent)用提示框告诉用户, 不论它们是否还在显示.
     */
    private static final ProductToasts PRODUCT_TOASTS = new ProductToasts();

    public static class ProductToasts {
        @Subscribe
        public void onEvent(ShopSkuEvent event) {
            // Registered once from `onCreate` rather than by a page, so it reacts to every
            // `ShopSkuEvent` while the process lives.
            ToastUtil.showProduct(event.getType(), event.getMsg());
        }
    }

    public static TTICarApp getInstanse() {
        return instance;
    }

    /**
     * The splash-ad response stored for later pages; `getRequest1` returns null until this has
     * been called.
     */
    public static void setRequest(BaseResponse<?> response) {
        request = response;
    }

    public static BaseResponse<?> getRequest1() {
        return request;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // `getExternalCacheDir` returns null when external storage is not available, so the
        // internal cache directory is the fallback.
        File cacheDir = getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = getCacheDir();
        }
        appCacheDir = cacheDir.getAbsolutePath();
        EventBusDelegate.register(PRODUCT_TOASTS);
        PushManager.getInstance().initialize(this);
        PushManager.getInstance().registerPushIntentService(this, PushIntentService.class);
    }

    /**
     * 屏幕大小(px), 左上角为(0,0).
     */
    public Rect getScreenRect() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Built from the current display metrics, so width and height follow the current
        // orientation.
        return new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * 按宽高比取高度: 屏幕宽度 / scale (px).
     */
    public int getHeightInScale(float scale) {
        // E.g. width 1080 px and scale 2.0 give 540; the cast drops the fraction.
        return (int) (getResources().getDisplayMetrics().widthPixels / scale);
    }
}
