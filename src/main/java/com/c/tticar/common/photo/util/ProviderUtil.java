/*
 * Builds a name by appending ".provider" to the given context's package name.
 */
package com.c.tticar.common.photo.util;

import android.content.Context;

public class ProviderUtil {

    public static String getFileProviderName(Context context) {
        return context.getPackageName() + ".provider";
    }
}
