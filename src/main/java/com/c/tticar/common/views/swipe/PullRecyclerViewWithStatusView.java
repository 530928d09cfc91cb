package com.c.tticar.common.views.swipe;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.c.tticar.R;
import com.c.tticar.common.views.recyleview.OnListLoadNextPageListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A list with pull-down refresh (DeliveryHeader), pull-up "load more" (a text footer) and a
 * TStatusView over it for the loading, empty and error states.
 *
 * The screens call showLoading before the first request; on an answer finishLoading (the list
 * shows) with finishRefresh/finishLoadmore, or showEmpty/showError (the status view covers the
 * list, and a tap on it refreshes again). setOnRefreshListener is told of a pull down,
 * setNextPageListener of a pull up (no pull up without one).
 */
public class PullRecyclerViewWithStatusView extends FrameLayout {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TStatusView statusView;
    private TextFooter footer;

    public PullRecyclerViewWithStatusView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public PullRecyclerViewWithStatusView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PullRecyclerViewWithStatusView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_pull_recycler_status, this);
        refreshLayout = findViewById(R.id.pull_refresh_layout);
        recyclerView = findViewById(R.id.pull_recycler_view);
        statusView = findViewById(R.id.pull_status_view);
        footer = new TextFooter(context);
        refreshLayout.setRefreshFooter(footer);
        // Pulling up only loads more once a screen gives a next page listener.
        refreshLayout.setEnableLoadmore(false);
        // A tap on the status view (retry) refreshes through the refresh layout.
        statusView.setOnRefreshListener(refreshLayout);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public RecyclerView.Adapter getAdapter() {
        return recyclerView.getAdapter();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView.getLayoutManager();
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public void removeItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.removeItemDecoration(decoration);
    }

    public void scrollToPosition(int position) {
        recyclerView.scrollToPosition(position);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshLayout.setOnRefreshListener(listener);
    }

    /**
     * Called with the list when the user pulls up at its end.
     */
    public void setNextPageListener(OnListLoadNextPageListener listener) {
        refreshLayout.setEnableLoadmore(listener != null);
        refreshLayout.setOnLoadmoreListener(listener == null ? null : layout -> listener.onLoadNextPage(recyclerView));
    }

    /**
     * The footer's text while it is pulled, e.g. "上拉加载更多".
     */
    public void setFootLodText(String text) {
        footer.setPullText(text);
    }

    public boolean isSwipeLayoutRefreshing() {
        return refreshLayout.isRefreshing();
    }

    /**
     * The screens call this on every answer, also to a load more: it ends that too.
     */
    public void finishRefresh() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    public void finishLoadmore() {
        refreshLayout.finishLoadmore();
    }

    public void showLoading() {
        statusView.showLoading();
    }

    /**
     * The content is ready: the status view goes and the list shows.
     */
    public void finishLoading() {
        statusView.finish();
    }

    public void showEmpty(String message) {
        endPulls();
        statusView.showEmpty(message);
    }

    /**
     * type picks the picture: "coupon", "vip", "collect", "search", "news", "order" (else the
     * empty-data one).
     */
    public void showEmpty(String message, String type) {
        endPulls();
        statusView.showEmpty(message, type);
    }

    public void showError(Throwable throwable) {
        endPulls();
        statusView.showError(throwable);
    }

    /** The status view covers the list, so a running refresh or load more ends with it. */
    private void endPulls() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(false);
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadmore(false);
        }
    }

    /**
     * The "load more" footer: one line of text saying what pulling up does.
     */
    private static class TextFooter extends AppCompatTextView implements RefreshFooter {

        private String pullText = "上拉加载更多";
        private boolean finished;

        TextFooter(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setTextColor(0xFF999999);
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            setText(pullText);
        }

        void setPullText(String text) {
            pullText = text;
            if (!finished) {
                setText(text);
            }
        }

        @NonNull
        @Override
        public View getView() {
            return this;
        }

        @Override
        public void onPullingUp(float percent, int offset, int footerHeight, int extendHeight) {
            if (!finished) {
                setText(percent >= 1f ? "释放立即加载" : pullText);
            }
        }

        @Override
        public void onPullReleasing(float percent, int offset, int footerHeight, int extendHeight) {
            if (!finished) {
                setText(pullText);
            }
        }

        @Override
        public void onStartAnimator(RefreshLayout layout, int footerHeight, int extendHeight) {
            setText("正在加载...");
        }

        @Override
        public int onFinish(RefreshLayout layout, boolean success) {
            if (!finished) {
                setText(success ? pullText : "加载失败");
            }
            return 0;
        }

        @Override
        public boolean setLoadmoreFinished(boolean finished) {
            this.finished = finished;
            setText(finished ? "没有更多了" : pullText);
            return true;
        }
    }
}
