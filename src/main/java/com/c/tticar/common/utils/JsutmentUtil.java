/*
 * Validates login input with two precompiled regular expressions; both checks return false for
 * null instead of throwing.
 */
package com.c.tticar.common.utils;

import java.util.regex.Pattern;

/**
 * 输入校验: 手机号、密码
 */
public class JsutmentUtil {

    /**
     * 大陆手机号: 1开头, 第二位3-9, 共11位数字
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 密码: 只含字母和数字, 且同时包含字母和数字
     */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[a-zA-Z])(?=.*\\d)[a-zA-Z\\d]+$");

    private JsutmentUtil() {
    }

    /**
     * Example: 13812345678 matches, 12812345678 fails on the second digit, and any length other
     * than 11 digits fails.
     */
    public static boolean isMobileTrue(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static boolean isPasswordTrue(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }
}
