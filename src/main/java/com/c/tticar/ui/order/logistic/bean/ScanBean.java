package com.c.tticar.ui.order.logistic.bean;

import java.io.Serializable;
import java.util.List;

/**
 * What a scanned delivery code stands for. status "1" is a waybill covering the orders of several
 * stores (bill*, delivery*, info and orderList); any other status is a single order (orderId, the
 * supplier's store* fields and goodsList). Serializable because the screens pass it to their
 * fragments in a Bundle.
 */
public class ScanBean implements Serializable {

    private String status;
    private String statusDesc;
    private String billId;
    private String billCode;
    private String billTime;
    private String deliveryCode;
    private String deliveryType;
    private String deliveryTime;
    private String info;
    private String orderId;
    private String goodsCount;
    private String storeName;
    private String storeImg;
    private String storeOwner;
    private String storeOwnerTel;
    private String storeAddr;
    private List<GoodsListBean> goodsList;
    private List<OrderListBean> orderList;

    public String getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getBillId() {
        return billId;
    }

    public String getBillCode() {
        return billCode;
    }

    public String getBillTime() {
        return billTime;
    }

    public String getDeliveryCode() {
        return deliveryCode;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getInfo() {
        return info;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Text, e.g. "5", shown as it is.
     */
    public String getGoodsCount() {
        return goodsCount;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreImg() {
        return storeImg;
    }

    public String getStoreOwner() {
        return storeOwner;
    }

    public String getStoreOwnerTel() {
        return storeOwnerTel;
    }

    public String getStoreAddr() {
        return storeAddr;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    /**
     * One goods line of an order: how many were ordered and how many were picked, both integers as
     * text.
     */
    public static class GoodsListBean implements Serializable {
        private String goodsName;
        private String skuName;
        private String goodsNum;
        private String pickNum;

        public String getGoodsName() {
            return goodsName;
        }

        public String getSkuName() {
            return skuName;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public String getPickNum() {
            return pickNum;
        }
    }

    /**
     * One store's order on a waybill. lackStatus: "0" left the warehouse, "1" received with goods
     * missing, "2" received.
     */
    public static class OrderListBean implements Serializable {
        private String orderId;
        private String storeName;
        private String storeImg;
        private String lackStatus;

        public String getOrderId() {
            return orderId;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStoreImg() {
            return storeImg;
        }

        public String getLackStatus() {
            return lackStatus;
        }
    }
}
