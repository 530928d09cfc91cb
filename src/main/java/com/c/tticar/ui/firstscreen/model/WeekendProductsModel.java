/*
 * Shows a horizontal banner carousel inside a home-page block that scrolls without end and
 * advances by itself. setDate parses the block's JSON values into BannerBean entries, applies the
 * block background and installs a SubAdapter. The adapter's item count is practically unbounded,
 * so positions wrap around the list by modulo. A Handler runnable advances currentIndex and
 * smooth-scrolls every few seconds while the carousel is fully on screen; touches pause it, and
 * window visibility starts or stops it. A scroll listener keeps currentIndex on the first visible
 * item and shrinks items vertically the farther they sit from the center.
 */
package com.c.tticar.ui.firstscreen.model;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.entity.BannerIntentBean;
import com.c.tticar.common.entity.HomePageBean;
import com.c.tticar.common.entity.responses.index.bean.BannerBean;
import com.c.tticar.common.utils.DataStatisticsUtil;
import com.c.tticar.common.utils.DensityUtil;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.common.utils.analytics.AnalyticsFactory;
import com.c.tticar.push.IntentUtil;
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class WeekendProductsModel extends FrameLayout {


    /**
     * Set by each constructor before init runs; the adapter uses it to inflate rows and launch
     * banner targets.
     */
    Context context;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.rel_subject_image)
    ImageView relSubjectImage;

    @BindView(R.id.rel_subject_bg)
    RelativeLayout relSubjectBg;
    /**
     * Adapter position the auto-scroll moves to next; setDate, the scroll listener and the
     * runnable all write it.
     */
    int currentIndex = 0;

    public WeekendProductsModel(@NonNull Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    public WeekendProductsModel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    public WeekendProductsModel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context);
    }

    @TargetApi(21)
    public WeekendProductsModel(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        init(context);
    }

    public class SubAdapter extends RecyclerView.Adapter<SubAdapter.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @BindView(R.id.sub_list_image)
            AppCompatImageView sub_list_image;
        }

        /**
         * setDate replaces this list as a whole, and every bind and click reads it modulo its
         * size.
         */
        List<BannerBean> list = new ArrayList<>();

        public void setDate(List<BannerBean> date) {
            list = date;
        }

        @Override
        public SubAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Resources resources = parent.getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            int width = dm.widthPixels;

            View subView = LayoutInflater.from(context).inflate(R.layout.item_weekend_recycle, null);
            // Each row is as wide as the screen in pixels minus 60 pixels, and 100 dp high; on a
            // 1080-pixel screen that is 1020 pixels. The row was inflated without a parent, so
            // these parameters are set here.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width - 60, DensityUtil.dip2px(context, 100));
            subView.setLayoutParams(layoutParams);
            return new ViewHolder(subView);
        }

        @Override
        public void onBindViewHolder(final SubAdapter.ViewHolder holder, int position) {

            // Maps the virtual position onto the real list: with 3 banners, position 3001 shows
            // banner 3001 % 3 = 1.
            ImageUtil.displayImageNoErrorNoWebp(list.get(position % list.size()).getMainpic(), holder.sub_list_image);
            holder.sub_list_image.setOnClickListener(v -> {
                BannerBean date = list.get(position % list.size());
                if (date != null) {
                    // Records the click under a key made of the block's index id and model id
                    // joined by an underscore, then opens the banner's target and logs the
                    // analytics event.
                    DataStatisticsUtil.saveDataClick(homePageBean.getIndexId() + "_" + homePageBean.getModelId(), date.getType(), date.getId());
                    BannerIntentBean bannerIntentBean = new BannerIntentBean(date.getId(), date.getMainpic(), date.getType(), date.getEvent(), date.getRefid(), date.getH5url(), date.getMemo(), date.getShareDto(), date.isShare());
                    IntentUtil.ClickIntents(context, bannerIntentBean, "", "");
                    AnalyticsFactory.createUmengAnalytics().logHomeBannerClicked(context);
                }

            });


        }

        @Override
        public int getItemCount() {
            // Integer.MAX_VALUE lets the list scroll practically without end; an empty list yields
            // no rows at all.
            return list.size() > 0 ? Integer.MAX_VALUE : 0;
        }
    }


    /**
     * Returns true when the view is not visible at all or is clipped in width or height, and false
     * only when its full measured size is on screen; the runnable uses this to skip auto-scrolling
     * while the carousel is partly hidden.
     */
    protected boolean isCover(View itemView) {
        boolean isCover = false;
        //定义一个矩形对象，该对象代表了控件所在停靠容器位置范围值
        Rect rect = new Rect();

        //getGlobalVisibleRect:获取当前控件在手机屏幕中可见范围值，并存入rect中
        isCover = itemView.getGlobalVisibleRect(rect);

        //判断当前控件的位置范围，没有完全展示出来(其中任意一边没有完全标出，则认为没有完全展示)
        if (!isCover || rect.width() < itemView.getMeasuredWidth() || rect.height() < itemView.getMeasuredHeight()) {
            isCover = true;
        } else {
            isCover = false;
        }

        return isCover;

    }

    public void init(Context context) {
        View view = inflate(context, R.layout.view_subject_recycler, this);
        ButterKnife.bind(view);
        // Snaps after each drag or fling so that an item lines up with the start edge of the list.
        SnapHelper snapHelperStart = new GravitySnapHelper(Gravity.START);
        snapHelperStart.attachToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    //获取第一个可见view的位置
                    int lastItemPosition = linearManager.findFirstVisibleItemPosition();
                    // Lets the auto-scroll continue from wherever the user left the list rather
                    // than from its old index.
                    currentIndex = lastItemPosition;

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Items shrink vertically from 1.0 at the center down to a floor of 0.8. Example:
                // a 1000-pixel-wide item whose center is 500 pixels from the list's center gets
                // percent 500 × 0.2 / 1000 = 0.1 and scale 0.9; at 1000 pixels or more, it stays
                // at 0.8.
                float scale = 0.8f;
                int childCount = recyclerView.getChildCount();
                int[] location = new int[2];
                for (int i = 0; i < childCount; i++) {

                    View v = recyclerView.getChildAt(i);
                    v.getLocationOnScreen(location);
                    int recyclerViewCenterX = recyclerView.getLeft() + recyclerView.getWidth() / 2;
                    int itemCenterX = location[0] + v.getWidth() / 2;
                    int offX = Math.abs(itemCenterX - recyclerViewCenterX);

                    float percent = 1.0f * offX * (1.0f - scale) / v.getWidth();
                    float interpretateScale = (1.0f - percent);
                    if (interpretateScale < scale) {
                        interpretateScale = scale;
                    }
                    v.setScaleY(interpretateScale);
                }
            }

        });
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Pausing on ACTION_DOWN and restarting on release or cancel keeps the carousel from
        // moving under the user's finger; the event is then passed on unchanged.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelRecycle();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startRecycle();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    HomePageBean homePageBean;

    public void setDate(HomePageBean date) {
        // The block's values string is read as a JSON array of banners; a null result returns
        // after the background is set, and any earlier adapter stays in place.
        List<BannerBean> bannerList = new Gson().fromJson(date.getValues(), new TypeToken<List<BannerBean>>() {
        }.getType());
        homePageBean = date;
        // A color wins over an image, and with neither the background is light gray;
        // Color.parseColor throws on a color string it cannot parse.
        if (date.getBgColor() != null & !TextUtils.isEmpty(date.getBgColor())) {
            relSubjectBg.setBackgroundColor(Color.parseColor(date.getBgColor()));
            relSubjectImage.setVisibility(GONE);
        } else if (date.getBgImage() != null & !TextUtils.isEmpty(date.getBgImage())) {
            ImageUtil.displayImageNoErrorNoWebp(date.getBgImage(), relSubjectImage);
            relSubjectImage.setVisibility(VISIBLE);
            relSubjectBg.setBackgroundColor(Color.parseColor("#f1f1f1"));
        } else {
            relSubjectBg.setBackgroundColor(Color.parseColor("#f1f1f1"));
            relSubjectImage.setVisibility(GONE);
        }
        if (bannerList == null) {
            return;
        }
        // Starts far from position 0 so the user can also scroll backwards: with 4 banners the
        // list opens at 4000, and 4000 % 4 = 0 is the first banner. An empty list gives 0 and no
        // rows.
        int position = bannerList.size() * 1000;
        currentIndex = position;
        recyclerView.scrollToPosition(position);
        SubAdapter subAdapter = new SubAdapter();
        subAdapter.setDate(bannerList);
        recyclerView.setAdapter(subAdapter);
    }

    private Handler mHandler = new Handler();
    /**
     * While the list exists, the runnable reposts itself every 3000 ms and advances only when the
     * carousel is fully visible; exceptions from the scroll are printed and do not stop the loop.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (recyclerView != null) {
                try {
                    if (!isCover(recyclerView)) {
                        currentIndex++;
                        recyclerView.smoothScrollToPosition(currentIndex);

                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
                mHandler.postDelayed(mRunnable, 3000);
            }
        }
    };

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // 0 is View.VISIBLE; any other visibility cancels the pending auto-scroll.
        if (visibility == 0) {
            startRecycle();
        } else {
            cancelRecycle();
        }

    }

    /**
     * 开启轮询
     */
    private void startRecycle() {

        if (mHandler != null & mRunnable != null) {
            // The first advance comes 5000 ms after starting, and later ones follow the runnable's
            // 3000 ms period.
            mHandler.postDelayed(mRunnable, 5000);
        }
    }

    /**
     * 取消轮询
     */
    private void cancelRecycle() {
        if (mHandler != null & mRunnable != null) {
            // Removes every pending post of the runnable, which also ends its self-reposting loop.
            mHandler.removeCallbacks(mRunnable);

        }
    }
}
