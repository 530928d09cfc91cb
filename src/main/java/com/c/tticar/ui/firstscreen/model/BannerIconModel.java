/*
 * Shows one home page module as a frame layout: a banner carousel, a single image and an icon
 * grid, all filled from one HomePageBean. init inflates the layout and binds the three child
 * views, so it must finish before setDate runs. setDate picks the grid background from the bean.
 * It then parses the bean's JSON values into icon beans and sends each one, by its type string, to
 * the carousel, the image or recycle. splitColor is shared between them: setDate fills it from the
 * background color, and recycle reads its second part as the adapter color.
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
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.entity.BannerIntentBean;
import com.c.tticar.common.entity.HomePageBean;
import com.c.tticar.common.entity.HomePageIconBean;
import com.c.tticar.common.entity.responses.index.bean.BannerBean;
import com.c.tticar.common.utils.DataStatisticsUtil;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.push.IntentUtil;
import com.c.tticar.ui.firstscreen.adapter.HomeBannerAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class BannerIconModel extends FrameLayout {
    @BindView(R.id.banner_icon_banner_v)
    BannerModel bannerIconBanner;
    @BindView(R.id.banner_icon_image)
    ImageView bannerIconImage;
    @BindView(R.id.banner_icon_recycle)
    RecyclerView bannerIconRecycle;
    /**
     * Kept by init; the image click handler uses it to open the click target.
     */
    Context context;
    /**
     * Parts of the background color split on "_", or empty when there is no underscore. For
     * "#ff0000_#ffffff" the first part colors the grid and the second goes to the grid adapter.
     */
    private String[] splitColor = {};

    public BannerIconModel(@NonNull Context context) {
        super(context);
        init(context);
    }

    public BannerIconModel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BannerIconModel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Expects a non-null bean; every getter is called on it without a check.
     */
    public void setDate(HomePageBean homePageBean) {
        // Only a color that contains "_" is split. A plain "#ffffff" leaves splitColor empty, so
        // the whole string is parsed below.
        if (homePageBean.getBgColor() != null && homePageBean.getBgColor().contains("_")) {
            splitColor = homePageBean.getBgColor().split("_");
        } else {
            splitColor = new String[0];
        }

        // A background image takes priority over any color.
        if (homePageBean.getBgImage() != null && !TextUtils.isEmpty(homePageBean.getBgImage())) {
            ImageUtil.imageBitmapNoWebp(getContext(), homePageBean.getBgImage(), bannerIconRecycle);
        } else if ((homePageBean.getBgColor() != null) & (!TextUtils.isEmpty(homePageBean.getBgColor()))) {
            // Color.parseColor throws IllegalArgumentException on an unknown color string.
            // Catching it leaves the background unchanged and lets the icon data below still load.
            try {
                if (splitColor.length > 0) {
                    ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor(splitColor[0]));
                    bannerIconRecycle.setBackground(colorDrawable);
                } else {
                    ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor(homePageBean.getBgColor()));
                    bannerIconRecycle.setBackground(colorDrawable);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                // With neither an image nor a color, the grid falls back to white.
                ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#ffffff"));
                bannerIconRecycle.setBackground(colorDrawable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Gson returns null for null input; the loop guard below treats a null list as having no
        // entries.
        List<HomePageIconBean> list = new Gson().fromJson(homePageBean.getValues(), new TypeToken<List<HomePageIconBean>>() {
        }.getType());
        boolean isImage = false;
        // Type "10" feeds the carousel, "100" the single image and "30" the grid; any other type
        // is skipped.
        for (int i = 0; list != null && i < list.size(); i++) {
            if (list.get(i).getType().equals("10")) {
                if (list.get(i).getValues() != null) {
                    // Clearing first stops the carousel from keeping pictures from an earlier
                    // setDate call. The beans and the picture URLs are then added in the same
                    // order, so a tapped position matches its bean.
                    bannerIconBanner.clear();
                    bannerIconBanner.setBanners(list.get(i).getValues(), homePageBean.getIndexId(), homePageBean.getModelId());
                    for (BannerBean item : list.get(i).getValues()) {
                        if (bannerIconBanner != null) {
                            bannerIconBanner.addBanner(item.getMainpic());
                        }
                    }
                    bannerIconBanner.setVisibility(VISIBLE);
                }
            } else if (list.get(i).getType().equals("100")) {
                // Set even when the values list is empty; in that case the image is neither shown
                // nor hidden here.
                isImage = true;
                if (list.get(i).getValues() != null && list.get(i).getValues().size() > 0) {
                    ImageUtil.displayImageNoErrorNoWebp(list.get(i).getValues().get(0).getMainpic(), bannerIconImage);
                    bannerIconImage.setVisibility(VISIBLE);
                    // Only the first value is used. The click handler logs the tap under
                    // "indexId_modelId" and opens that bean's target with empty extra strings.
                    BannerBean bannerBean = list.get(i).getValues().get(0);
                    bannerIconImage.setOnClickListener(view -> {
                        DataStatisticsUtil.saveDataClick(homePageBean.getIndexId() + "_" + homePageBean.getModelId(), bannerBean.getType(), bannerBean.getId());
                        BannerIntentBean bannerIntentBean = new BannerIntentBean(bannerBean.getId(), bannerBean.getMainpic(), bannerBean.getType(), bannerBean.getEvent(), bannerBean.getRefid(), bannerBean.getH5url(), bannerBean.getMemo(), bannerBean.getShareDto(), bannerBean.isShare());
                        IntentUtil.ClickIntents(context, bannerIntentBean, "", "");
                    });
                }
            } else if (list.get(i).getType().equals("30") && list.get(i).getValues() != null) {
                recycle(list.get(i).getValues(), homePageBean.getIndexId(), homePageBean.getModelId());
            }
        }

        // Hides the image when no type "100" entry came in, for example on a module made only of a
        // carousel and icons.
        if (!isImage) {
            bannerIconImage.setVisibility(GONE);
        }
    }

    /**
     * Picks the column count from the icon count and turns off vertical scrolling. Fewer than 5
     * icons, or 6 to 8, use 4 columns; exactly 5, or more than 8, use 5. So 7 icons give rows of 4
     * and 3, and 10 give two rows of 5.
     */
    public void recycle(List<BannerBean> values, String indexId, String modelId) {
        if (values.size() < 5) {
            bannerIconRecycle.setLayoutManager(new GridLayoutManager(getContext(), 4) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        } else if (values.size() == 5) {
            bannerIconRecycle.setLayoutManager(new GridLayoutManager(getContext(), 5) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        } else if ((values.size() <= 8) & (values.size() > 5)) {
            bannerIconRecycle.setLayoutManager(new GridLayoutManager(getContext(), 4) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        } else {
            bannerIconRecycle.setLayoutManager(new GridLayoutManager(getContext(), 5) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        }
        // Stays "#333333" unless the background color had a part after "_".
        String color = "#333333";
        if (splitColor.length > 1) {
            color = splitColor[1];
        }
        bannerIconRecycle.setAdapter(new HomeBannerAdapter(getContext(), values, indexId, modelId, color));
    }

    public void init(Context context) {
        this.context = context;
        // View.inflate with this as root returns this, so the bind below fills this view's own
        // fields.
        View inflate = View.inflate(context, R.layout.item_banner_icon, this);
        ButterKnife.bind(inflate);
        // Gives the grid its own recycled-view pool instead of one shared with other lists.
        bannerIconRecycle.setRecycledViewPool(new RecyclerView.RecycledViewPool());
    }

}
