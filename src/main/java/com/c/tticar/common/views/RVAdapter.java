/*
 * Splits a list across ViewPager pages. getCount rounds the list up into pages of itemCount items,
 * and instantiateItem builds a fresh RecyclerView grid for each page. That grid's PageAdapter
 * covers only the page's slice of the shared list. Binding and clicks go back through the outer
 * onBindView and the shared listener, using the item's index in the whole list.
 */
package com.c.tticar.common.views;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.c.tticar.common.views.recyleview.RecyclerViewHolder;

import java.util.List;

/**
 * Pages of a ViewPager that each show a grid of items: itemCount items per page in itemRow rows
 * (so itemCount / itemRow columns), e.g. 6 items in 2 rows are 3 columns. Subclasses give the item
 * layout and bind each item; position is the item's index in the whole list.
 */
public abstract class RVAdapter<T> extends PagerAdapter {

    public interface OnItemClickListener<T> {
        void onItemClick(RecyclerViewHolder holder, int position, T data);
    }

    private final Context context;
    private final List<T> list;
    private final int itemCount;
    private final int itemRow;
    private OnItemClickListener<T> onItemClickListener;

    public RVAdapter(Context context, List<T> list, int itemCount, int itemRow) {
        this.context = context;
        this.list = list;
        // Both values are clamped to at least 1 so the page count and column count never divide by
        // zero.
        this.itemCount = Math.max(1, itemCount);
        this.itemRow = Math.max(1, itemRow);
    }

    protected abstract int getLayoutId();

    protected abstract void onBindView(RecyclerViewHolder holder, int position, T bean);

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        // Ceiling division: 7 items at 6 per page gives (7 + 5) / 6 = 2 pages, and an empty list
        // gives 0 pages.
        return (list.size() + itemCount - 1) / itemCount;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The object returned for each page is its RecyclerView, so identity comparison is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int page) {
        RecyclerView recyclerView = new RecyclerView(context);
        // Integer division: 5 items in 2 rows gives 2 columns, so the grid wraps into 3 rows. When
        // itemRow exceeds itemCount the result is 0, so it is clamped to 1.
        int columns = Math.max(1, itemCount / itemRow);
        recyclerView.setLayoutManager(new GridLayoutManager(context, columns));
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // End is capped at the list size: with 7 items and 6 per page, page 1 covers index 6 up to
        // 7, so it holds the one leftover item.
        recyclerView.setAdapter(new PageAdapter(page * itemCount, Math.min(list.size(), (page + 1) * itemCount)));
        container.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return recyclerView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /** The items of one page: list indexes from start (inclusive) to end (exclusive). */
    private class PageAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
        private final int start;
        private final int end;

        PageAdapter(int start, int end) {
            this.start = start;
            this.end = end;
        }

        @Override
        public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
            return new RecyclerViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
            // Turns the position within the page into a list index; on page 1 with 6 per page,
            // position 0 becomes index 6.
            final int index = start + position;
            final T bean = list.get(index);
            onBindView(holder, index, bean);
            // The listener is read at click time, so one set after binding still receives clicks.
            // The index and item are fixed at bind time.
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder, index, bean);
                }
            });
        }

        @Override
        public int getItemCount() {
            return end - start;
        }
    }
}
