// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh:SmartRefreshLayout): a header view
// placed as a child of SmartRefreshLayout (above the content). The layout tells it how far it is
// pulled, when the refresh animation starts and when it ends.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    /** The view shown above the content. */
    View getView();

    /** The header is being pulled down; percent = offset / headerHeight. */
    void onPulling(float percent, int offset, int headerHeight, int extendHeight);

    /** The finger has let go and the header goes back (or on to the refreshing height). */
    void onReleasing(float percent, int offset, int headerHeight, int extendHeight);

    /** Refreshing starts: the header should show its running animation. */
    void onStartAnimator(RefreshLayout layout, int headerHeight, int extendHeight);

    /** Refreshing has ended; returns how many milliseconds the header wants to stay shown. */
    int onFinish(RefreshLayout layout, boolean success);
}
