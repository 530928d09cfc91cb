/*
 * Reads and writes typed values in one private SharedPreferences file, choosing the type from the
 * runtime class of the value or default passed in. For a given key, the type saved must match the
 * type of the default used to read it.
 */
package com.c.tticar.common.utils.persistence;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences读写工具, 键见{@link SharedPreferencesCommon}.
 * 按默认值的类型决定读写哪种类型的值(String/Integer/Boolean/Float/Long).
 */
public class SharedPreferencesUtil {

    /**
     * 保存在手机里面的文件名
     */
    public static final String FILE_NAME = "tticar_share_data";

    private SharedPreferencesUtil() {
    }

    private static SharedPreferences preferences(Context context) {
        // Through the application context, any Context, even a short-lived activity, reaches the
        // same file.
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据, 按object的类型写入; null和其他类型按字符串保存.
     */
    public static void saveData(Context context, String key, Object object) {
        SharedPreferences.Editor editor = preferences(context).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Types without their own branch, such as Double, are stored as their toString(), so
            // saving 2.5d stores "2.5". A null object is written as a null string, which removes
            // the key.
            editor.putString(key, object == null ? null : object.toString());
        }
        editor.apply();
    }

    /**
     * 读取数据, 返回值的类型与defaultObject相同; 没有保存过时返回defaultObject.
     */
    public static Object getData(Context context, String key, Object defaultObject) {
        SharedPreferences sp = preferences(context);
        // If the default's type differs from the saved type, SharedPreferences throws
        // ClassCastException, for example a Boolean default on a stored String.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A Double default ends up here and gets the stored String back: after saving 2.5d,
        // getData(key, 0.0d) returns "2.5", not a Double. With a null default, an absent key
        // returns null.
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    /**
     * 移除某个key值对应的值
     */
    public static void remove(Context context, String key) {
        preferences(context).edit().remove(key).apply();
    }
}
