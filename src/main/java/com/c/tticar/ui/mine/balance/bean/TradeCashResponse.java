package com.c.tticar.ui.mine.balance.bean;

import java.util.List;

/**
 * One page of the account's transactions (GET store/account/list). size is the number of pages.
 */
public class TradeCashResponse {
    private String size; // 总页数
    private List<ListBean> list;

    public String getSize() {
        return size;
    }

    public List<ListBean> getList() {
        return list;
    }


    /**
     * One transaction. type "1" is order income, "2" a withdrawal, "5" a C-shop order; detailId
     * opens its detail.
     */
    public static class ListBean {
        private String detailId;
        private String type;
        private String desc; // 店铺名或说明
        private String date;
        private String moneyDesc; // 金额文字

        public String getDetailId() {
            return detailId;
        }

        public String getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }

        public String getDate() {
            return date;
        }

        public String getMoneyDesc() {
            return moneyDesc;
        }

    }
}
