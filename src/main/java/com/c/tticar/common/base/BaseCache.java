/*
 * Turns the store id saved at login into null when it is missing or empty, so callers test login
 * with one null check.
 */
package com.c.tticar.common.base;

import android.text.TextUtils;

import com.c.tticar.common.utils.persistence.FastData;

/**
 * 当前登录账号的基本信息.
 */
public class BaseCache {

    private BaseCache() {
    }

    /**
     * 当前登录账号(店铺)的id, 登录时保存; 未登录时为null.
     */
    public static String getCurrentUserId() {
        String storeId = FastData.getStoreId();
        return TextUtils.isEmpty(storeId) ? null : storeId;
    }
}
