/*
 * Shows a grid of home-page icons. setDate parses the bean's JSON values into BannerBean items,
 * splits an optional "background_textcolour" string and calls recycle. recycle chooses the column
 * count and installs a HomeBannerAdapter, giving it the icons, the bean's index and model ids and
 * a text colour. The background is then chosen in order: image, then colour, then white. recycle
 * reads splitColor and homePageBean, so setDate sets both before calling it.
 */
package com.c.tticar.ui.firstscreen.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.entity.HomePageBean;
import com.c.tticar.common.entity.responses.index.bean.BannerBean;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.ui.firstscreen.adapter.HomeBannerAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class HomeIconsModel  extends FrameLayout {

    @BindView(R.id.banner_icon_recycle)
    RecyclerView bannerIconRecycle;

    HomePageBean homePageBean;
    /**
     * Parts of bgColor split on "_": element 0 is the background colour and element 1 the colour
     * passed to the adapter; empty when bgColor has no "_".
     */
    private String[] splitColor = new String[]{};

    public HomeIconsModel(@NonNull Context context) {
        super(context);
        init(context);

    }

    public HomeIconsModel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeIconsModel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setDate(HomePageBean date) {
        List<BannerBean> bannerBean = new Gson().fromJson(date.getValues(),new TypeToken<List<BannerBean>>(){}.getType());
        this.homePageBean = date;
        // For "#f5f5f5_#ff0000" this gives background #f5f5f5 and adapter colour #ff0000;
        // "#f5f5f5" alone leaves splitColor empty and is parsed whole below.
        if (date.getBgColor() != null && date.getBgColor().contains("_")){
            splitColor = date.getBgColor().split("_");
        }else{
            splitColor = new String[]{};
        }
        // With no parsable list, the grid keeps its previous layout manager and adapter, and only
        // the background is updated.
        if (bannerBean != null) {
            recycle(bannerBean);
        }
        if (date.getBgImage() != null & !TextUtils.isEmpty(date.getBgImage())) {// 背景优先
            ImageUtil.imageBitmapNoWebp(getContext(), date.getBgImage(), bannerIconRecycle);
        }else if (date.getBgColor() != null & !TextUtils.isEmpty(date.getBgColor())) {
            // Color.parseColor throws IllegalArgumentException on a colour string it does not
            // recognise; the catch leaves the previous background in place.
            try {
                if (splitColor.length > 0){
                    ColorDrawable drawable = new ColorDrawable(Color.parseColor(splitColor[0]));
                    bannerIconRecycle.setBackground(drawable);
                }else {
                    ColorDrawable drawable = new ColorDrawable(Color.parseColor(date.getBgColor()));
                    bannerIconRecycle.setBackground(drawable);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        } else {
            try {
                ColorDrawable drawable = new ColorDrawable(Color.parseColor("#ffffff"));
                bannerIconRecycle.setBackground(drawable);
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }
    /**
     * Columns by item count: up to 4 items use 4 columns, exactly 5 use 5, 6 to 8 use 4 (7 items
     * fill rows of 4 and 3), and 9 or more use 5. Each layout manager turns vertical scrolling
     * off.
     */
    public void recycle(List<BannerBean> bannerBean) {
        if (bannerBean.size() < 5) {
            bannerIconRecycle.setLayoutManager(new GridLayoutManager(getContext(), 4) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        } else if (bannerBean.size() == 5) {
            bannerIconRecycle.setLayoutManager(new GridLayoutManager(getContext(), 5) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        }else if (bannerBean.size() > 5 & bannerBean.size() <= 8) {
            bannerIconRecycle.setLayoutManager(new GridLayoutManager(getContext(), 4) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        }else{
            bannerIconRecycle.setLayoutManager(new GridLayoutManager(getContext(), 5) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        }
        // Default text colour, used unless bgColor carried a second part.
        String color = "#333333";
        if (splitColor.length > 1){
            color = splitColor[1];
        }
        bannerIconRecycle.setAdapter(new HomeBannerAdapter(getContext(),
                bannerBean,homePageBean.getIndexId(),homePageBean.getModelId(),color));
    }

    public void init(Context context){
        View view = View.inflate(context, R.layout.item_icon_vs, this);
        ButterKnife.bind(view);
        // Gives this grid its own recycled view pool rather than a shared one.
        bannerIconRecycle.setRecycledViewPool(new RecyclerView.RecycledViewPool());
    }
}
