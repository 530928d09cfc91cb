// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh:SmartRefreshLayout): a footer view
// placed as a child of SmartRefreshLayout (below the content) for "load more".
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    /** The view shown below the content. */
    View getView();

    /** The footer is being pulled up; percent = offset / footerHeight. */
    void onPullingUp(float percent, int offset, int footerHeight, int extendHeight);

    /** The finger has let go and the footer goes back (or on to the loading height). */
    void onPullReleasing(float percent, int offset, int footerHeight, int extendHeight);

    /** Loading starts: the footer should show its running animation. */
    void onStartAnimator(RefreshLayout layout, int footerHeight, int extendHeight);

    /** Loading has ended; returns how many milliseconds the footer wants to stay shown. */
    int onFinish(RefreshLayout layout, boolean success);

    /** Whether everything has been loaded (the footer then says so and no more loads start). */
    boolean setLoadmoreFinished(boolean finished);
}
