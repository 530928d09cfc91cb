/*
 * Renders a home-page headline block from a HomePageBean. setDate picks the background and parses
 * the bean's JSON values into a list of TTNews. With two or more items it hands the marquee one
 * page per pair of headlines, built by setView; with zero or one it shows a single static headline
 * row. Each headline tap builds a BannerIntentBean, routes it through IntentUtil and records a
 * statistics click keyed by the block's index and model ids, which setDate stores in fields the
 * handlers read when tapped. The bound views exist only after init has inflated the layout and
 * ButterKnife has filled the fields.
 */
package com.c.tticar.ui.firstscreen.model;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.entity.BannerIntentBean;
import com.c.tticar.common.entity.HomePageBean;
import com.c.tticar.common.entity.TTNews;
import com.c.tticar.common.utils.DataStatisticsUtil;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.common.utils.analytics.AnalyticsFactory;
import com.c.tticar.common.views.UPMarqueeView;
import com.c.tticar.push.IntentUtil;
import com.c.tticar.ui.homepage.message.activity.TTNewsSystemActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class HeadLineModel extends FrameLayout {
    @BindView(R.id.upMarqueeView)
    UPMarqueeView upMarqueeView;
    @BindView(R.id.tt_news)
    ImageView tt_news;
    @BindView(R.id.head_lin_image)
    ImageView head_lin_image;
    @BindView(R.id.text_head_lines_view)
    TextView text_head_lines_view;
    @BindView(R.id.lin_message_2)
    LinearLayout lin_message_2;
    @BindView(R.id.rl_have_data)
    LinearLayout rl_have_data;
    @BindView(R.id.tt_message)
    LinearLayout tt_message;
    @BindView(R.id.lin_head_lins)
    RelativeLayout lin_head_lins;//头布局背景

    /**
     * Pages for the marquee, one per pair of headlines. setView rebuilds this list.
     */
    List<View> views = new ArrayList<>();

    /**
     * Headlines from the last setDate call; the click lambdas read this field when tapped, not
     * when they are created.
     */
    private List<TTNews> ttNews;
    /**
     * Index id and model id from the last setDate call, joined as indexId1 + "_" + typeId for the
     * statistics key, so "7" and "2" give "7_2".
     */
    private String indexId1,typeId;
    Context context;
    public HeadLineModel(@NonNull Context context) {
        super(context);
        this.context = context;
        views.clear();
        init();
    }

    public HeadLineModel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        views.clear();
        init();
    }

    public HeadLineModel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        views.clear();
        init();
    }

    public void init(){
        // Passing this as root attaches the inflated layout to this FrameLayout, so the binding
        // runs against this view and its children.
        View view = View.inflate(context, R.layout.headlines, this);
        ButterKnife.bind(view);
    }

    /**
     * A background colour takes precedence and hides the image view. Without one, a background
     * image is loaded over white; with neither, the block is plain white. The bound views must
     * exist, so this runs only after construction.
     */
    public void setDate(HomePageBean date){
        if (date.getBgColor() != null & !TextUtils.isEmpty(date.getBgColor())){
            lin_head_lins.setBackgroundColor(Color.parseColor(date.getBgColor()));
            head_lin_image.setVisibility(GONE);
        }else{
            if (date.getBgImage() != null & !TextUtils.isEmpty(date.getBgImage())){
                ImageUtil.displayImageNoErrorNoWebp(date.getBgImage(),head_lin_image);
                head_lin_image.setVisibility(VISIBLE);
                lin_head_lins.setBackgroundColor(Color.WHITE);
            }else{
                lin_head_lins.setBackgroundColor(Color.WHITE);
                head_lin_image.setVisibility(GONE);
            }
        }
        //indexId统计
        this.indexId1 = date.getIndexId();
        this.typeId = date.getModelId();
        // The values string holds the headlines as a JSON array; Gson returns null for a null or
        // empty string, which falls into the single-row branch with no text.
        ttNews = new Gson().fromJson(date.getValues(), new TypeToken<List<TTNews>>() {
        }.getType());
        // Two or more headlines go to the marquee, and the static row is hidden so only one of the
        // two is visible.
        if (ttNews != null && ttNews.size() > 1){
            setView();
            try {
                rl_have_data.setVisibility(GONE);
                upMarqueeView.setVisibility(VISIBLE);
                upMarqueeView.setViews(views);
            }catch (Exception e){
                e.printStackTrace();
            }

        }else{
            upMarqueeView.setVisibility(GONE);
            text_head_lines_view.setText("");
            text_head_lines_view.setOnClickListener(null);
            if (ttNews != null && ttNews.size() > 0){
                // The size is at most one here, so the last element is the only one.
                text_head_lines_view.setText("" +  ttNews.get(ttNews.size() - 1).getTitle());
                text_head_lines_view.setOnClickListener(v->{
                    TTNews ttNew = ttNews.get(ttNews.size() - 1);
                    BannerIntentBean bannerIntentBean = new BannerIntentBean("", "", "",
                            ttNew.getType(), ttNew.getMemo(), ttNew.getMemo(), ttNew.getMemo(), ttNew.getShare(), true,ttNew.getCtime());
                    bannerIntentBean.setDetail(ttNew.getDetail());
                    IntentUtil.ClickIntents(context, bannerIntentBean, "",ttNew.getTitle());
                    DataStatisticsUtil.saveDataClick(indexId1 + "_" + typeId,  ttNew.getType(),ttNew.getIndexId());
                    AnalyticsFactory.createUmengAnalytics().logHomeBannerClicked(context);
                });
            }
            // Hides the second line but keeps its space in the layout, since there is no second
            // headline to show.
            lin_message_2.setVisibility(INVISIBLE);
            rl_have_data.setVisibility(VISIBLE);
        }
        // Replaced on every call; logs the Umeng event and then opens the news list screen.
        tt_message.setOnClickListener(v->{
            MobclickAgent.onEvent(context,"h_jump_tttt_1");
            TTNewsSystemActivity.open(context);
        });
    }

    /**
     * Fills views with one inflated page per two headlines; pages are inflated with a null parent
     * because the marquee receives them later through setViews.
     */
    private void setView() {
        views.clear();
        // Steps by two: with five headlines, i takes 0, 2 and 4, giving three pages, the last
        // holding only headline 4.
        for (int i = 0; i < ttNews.size(); i+=2) {
            LinearLayout moreView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.head_lines_textview, null);
            TextView tv1 = (TextView) moreView.findViewById(R.id.text_head_lines_view);
            TextView tv2 = (TextView) moreView.findViewById(R.id.text_head_lines_view2);
            LinearLayout lin_message_2 = (LinearLayout) moreView.findViewById(R.id.lin_message_2);
            tv1.setText(ttNews.get(i).getTitle());
            // Shows the second row only when headline i + 1 exists; otherwise the row is made
            // invisible, so the page keeps the height of a two-row page.
            if (ttNews.size() > i + 1){
                lin_message_2.setVisibility(VISIBLE);
                tv2.setText(ttNews.get(i+1).getTitle());
            }else{
                lin_message_2.setVisibility(INVISIBLE);
            }
            // Effectively final copy of i for the lambdas; each tap looks up ttNews at index or
            // index + 1 in the list that is current at tap time.
            int index = i;
            tv1.setOnClickListener(v->{
                TTNews ttNews1 = ttNews.get(index);
                BannerIntentBean bannerIntentBean = new BannerIntentBean("", "", "",
                        ttNews1.getType(), ttNews1.getMemo(), ttNews1.getMemo(), ttNews1.getMemo(), ttNews1.getShare(), true,ttNews1.getCtime());
                bannerIntentBean.setDetail(ttNews1.getDetail());
                IntentUtil.ClickIntents(context, bannerIntentBean, "",ttNews1.getTitle());
                DataStatisticsUtil.saveDataClick(indexId1 + "_" + typeId,  ttNews1.getType(),ttNews1.getIndexId());
                AnalyticsFactory.createUmengAnalytics().logHomeBannerClicked(context);
            });
            tv2.setOnClickListener(v->{
                TTNews ttNews1 = ttNews.get(index+1);
                BannerIntentBean bannerIntentBean = new BannerIntentBean("", "", "",
                        ttNews1.getType(), ttNews1.getMemo(), ttNews1.getMemo(), ttNews1.getMemo(), ttNews1.getShare(), true,ttNews1.getCtime());
                bannerIntentBean.setDetail(ttNews1.getDetail());
                IntentUtil.ClickIntents(context, bannerIntentBean, "",ttNews1.getTitle());
                DataStatisticsUtil.saveDataClick(indexId1 + "_" + typeId,  ttNews1.getType(),ttNews1.getIndexId());
                AnalyticsFactory.createUmengAnalytics().logHomeBannerClicked(context);
            });
            views.add(moreView);
        }

    }

}
