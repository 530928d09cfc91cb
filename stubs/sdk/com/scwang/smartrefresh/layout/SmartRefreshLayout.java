// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh:SmartRefreshLayout, served only by
// JCenter; the io.github.scwang90 2.x builds on Maven Central are AndroidX with other packages).
// A ViewGroup that hosts one content view, optionally a RefreshHeader and a RefreshFooter among its
// children, and turns a pull down at the top of the content into a refresh and a pull up at its end
// (or, with auto load more, reaching the end) into "load more", firing the listeners.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.view.ScrollingView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayDeque;

/**
 * Unlike the library's layout, this stub implements no nested scrolling and adds no default header
 * or footer when none is given, so with no RefreshHeader child nothing is shown above the content
 * while pulling.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;
    private static final float MAX_DRAG_RATE = 2.5f;
    private static final int DEFAULT_SIZE_DP = 60;
    private static final int ANIMATION_MS = 250;
    /** Shortest time the refreshing/loading state stays shown before finishing it. */
    private static final int MIN_SHOWN_MS = 300;

    private RefreshHeader header;
    private RefreshFooter footer;
    private View content;

    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean enableAutoLoadmore = true;
    private boolean loadmoreFinished = false;

    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private OnMultiPurposeListener multiPurposeListener;

    private RefreshState state = RefreshState.None;
    private int spinner;
    private int headerHeight;
    private int footerHeight;
    private long startedAt;

    private final int touchSlop;
    private float downY;
    private boolean dragging;
    private ValueAnimator animator;

    private final ViewTreeObserver.OnScrollChangedListener scrollChangedListener = this::checkAutoLoadmore;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        int defaultSize = (int) (DEFAULT_SIZE_DP * context.getResources().getDisplayMetrics().density + 0.5f);
        // Header and footer both default to 60 dp here, while the library's default header height
        // is 100 dp.
        headerHeight = defaultSize;
        footerHeight = defaultSize;
    }

    // ---- children -------------------------------------------------------------------------

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        resolveChildren();
    }

    @Override
    public void addView(View child, int index, LayoutParams params) {
        super.addView(child, index, params);
        resolveChildren();
    }

    /**
     * The first RefreshHeader child is the header, the first RefreshFooter the footer, the first
     * other child the content. Views no longer held are let go.
     */
    private void resolveChildren() {
        if (header != null && header.getView().getParent() != this) {
            header = null;
        }
        if (footer != null && footer.getView().getParent() != this) {
            footer = null;
        }
        if (content != null && content.getParent() != this) {
            content = null;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((header != null && child == header.getView()) || (footer != null && child == footer.getView())
                    || child == content) {
                continue;
            }
            if (child instanceof RefreshHeader) {
                if (header == null) {
                    header = (RefreshHeader) child;
                }
            } else if (child instanceof RefreshFooter) {
                if (footer == null) {
                    footer = (RefreshFooter) child;
                }
            } else if (content == null) {
                content = child;
            }
        }
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader newHeader) {
        if (header != null) {
            removeView(header.getView());
        }
        header = newHeader;
        if (newHeader != null && newHeader.getView().getParent() != this) {
            addView(newHeader.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter newFooter) {
        if (footer != null) {
            removeView(footer.getView());
        }
        footer = newFooter;
        if (newFooter != null && newFooter.getView().getParent() != this) {
            addView(newFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (newFooter != null) {
            newFooter.setLoadmoreFinished(loadmoreFinished);
        }
        return this;
    }

    // ---- measuring and layout -------------------------------------------------------------

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        resolveChildren();
        int contentWidth = 0;
        int contentHeight = 0;
        if (content != null && content.getVisibility() != GONE) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            contentWidth = content.getMeasuredWidth();
            contentHeight = content.getMeasuredHeight();
        }
        int width = resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerWidthSpec = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        if (header != null) {
            headerHeight = measureEdge(header.getView(), innerWidthSpec, headerHeight);
        }
        if (footer != null) {
            footerHeight = measureEdge(footer.getView(), innerWidthSpec, footerHeight);
        }
    }

    private int measureEdge(View view, int widthSpec, int fallback) {
        LayoutParams lp = view.getLayoutParams();
        int heightSpec = lp != null && lp.height > 0
                ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        return view.getMeasuredHeight() > 0 ? view.getMeasuredHeight() : fallback;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int contentBottom = top;
        if (content != null && content.getVisibility() != GONE) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
            contentBottom = top + content.getMeasuredHeight();
        }
        if (header != null) {
            View v = header.getView();
            v.layout(left, top - v.getMeasuredHeight(), left + v.getMeasuredWidth(), top);
        }
        if (footer != null) {
            View v = footer.getView();
            v.layout(left, contentBottom, left + v.getMeasuredWidth(), contentBottom + v.getMeasuredHeight());
        }
        applySpinner();
    }

    // ---- touch ----------------------------------------------------------------------------

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || content == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    startDragIfPulled(ev.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || content == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    startDragIfPulled(ev.getY());
                }
                if (dragging) {
                    dragTo(ev.getY() - downY);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void startDragIfPulled(float y) {
        if (state != RefreshState.None) {
            return;
        }
        float dy = y - downY;
        if (dy > touchSlop && enableRefresh && !canScroll(-1)) {
            dragging = true;
            downY += touchSlop;
        } else if (dy < -touchSlop && enableLoadmore && !loadmoreFinished && !canScroll(1)) {
            dragging = true;
            downY -= touchSlop;
        }
        if (dragging && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private void dragTo(float dy) {
        int offset = (int) (dy * DRAG_RATE);
        if (offset > 0 && enableRefresh) {
            // The pull here grows in a straight line, at half the finger's travel, and stops hard
            // at 2.5 times the header height; the library instead slows the pull on a curve as it
            // nears that limit, and the footer branch below works the same way.
            offset = Math.min(offset, (int) (headerHeight * MAX_DRAG_RATE));
            spinner = offset;
            setState(offset >= headerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            applySpinner();
            notifyHeaderPulling(offset);
        } else if (offset < 0 && enableLoadmore && !loadmoreFinished) {
            offset = Math.max(offset, -(int) (footerHeight * MAX_DRAG_RATE));
            spinner = offset;
            setState(-offset >= footerHeight ? RefreshState.ReleaseToLoad : RefreshState.PullToUpLoad);
            applySpinner();
            notifyFooterPulling(-offset);
        } else {
            boolean wasHeader = spinner > 0;
            boolean wasFooter = spinner < 0;
            spinner = 0;
            applySpinner();
            if (wasHeader) {
                notifyHeaderPulling(0);
            } else if (wasFooter) {
                notifyFooterPulling(0);
            }
            setState(RefreshState.None);
        }
    }

    private void release() {
        if (state == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else if (state == RefreshState.ReleaseToLoad) {
            startLoadmore();
        } else if (spinner > 0) {
            setState(RefreshState.PullDownCanceled);
            animateSpinner(0, () -> setState(RefreshState.None));
        } else if (spinner < 0) {
            setState(RefreshState.PullUpCanceled);
            animateSpinner(0, () -> setState(RefreshState.None));
        } else {
            setState(RefreshState.None);
        }
    }

    /** Whether the content (or the scrolling view inside it) can still scroll in this direction (-1 up, 1 down). */
    private boolean canScroll(int direction) {
        View target = findScrollingView();
        return target != null && target.canScrollVertically(direction);
    }

    private View findScrollingView() {
        if (content == null) {
            return null;
        }
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(content);
        while (!queue.isEmpty()) {
            View v = queue.poll();
            if (v.getVisibility() == VISIBLE && (v instanceof ScrollingView || v instanceof AbsListView
                    || v instanceof ScrollView || v instanceof WebView)) {
                return v;
            }
            if (v instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) v;
                for (int i = 0; i < group.getChildCount(); i++) {
                    queue.add(group.getChildAt(i));
                }
            }
        }
        return content;
    }

    // ---- auto load more -------------------------------------------------------------------

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /** Starts loading more when the content has been scrolled to its end. */
    private void checkAutoLoadmore() {
        if (enableLoadmore && enableAutoLoadmore && !loadmoreFinished && !dragging
                && state == RefreshState.None && content != null
                && canScroll(-1) && !canScroll(1)) {
            autoLoadmore(0);
        }
    }

    // ---- spinner --------------------------------------------------------------------------

    private void applySpinner() {
        if (content != null) {
            content.setTranslationY(spinner);
        }
        if (header != null) {
            header.getView().setTranslationY(Math.max(spinner, 0));
        }
        if (footer != null) {
            footer.getView().setTranslationY(Math.min(spinner, 0));
        }
    }

    private void animateSpinner(int to, Runnable end) {
        if (animator != null) {
            animator.cancel();
        }
        final boolean releasing = state == RefreshState.PullDownCanceled || state == RefreshState.PullUpCanceled
                || state == RefreshState.RefreshFinish || state == RefreshState.LoadFinish;
        animator = ValueAnimator.ofInt(spinner, to);
        animator.setDuration(ANIMATION_MS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            int old = spinner;
            spinner = (int) a.getAnimatedValue();
            applySpinner();
            if (releasing) {
                if (old > 0 || spinner > 0) {
                    notifyHeaderReleasing(Math.max(spinner, 0));
                } else if (old < 0 || spinner < 0) {
                    notifyFooterReleasing(-Math.min(spinner, 0));
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && end != null) {
                    end.run();
                }
            }
        });
        animator.start();
    }

    private int extendHeight(int height) {
        return (int) (height * (MAX_DRAG_RATE - 1));
    }

    private void notifyHeaderPulling(int offset) {
        float percent = headerHeight == 0 ? 0 : offset * 1f / headerHeight;
        if (header != null) {
            header.onPulling(percent, offset, headerHeight, extendHeight(headerHeight));
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onHeaderPulling(header, percent, offset, headerHeight, extendHeight(headerHeight));
        }
    }

    private void notifyHeaderReleasing(int offset) {
        float percent = headerHeight == 0 ? 0 : offset * 1f / headerHeight;
        if (header != null) {
            header.onReleasing(percent, offset, headerHeight, extendHeight(headerHeight));
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onHeaderReleasing(header, percent, offset, headerHeight, extendHeight(headerHeight));
        }
    }

    private void notifyFooterPulling(int offset) {
        float percent = footerHeight == 0 ? 0 : offset * 1f / footerHeight;
        if (footer != null) {
            footer.onPullingUp(percent, offset, footerHeight, extendHeight(footerHeight));
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onFooterPulling(footer, percent, offset, footerHeight, extendHeight(footerHeight));
        }
    }

    private void notifyFooterReleasing(int offset) {
        float percent = footerHeight == 0 ? 0 : offset * 1f / footerHeight;
        if (footer != null) {
            footer.onPullReleasing(percent, offset, footerHeight, extendHeight(footerHeight));
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onFooterReleasing(footer, percent, offset, footerHeight, extendHeight(footerHeight));
        }
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        if (old == newState) {
            return;
        }
        // Only the multi-purpose listener hears of the change here, whereas the library also
        // passes each state change to the header and the footer.
        state = newState;
        if (multiPurposeListener != null) {
            multiPurposeListener.onStateChanged(this, old, newState);
        }
    }

    // ---- refresh and load more ------------------------------------------------------------

    private void startRefresh() {
        startedAt = System.currentTimeMillis();
        setState(RefreshState.Refreshing);
        animateSpinner(headerHeight, null);
        if (header != null) {
            header.onStartAnimator(this, headerHeight, extendHeight(headerHeight));
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onHeaderStartAnimator(header, headerHeight, extendHeight(headerHeight));
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onRefresh(this);
        }
    }

    private void startLoadmore() {
        startedAt = System.currentTimeMillis();
        setState(RefreshState.Loading);
        animateSpinner(-footerHeight, null);
        if (footer != null) {
            footer.onStartAnimator(this, footerHeight, extendHeight(footerHeight));
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onFooterStartAnimator(footer, footerHeight, extendHeight(footerHeight));
        }
        if (loadmoreListener != null) {
            loadmoreListener.onLoadmore(this);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onLoadmore(this);
        }
    }

    private int defaultDelay() {
        return (int) Math.max(0, MIN_SHOWN_MS - (System.currentTimeMillis() - startedAt));
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(defaultDelay(), true);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        return finishRefresh(defaultDelay(), success);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed, boolean success) {
        postDelayed(() -> {
            if (state != RefreshState.Refreshing) {
                return;
            }
            int stay = header != null ? header.onFinish(this, success) : 0;
            if (multiPurposeListener != null) {
                multiPurposeListener.onHeaderFinish(header, success);
            }
            setState(RefreshState.RefreshFinish);
            postDelayed(() -> animateSpinner(0, () -> setState(RefreshState.None)), Math.max(stay, 0));
        }, Math.max(delayed, 0));
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        return finishLoadmore(defaultDelay(), true);
    }

    @Override
    public RefreshLayout finishLoadmore(int delayed) {
        return finishLoadmore(delayed, true);
    }

    @Override
    public RefreshLayout finishLoadmore(boolean success) {
        return finishLoadmore(defaultDelay(), success);
    }

    @Override
    public RefreshLayout finishLoadmore(int delayed, boolean success) {
        postDelayed(() -> {
            if (state != RefreshState.Loading) {
                return;
            }
            int stay = footer != null ? footer.onFinish(this, success) : 0;
            if (multiPurposeListener != null) {
                multiPurposeListener.onFooterFinish(footer, success);
            }
            setState(RefreshState.LoadFinish);
            postDelayed(() -> animateSpinner(0, () -> setState(RefreshState.None)), Math.max(stay, 0));
        }, Math.max(delayed, 0));
        return this;
    }

    @Override
    public RefreshLayout finishLoadmoreWithNoMoreData() {
        finishLoadmore();
        return setLoadmoreFinished(true);
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        return setLoadmoreFinished(false);
    }

    @Override
    public RefreshLayout setLoadmoreFinished(boolean finished) {
        loadmoreFinished = finished;
        if (footer != null) {
            footer.setLoadmoreFinished(finished);
        }
        return this;
    }

    @Override
    public boolean isLoadmoreFinished() {
        return loadmoreFinished;
    }

    @Override
    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    @Override
    public boolean autoRefresh(int delayed) {
        if (state != RefreshState.None || !enableRefresh) {
            return false;
        }
        if (delayed > 0) {
            postDelayed(() -> {
                if (state == RefreshState.None) {
                    startRefresh();
                }
            }, delayed);
        } else {
            startRefresh();
        }
        return true;
    }

    @Override
    public boolean autoLoadmore() {
        return autoLoadmore(0);
    }

    @Override
    public boolean autoLoadmore(int delayed) {
        if (state != RefreshState.None || !enableLoadmore || loadmoreFinished) {
            return false;
        }
        if (delayed > 0) {
            postDelayed(() -> {
                if (state == RefreshState.None) {
                    startLoadmore();
                }
            }, delayed);
        } else {
            startLoadmore();
        }
        return true;
    }

    @Override
    public boolean isRefreshing() {
        return state == RefreshState.Refreshing;
    }

    @Override
    public boolean isLoading() {
        return state == RefreshState.Loading;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    // ---- settings and listeners -----------------------------------------------------------

    @Override
    public RefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadmore(boolean enable) {
        enableAutoLoadmore = enable;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        refreshListener = listener;
        loadmoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        multiPurposeListener = listener;
        return this;
    }
}
