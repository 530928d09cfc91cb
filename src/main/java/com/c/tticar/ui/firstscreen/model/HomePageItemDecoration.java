package com.c.tticar.ui.firstscreen.model;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing of the home list's goods grid. The sections take whole rows and get no spacing; each
 * goods card (one span of the grid) gets space pixels below it and between it and its
 * neighbour, half on each side, plus space at the outer edges.
 */
public class HomePageItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public HomePageItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (!(layoutManager instanceof GridLayoutManager)
                || !(view.getLayoutParams() instanceof GridLayoutManager.LayoutParams)) {
            return;
        }
        int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        if (params.getSpanSize() == spanCount) {
            // A section of the home page.
            return;
        }
        int column = params.getSpanIndex();
        outRect.left = column == 0 ? space : space / 2;
        outRect.right = column + params.getSpanSize() >= spanCount ? space : space / 2;
        outRect.bottom = space;
    }
}
