/*
 * Callback asked to load the next page, given a view.
 */
package com.c.tticar.common.views.recyleview;

import android.view.View;

public interface OnListLoadNextPageListener{
    void onLoadNextPage(View view);
}
