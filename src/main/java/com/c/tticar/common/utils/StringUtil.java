/*
 * Null-safe string checks: whether a string is empty, and whether a password uses only ASCII
 * letters and digits.
 */
package com.c.tticar.common.utils;

import java.util.regex.Pattern;

/**
 * 字符串判断
 */
public class StringUtil {

    private static final Pattern PASSWORD_CHAR = Pattern.compile("^[a-zA-Z0-9]+$");

    private StringUtil() {
    }

    /**
     * null或长度为0
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 密码只能由字母和数字组成: 含其他字符(包括空串)时返回true.
     */
    public static boolean isTTicarPasswordNotRight(String str) {
        // The empty string fails the one-or-more pattern, so "" returns true, just as null does.
        return str == null || !PASSWORD_CHAR.matcher(str).matches();
    }
}
