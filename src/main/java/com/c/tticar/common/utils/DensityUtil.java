/*
 * Converts dp values to whole pixels using the screen's display density.
 */
package com.c.tticar.common.utils;

import android.content.Context;

/**
 * dp/px换算
 */
public class DensityUtil {

    private DensityUtil() {
    }

    /**
     * dp转px(四舍五入)
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest, e.g. 3dp at density 1.5 gives 5.
        return (int) (dpValue * scale + 0.5f);
    }
}
