package com.c.tticar.ui.order.evaluation;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.common.entity.PublishEvaluationBean;
import com.c.tticar.common.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per goods to review: the goods, its star rating, the review text and up to three photos.
 * Stars and text go straight into the row's PublishEvaluationBean; photo taps go to the listener as
 * (row, photo index), with -1 for the add cell.
 */
public class PublishEvaluationAdapter extends RecyclerView.Adapter<PublishEvaluationAdapter.ViewHolder> {

    /**
     * Photos a single goods review may carry.
     */
    private static final int MAX_IMG_COUNT = 3;
    private Context mContext;
    private List<PublishEvaluationBean> list = new ArrayList<>();
    private ItemPublishEvaluationAdapter itemPublishEvaluationAdapter;

    public interface ItemPublishEvaluationAdapter {
        void ItemPosition(int posi, int i);
    }

    /**
     * mContext must be an Activity: the photo grids draw with it.
     */
    public PublishEvaluationAdapter(Context mContext, List<PublishEvaluationBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Keeps the given list; the caller notifies the adapter.
     */
    public void setDate(List<PublishEvaluationBean> list) {
        this.list = list;
    }

    public void OnItemPublishEvaluationAdapter(ItemPublishEvaluationAdapter itemPublishEvaluationAdapter) {
        this.itemPublishEvaluationAdapter = itemPublishEvaluationAdapter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_evaluation_publish, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PublishEvaluationBean bean = list.get(position);
        ImageUtil.displayImageWithHolder(bean.getPath(), holder.ivGoods, R.mipmap.aaaaa_r);
        holder.tvGoodsName.setText(bean.getGoodsName());
        holder.tvGoodsParam.setText(bean.getSkuName());

        // A goods not rated yet counts as the full five stars the bar shows.
        holder.ratingBar.setOnRatingBarChangeListener(null);
        if (bean.getGoodsStar() == null) {
            bean.setGoodsStar(String.valueOf(holder.ratingBar.getNumStars()));
        }
        holder.ratingBar.setRating(Float.parseFloat(bean.getGoodsStar()));
        holder.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) ->
                bean.setGoodsStar(String.valueOf((int) rating)));

        // The holder's old watcher is removed first, so text typed into a recycled row never
        // lands in the bean it showed before.
        if (holder.textWatcher != null) {
            holder.etInput.removeTextChangedListener(holder.textWatcher);
        }
        holder.etInput.setText(bean.getEditInput());
        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                bean.setEditInput(s.toString());
            }
        };
        holder.etInput.addTextChangedListener(holder.textWatcher);

        EvaluationSelectPhotoAdapter photoAdapter = new EvaluationSelectPhotoAdapter(mContext, bean.getSelImageList(), MAX_IMG_COUNT);
        photoAdapter.setOnItemClickListener((view, photoPosition) -> {
            if (itemPublishEvaluationAdapter != null) {
                itemPublishEvaluationAdapter.ItemPosition(holder.getAdapterPosition(), photoPosition);
            }
        });
        holder.photoRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        holder.photoRecyclerView.setAdapter(photoAdapter);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivGoods;
        TextView tvGoodsName;
        TextView tvGoodsParam;
        RatingBar ratingBar;
        EditText etInput;
        RecyclerView photoRecyclerView;
        TextWatcher textWatcher;

        ViewHolder(View itemView) {
            super(itemView);
            ivGoods = itemView.findViewById(R.id.ivGoods);
            tvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            tvGoodsParam = itemView.findViewById(R.id.tvGoodsParam);
            ratingBar = itemView.findViewById(R.id.rating_bar);
            etInput = itemView.findViewById(R.id.et_input);
            photoRecyclerView = itemView.findViewById(R.id.photo_recyclerview);
        }
    }
}
