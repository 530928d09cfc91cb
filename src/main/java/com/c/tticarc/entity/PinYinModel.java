/*
 * Serializable record of an item's id, text, its pinyin, the sort letter that
 * PinyinModelComparator orders by, and a URL.
 */
package com.c.tticarc.entity;

import java.io.Serializable;

public class PinYinModel implements Serializable {
    public String id;

    public String text;

    public String pinyin;

    public String sortLetter;// 显示数据拼音的首字母

    public String url;
}
