/*
 * Adds spacing around the cells of a RecyclerView laid out by a GridLayoutManager. The first
 * column gets a wide left inset and the last column a wide right inset. Inner edges get a quarter
 * of the 23dp value, the first row gets a top margin, and every cell gets a bottom margin. Pixel
 * sizes are computed from dp on the first call, with marginBottom == 0 meaning "not yet computed".
 */
package com.c.tticar.ui.classify.itemdecoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.c.tticar.common.utils.ConnecStatusUtils;

/**
 * 网格类目的间距装饰
 */
public class CategoriesDecoration extends RecyclerView.ItemDecoration {

    int marginLeft = 0;
    int marginBottom = 0;
    int marginRight = 0;
    int marginTop = 0;
    int index = -1;


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast requires a GridLayoutManager; any other layout manager throws
        // ClassCastException here.
        GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        int p = gridLayoutManager.getPosition(view);
        int count = gridLayoutManager.getSpanCount();

        // The dp-to-px conversion needs the parent's Resources, so it runs lazily once and the
        // results are cached in the fields.
        if (marginBottom == 0) {
            marginBottom = ConnecStatusUtils.dpToPx(parent.getResources(), 15f);
            marginLeft = marginBottom;
            marginRight = ConnecStatusUtils.dpToPx(parent.getResources(), 23f);
            marginTop = ConnecStatusUtils.dpToPx(parent.getResources(), 20f);
        }


        // The first-column test is checked before the last-column test, so with a span count of 1
        // every cell takes this branch. Example with count 3: p=3 goes left, p=5 goes right
        // ((5+1)%3==0), and p=4 goes to the middle branch.
        if (p % count == 0) {  //设置左
            outRect.left += marginLeft;
            outRect.right += marginRight / 4;
            index += 1;
        } else if ((p + 1) % count == 0) {     //设置右
            outRect.right += marginLeft;
            outRect.left += marginRight / 4;
        } else {
            outRect.left += marginRight / 4;
            outRect.right += marginRight / 4;
        }

        // index starts at -1 and counts first-column items seen since creation; the top margin goes
        // to items in the first row.
        if (p < count) {     //设置上
            outRect.top += marginTop;
        }

        // Every cell, including the last row, gets the bottom margin.
        outRect.bottom += marginBottom;
    }
}
