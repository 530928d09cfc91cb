package com.c.tticar.common.entity;

/**
 * One step of an after-sale negotiation history: who acted and when (ctime in epoch milliseconds,
 * as text), up to four lines of text and the photos attached, as comma-separated paths in imgs.
 */
public class ConsultBean {

    private String operator;
    private String ctime;
    private String statustext;
    private String typetext;
    private String moneytext;
    private String reason;
    private String imgs;

    public String getOperator() {
        return operator;
    }

    public String getCtime() {
        return ctime;
    }

    public String getStatustext() {
        return statustext;
    }

    public String getTypetext() {
        return typetext;
    }

    public String getMoneytext() {
        return moneytext;
    }

    public String getReason() {
        return reason;
    }

    public String getImgs() {
        return imgs;
    }
}
