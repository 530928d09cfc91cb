/*
 * Wraps mall replies in one generic shape: the status fields describe the call and result holds
 * the payload of type T. The class is Serializable, so T must itself be Serializable for the whole
 * object to serialize.
 */
package com.c.tticar.common.entity.responses;

import java.io.Serializable;

/**
 * 商城接口的统一返回结构
 * {"success":true,"msg":"","code":"","login":true,"result":{...}}
 */
public class BaseResponse<T> implements Serializable {

    /**
     * Both booleans default to false, so a reply lacking them reads as failed and not logged in.
     */
    private boolean success;
    private String msg;
    private String code;
    private boolean login;
    /**
     * Null until set; check it is not null before use.
     */
    private T result;
    private String sceneId;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }
}
