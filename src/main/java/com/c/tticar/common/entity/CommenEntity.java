/*
 * Generic response envelope whose result is read as one string, with an extra scene id; it prints
 * its public fields by reflection like the other entities.
 */
package com.c.tticar.common.entity;

import java.io.Serializable;
import java.lang.reflect.Field;

/**
 * 通用请求实体类
 */

public class CommenEntity implements Serializable {

    /**
     * success : true
     * msg :
     * code :
     * login : false
     * result : {"ret":1,"msg":"存在正在配送的订单"}
     */

    public Boolean success;
    public String msg;
    public String code;
    public boolean login;
    public String result;
    public String sceneId;//二维码id


    /**
     * Output has the form CommenEntity[success=...\n,msg=...\n,...\n].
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

}
