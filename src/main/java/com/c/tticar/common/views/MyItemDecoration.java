package com.c.tticar.common.views;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gives every item of a list the same space around it, in dp: new MyItemDecoration(0, 0, 0, 10)
 * puts 10dp under each row.
 */
public class MyItemDecoration extends RecyclerView.ItemDecoration {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public MyItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        float density = view.getResources().getDisplayMetrics().density;
        outRect.set((int) (left * density + 0.5f), (int) (top * density + 0.5f),
                (int) (right * density + 0.5f), (int) (bottom * density + 0.5f));
    }
}
