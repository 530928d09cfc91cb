/*
 * Holds a payment check: balance and orderMoney as BigDecimal, the order ids in a single String,
 * and an enoughPay flag.
 */
package com.c.tticar.common.entity;

import java.math.BigDecimal;

public class TTiCarPay {
    private BigDecimal balance;
    /**
     * Stored as given, not derived from balance and orderMoney here, so changing those does not
     * update it.
     */
    private boolean enoughPay;
    private String orderIds;
    private BigDecimal orderMoney;

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public boolean isEnoughPay() {
        return enoughPay;
    }

    public void setEnoughPay(boolean enoughPay) {
        this.enoughPay = enoughPay;
    }

    public String getOrderIds() {
        return orderIds;
    }

    public void setOrderIds(String orderIds) {
        this.orderIds = orderIds;
    }

    public BigDecimal getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(BigDecimal orderMoney) {
        this.orderMoney = orderMoney;
    }
}
