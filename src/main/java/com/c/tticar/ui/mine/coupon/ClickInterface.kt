/*
 * Declares a single no-argument click callback for implementers to handle.
 */
package com.c.tticar.ui.mine.coupon

interface ClickInterface {
    /**
     * 点击方法
     */
    fun click()
}
