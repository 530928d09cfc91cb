/*
 * RecyclerView adapter for a home icon grid, backed by a list of BannerBean. Each bind loads the
 * picture, sets the caption and its colour, and attaches a click handler. On a tap, the handler
 * records the tap, builds a BannerIntentBean from the bean, hands it to IntentUtil for navigation,
 * and reports the caption to analytics. The list is held by reference, so changes to it appear
 * only after the owner notifies the adapter.
 */
package com.c.tticar.ui.firstscreen.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.common.entity.BannerIntentBean;
import com.c.tticar.common.entity.responses.index.bean.BannerBean;
import com.c.tticar.common.utils.DataStatisticsUtil;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.common.utils.analytics.AnalyticsFactory;
import com.c.tticar.push.IntentUtil;

import java.util.List;

/**
 * The icons of a home icon grid (HomeIconsModel, BannerIconModel): each BannerBean's picture over
 * its caption, the caption in the section's text colour. A tap is recorded under
 * "indexId_modelId" and then opens the icon's target like every other home picture.
 */
public class HomeBannerAdapter extends RecyclerView.Adapter<HomeBannerAdapter.ViewHolder> {

    private final Context context;
    private final List<BannerBean> list;
    private final String indexId;
    private final String modelId;
    /**
     * One colour string for every caption, parsed again on each bind.
     */
    private final String textColor;

    public HomeBannerAdapter(Context context, List<BannerBean> list, String indexId, String modelId, String textColor) {
        this.context = context;
        this.list = list;
        this.indexId = indexId;
        this.modelId = modelId;
        this.textColor = textColor;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_banner_icon, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BannerBean bannerBean = list.get(position);
        ImageUtil.displayImageNoErrorNoWebp(bannerBean.getMainpic(), holder.ivIcon);
        holder.tvName.setText(bannerBean.getMemo());
        try {
            holder.tvName.setTextColor(Color.parseColor(textColor));
        } catch (IllegalArgumentException e) {
            // A colour the server wrote wrongly leaves the caption in the layout's colour.
            Log.e("HomeBannerAdapter", "bad text color " + textColor, e);
        }
        // The lambda captures this bind's bannerBean; a new listener replaces the old one on every
        // bind, so a recycled holder never opens its previous icon's target.
        holder.itemView.setOnClickListener(v -> {
            // The statistics key joins the two ids with an underscore, so index "3" and model "7"
            // give "3_7".
            DataStatisticsUtil.saveDataClick(indexId + "_" + modelId, bannerBean.getType(), bannerBean.getId());
            // The bean's navigation and sharing fields are copied in the order the
            // BannerIntentBean constructor takes them.
            BannerIntentBean bannerIntentBean = new BannerIntentBean(bannerBean.getId(), bannerBean.getMainpic(), bannerBean.getType(),
                    bannerBean.getEvent(), bannerBean.getRefid(), bannerBean.getH5url(), bannerBean.getMemo(), bannerBean.getShareDto(), bannerBean.isShare());
            IntentUtil.ClickIntents(context, bannerIntentBean, "", "");
            // Analytics runs after navigation has been started and only receives the caption text.
            AnalyticsFactory.createUmengAnalytics().homeIconClicked(context, bannerBean.getMemo());
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing, so onBindViewHolder never reaches
        // list.get in that case.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivIcon;
        final TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_home_icon);
            tvName = itemView.findViewById(R.id.tv_home_icon);
        }
    }
}
