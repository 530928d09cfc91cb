/*
 * Plain data holder for three account-security values: two int flags named for face recognition
 * and identification, and a string field named setPassword. It has no logic; each getter returns
 * what its setter last stored, and unset fields stay at 0 and null.
 */
package com.c.tticar.ui.mine.setting.bean;

public class AccountSafeBean {

    private int isFaceRecognition;
    private int isIdentification;
    private String setPassword;

    public int getIsFaceRecognition() {
        return isFaceRecognition;
    }

    public void setIsFaceRecognition(int isFaceRecognition) {
        this.isFaceRecognition = isFaceRecognition;
    }

    public int getIsIdentification() {
        return isIdentification;
    }

    public void setIsIdentification(int isIdentification) {
        this.isIdentification = isIdentification;
    }

    public String getSetPassword() {
        return setPassword;
    }

    public void setSetPassword(String setPassword) {
        this.setPassword = setPassword;
    }
}
