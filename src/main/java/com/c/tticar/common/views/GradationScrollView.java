/*
 * Forwards each change of the ScrollView's scroll offsets to one optional listener, passing itself
 * with the new and old offsets. Only one listener is held: setting another replaces it, and
 * setting null stops the forwarding.
 */
package com.c.tticar.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that tells a listener of every scroll, so a screen can fade its title bar in with
 * the scroll position.
 */
public class GradationScrollView extends ScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    private ScrollViewListener scrollViewListener;

    public GradationScrollView(Context context) {
        super(context);
    }

    public GradationScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradationScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            // x and y are the new scroll offsets in pixels and oldx and oldy the previous ones, so
            // y alone tells how far the content has scrolled down.
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
