/*
 * Response envelope for a login check: a success flag, message, code, login state and a result
 * carrying phone binding and a message count. Both classes print themselves by reflecting over
 * their public fields.
 */
package com.c.tticar.common.entity;

import java.io.Serializable;
import java.lang.reflect.Field;

/**
 * 检查是否登录和手机绑定信息
 */

public class CheckLoginEntity implements Serializable {
    /**
     * success : true
     * msg :
     * code :
     * login : true
     * result : {"hasTel":true,"tel":"","msgCount":1}
     */

    public Boolean success;
    public String msg;
    public String code;
    public boolean login;
    /**
     * Result is a non-static inner class, so each instance needs an enclosing CheckLoginEntity.
     */
    public Result result;

    /**
     * Each public field adds "name=value\n,"; the last comma is cut, so fields a and b give
     * "CheckLoginEntity[a=1\n,b=2\n]". A field that cannot be read is skipped. With no public
     * fields the empty string is kept, avoiding substring(0, -1).
     */
    @Override
    public String toString() {
        Field[] fields = getClass().getFields();
        String result = "";
        for (Field field : getClass().getFields()) {
            try {
                result += field.getName() + "=" + field.get(this) + "\n,";
            } catch (Exception e) {
            }
        }
        return getClass().getSimpleName() + "[" + (fields.length == 0 ? result : result.substring(0, result.length() - 1)) + "]";
    }

    
    public class Result implements Serializable {


        /**
         * hasTel : true
         * tel :
         * msgCount : 1
         */

        public Boolean hasTel;
        public String tel;
        public int msgCount;

        @Override
        public String toString() {
            Field[] fields = getClass().getFields();
            String result = "";
            for (Field field : getClass().getFields()) {
                try {
                    result += field.getName() + "=" + field.get(this) + "\n,";
                } catch (Exception e) {
                }
            }
            return getClass().getSimpleName() + "[" + (fields.length == 0 ? result : result.substring(0, result.length() - 1)) + "]";
        }
    }
}
