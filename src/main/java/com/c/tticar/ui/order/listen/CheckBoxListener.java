/*
 * Callback reporting that the item at a position was checked or unchecked.
 */
package com.c.tticar.ui.order.listen;

public interface CheckBoxListener {
    void checkOne(int position,boolean isChecked);
}
