/*
 * Keeps the details of an app update (version code and name, forced flag, memo, download link,
 * whether an update and a notice are needed, server version) in one shared instance that
 * getInstance creates on its first call. Callers fill it through the setters and read it back
 * through the getters; nothing is checked or derived here. The static paths are built once, when
 * the class loads, from the external storage directory.
 */
package com.c.tticar.common.entity;

import android.os.Environment;

public class UpdateAppInfoEntity {
    private String versionCode;
    private String versionName;
    /**
     * Forced flag kept as an int that starts at 0; setIsForced stores any value without a range
     * check.
     */
    private int isForced = 0;
    private String memo;
    /**
     * Default link returned by getDownloadURL until setDownloadURL replaces it.
     */
    private String downloadURL = "http://downloads.example/apk/store/store.apk";
    private boolean isNeedUpdate = false;
    private boolean isNeedUpdateNotice = false;
    /**
     * Public field that also has accessors; it starts as an empty string rather than null.
     */
    public String serverVersion = "";

    //保存路径
    public static final String ARK_SAVE_DIR = Environment.getExternalStorageDirectory() + "/download/";
    //apk文件是不是完整的报存路径
    public static final String ORIGINAL_APK_FILE_PATH = ARK_SAVE_DIR + "TTICarStore.apk";
    //copy的Apk文件
    public static final String COPY_APK_FILE_PATH = ARK_SAVE_DIR + "TTICarStoreCopy.apk";

    /**
     * Volatile, so a thread that finds it non-null without taking the lock also sees the fully
     * built object.
     */
    private static volatile UpdateAppInfoEntity updateAppInfoEntity = null;

    /**
     * The outer check skips the lock once the instance exists; the inner check, under the lock,
     * stops two threads that both saw null from each creating one.
     */
    public static UpdateAppInfoEntity getInstance() {
        if (null == updateAppInfoEntity) {
            synchronized (UpdateAppInfoEntity.class) {
                if (null == updateAppInfoEntity) {
                    updateAppInfoEntity = new UpdateAppInfoEntity();
                }
            }
        }
        return updateAppInfoEntity;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getIsForced() {
        return isForced;
    }

    public void setIsForced(int isForced) {
        this.isForced = isForced;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getDownloadURL() {
        return downloadURL;
    }

    public boolean isNeedUpdate() {
        return isNeedUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        isNeedUpdate = needUpdate;
    }

    public boolean isNeedUpdateNotice() {
        return isNeedUpdateNotice;
    }

    public void setNeedUpdateNotice(boolean needUpdateNotice) {
        isNeedUpdateNotice = needUpdateNotice;
    }

    public void setDownloadURL(String downloadURL) {
        this.downloadURL = downloadURL;
    }

    public String getServerVersion() {
        return serverVersion;
    }

    public void setServerVersion(String serverVersion) {
        this.serverVersion = serverVersion;
    }
}
