/*
 * Persists the signed-in session and app settings as key–value pairs in one private
 * SharedPreferences file, reached through the application instance so callers pass no Context.
 * Every accessor ends in getString/putString or getBoolean/putBoolean. Absent strings read as ""
 * and absent booleans as false or the given default. Every write uses apply(), which updates the
 * in-memory copy at once and writes to disk in the background. The file is separate from
 * SharedPreferencesUtil's, so a key saved there is not seen here.
 */
package com.c.tticar.common.utils.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import com.c.tticar.TTICarApp;

/**
 * 全局的会话与设置存储(登录状态、token、店铺、子账号标记、升级包、机器人、轮胎筛选...),
 * 保存在应用的SharedPreferences里, 进程重启后仍然有效.
 */
public class FastData {

    /**
     * Renaming the file or any key below makes previously saved values unreachable, because reads
     * fall back to their defaults.
     */
    private static final String FILE_NAME = "tticar_fast_data";

    private static final String IS_LOGIN = "is_login";
    private static final String TOKEN = "token";
    private static final String PHONE = "phone";
    private static final String USER_NAME_PHONE = "user_name_phone";
    private static final String USER_PWD = "user_pwd";
    private static final String IS_REMEMBER_PWD = "is_remember_pwd";
    private static final String LOGIN_USERNAME = "login_username";
    private static final String LOGIN_STORE_ID = "login_store_id";
    private static final String IS_AUDIT = "is_audit";
    private static final String USER_IS_SUB_ACCOUNT = "user_is_sub_account";
    private static final String USER_NO_BACK = "user_no_back";
    private static final String USER_DEFAULT_C_STORE_INDEX = "user_default_c_store_index";
    private static final String WHETHER_SUBACCOUNT = "whether_subaccount";
    private static final String DOWNLOAD_APK_VERSION = "download_apk_version";
    private static final String COPY_APK_FILE_PATH = "copy_apk_file_path";
    private static final String TYRE_SUB_BRAND_ID = "tyre_sub_brand_id";
    private static final String TYRE_SUB_CATEGORY_ID = "tyre_sub_category_id";
    private static final String MACHINE_STATE = "machine_state";
    private static final String MACHINE_NAME = "machine_name";
    private static final String MACHINE_SEX = "machine_sex";
    private static final String MACHINE_PHOTO_PATH = "machine_photo_path";
    private static final String STOREID_TELEPHONE_CALL = "storeid_telephone_call";
    private static final String TELEPHONENUMBER_TELEPHONE_CALL = "telephonenumber_telephone_call";

    private FastData() {
    }

    private static SharedPreferences preferences() {
        // The file is fetched on each call; Android returns the same instance for the same name
        // within a process, so calls share one object.
        return TTICarApp.getInstanse().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static String getString(String key) {
        // An absent key yields "" rather than null, so callers can test emptiness without a null
        // check.
        return preferences().getString(key, "");
    }

    private static void putString(String key, String value) {
        // Writing a null value removes the key, so the next read returns "" again.
        preferences().edit().putString(key, value).apply();
    }

    /**
     * Public, so other code can keep its own flags in this file; the key is used exactly as given.
     */
    public static boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        // apply() reports no failure. A read straight after returns the new value even before it
        // reaches disk.
        preferences().edit().putBoolean(key, value).apply();
    }

    // ------------------------------ 登录状态 ------------------------------

    public static boolean isLogin() {
        // Defaults to false, so a fresh install starts logged out.
        return getBoolean(IS_LOGIN, false);
    }

    public static boolean getLogin() {
        // Returns the same value as isLogin.
        return isLogin();
    }

    public static void setIsLogin(boolean isLogin) {
        putBoolean(IS_LOGIN, isLogin);
    }

    /**
     * 登录(oauth/token)返回的access token, Api在每个请求上以"Authorization: Bearer"带上.
     */
    public static String getToken() {
        // Returns "" until setToken has stored a value, and again after setToken(null).
        return getString(TOKEN);
    }

    public static void setToken(String token) {
        putString(TOKEN, token);
    }

    /**
     * 绑定的手机号
     */
    public static String getPhone() {
        return getString(PHONE);
    }

    public static void setPhone(String phone) {
        putString(PHONE, phone);
    }

    /**
     * 登录时输入的账号(用户名或手机号)
     */
    public static String getUserNamePhone() {
        return getString(USER_NAME_PHONE);
    }

    public static void setUserNamePhone(String userNamePhone) {
        putString(USER_NAME_PHONE, userNamePhone);
    }

    /**
     * 记住的登录密码
     */
    public static String getUserPwd() {
        // Independent of isRememberPwd: clearing that flag does not clear the stored password.
        return getString(USER_PWD);
    }

    public static void setUserPwd(String pwd) {
        putString(USER_PWD, pwd);
    }

    public static boolean isRememberPwd() {
        return getBoolean(IS_REMEMBER_PWD, false);
    }

    public static void setIsRememberPwd(boolean rememberPwd) {
        putBoolean(IS_REMEMBER_PWD, rememberPwd);
    }

    public static String getLoginUsername() {
        return getString(LOGIN_USERNAME);
    }

    public static void setLoginUsername(String username) {
        putString(LOGIN_USERNAME, username);
    }

