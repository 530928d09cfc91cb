/*
 * Declares an empty class that has no fields, methods or state.
 */
package com.c.tticar.ui.order.aftersale;

public class DetailApplyAfterEvents {
}
