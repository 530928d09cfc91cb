package com.c.tticar.common.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A ViewPager that makes only the page being shown: its neighbours (which ViewPager keeps ready
 * beside the current page) stay empty until they become the current page, so a page's fragment
 * starts (and loads its data) only when the user gets to it. Page changes are told to a
 * NoPreloadViewPager.OnPageChangeListener.
 */
public class NoPreloadViewPager extends ViewPager {

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private ViewPager.OnPageChangeListener forwarder;

    public NoPreloadViewPager(Context context) {
        super(context);
    }

    public NoPreloadViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPageChangeListener(final OnPageChangeListener listener) {
        if (forwarder != null) {
            removeOnPageChangeListener(forwarder);
            forwarder = null;
        }
        if (listener == null) {
            return;
        }
        forwarder = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                listener.onPageScrollStateChanged(state);
            }
        };
        addOnPageChangeListener(forwarder);
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        PagerAdapter old = super.getAdapter();
        if (old instanceof LazyAdapter) {
            ((LazyAdapter) old).release();
        }
        super.setAdapter(adapter == null ? null : new LazyAdapter(adapter));
    }

    /** One page as the pager holds it: the real adapter's object, or null while it is left empty. */
    private static class Page {
        int position;
        Object real;

        Page(int position, Object real) {
            this.position = position;
            this.real = real;
        }
    }

    /**
     * Passes everything to the real adapter, except that it asks the real adapter for a page only
     * when that page is the current one; the others get an empty Page. When an empty page becomes
     * the current one, a data set change makes the pager ask for it again.
     */
    private class LazyAdapter extends PagerAdapter {
        private final PagerAdapter real;
        private final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        };
        private boolean refreshPosted;

        LazyAdapter(PagerAdapter real) {
            this.real = real;
            real.registerDataSetObserver(observer);
        }

        void release() {
            real.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return real.getCount();
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            real.startUpdate(container);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            if (position == getCurrentItem()) {
                return new Page(position, real.instantiateItem(container, position));
            }
            return new Page(position, null);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            Page page = (Page) object;
            if (page.real != null) {
                real.destroyItem(container, position, page.real);
            }
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            Page page = (Page) object;
            if (page.real != null) {
                real.setPrimaryItem(container, position, page.real);
            } else if (!refreshPosted) {
                // Made outside the pager's own layout pass.
                refreshPosted = true;
                container.post(() -> {
                    refreshPosted = false;
                    notifyDataSetChanged();
                });
            }
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            real.finishUpdate(container);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            Page page = (Page) object;
            return page.real != null && real.isViewFromObject(view, page.real);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            Page page = (Page) object;
            if (page.real == null) {
                return page.position == getCurrentItem() ? POSITION_NONE : POSITION_UNCHANGED;
            }
            int position = real.getItemPosition(page.real);
            if (position >= 0) {
                page.position = position;
            }
            return position;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return real.getPageTitle(position);
        }

        @Override
        public float getPageWidth(int position) {
            return real.getPageWidth(position);
        }

        @Override
        public Parcelable saveState() {
            return real.saveState();
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            real.restoreState(state, loader);
        }
    }
}
