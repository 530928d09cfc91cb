/*
 * Shows a single title banner image for a home-page block and handles taps on its clickable area.
 * setDate parses the bean's values JSON into banners and uses only the first one. Its picture goes
 * into lineImageHome, and a tap either posts a WeekedProBean on the default EventBus or logs a
 * click and opens the banner's target.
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
import com.c.tticar.common.entity.WeekedProBean;
import com.c.tticar.common.entity.responses.index.bean.BannerBean;
import com.c.tticar.common.utils.DataStatisticsUtil;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.push.IntentUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TitleModel extends FrameLayout {
    @BindView(R.id.line_image_home)
    ImageView lineImageHome;
    @BindView(R.id.lin_click_title)
    View lin_click_title;
    /**
     * Context from the constructor, used for navigation on click.
     */
    Context mContext;
       public TitleModel(@NonNull Context context) {
        super(context);
        init(context);
    }
    public TitleModel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TitleModel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    protected void init(Context context){
        View view = View.inflate(context, R.layout.item_title_home,this);
        ButterKnife.bind(view);
        mContext = context ;
    }

    public void setDate(final HomePageBean homePageBean ){
        Gson gson = new Gson();
      final   List<BannerBean>  bannerBeans = gson.fromJson(homePageBean.getValues(), new TypeToken<List<BannerBean>>() {
        }.getType());

        // A missing or empty banner list leaves the image unchanged.
        if(bannerBeans != null && bannerBeans.size()>0){
            ImageUtil.displayImageNoErrorNoWebp(bannerBeans.get(0).getMainpic(),lineImageHome);
        }
        // The listener is set even when there are no banners; in that case a tap does nothing.
        lin_click_title.setOnClickListener(v -> {
            boolean canScoll = bannerBeans != null && bannerBeans.size()>0;
            // Event 3 goes to EventBus subscribers instead of IntentUtil, and no click statistic
            // is written for it. Other events are logged under indexId_modelId and opened with an
            // empty scene id.
            if(canScoll&&bannerBeans.get(0).getEvent().equals("3")){
                EventBus.getDefault().post(new WeekedProBean());
            }else if(canScoll){
                 BannerBean artBean = bannerBeans.get(0);
                DataStatisticsUtil.saveDataClick(homePageBean.getIndexId()+"_"+homePageBean.getModelId(),artBean.getType(),artBean.getId());
                BannerIntentBean bannerIntentBean= new BannerIntentBean(artBean.getId(),artBean.getMainpic(),artBean.getType(),artBean.getEvent(),artBean.getRefid(),artBean.getH5url(),artBean.getMemo(),artBean.getShareDto(),artBean.isShare());
                IntentUtil.ClickIntents(mContext,bannerIntentBean,"","");
            }

        });
    }
}
