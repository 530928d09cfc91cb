/*
 * Callbacks through which an order list passes each order action to its host, keyed by order id:
 * pay, cancel, remind, logistics, confirm receipt, evaluate, delete and buy again. Receipt and
 * evaluation also pass the order's goods and store.
 */
package com.c.tticar.ui.order.listen;

import com.c.tticar.common.entity.responses.order.OrderBeanGoods;

import java.util.List;

public interface ManageOrderListener {
    void onGoPay(String orderId, int orderPayType, boolean needClearGoods);
    void onClickCancelOrder(String orderId);
    void onRemindSend(String orderId);
    void onRemindAcceptOrder(String orderId);
    void onCheckLogistics(String orderId);
    void onOKReceive(String orderId, List<OrderBeanGoods> goods, String storeId, String storeName);
    void onClickEvaluate(String orderId, List<OrderBeanGoods> goods, String storeId, String storeName);
    void onClickDeleteOrder(String orderId);
    void onBuyAgain(String orderId);
}
