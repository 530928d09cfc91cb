package com.c.tticar.common.views.divider;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gives every item of a list the same space around it: the four sides of the given Rect, in
 * pixels.
 */
public class ItemSpaceDecoration extends RecyclerView.ItemDecoration {

    private final Rect space;

    public ItemSpaceDecoration(Rect space) {
        this.space = new Rect(space);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space);
    }
}
