/*
 * Holds the current user's profile and order-count summary. It covers the account manager contact,
 * mobile number, chat id and offline store link, a points total and counts per order state. It is
 * a plain field container with matching accessors, apart from the offline-store flag, which has
 * only a getter.
 */
package com.c.tticar.common.entity.responses.message;

public class UserInfoBean {


    private String customMgr;//  专属客户经理
    private String mgrTel;//  客户经理电话
    /**
     * Stored as a number, so any leading zeros or a leading plus sign in the phone number cannot
     * be kept.
     */
    private long mobile;//  用户手机号
    private String path;
    private String emchat;//  环信 id
    private boolean hasTel;//  是否有客户经理
    private String tel;
    private String storeId;//  线下货源店铺 id
    /**
     * This field has a getter but no setter, so it can only change through direct field writes
     * such as reflective parsing.
     */
    private boolean hasCStore;//  代理商是否有线下货源
    /**
     * Kept as a String, so callers must parse it before doing arithmetic.
     */
    private String totalScore;//   积分
    private String name;
    /**
     * Each order-state count is an int that defaults to 0 when the source omits it.
     */
    private int waitCommentsNum;//  待评论
    private int waitOrderNum;//  待收货
    private int waitPayNum;//  待付款
    private int waitSendNum;//  待发货
    private int waitTakeNum;//  待提货

    /**
     * Returned-order count; like the other counts it defaults to 0 and has a plain getter and
     * setter.
     */
    private int returnOrderNum;

    public boolean isHasCStore() {
        return hasCStore;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public int getWaitCommentsNum() {
        return waitCommentsNum;
    }

    public void setWaitCommentsNum(int waitCommentsNum) {
        this.waitCommentsNum = waitCommentsNum;
    }

    public int getWaitOrderNum() {
        return waitOrderNum;
    }

    public void setWaitOrderNum(int waitOrderNum) {
        this.waitOrderNum = waitOrderNum;
    }

    public int getWaitPayNum() {
        return waitPayNum;
    }

    public void setWaitPayNum(int waitPayNum) {
        this.waitPayNum = waitPayNum;
    }

    public int getWaitSendNum() {
        return waitSendNum;
    }

    public void setWaitSendNum(int waitSendNum) {
        this.waitSendNum = waitSendNum;
    }

    public int getWaitTakeNum() {
        return waitTakeNum;
    }

    public void setWaitTakeNum(int waitTakeNum) {
        this.waitTakeNum = waitTakeNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCustomMgr() {
        return customMgr;
    }

    public void setCustomMgr(String customMgr) {
        this.customMgr = customMgr;
    }

    public String getMgrTel() {
        return mgrTel;
    }

    public void setMgrTel(String mgrTel) {
        this.mgrTel = mgrTel;
    }

    public long getMobile() {
        return mobile;
    }

    public void setMobile(long mobile) {
        this.mobile = mobile;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getEmchat() {
        return emchat;
    }

    public void setEmchat(String emchat) {
        this.emchat = emchat;
    }

    public boolean isHasTel() {
        return hasTel;
    }

    public void setHasTel(boolean hasTel) {
        this.hasTel = hasTel;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public int getReturnOrderNum() {
        return returnOrderNum;
    }

    public void setReturnOrderNum(int returnOrderNum) {
        this.returnOrderNum = returnOrderNum;
    }
}