    /**
     * 登录店铺的id
     */
    public static String getStoreId() {
        return getString(LOGIN_STORE_ID);
    }

    public static void setLoginStoreId(String storeId) {
        putString(LOGIN_STORE_ID, storeId);
    }

    /**
     * 店铺是否已审核通过
     */
    public static boolean getIsAudit() {
        // Defaults to false, so a fresh install is treated as not audited.
        return getBoolean(IS_AUDIT, false);
    }

    public static void setIsAudit(boolean isAudit) {
        putBoolean(IS_AUDIT, isAudit);
    }

    // ------------------------------ 子账号 / 工作台 ------------------------------

    /**
     * 登录的是否是子账号(员工)
     */
    public static boolean isUserIsSubAccount() {
        return getBoolean(USER_IS_SUB_ACCOUNT, false);
    }

    public static void setUserIsSubAccount(boolean subAccount) {
        putBoolean(USER_IS_SUB_ACCOUNT, subAccount);
    }

    /**
     * 子账号管理、余额、手机号重置只对主账号显示
     */
    public static boolean isDisplayManageSubAccountIcon() {
        // Derived, not stored: the icons show for every account not marked as a sub-account,
        // including when nothing was saved.
        return !isUserIsSubAccount();
    }

    /**
     * 只能使用工作台(C端), 不能回到商城
     */
    public static boolean isUserNoBack() {
        return getBoolean(USER_NO_BACK, false);
    }

    public static void setUserNoBack(boolean noBack) {
        putBoolean(USER_NO_BACK, noBack);
    }

    /**
     * 工作台(C端)是默认首页
     */
    public static boolean isUserDefaultCStoreIndex() {
        // Defaults to false when never set.
        return getBoolean(USER_DEFAULT_C_STORE_INDEX, false);
    }

    public static void setUserDefaultCStoreIndex(boolean defaultCStoreIndex) {
        putBoolean(USER_DEFAULT_C_STORE_INDEX, defaultCStoreIndex);
    }

    /**
     * 店铺是否开通了工作台(hasCStore)
     */
    public static boolean getWhetherSubaccount() {
        return getBoolean(WHETHER_SUBACCOUNT, false);
    }

    public static void setWhetherSubaccount(boolean whetherSubaccount) {
        putBoolean(WHETHER_SUBACCOUNT, whetherSubaccount);
    }

    // ------------------------------ 升级 ------------------------------

    public static String getDownloadApkVersion() {
        // Returns "" until an upgrade package version has been recorded.
        return getString(DOWNLOAD_APK_VERSION);
    }

    public static void setDownloadApkVersion(String version) {
        putString(DOWNLOAD_APK_VERSION, version);
    }

    public static String getCopyApkFilePath() {
        // Kept under its own key; setting the version leaves the path unchanged, and the reverse
        // also holds.
        return getString(COPY_APK_FILE_PATH);
    }

    public static void setCopyApkFilePath(String path) {
        putString(COPY_APK_FILE_PATH, path);
    }

    // ------------------------------ 轮胎筛选 ------------------------------

    public static String getTyreSubBrandId() {
        // The tyre filter selections survive restarts until they are overwritten; setting null
        // removes the key.
        return getString(TYRE_SUB_BRAND_ID);
    }

    public static void setTyreSubBrandId(String brandId) {
        putString(TYRE_SUB_BRAND_ID, brandId);
    }

    public static String getTyreSubCategoryId() {
        return getString(TYRE_SUB_CATEGORY_ID);
    }

    public static void setTyreSubCategoryId(String categoryId) {
        putString(TYRE_SUB_CATEGORY_ID, categoryId);
    }

    // ------------------------------ 机器人 ------------------------------

    public static String getMachineState() {
        // All robot settings are strings, the sex value included, and each is "" until set.
        return getString(MACHINE_STATE);
    }

    public static void setMachineState(String state) {
        putString(MACHINE_STATE, state);
    }

    public static String getMachineName() {
        return getString(MACHINE_NAME);
    }

    public static void setMachineName(String name) {
        putString(MACHINE_NAME, name);
    }

    public static String getMachineSex() {
        return getString(MACHINE_SEX);
    }

    public static void setMachineSex(String sex) {
        putString(MACHINE_SEX, sex);
    }

    public static String getMachinePhotoPath() {
        return getString(MACHINE_PHOTO_PATH);
    }

    public static void setMachinePhotoPath(String path) {
        putString(MACHINE_PHOTO_PATH, path);
    }

    // ------------------------------ 拨打供应商电话统计 ------------------------------

    public static String getStoreidTelephoneCall() {
        // The store id and the phone number of a recorded call are separate keys, so setting one
        // leaves the other unchanged.
        return getString(STOREID_TELEPHONE_CALL);
    }

    public static void setStoreidTelephoneCall(String storeId) {
        putString(STOREID_TELEPHONE_CALL, storeId);
    }

    public static String getTelephonenumberTelephoneCall() {
        return getString(TELEPHONENUMBER_TELEPHONE_CALL);
    }

    public static void setTelephonenumberTelephoneCall(String number) {
        putString(TELEPHONENUMBER_TELEPHONE_CALL, number);
    }
}
