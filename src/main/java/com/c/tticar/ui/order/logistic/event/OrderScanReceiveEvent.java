/*
 * Empty event type with no fields or methods, so its instances carry no data.
 */
package com.c.tticar.ui.order.logistic.event;

public class OrderScanReceiveEvent {

}
