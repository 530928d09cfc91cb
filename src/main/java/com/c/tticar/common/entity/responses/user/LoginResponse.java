/*
 * Carries the login reply: OAuth-style token fields, the username, a nested MyInfo, phone and
 * audit flags, a message count and an Authority object.
 */
package com.c.tticar.common.entity.responses.user;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    private String loginUsername;
    private MyInfo myinfo;
    /**
     * The token fields map from snake_case keys; the annotations must match the server's names
     * exactly.
     */
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("token_type")
    private String tokenType;
    /**
     * Expiry is kept as a String, so callers must parse it before comparing times.
     */
    @SerializedName("expires_in")
    private String expiresIn;
    private String scope;
    private boolean hasTel;
    private boolean audit;
    private int msgCount;
    private String tel;
    private Authority authorities;

    /**
     * The username and MyInfo have getters only, so they are set only through parsing.
     */
    public String getLoginUsername() {
        return loginUsername;
    }

    public MyInfo getMyinfo() {
        return myinfo;
    }

    public boolean isAudit() {
        return audit;
    }

    public void setAudit(boolean audit) {
        this.audit = audit;
    }

    public boolean isHasTel() {
        return hasTel;
    }

    /**
     * Returns the same field as isHasTel(); both accessor names read one value.
     */
    public boolean getHasTel(){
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

    public int getMsgCount() {
        return msgCount;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public Authority getAuthorities() {
        return authorities;
    }

    public void setAuthorities(Authority authorities) {
        this.authorities = authorities;
    }
}
