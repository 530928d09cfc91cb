package com.c.tticar.ui.mine.balance.bean;

/**
 * The state of one withdrawal (UserModel.withDrawDetail): the receiving bank, holder name and card
 * number, the amount, the times it was applied for, accepted and paid out, and statusDesc, the
 * state as shown (it contains "审核不通过" when the withdrawal was refused).
 */
public class WithDrawDetailResponse {

    private String bank;
    private String name;
    private String cardno;
    private String withDrawMoney;
    private String applyTime;
    private String acceptTime;
    private String successTime;
    private String statusDesc;

    public String getBank() {
        return bank;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCardno() {
        return cardno;
    }

    public String getWithDrawMoney() {
        return withDrawMoney;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public String getSuccessTime() {
        return successTime;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }
}
