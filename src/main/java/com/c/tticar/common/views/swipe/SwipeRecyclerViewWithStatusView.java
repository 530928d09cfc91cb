package com.c.tticar.common.views.swipe;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.c.tticar.R;
import com.c.tticar.common.views.recyleview.OnListLoadNextPageListener;

/**
 * A list in a SwipeRefreshLayout with a TStatusView over it for the loading, empty and error
 * states. setNextPageListener is told when the list is scrolled to its last item; it is told
 * once until the next answer (finishLoading, finishRefresh, showEmpty, showError) or a change of
 * the adapter's items.
 */
public class SwipeRecyclerViewWithStatusView extends FrameLayout {

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private TStatusView statusView;
    private OnListLoadNextPageListener nextPageListener;
    private boolean loadingNextPage;

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            loadingNextPage = false;
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            loadingNextPage = false;
        }
    };

    public SwipeRecyclerViewWithStatusView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public SwipeRecyclerViewWithStatusView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SwipeRecyclerViewWithStatusView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_swipe_recycler_status, this);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        recyclerView = findViewById(R.id.swipe_inner_recycler_view);
        statusView = findViewById(R.id.swipe_status_view);
        swipeRefreshLayout.setColorSchemeColors(0xFFFF434E);
        // Without a refresh listener a pull down does nothing.
        swipeRefreshLayout.setEnabled(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (dy > 0 && nextPageListener != null && !loadingNextPage
                        && !swipeRefreshLayout.isRefreshing() && !view.canScrollVertically(1)) {
                    loadingNextPage = true;
                    nextPageListener.onLoadNextPage(view);
                }
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter old = recyclerView.getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(dataObserver);
        }
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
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

    /**
     * Told of a pull down; a tap on the status view (retry) tells it too.
     */
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        swipeRefreshLayout.setEnabled(listener != null);
        swipeRefreshLayout.setOnRefreshListener(listener);
        statusView.setOnRefreshListener(listener);
    }

    /**
     * Called with the list when it is scrolled to its last item.
     */
    public void setNextPageListener(OnListLoadNextPageListener listener) {
        this.nextPageListener = listener;
    }

    public void finishRefresh() {
        loadingNextPage = false;
        swipeRefreshLayout.setRefreshing(false);
    }

    public void showLoading() {
        statusView.showLoading();
    }

    /**
     * The content is ready: the status view goes and the list shows.
     */
    public void finishLoading() {
        loadingNextPage = false;
        statusView.finish();
    }

    public void showEmpty(String message) {
        finishRefresh();
        statusView.showEmpty(message);
    }

    /**
     * type picks the picture: "coupon", "vip", "collect", "search", "news", "order" (else the
     * empty-data one).
     */
    public void showEmpty(String message, String type) {
        finishRefresh();
        statusView.showEmpty(message, type);
    }

    public void showError(Throwable throwable) {
        finishRefresh();
        statusView.showError(throwable);
    }
}
