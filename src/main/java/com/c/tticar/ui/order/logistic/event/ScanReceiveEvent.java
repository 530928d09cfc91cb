package com.c.tticar.ui.order.logistic.event;

/**
 * Posted after a scan receive request succeeds.
 */
public class ScanReceiveEvent {

}
