package com.c.tticar.ui.firstscreen.model;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * Even gaps between the cells of a goods grid: space (px) between neighbouring columns and below
 * each row, none at the outer edges; an item spanning the whole row (a header) gets no gap. In a
 * plain list only the gap below each item is added.
 */
public class DataItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public DataItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int spanCount = 1;
        int spanIndex = 0;
        boolean fullSpan = false;
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            spanCount = ((GridLayoutManager) manager).getSpanCount();
            spanIndex = lp.getSpanIndex();
            fullSpan = lp.getSpanSize() == spanCount;
        } else if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            spanCount = ((StaggeredGridLayoutManager) manager).getSpanCount();
            spanIndex = lp.getSpanIndex();
            fullSpan = lp.isFullSpan();
        }
        if (spanCount > 1 && fullSpan) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.left = spanIndex * space / spanCount;
        outRect.right = space - (spanIndex + 1) * space / spanCount;
        outRect.top = 0;
        outRect.bottom = space;
    }
}
