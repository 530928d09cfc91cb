package com.c.tticar.ui.mine.balance.bean;

/**
 * The saved withdrawal account (POST store/account/card). type is "0" for a company account and "1"
 * for a personal one; the card photo paths are object keys on the file server, userCardPath holding
 * the front and back joined by a comma.
 */
public class AccountNumber {
    private String bank; // 开户银行
    private String bankBranch; // 支行名称
    private String cardno; // 卡号
    private String name; // 户名
    private String type; // 0 企业 1 个人
    private String payee; // 收款人
    private String payeeNo; // 收款人身份证号
    private String legalPerson; // 法人
    private String legalNo; // 法人身份证号
    private String storeName; // 店铺名
    private String userCardPath; // 身份证正反面，逗号分隔
    private String handCardPath; // 手持身份证照片
    private String reason; // 审核驳回原因
    private ShareBean share; // 授权委托书页面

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

    public String getType() {
        return type;
    }

    public String getPayee() {
        return payee;
    }

    public String getPayeeNo() {
        return payeeNo;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getLegalNo() {
        return legalNo;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getUserCardPath() {
        return userCardPath;
    }

    public String getHandCardPath() {
        return handCardPath;
    }

    public String getReason() {
        return reason;
    }

    public ShareBean getShare() {
        return share;
    }


    /**
     * The authorisation letter page: its address, title, description and picture.
     */
    public static class ShareBean {
        private String url;
        private String title;
        private String memo;
        private String path;

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getMemo() {
            return memo;
        }

        public String getPath() {
            return path;
        }

    }
}
