/*
 * A single-method callback that hands a clicked item of type T to its receiver.
 */
package com.c.tticar.ui.mine.mypage;

public interface OnClickCallback<T> {
    void callback(T menu);
}
