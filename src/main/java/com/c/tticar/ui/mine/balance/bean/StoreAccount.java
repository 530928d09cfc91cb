/*
 * Mutable store account bean holding the balance, store id and check status, all as strings with
 * plain getters and setters.
 */
package com.c.tticar.ui.mine.balance.bean;

public class StoreAccount {

    /**
     * money : 账户余额
     * storeId : 门店id
     */

    private String money;
    private String storeId;
    /**
     * Kept as the raw string; nothing here parses or checks its value.
     */
    private String checkStatus;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }
}
