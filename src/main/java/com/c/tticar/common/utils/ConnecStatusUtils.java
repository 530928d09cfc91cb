/*
 * Device helpers: dp-to-pixel conversion, screen size from the resources' display metrics, and the
 * device id and push alias built from ANDROID_ID.
 */
package com.c.tticar.common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.c.tticar.TTICarApp;
import com.c.tticar.common.utils.persistence.FastData;

/**
 * 设备信息: 尺寸换算、屏幕宽高、设备id、推送别名.
 */
public class ConnecStatusUtils {

    /**
     * Only static helpers; no instances.
     */
    private ConnecStatusUtils() {
    }

    /**
     * dp转px
     */
    public static int dpToPx(Resources resources, float dp) {
        // applyDimension multiplies by the display density and the cast truncates: 10.5dp at
        // density 3 is 31.5, returned as 31.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    public static int dpToPx(Context context, float dp) {
        return dpToPx(context.getResources(), dp);
    }

    /**
     * 设备的ANDROID_ID, 登录、推送别名和统计里用作设备标识; 取不到时为"".
     */
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * 个推别名: 绑定的手机号 + "_" + ANDROID_ID(绑定时同样拼接).
     */
    public static String getPushAlias() {
        // The phone is read on every call, so the alias follows whatever number FastData holds at
        // that moment.
        return FastData.getPhone() + "_" + getAndroidId(TTICarApp.getInstanse());
    }

    /**
     * 屏幕宽度(px)
     */
    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    /**
     * 屏幕高度(px)
     */
    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /**
     * 屏幕宽度(px), 同getScreenWidth
     */
    public static int getWidths(Context context) {
        return getScreenWidth(context);
    }

    private static DisplayMetrics metrics(Context context) {
        // Sizes come from the given Context's resources, so they follow that Context's current
        // configuration.
        return context.getResources().getDisplayMetrics();
    }
}
