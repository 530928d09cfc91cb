/*
 * Declares no members; instances carry nothing beyond their type.
 */
package com.c.tticar.ui.mine.coupon.events;

public class UCouponEvents {
}
