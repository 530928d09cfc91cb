/*
 * Shows an auto-scrolling image carousel with indicator dots. setList copies the URLs into the
 * shared mList, builds a pager adapter whose count is huge so paging seems endless, and starts
 * near the middle. A Handler loop in mRunnable moves one page forward every 3 seconds while the
 * pager is fully on screen. Touch-down stops the loop, touch-up or cancel restarts it after 5
 * seconds, and window visibility starts or stops it the same way. Real item indices are always
 * found as the virtual position modulo mItemCount.
 */
package com.c.tticar.common.views;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.c.tticar.R;
import com.c.tticar.common.utils.DensityUtil;
import com.c.tticar.common.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class BannerView extends LinearLayout {


    private ViewPager mViewPager;
    private Context mContext;
    /**
     * A Handler made with no arguments binds to the looper of the constructing thread, so the
     * scroll loop runs on that thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Holds one dot per item, rebuilt by initIndicator on every setList.
     */
    private ImageView[] mIndicator;


    private int mItemCount;
    public LinearLayout mLinearLayout;
    private BannerOnClickListener onClickListener;
    public BannerPagerAdapter bannerPagerAdapter;


    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        View.inflate(mContext, R.layout.view_bannerview, this);
    }

    /**
     * This is the one list the adapter reads, so clearAdapter clears it in place and setList
     * refills it; the caller's list is copied, not kept.
     */
    final List<String> mList = new ArrayList<String>();

    public void setList(List<String> list) {

        // The views are looked up here, not in init, so mViewPager stays null until the first
        // setList; until then mRunnable exits without reposting itself.
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        mLinearLayout = (LinearLayout) findViewById(R.id.ll_points);
        // Clearing first keeps repeated setList calls from stacking old URLs and old dots.
        clearAdapter();
        mList.addAll(list);
        mItemCount = mList.size();
        bannerPagerAdapter = new BannerPagerAdapter(mList, mContext);
        mViewPager.setAdapter(bannerPagerAdapter);
        initView();
    }

    private void initView() {
        initIndicator(mList, mContext);
        // Starting at a multiple of the count shows item 0 with plenty of room to swipe left; e.g.
        // 3 items start at page 1500, and 1500 % 3 = 0.
        mViewPager.setCurrentItem(mItemCount * 500);        // 初始化viewPager的当前位置, 实现向两端滑动
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Maps the virtual page to its real dot, e.g. page 1501 with 3 items selects dot
                // 1.
                switchIndicator(position % mItemCount);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Each run moves forward one page and then reposts itself 3000 ms later. The loop ends only
     * when cancelRecycle removes it or mViewPager is null.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (mViewPager != null) {
                try {
                    // A covered pager is not advanced, but the repost below still happens, so
                    // scrolling resumes once it is fully visible again.
                    if (!isCover(mViewPager)){
                        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                mHandler.postDelayed(mRunnable, 3000);
            }
        }
    };




    /**
     * Counts the view as covered if it has no visible area, or if its visible rectangle is
     * narrower or shorter than its measured size, e.g. when half scrolled off screen.
     */
    protected boolean isCover(View view) {
        //判断是否被遮挡或未完整显示
        Rect visibleRect = new Rect();
        boolean isVisiable = view.getGlobalVisibleRect(visibleRect);
        if (!isVisiable) {
            return true;
        }
        if (visibleRect.width() < view.getMeasuredWidth()) {
            return true;
        }
        if (visibleRect.height() < view.getMeasuredHeight()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // The event is still passed to super below, so the pager gets the swipe while
                // auto-scroll is paused.
                cancelRecycle();
                break;
            case MotionEvent.ACTION_UP:
                startRecycle();
                break;

            case MotionEvent.ACTION_CANCEL:
                startRecycle();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 初始化指示器
     */

    private void initIndicator(List<String> list, Context context) {
        mIndicator = new ImageView[mItemCount];
        for (int i = 0; i < mIndicator.length; i++) {

            // Each dot is 6dp square with 4dp margins on the left and right.
            int size = (int) DensityUtil.dip2px(context, 6.0F);
            int margin = (int) DensityUtil.dip2px(context, 4.0F);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            ImageView imageView = new ImageView(context);
            mIndicator[i] = imageView;

            // Dot 0 starts focused, matching the start page that initView sets.
            if (i == 0) {
                mIndicator[i].setBackgroundResource(R.mipmap.page_indicator_focused);
            } else {
                mIndicator[i].setBackgroundResource(R.mipmap.page_indicator_unfocused);
            }
            mLinearLayout.addView(imageView, params);
        }
        // With one item the dots are hidden, and getCount returns 1, so there is nothing to page.
        if (mItemCount == 1) {
            mLinearLayout.setVisibility(GONE);
        } else {
            mLinearLayout.setVisibility(VISIBLE);
        }
    }

    private void switchIndicator(int selectItems) {
        for (int i = 0; i < mIndicator.length; i++) {
            if (i == selectItems) {
                mIndicator[i].setBackgroundResource(R.mipmap.page_indicator_focused);
            } else {
                mIndicator[i].setBackgroundResource(R.mipmap.page_indicator_unfocused);

            }
        }
    }

    private void startRecycle() {
        // The first advance comes after 5 seconds, then mRunnable repeats every 3 seconds.
        mHandler.postDelayed(mRunnable, 5000);
    }

    private void cancelRecycle() {
        mHandler.removeCallbacks(mRunnable);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) {
            startRecycle();
        } else {
            cancelRecycle();
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {
        private List<String> imagesUrl;
        private Context context;

        public BannerPagerAdapter(List<String> list, Context context) {
            this.imagesUrl = list;
            this.context = context;
        }


        @Override
        public int getCount() {
            // With two or more items the count is Integer.MAX_VALUE, so pages wrap by modulo; with
            // one item paging is disabled.
            return mItemCount > 1 ? Integer.MAX_VALUE : mItemCount;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            AppCompatImageView view = null;
            try {
                view = (AppCompatImageView) LayoutInflater.from(mContext).inflate(R.layout.view_appcomat_imageview, null)
                        .findViewById(R.id.iv_image1);
                try {
                    // An image load failure is only logged; the view is still added and still gets
                    // its click handler.
                    String url = imagesUrl.get(position % mItemCount);
                    ImageUtil.displayImageNoWebp(url, view);
                } catch (Throwable e) {
                    Log.e("BannerView", "error", e);
                }
                if (onClickListener != null && view != null) {
                    view.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The listener gets the real item index, not the virtual page
                            // position.
                            onClickListener.onClickListener(position % mItemCount);
                        }
                    });
                }
                container.addView(view);
            } catch (Exception e) {
                // Any failure returns null, which destroyItem tolerates through its null check.
                view = null;
            }

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (object != null) {
                container.removeView((View) object);
            }

        }

    }

    public void clearAdapter() {
        if (mList != null) {
            mList.clear();
        }

        if (mLinearLayout != null) {
            mLinearLayout.removeAllViews();
        }
        // The single & evaluates every operand. The new adapter is not given to the pager here;
        // setList does that right after clearing.
        if (bannerPagerAdapter != null & (mList != null & mContext != null)) {
            bannerPagerAdapter = new BannerPagerAdapter(mList, mContext);
            bannerPagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * This overload takes a BannerOnClickListener. Pages are only given a handler when they are
     * created, so a page created before this call has none.
     */
    public void setOnClickListener(BannerOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    public interface BannerOnClickListener {

        /**
         * 条目的点击事件的回调接口
         *
         * @param position 条目的索引
         */
        public void onClickListener(int position);

    }


}
