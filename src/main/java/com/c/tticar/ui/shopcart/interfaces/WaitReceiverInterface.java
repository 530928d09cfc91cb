/*
 * Declares a single callback that receives a string id when something is received.
 */
package com.c.tticar.ui.shopcart.interfaces;

/**
 * 已经收货接口
 */

public interface  WaitReceiverInterface {
    void alreadyReceive(String receiveId);
}
