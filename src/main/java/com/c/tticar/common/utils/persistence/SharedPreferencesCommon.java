/*
 * Holds the string constants that, per the class doc, are SharedPreferences keys: user info,
 * access-token fields, chat and store state, search history, voice announcement and shop-type
 * flags. The fields are public static but not final, so any code can reassign one, and every later
 * reader then gets the new string.
 */
package com.c.tticar.common.utils.persistence;

/**
 * SharedPreferences常量
 */

public class SharedPreferencesCommon {

    //************************ 相关变量 *************************


    //******************************************* UserInfo ***************************
    //用户名
    public static String USERNAME = "username";

    public static String PHONE = "phone";


    //******************************************* AccessToken ***************************

    public static String ACCESS_TOKEN_SUCCESS = "access_token_success"     ;//成功获取到AccessToken

    public static String TOKEN_TYPE = "token_type";

    public static String EXPIRES_IN = "expires_in";

    public static String SCOPE = "scope";

    public static String EMCHAT = "emchat";

    public static String CHATISLOGIN = "chatislogin";

    public static String STOREIM = "storeim";

    public static String STORENAME = "storename";

    public static String STOREPATH = "storepath";

    //历史记录
    public static String SEARCH_HISTORY = "searchHistory";

    //语音播报
    public static String VOICE_FLAG = "voiceFlag";

    //店铺搜索
    public static String SEARCHSHOP = "searchshop";

    //是否是用品店铺
    public static String SuppliesShop = "SuppliesShop";

    //是否是配件店铺
    public static String PartsShop = "PartsShop";




}
