package com.c.tticar.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A NoPreloadViewPager that the user cannot swipe: the screen changes its page (setCurrentItem,
 * without the sliding animation), e.g. from its tabs.
 */
public class NoPreloadNoScrollViewPager extends NoPreloadViewPager {

    public interface OnPageChangeListener extends NoPreloadViewPager.OnPageChangeListener {
    }

    public NoPreloadNoScrollViewPager(Context context) {
        super(context);
    }

    public NoPreloadNoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }
}
