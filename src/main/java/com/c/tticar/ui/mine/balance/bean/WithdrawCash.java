package com.c.tticar.ui.mine.balance.bean;

/**
 * The card a withdrawal is paid to (POST store/account/index): its id, bank and number as shown.
 */
public class WithdrawCash {
    private String cardid; // 卡 id
    private String bank; // 开户银行
    private String cardno; // 卡号

    public String getCardid() {
        return cardid;
    }

    public String getBank() {
        return bank;
    }

    public String getCardno() {
        return cardno;
    }

}
