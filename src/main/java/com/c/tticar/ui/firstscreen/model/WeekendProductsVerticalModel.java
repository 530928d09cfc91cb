/*
 * A FrameLayout home-page module that shows one section's banner pictures as a vertical list. The
 * constructors call init, which inflates the layout, binds recyclerView and gives it a layout
 * manager that does not scroll. setDate parses the section's JSON values into BannerBean items,
 * picks the list background and installs a new SubAdapter. SubAdapter shows one picture per row
 * and hides Lin_view on the last row. A click on a picture records a statistic keyed by the
 * section's ids, passes the banner to IntentUtil.ClickIntents and logs the click.
 */
package com.c.tticar.ui.firstscreen.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.entity.BannerIntentBean;
import com.c.tticar.common.entity.HomePageBean;
import com.c.tticar.common.entity.responses.index.bean.BannerBean;
import com.c.tticar.common.utils.DataStatisticsUtil;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.common.utils.analytics.AnalyticsFactory;
import com.c.tticar.push.IntentUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class WeekendProductsVerticalModel extends FrameLayout {

    /**
     * Set by ButterKnife.bind in init and null before that, so init must run before setDate
     * touches it.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * The constructor's context, which the row click handlers pass to IntentUtil and the analytics
     * call.
     */
    Context context;

    public WeekendProductsVerticalModel(@NonNull Context context) {
        super(context);
        init(context);
    }

    public WeekendProductsVerticalModel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WeekendProductsVerticalModel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor calls this, so any way of creating the view gets the inflated layout and a
     * configured list.
     */
    protected void init(Context context) {
        this.context = context;
        // Inflating with this as the parent attaches the layout and returns this view itself, so
        // binding rootView fills this view's @BindView fields.
        View rootView = inflate(context, R.layout.view_subject_recycler_vertical, this);
        ButterKnife.bind(rootView);
        // With vertical scrolling off, the list never scrolls by itself and leaves scrolling to
        // whatever contains this module.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Gives this module's list a recycled-view pool of its own.
        recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
    }

    /*
     * 设置数据
     * */
    HomePageBean homePageBean;


    /**
     * The bean is kept in homePageBean because the click handlers later read its indexId and
     * modelId.
     */
    public void setDate(final HomePageBean bean) {
        homePageBean = bean;
        Gson gson = new Gson();
        // Gson returns null for null or empty JSON text, and the null case is replaced by an empty
        // list further down.
        List<BannerBean> list = gson.fromJson(bean.getValues(), new TypeToken<List<BannerBean>>() {
        }.getType());
        // Background order: bgColor wins if it is non-empty, then bgImage, then the fixed #f1f1f1.
        // For example, bgColor "" with a bgImage set loads the image.
        if (bean.getBgColor() != null && !TextUtils.isEmpty(bean.getBgColor())) {
            // Color.parseColor throws on text it can't read, such as "#12". The exception is only
            // printed, so the background stays as it was and bgImage is not tried.
            try {
                recyclerView.setBackground(new ColorDrawable(Color.parseColor(bean.getBgColor())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (bean.getBgImage() != null && !TextUtils.isEmpty(bean.getBgImage())) {
            // ImageUtil loads the background picture into the list view itself.
            ImageUtil.imageBitmapNoWebp(getContext(), bean.getBgImage(), recyclerView);
        } else {
            try {
                recyclerView.setBackground(new ColorDrawable(Color.parseColor("#f1f1f1")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Each call builds a new adapter over the parsed list, so an empty or missing values
        // string gives a list with zero rows.
        SubAdapter subAdapter = new SubAdapter(list == null ? new ArrayList<>() : list);
        recyclerView.setAdapter(subAdapter);

    }


    /**
     * Row adapter over the banner list. It reads homePageBean and context from the enclosing view
     * when a row is clicked.
     */
    public class SubAdapter extends RecyclerView.Adapter<SubAdapter.ViewHolder> {
        List<BannerBean> list = new ArrayList<>();

        /**
         * setDate never passes null here, so getItemCount can rely on list being present.
         */
        public SubAdapter(List<BannerBean> list2) {
            this.list = list2;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent drops the layout params from the XML, so full-width,
            // content-height params are set by hand.
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_icon_home, null);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            inflate.setLayoutParams(lp);
            return new ViewHolder(inflate);
        }


        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            ImageUtil.displayImageNoErrorNoWebp(list.get(position).getMainpic(), holder.line_image_home);
            // Lin_view is hidden only on the final row. With 3 banners, positions 0 and 1 show it
            // and position 2 (3 == 2 + 1) hides it.
            if (list.size() == position + 1) {
                holder.Lin_view.setVisibility(GONE);
            } else {
                holder.Lin_view.setVisibility(VISIBLE);
            }
            // The listener keeps the position from bind time and looks the banner up in list only
            // when the row is clicked.
            holder.line_image_home.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    BannerBean bannerBean = list.get(position);
                    // The statistic key is indexId + "_" + modelId, so indexId 3 and modelId 7
                    // give "3_7". The banner's type and id go with it.
                    DataStatisticsUtil.saveDataClick(homePageBean.getIndexId() + "_" + homePageBean.getModelId(), bannerBean.getType(), bannerBean.getId());
                    BannerIntentBean bannerIntentBean = new BannerIntentBean(bannerBean.getId(), bannerBean.getMainpic(), bannerBean.getType(), bannerBean.getEvent(), bannerBean.getRefid(), bannerBean.getH5url(), bannerBean.getMemo(), bannerBean.getShareDto(), bannerBean.isShare());
                    // The banner's fields are copied into a BannerIntentBean and passed on with
                    // two empty strings. The click is then logged.
                    IntentUtil.ClickIntents(context, bannerIntentBean, "", "");
                    AnalyticsFactory.createUmengAnalytics().logHomeBannerClicked(context);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Its two fields are filled by the matching ViewBinding class through ButterKnife.bind and
         * must exist in item_image_icon_home.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.line_image_home)
            AppCompatImageView line_image_home;
            @BindView(R.id.Lin_view)
            View Lin_view;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(SubAdapter.ViewHolder.this, itemView);
            }
        }
    }
}
