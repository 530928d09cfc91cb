/*
 * Holds the detail of one order income: order id and time, payment way, booked and paid amounts,
 * totals, delivery address, way and carrier, trade state, the selling store and the goods lines.
 * All values are Strings as received, and nothing here parses or checks them. With no initializers
 * or setters, a value the response leaves out stays null. Each goods line adds returnType and
 * returnDesc for its after-sale state to the fields of a C-shop goods line.
 */
package com.c.tticar.ui.mine.balance.bean;

import java.util.List;

/**
 * Detail of an order income (GET store/account/trade/detail).
 */
public class TradeCashDetailResponse {
    private String orderId;
    private String orderTime;
    private String payOrigin; // 支付方式
    private String addMoney; // 入账金额
    private String totalMoney; // 实付
    private String allAmount; // 合计
    private String totalCount; // 商品件数
    private String recAddr; // 收货地址
    private String sendTypeName; // 配送方式
    private String shipName; // 物流
    private String statusDesc; // 交易状态
    private String sellStoreName;
    private String sellStoreImg;
    /**
     * The getter returns this list as held, not copied, so changes made through it reach this
     * response.
     */
    private List<GoodsOrderGoodsBean> goodsOrderGoods;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getPayOrigin() {
        return payOrigin;
    }

    public String getAddMoney() {
        return addMoney;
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

    public String getRecAddr() {
        return recAddr;
    }

    public String getSendTypeName() {
        return sendTypeName;
    }

    public String getShipName() {
        return shipName;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getSellStoreName() {
        return sellStoreName;
    }

    public String getSellStoreImg() {
        return sellStoreImg;
    }

    public List<GoodsOrderGoodsBean> getGoodsOrderGoods() {
        return goodsOrderGoods;
    }


    /**
     * One goods line of the order. returnType "0", "1" or "2" tells its after-sale state,
     * returnDesc describes it.
     */
    public static class GoodsOrderGoodsBean {
        private String goodsName;
        private String imgPath;
        private String standardName; // 规格
        private String price;
        private String count;
        /**
         * This is a String code, so comparing it with "0", "1" or "2" needs equals, not == or a
         * number.
         */
        private String returnType;
        private String returnDesc;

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

        public String getReturnType() {
            return returnType;
        }

        public String getReturnDesc() {
            return returnDesc;
        }

    }
}
