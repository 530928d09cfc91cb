package com.c.tticar.ui.mine.balance.bean;

/**
 * The bank card a withdrawal goes to (GET store/account/card/info).
 */
public class CardInfo {
    private String bank; // 开户银行
    private String bankBranch; // 支行名称
    private String cardno; // 卡号
    private String name; // 户名

    public String getBank() {
        return bank;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public String getCardno() {
        return cardno;
    }

    public String getName() {
        return name;
    }

}
