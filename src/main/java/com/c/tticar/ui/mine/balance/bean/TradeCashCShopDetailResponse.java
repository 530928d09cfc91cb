/*
 * Holds the detail of one C-shop order income as the server sends it: shop, order and booking
 * times, booked, paid and total amounts, plate number, item count and the goods lines. Every
 * value, amounts and counts included, is a String, so any parsing or formatting belongs to the
 * screen that shows it. No field has an initializer or setter here, so a value the response leaves
 * out stays null.
 */
package com.c.tticar.ui.mine.balance.bean;

import java.util.List;

/**
 * Detail of a C-shop (car owner) order income (GET store/account/shop/detail).
 */
public class TradeCashCShopDetailResponse {
    private String shopName;
    private String shopImg;
    private String orderTime;
    private String accountTime; // 入账时间
    private String addMoney; // 入账金额
    private String carNo; // 车牌号
    private String totalMoney; // 实付
    private String allAmount; // 合计
    private String totalCount; // 商品件数
    /**
     * The getter returns this list as held, not copied, so a caller that changes the list changes
     * this response.
     */
    private List<GoodsOrderGoodsBean> goodsOrderGoods;

    public String getShopName() {
        return shopName;
    }

    public String getShopImg() {
        return shopImg;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getAccountTime() {
        return accountTime;
    }

    public String getAddMoney() {
        return addMoney;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public String getAllAmount() {
        return allAmount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public List<GoodsOrderGoodsBean> getGoodsOrderGoods() {
        return goodsOrderGoods;
    }


    /**
     * One goods line of the order.
     */
    public static class GoodsOrderGoodsBean {
        private String goodsName;
        private String imgPath;
        private String standardName; // 规格
        private String price;
        private String count;

        public String getGoodsName() {
            return goodsName;
        }

        public String getImgPath() {
            return imgPath;
        }

        public String getStandardName() {
            return standardName;
        }

        public String getPrice() {
            return price;
        }

        public String getCount() {
            return count;
        }

    }
}
