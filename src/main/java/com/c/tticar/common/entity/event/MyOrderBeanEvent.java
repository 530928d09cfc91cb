/*
 * Declares an empty class with no fields or constructor.
 */
package com.c.tticar.common.entity.event;

public class MyOrderBeanEvent {
}
