/*
 * Converts a string to an uppercase pinyin key. Chinese characters become the first reading
 * pinyin4j gives, and other characters pass through unchanged. Digits are then dropped, and the
 * result is returned only if it starts with A-Z; otherwise the method returns #.
 */
package com.c.tticarc.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 拼音转换类
 */
public class PinYinUtil {

    /**
     * 将字符串中的中文转化为大写拼音并去掉数字,其他字符不变;
     * 首字符为字母或括号,或结果不以 A-Z 开头时返回 #
     *
     * @param inputString
     *            汉字
     * @return 拼音
     */
    public static String getpinyin(String inputString) {
        String tempChar = "";// 保存每个字转换的拼音
        String personNamePinYin = "";//每个人名称的拼音
        String tempvalue= "#";//返回值,默认为 #
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE); //大写
        // Input must be non-empty: an empty string makes substring throw, and a null input throws
        // even earlier.
        String zuo_str=inputString.substring(0, 1).toString();
        if(zuo_str.equals("[")||zuo_str.equals("【")) {
            return tempvalue;
        }
        if(zuo_str.matches("[A-Z]")) {
            return tempvalue;
        }
        //数据为英文
        if(zuo_str.matches("[a-z]")) {
            return tempvalue;
        }
        char[] inputstrArray = inputString.toCharArray();
        String[] s = new String[inputstrArray.length];
        try {
            for (int i = 0; i < inputstrArray.length; i++) {
                // Only characters in the common CJK block are converted, and for a character with
                // several readings only the first, temp[0], is kept.
                if (Character.toString(inputstrArray[i]).
                        matches("[\\u4E00-\\u9FA5]+")) {
                    String[] temp = PinyinHelper.toHanyuPinyinStringArray(inputstrArray[i], format);
                    tempChar =temp[0];
                    personNamePinYin =personNamePinYin+tempChar;
                }
                else {
                    //英文数字等
                    personNamePinYin =personNamePinYin+Character.toString(inputstrArray[i]);
                }
            }
            if (!"".equals(personNamePinYin)) {
                // pinyin4j's default format appends a tone number to each syllable, so this strip
                // removes tones along with the input's own digits. For example, 张3 builds ZHANG13
                // and ends as ZHANG.
                personNamePinYin = personNamePinYin.replaceAll("[0-9]", "");
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }

        // 去掉数字后可能为空
        if (personNamePinYin.isEmpty()) {
            return tempvalue;
        }

        String tempPinYin = personNamePinYin.substring(0, 1);

        // For example, -张 gives -ZHANG, which fails this check and yields #, while 3D gives D and
        // is returned.
        if (tempPinYin.matches("[A-Z]")) {
            //如果是大写A-Z开通的首字母就原样返回
            tempvalue = personNamePinYin;
        }
        return tempvalue;
    }
}
