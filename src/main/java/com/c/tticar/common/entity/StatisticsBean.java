/*
 * Holds one local statistics record with all three values as text. The no-argument constructor and
 * the setters let a record be built empty and filled field by field.
 */
package com.c.tticar.common.entity;

/**
 * 一条本地统计记录(greenDAO表STATISTICS_BEAN, 见sqlite/StatisticsBeanDao):
 * type 页面类名或点击位置, refid 相关的业务id, ctime 记录时间(毫秒).
 */
public class StatisticsBean {

    private String type;
    private String refid;
    private String ctime;

    public StatisticsBean() {
    }

    /**
     * ctime is text, so a millisecond time must be turned into a string first, e.g.
     * String.valueOf(System.currentTimeMillis()).
     */
    public StatisticsBean(String type, String refid, String ctime) {
        this.type = type;
        this.refid = refid;
        this.ctime = ctime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRefid() {
        return refid;
    }

    public void setRefid(String refid) {
        this.refid = refid;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }
}
