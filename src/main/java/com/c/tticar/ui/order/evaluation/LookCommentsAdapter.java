/*
 * Shows one order's reviews in a RecyclerView, one inflated row per goods. setData appends to
 * dataList and stores a single review time that every row shows. onBindViewHolder fills the goods
 * picture, name and spec, turns the score text into stars and hides the memo when it is empty.
 * When picturePath has entries, the split paths go to a nested three-column grid backed by
 * ConsultAdapter.ConsultAdapterItem, which also gets the fragment manager. getDataList returns the
 * live list, so a caller can clear it before the next setData.
 */
package com.c.tticar.ui.order.evaluation;

import android.app.FragmentManager;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.common.entity.responses.order.LookCommentBean;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.ui.order.aftersale.adapter.ConsultAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The reviews of one order, one row per goods: the goods, the stars given, the text, the review
 * time and the photos, which open full screen on tap.
 */
public class LookCommentsAdapter extends RecyclerView.Adapter<LookCommentsAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Used only to build each row's photo grid adapter.
     */
    private FragmentManager fragmentManager;
    private List<LookCommentBean.CommentsStoreGoodsDtoListBean> dataList = new ArrayList<>();
    /**
     * One time for the whole order, not per goods, so every row shows the same text.
     */
    private String ctime;

    public LookCommentsAdapter(Context mContext, FragmentManager fragmentManager) {
        this.mContext = mContext;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Returns the list itself, not a copy; changes made through it show after the next notify or
     * setData.
     */
    public List<LookCommentBean.CommentsStoreGoodsDtoListBean> getDataList() {
        return dataList;
    }

    /**
     * Appends the reviews (callers clear the list first for a fresh load), keeps the review time
     * and redraws.
     */
    public void setData(List<LookCommentBean.CommentsStoreGoodsDtoListBean> list, String ctime) {
        // list must not be null, or addAll throws before the time is stored.
        this.dataList.addAll(list);
        this.ctime = ctime;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_evaluation_look, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LookCommentBean.CommentsStoreGoodsDtoListBean item = dataList.get(position);
        ImageUtil.displayImageWithHolder(item.getPath(), holder.ivGoods, R.mipmap.aaaaa_r);
        holder.tvGoodsName.setText(item.getName());
        holder.tvGoodsParam.setText(item.getSkuname());
        holder.tvTime.setText(ctime);
        // Score must be numeric text such as "4" (four stars) or "3.5"; other text makes
        // parseFloat throw.
        if (!TextUtils.isEmpty(item.getScore())) {
            holder.ratingBar.setRating(Float.parseFloat(item.getScore()));
        } else {
            // Reset on every bind, since a recycled holder would otherwise keep the stars of the
            // row it showed before.
            holder.ratingBar.setRating(0);
        }
        if (TextUtils.isEmpty(item.getMemo())) {
            // GONE takes no space; the other branch sets VISIBLE again because holders are reused.
            holder.tvContent.setVisibility(View.GONE);
        } else {
            holder.tvContent.setVisibility(View.VISIBLE);
            holder.tvContent.setText(item.getMemo());
        }
        // Trailing empty entries are dropped, so "a.jpg,b.jpg," gives two photos.
        String[] pictures = TextUtils.isEmpty(item.getPicturePath()) ? new String[0] : item.getPicturePath().split(",");
        if (pictures.length > 0) {
            holder.recyclerView.setVisibility(View.VISIBLE);
            // A new non-scrolling grid on each bind, so the outer list does all scrolling; 4
            // photos take two rows, three then one.
            holder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            holder.recyclerView.setAdapter(new ConsultAdapter.ConsultAdapterItem(mContext, pictures, fragmentManager));
        } else {
            // Hidden again for recycled rows that showed photos before.
            holder.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks the row's views up once, when the row is inflated.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivGoods;
        TextView tvGoodsName;
        TextView tvGoodsParam;
        RatingBar ratingBar;
        TextView tvContent;
        TextView tvTime;
        RecyclerView recyclerView;

        ViewHolder(View itemView) {
            super(itemView);
            ivGoods = itemView.findViewById(R.id.ivGoods);
            tvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            tvGoodsParam = itemView.findViewById(R.id.tvGoodsParam);
            ratingBar = itemView.findViewById(R.id.rating_bar);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvTime = itemView.findViewById(R.id.tv_time);
            recyclerView = itemView.findViewById(R.id.item_recyclerview);
        }
    }
}
