/*
 * Shows a horizontally scrolling strip of activity banners on the home page. init inflates the
 * layout, binds the RecyclerView and background views, and gives the list a horizontal layout
 * manager. setListData then applies the block's background and parses the banner list from the
 * bean's values JSON into a new SpacialActivityAdapter. Tapping an item records Umeng events and a
 * click statistic, then opens the banner's target through IntentUtil.
 */
package com.c.tticar.ui.firstscreen.model;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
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
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.common.utils.analytics.AnalyticsFactory;
import com.c.tticar.push.IntentUtil;
import com.c.tticar.ui.firstscreen.model.adapter.SpacialActivityAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class SpecialActivityView extends FrameLayout {

    @BindView(R.id.lv_list_view)
    public RecyclerView lvListView;
    @BindView(R.id.spaca_lin_image)
    ImageView spacaLinImage;
    @BindView(R.id.spaca_rel_bg)
    RelativeLayout spacaRelBg;
    /**
     * Replaced with a fresh adapter on each setListData call that has banners.
     */
    private SpacialActivityAdapter adapter;
    /**
     * Context passed to the constructor; the item click handler uses it for analytics and
     * navigation.
     */
    Context context;
    public SpecialActivityView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public SpecialActivityView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SpecialActivityView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SpecialActivityView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    protected void init(Context context) {
        this.context = context;
        View view = inflate(context, R.layout.view_spacial_activity, this);
        ButterKnife.bind(view);
        // Vertical scrolling is turned off, so the strip scrolls only sideways and vertical drags
        // stay with the enclosing page.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Each instance gets its own view pool instead of sharing one with other lists.
        lvListView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        linearLayoutManager.setOrientation( LinearLayoutManager.HORIZONTAL);
        lvListView.setLayoutManager(linearLayoutManager);
    }

    public void setListData(final HomePageBean date) {
         // The background is chosen in this order: a non-empty color string fills the background
         // and hides the image; otherwise a non-empty image URL is loaded over a white background;
         // otherwise the background is plain white. Color.parseColor throws
         // IllegalArgumentException for a color string it does not recognize.
         if(date.getBgColor()!=null&!TextUtils.isEmpty(date.getBgColor())){
             spacaRelBg.setBackgroundColor(Color.parseColor(date.getBgColor()));
             spacaLinImage.setVisibility(View.GONE);
         }else if(date.getBgImage()!=null&!TextUtils.isEmpty(date.getBgImage())){
             ImageUtil.displayImageNoErrorNoWebp(date.getBgImage(),spacaLinImage);
             spacaRelBg.setBackgroundColor(Color.WHITE);
             spacaLinImage.setVisibility(View.VISIBLE);
         }else {
             spacaRelBg.setBackgroundColor(Color.WHITE);
             spacaLinImage.setVisibility(View.GONE);
         }
        Gson gson = new Gson();
     // Null for missing or empty values JSON.
     final    List<BannerBean> acts  = gson.fromJson(date.getValues(), new TypeToken<List<BannerBean>>() {
         }.getType());
        // Because the field is cleared first, the null check below always passes and a new adapter
        // is built whenever there are banners. With no banners nothing is set, so the RecyclerView
        // keeps the adapter from any earlier call.
        adapter = null;
        if (acts!= null && acts.size() > 0) {
            if (adapter == null) {
                adapter = new SpacialActivityAdapter();
                adapter.setData(acts);
                lvListView.setAdapter(adapter);
                // The position indexes acts, the same list given to the adapter. The statistics
                // key is indexId_modelId, and the scene id is 00007.
                adapter.setOnItemClickListener(position -> {
                    if (acts!= null) {
                        MobclickAgent.onEvent(context,"h_click_jphd");
                        String  sceneId ="00007";
                        BannerBean artBean = acts.get(position);
                        DataStatisticsUtil.saveDataClick(date.getIndexId()+"_"+date.getModelId(),artBean.getType(),artBean.getId());
                        BannerIntentBean bannerIntentBean= new BannerIntentBean(artBean.getId(),artBean.getMainpic(),artBean.getType(),artBean.getEvent(),artBean.getRefid(),artBean.getH5url(),artBean.getMemo(),artBean.getShareDto(),artBean.isShare());
                        IntentUtil.ClickIntents(context,bannerIntentBean,sceneId,"");
                        AnalyticsFactory.createUmengAnalytics().activityClicked(context);

                    }
                });

            }
        }


    }
}
