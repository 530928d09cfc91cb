/*
 * Shows a horizontal strip of weekend goods that cannot scroll vertically, with a background taken
 * from a home-page block, and refreshes that strip page by page. setData fills the strip from data
 * supplied by the caller. pull runs when a WeekedProBean event arrives on the event bus while the
 * view is attached, fetches the next page through HomePageModel and feeds the same Epoxy adapter.
 * The adapter is created on the first non-empty list and then reused, so both paths share pageNum,
 * pageCount and the adapter. Each goods item becomes a PItem model that builds and binds a
 * WeekendProductItemView.
 */
package com.c.tticar.ui.firstscreen.model;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAdapter;
import com.airbnb.epoxy.EpoxyModelWithView;
import com.c.tticar.R;
import com.c.tticar.common.base.eventbus.EventBusDelegate;
import com.c.tticar.common.entity.HomePageBean;
import com.c.tticar.common.entity.WeekedProBean;
import com.c.tticar.common.entity.responses.index.WeekendGoodsResponse;
import com.c.tticar.common.entity.responses.index.bean.WeekendGoodsItem;
import com.c.tticar.common.okhttp.formvp.model.HomePageModel;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.common.utils.analytics.AnalyticsFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class WeekendProductRecyclerView extends FrameLayout {

    @BindView(R.id.recycler_view_pro)
    RecyclerView recyclerView;
    @BindView(R.id.bg_image_week)
    ImageView bgImageWeek;
    @BindView(R.id.bg_rel_week)
    RelativeLayout bgRelWeek;

    /**
     * Null until the first non-empty list arrives; both setData and pull create it on demand.
     */
    private PAdapter weekendProductsAdapter;
    /**
     * Page last requested, kept in the range 1..pageCount by pull; it starts at 1, so the first
     * pull asks for page 2.
     */
    private int pageNum = 1;
    /**
     * Number of pages, replaced by the size field of each successful response.
     */
    private int pageCount = 2;
    private HomePageModel homePageModel = new HomePageModel();

    public WeekendProductRecyclerView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public WeekendProductRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WeekendProductRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(21)
    public WeekendProductRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    HomePageBean homePageBean;

    protected void init(Context context) {
        // inflate returns this view when a root is given, so binding it fills the fields declared
        // in this class.
        View view = inflate(context, R.layout.view_weekend_products_recycler, this);
        ButterKnife.bind(view);
        // 设置合适的RecycledView
        recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        // 设置横向布局
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });


    }

    public void setData(List<WeekendGoodsItem> result, HomePageBean pageBean) {

        homePageBean = pageBean;
        // A null or empty list leaves the current items in place; only the background below is
        // still updated.
        if (result != null && result.size() > 0) {
            if (weekendProductsAdapter == null) {
                weekendProductsAdapter = new PAdapter();
                recyclerView.setAdapter(weekendProductsAdapter);
                weekendProductsAdapter.notifyDataSetChanged();
            }
            weekendProductsAdapter.setData(result);
            weekendProductsAdapter.notifyDataSetChanged();
        }
        // A background color takes precedence over a background image; with neither, a fixed light
        // gray is used. Color.parseColor throws IllegalArgumentException on a string it cannot
        // parse.
        if (homePageBean.getBgColor() != null & !TextUtils.isEmpty(homePageBean.getBgColor())){
            bgRelWeek.setBackgroundColor(Color.parseColor(homePageBean.getBgColor()));
            bgImageWeek.setVisibility(GONE);
        }else if (homePageBean.getBgImage() != null & !TextUtils.isEmpty(homePageBean.getBgImage())){
            ImageUtil.displayImageNoErrorNoWebp(homePageBean.getBgImage(), bgImageWeek);
            bgRelWeek.setBackgroundColor(Color.parseColor("#f1f1f1"));
            bgImageWeek.setVisibility(VISIBLE);
        }else {
            bgRelWeek.setBackgroundColor(Color.parseColor("#f1f1f1"));
            bgImageWeek.setVisibility(GONE);
        }
    }

    /**
     * Any WeekedProBean posted while this view is registered triggers a load of the next page.
     */
    @Subscribe
    public void onEvent(WeekedProBean weekedProBean) {
        pull();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // While attached, onEvent receives refresh events.
        EventBusDelegate.register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering on detach stops further pulls once the view leaves the window.
        EventBusDelegate.unregister(this);
        super.onDetachedFromWindow();
    }


    /**
     * Advances to the next page and wraps to 1 after the last: with pageCount 2, pageNum goes 1 →
     * 2 → 1. The result is observed on the main thread, so the adapter is touched there. The
     * analytics event is logged on every call, whether or not the request succeeds.
     */
    public void pull() {
        pageNum++;
        if (pageNum > pageCount) {
            pageNum = 1;
        }
        homePageModel.loadWeekendGoods(pageNum).observeOn(AndroidSchedulers.mainThread()).subscribe(responseCommonBean -> {
            // A response with isSuccess false changes nothing, and pageNum stays on the page just
            // asked for.
            if (responseCommonBean.isSuccess()) {
                pageCount = responseCommonBean.getResult().getSize();
                WeekendGoodsResponse weekendGoodsResponse = responseCommonBean.getResult();
                List<WeekendGoodsItem> result = weekendGoodsResponse.getGoods();


                if (result != null && result.size() > 0) {

                    if (weekendProductsAdapter == null) {
                        weekendProductsAdapter = new PAdapter();
                        recyclerView.setAdapter(weekendProductsAdapter);
                        weekendProductsAdapter.notifyDataSetChanged();
                    }
                    weekendProductsAdapter.setData(result);
                    weekendProductsAdapter.notifyDataSetChanged();
                }
            }
        }, throwable -> {
            // The failed page is asked for again by the next pull.
            pageNum = pageNum > 1 ? pageNum - 1 : pageCount;
            Log.i("clickRefresh", " refresh weekend list.");
            Log.e("WeekendProductsModel", "error", throwable);
        });
        AnalyticsFactory.createUmengAnalytics().homeWeekendListRefreshClicked(recyclerView.getContext());
    }

    protected final class PAdapter extends EpoxyAdapter {

        public PAdapter() {
        }

        /**
         * Replaces the Epoxy model list with one PItem per goods item; the caller must notify the
         * adapter afterwards.
         */
        public void setData(List<WeekendGoodsItem> result) {

            if (models != null) {

                models.clear();
                for (WeekendGoodsItem item : result) {
                    models.add(new PItem(item));
                }
            }
        }
    }

    protected final class PItem extends EpoxyModelWithView<WeekendProductItemView> {
        private WeekendGoodsItem item;

        public PItem(WeekendGoodsItem result) {
            item = result;
        }

        @Override
        protected WeekendProductItemView buildView(ViewGroup parent) {
            // Epoxy calls this to create the item view, and bind then copies the goods item into
            // it.
            return new WeekendProductItemView(parent.getContext());
        }

        @Override
        public void bind(WeekendProductItemView view) {
            view.setData(item);
        }
    }
}
