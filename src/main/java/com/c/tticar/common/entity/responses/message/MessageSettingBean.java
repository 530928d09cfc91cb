package com.c.tticar.common.entity.responses.message;

/**
 * One notification type of the message settings (POST user/msgNotfiy). value is the dictionary id sent
 * to switch it; memo "1" means the type is switched off.
 */
public class MessageSettingBean {
    private String value; // 字典 id
    private String valuename; // 通知名称
    private String memo; // 1 关闭

    public String getValue() {
        return value;
    }

    public String getValuename() {
        return valuename;
    }

    public String getMemo() {
        return memo;
    }

}
