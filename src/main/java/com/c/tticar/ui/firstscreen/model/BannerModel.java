/*
 * Wraps a BannerView carousel in a linear layout. It shows picture URLs and turns taps into click
 * statistics and navigation. Callers fill two parallel lists: addBanner appends the picture URLs
 * the carousel shows, and setBanners supplies the beans that a tapped position looks up. Each
 * constructor seeds the URL list with one empty string before init inflates the layout. clear
 * empties both lists.
 */
package com.c.tticar.ui.firstscreen.model;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.entity.BannerIntentBean;
import com.c.tticar.common.entity.responses.index.bean.BannerBean;
import com.c.tticar.common.utils.DataStatisticsUtil;
import com.c.tticar.common.utils.analytics.AnalyticsFactory;
import com.c.tticar.common.views.BannerView;
import com.c.tticar.push.IntentUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class BannerModel extends LinearLayout implements BannerView.BannerOnClickListener {

    @BindView(R.id.banner)
    BannerView bannerview;

    /**
     * Picture URLs passed to the carousel; it starts with one empty entry from the constructor.
     */
    private List<String> banner = new ArrayList<>();
    /**
     * Beans that a tapped carousel position looks up.
     */
    private List<BannerBean> banners = new ArrayList<>();

    /**
     * Joined as "indexId_modelId" to key click statistics.
     */
    String indexId = "";
    String modelId = "";
    private Context context;

    public BannerModel(Context context) {
        super(context);
        banner.add("");
        this.context = context;
        init();
    }

    public BannerModel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        banner.add("");
        this.context = context;
        init();
    }

    public BannerModel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        banner.add("");
        this.context = context;
        init();
    }

    @TargetApi(21)
    public BannerModel(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        banner.add("");
        this.context = context;
        init();
    }

    /**
     * Runs last in every constructor, after context is set, because it inflates with that context.
     */
    public void init() {
        View inflate = View.inflate(context, R.layout.home_banner, this);
        ButterKnife.bind(inflate);
    }

    /**
     * Each call passes the whole list to the carousel again and re-registers this as the listener,
     * so adding n pictures sets the list n times.
     */
    public void addBanner(String str) {
        banner.add(str);
        bannerview.setList(banner);
        bannerview.setOnClickListener(this);
    }

    public void setBanners(List<BannerBean> banners) {
        // Keeps the caller's list itself, not a copy.
        this.banners = banners;
    }

    public void setBanners(List<BannerBean> banners, String indexId, String modelId) {
        this.banners = banners;
        this.indexId = indexId;
        this.modelId = modelId;
    }

    /**
     * Empties both lists in place, including the list the caller gave to setBanners.
     */
    public void clear() {
        banner.clear();
        banners.clear();
    }

    @Override
    public void onClickListener(int i) {
        MobclickAgent.onEvent(context, "h_click_banner");
        // Any failure while building or launching the target is caught and logged, so it does not
        // propagate out of the tap handler.
        try {
            if (banners != null && i <= banners.size() - 1) {
                BannerBean bannerBean = banners.get(i);
                DataStatisticsUtil.saveDataClick(indexId + "_" + modelId, bannerBean.getType(), bannerBean.getId());
                BannerIntentBean bannerIntentBean = new BannerIntentBean(bannerBean.getId(), bannerBean.getMainpic(),
                        bannerBean.getType(), bannerBean.getEvent(), bannerBean.getRefid(), bannerBean.getH5url(), bannerBean.getMemo(), bannerBean.getShareDto(), bannerBean.isShare());
                IntentUtil.ClickIntents(context, bannerIntentBean, "00004", "");

                AnalyticsFactory.createUmengAnalytics().logHomeBannerClicked(context);
            }
        } catch (Throwable throwable) {
            Log.d("Banner", "banner item clicked error.");
            Log.e("BannerModel", "error", throwable);
        }
    }
}
