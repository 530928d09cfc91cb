/*
 * Callbacks that hand over five order counts, each as a string.
 */
package com.c.tticar.ui.order.listen;

public interface NewOrderListener {
    void payNum(String num);
    void sendNum(String num);
    void sendedNum(String num);
    void acceptNum(String num);
    void evaluateNum(String num);
}
