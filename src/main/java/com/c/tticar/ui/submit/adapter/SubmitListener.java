/*
 * Receives order-row events as a type code, optional list, position and strings.
 */
package com.c.tticar.ui.submit.adapter;

import java.util.List;

public interface SubmitListener {
    void onHandle(int type, List<Object> list, int position,String text,String im,String storeId);
}
