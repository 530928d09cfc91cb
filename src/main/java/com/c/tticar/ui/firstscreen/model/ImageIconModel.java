/*
 * Shows one tappable home-page image. setDate parses the bean's JSON values, keeps only the first
 * BannerBean and loads its main picture. The click listener, installed once in init, reads the
 * current bannerBean and homePageBean at tap time. A tap records a statistics click keyed
 * "indexId_modelId", then builds a BannerIntentBean from the item and passes it to IntentUtil for
 * navigation.
 */
package com.c.tticar.ui.firstscreen.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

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

import java.util.List;

public class ImageIconModel extends FrameLayout {

    @BindView(R.id.image_home_icon)
    ImageView imageHomeIcon;
    HomePageBean homePageBean;
    /**
     * First item of the last parsed list, or null; the listener treats null as nothing to open.
     */
    private BannerBean bannerBean;

    public ImageIconModel(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ImageIconModel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ImageIconModel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * A null date is ignored. A missing or empty list leaves bannerBean null, so clicks do nothing,
     * and the old image is not cleared.
     */
    public void setDate(HomePageBean date) {
        if (date != null) {
            this.homePageBean = date;
            List<BannerBean> bean = new Gson().fromJson(date.getValues(),new TypeToken<List<BannerBean>>(){}.getType());
            // For a list of three banners only element 0 is kept; the others are ignored.
            bannerBean = bean != null && bean.size() > 0 ? bean.get(0) : null;
            if (bean != null && bean.size() > 0){
                ImageUtil.displayImageNoErrorNoWebp(bean.get(0).getMainpic(),imageHomeIcon);
            }
        }
    }

    public void init(Context context) {
        View view = View.inflate(context, R.layout.home_item_image_icon, this);
        ButterKnife.bind(view);
        imageHomeIcon.setOnClickListener(v -> {
            // bannerBean is set only inside the non-null date branch, which also sets
            // homePageBean, so homePageBean is non-null whenever this check passes.
            if (bannerBean != null){
                DataStatisticsUtil.saveDataClick(homePageBean.getIndexId() + "_" + homePageBean.getModelId(),  bannerBean.getType(),bannerBean.getId());
                BannerIntentBean bannerIntentBean = new BannerIntentBean(bannerBean.getId(), bannerBean.getMainpic(), bannerBean.getType(), bannerBean.getEvent(), bannerBean.getRefid(), bannerBean.getH5url(),
                        bannerBean.getMemo(), bannerBean.getShareDto(), bannerBean.isShare());
                IntentUtil.ClickIntents(context,bannerIntentBean,"","");
                AnalyticsFactory.createUmengAnalytics().logHomeBannerClicked(context);
            }
        });
    }
}
