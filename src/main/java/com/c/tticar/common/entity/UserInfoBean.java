package com.c.tticar.common.entity;

/**
 * The whole reply of GET user read from raw JSON: the user's profile sits under "result".
 */
public class UserInfoBean {

    private com.c.tticar.common.entity.responses.message.UserInfoBean result;

    public com.c.tticar.common.entity.responses.message.UserInfoBean getResult() {
        return result;
    }
}
