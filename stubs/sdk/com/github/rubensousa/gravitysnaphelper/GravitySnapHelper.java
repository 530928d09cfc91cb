// Stand-in for GravitySnapHelper 1.x (com.github.rubensousa:gravitysnaphelper; the 2.x builds on
// Maven Central are AndroidX): a LinearSnapHelper that snaps the item at the start (or top, end,
// bottom) of the RecyclerView into place instead of the centre one.
package com.github.rubensousa.gravitysnaphelper;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

public class GravitySnapHelper extends LinearSnapHelper {
    private final int gravity;
    private OrientationHelper verticalHelper;
    private OrientationHelper horizontalHelper;

    /** gravity: Gravity.START, END, TOP or BOTTOM. */
    public GravitySnapHelper(int gravity) {
        if (gravity != Gravity.START && gravity != Gravity.END && gravity != Gravity.TOP && gravity != Gravity.BOTTOM) {
            throw new IllegalArgumentException("Invalid gravity value. Use START | END | BOTTOM | TOP constants");
        }
        this.gravity = gravity;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = horizontalHelper(layoutManager);
            out[0] = gravity == Gravity.END ? distanceToEnd(targetView, helper) : distanceToStart(targetView, helper);
        }
        if (layoutManager.canScrollVertically()) {
            OrientationHelper helper = verticalHelper(layoutManager);
            out[1] = gravity == Gravity.BOTTOM ? distanceToEnd(targetView, helper) : distanceToStart(targetView, helper);
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return super.findSnapView(layoutManager);
        }
        LinearLayoutManager lm = (LinearLayoutManager) layoutManager;
        OrientationHelper helper = lm.canScrollHorizontally() ? horizontalHelper(lm) : verticalHelper(lm);
        boolean toEnd = gravity == Gravity.END || gravity == Gravity.BOTTOM;
        return toEnd ? findEndView(lm, helper) : findStartView(lm, helper);
    }

    private int distanceToStart(View targetView, OrientationHelper helper) {
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    private int distanceToEnd(View targetView, OrientationHelper helper) {
        return helper.getDecoratedEnd(targetView) - helper.getEndAfterPadding();
    }

    /** The first visible item, or the next one when less than half of it is shown; null at the end of the list. */
    private View findStartView(LinearLayoutManager lm, OrientationHelper helper) {
        int first = lm.findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            return null;
        }
        boolean lastCompletelyVisible = lm.findLastCompletelyVisibleItemPosition() == lm.getItemCount() - 1;
        View child = lm.findViewByPosition(first);
        if (child == null || lastCompletelyVisible) {
            return null;
        }
        int visible = helper.getDecoratedEnd(child);
        if (visible >= helper.getDecoratedMeasurement(child) / 2 && visible > 0) {
            return child;
        }
        return lm.findViewByPosition(first + 1);
    }

    /** The last visible item, or the one before when less than half of it is shown; null at the start of the list. */
    private View findEndView(LinearLayoutManager lm, OrientationHelper helper) {
        int last = lm.findLastVisibleItemPosition();
        if (last == RecyclerView.NO_POSITION) {
            return null;
        }
        boolean firstCompletelyVisible = lm.findFirstCompletelyVisibleItemPosition() == 0;
        View child = lm.findViewByPosition(last);
        if (child == null || firstCompletelyVisible) {
            return null;
        }
        int visible = helper.getTotalSpace() - helper.getDecoratedStart(child);
        if (visible >= helper.getDecoratedMeasurement(child) / 2 && visible > 0) {
            return child;
        }
        return lm.findViewByPosition(last - 1);
    }

    private OrientationHelper verticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    private OrientationHelper horizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }
}
