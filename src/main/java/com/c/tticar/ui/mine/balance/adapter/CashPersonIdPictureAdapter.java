/*
 * Lists ID photos from IdImageItem entries; each row loads its picture from the remote files host
 * by path and shows the item's description. Tapping a picture opens ImagePreviewBigActivity on a
 * one-item ImageItem list built from that row.
 */
package com.c.tticar.ui.mine.balance.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.photo.bean.ImageItem;
import com.c.tticar.common.photo.ui.ImagePreviewBigActivity;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.ui.mine.balance.bean.IdImageItem;

import java.util.ArrayList;
import java.util.List;

public class CashPersonIdPictureAdapter extends RecyclerView.Adapter<CashPersonIdPictureAdapter.CashAddAttorneyViewHolder> {

    private ArrayList<IdImageItem> mData = new ArrayList<>();//数据集合
    private Context mContext;  //上下文

    public CashPersonIdPictureAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setDataList(List<IdImageItem> dataList) {
        // A null or empty list leaves the adapter empty after the in-place clear; otherwise mData
        // becomes a new list of the same items.
        if (mData != null && mData.size() > 0) {
            mData.clear();
        }
        if (dataList != null && dataList.size() > 0) {
            mData = new ArrayList<>(dataList);
        }
        notifyDataSetChanged();
    }

    @Override
    public CashAddAttorneyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = View.inflate(mContext, R.layout.item_person_id_picture, null);
        final CashAddAttorneyViewHolder holder = new CashAddAttorneyViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final CashAddAttorneyViewHolder holder, final int position) {
        IdImageItem imageItem = mData.get(position);
        ImageUtil.displayImageCache("https://files.example/"+imageItem.path, holder.ivCashId);
        holder.tvCashIdDes.setText(mData.get(position).des);
        holder.ivCashId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 is the only valid start, because the list passed below holds a single
                // element.
                Intent intent = new Intent(mContext, ImagePreviewBigActivity.class);
                intent.putExtra("selected_image_position", 0);
                ArrayList<ImageItem> imageItems = new ArrayList<>();
                // The preview gets a fresh ImageItem rather than the IdImageItem, tagged
                // oldgoodsphoto with intnet set to true.
                ImageItem imageItem = new ImageItem();
                // Reads the path through the position captured when the row was bound.
                imageItem.path = mData.get(position).path;
                imageItem.status = "oldgoodsphoto";
                imageItem.intnet=true;
                imageItems.add(imageItem);
                intent.putExtra("extra_image_items", imageItems);
                intent.putExtra("extra_from_items", true);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class CashAddAttorneyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_crash_id)
        ImageView ivCashId;
        @BindView(R.id.tv_cash_id_des)
        TextView tvCashIdDes;

        public CashAddAttorneyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }

}
