package com.c.tticar.common.entity.responses.message;

/**
 * One message group of the message centre (GET of ApiService.loadMessageList). value is the
 * group's code as a number string (1 and 3 order/goods messages, 2 and 4 system messages,
 * 5 headlines, 6 coupons); count is the unread count as a number string, isNew whether the group
 * has unread messages; msg and date describe the latest message.
 */
public class MessageBean {

    private String value;
    private String valuename;
    private String path;
    private String msg;
    private String date;
    private String count;
    private boolean isNew;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValuename() {
        return valuename;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }
}
