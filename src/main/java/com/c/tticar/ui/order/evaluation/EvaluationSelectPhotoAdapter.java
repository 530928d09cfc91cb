package com.c.tticar.ui.order.evaluation;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.c.tticar.R;
import com.c.tticar.common.photo.ImagePicker;
import com.c.tticar.common.photo.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Photo grid of one goods review. While fewer than maxImgCount photos are chosen, one extra cell at
 * the end is the add button; it reports position -1 to the click listener, every photo its index.
 */
public class EvaluationSelectPhotoAdapter extends RecyclerView.Adapter<EvaluationSelectPhotoAdapter.ViewHolder> {

    private Context mContext;
    private int maxImgCount;
    private List<ImageItem> mData;
    /**
     * true while the last cell of mData is the blank add cell.
     */
    private boolean isAdded;
    private OnRecyclerViewItemClickListener listener;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * mContext must be an Activity: the picker's image loader draws with it.
     */
    public EvaluationSelectPhotoAdapter(Context mContext, List<ImageItem> data, int maxImgCount) {
        this.mContext = mContext;
        this.maxImgCount = maxImgCount;
        setImages(data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the chosen photos and adds the add cell when there is room for more.
     */
    public void setImages(List<ImageItem> data) {
        mData = new ArrayList<>(data);
        if (mData.size() < maxImgCount) {
            mData.add(new ImageItem());
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_aftersale_photo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int clickPosition;
        if (isAdded && position == mData.size() - 1) {
            holder.ivImg.setImageResource(R.drawable.icon_addpic_unfocused);
            clickPosition = -1;
        } else {
            ImagePicker.getInstance().getImageLoader().displayImage((Activity) mContext, mData.get(position).path, holder.ivImg, 0, 0);
            clickPosition = position;
        }
        holder.ivImg.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, clickPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;

        ViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_img);
        }
    }
}
