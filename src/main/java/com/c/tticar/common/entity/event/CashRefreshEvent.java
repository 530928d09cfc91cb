/*
 * Holds no data, so an instance conveys only its type.
 */
package com.c.tticar.common.entity.event;

public class CashRefreshEvent {

    public CashRefreshEvent() {
    }
}
