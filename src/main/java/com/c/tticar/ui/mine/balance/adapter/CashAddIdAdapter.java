/*
 * Feeds a RecyclerView of ID card photos in which rows map one-to-one to mData. setDataList copies
 * the caller's list and, when fewer than two items result, appends a blank ImageItem that binds as
 * an add-photo tile. onBindViewHolder shows each real photo with a visible delete button and a tap
 * that opens ImagePreviewDelActivity with request code 2; the blank tile calls the onSelectPhoto
 * listener instead. Every row's delete button posts a CaseIDCardImage event for old photos and
 * reports the bound position to OnItemClickListener. isAdded records whether the blank tile was
 * appended and steers both binding and tap handling.
 */
package com.c.tticar.ui.mine.balance.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.photo.ImagePicker;
import com.c.tticar.common.photo.bean.CaseIDCardImage;
import com.c.tticar.common.photo.bean.ImageItem;
import com.c.tticar.common.photo.ui.ImagePreviewDelActivity;
import com.c.tticar.common.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CashAddIdAdapter extends RecyclerView.Adapter<CashAddIdAdapter.CashAddAttorneyViewHolder> {

    private ArrayList<ImageItem> mData = new ArrayList<>();//数据集合
    private Context mContext;  //上下文
    private View.OnClickListener onSelectPhoto;
    /**
     * Must be set through getItemClicklistent before a delete button is clicked, since the delete
     * handler calls it directly.
     */
    public OnItemClickListener onItemClickListener;
    /**
     * True when setDataList appended the blank tile, that is, when the given list held fewer than
     * two items.
     */
    public boolean isAdded;

    private View.OnClickListener onDelClick;

    /**
     * Registers the callback invoked when an image's delete button is clicked.
     */
    public void getItemClicklistent(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void ItemClickListent(int position);
    }

    public interface OnItemClickListenerOnSelect {
        void ItemClickListent(int position);
    }

    public CashAddIdAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setDataList(List<ImageItem> dataList) {
        // Existing entries are cleared in place; a non-empty dataList then replaces mData with a
        // new list of the same items.
        if (mData != null && mData.size() > 0) {
            mData.clear();
        }
        if (dataList != null && dataList.size() > 0) {
            mData = new ArrayList<>(dataList);
        }
        // Example: one photo gives mData = [photo, blank], isAdded true and two rows, the photo
        // then the add tile. Two photos give no blank, isAdded false. A null or empty list leaves
        // only the blank row.
        if (mData.size() < 2) {
            mData.add(new ImageItem());
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    @Override
    public CashAddAttorneyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = View.inflate(mContext, R.layout.item_crash_add_attorney, null);
        final CashAddAttorneyViewHolder holder = new CashAddAttorneyViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final CashAddAttorneyViewHolder holder, final int position) {
        // With the blank tile present, rows are told apart by path: an empty path marks the add
        // tile, any other path a real photo.
        if (isAdded) {
            if (!TextUtils.isEmpty(mData.get(position).path)) {
                holder.del_crash_add_attorney_image.setVisibility(View.VISIBLE);
                ImageItem model = mData.get(position);
                // Photos marked oldgoodsphoto are loaded from the remote files host by path;
                // others go through the ImagePicker loader, which needs mContext to be an
                // Activity.
                if ("oldgoodsphoto".equals(model.status)) {
                    ImageUtil.displayImageCache("http://files.example/" + model.path, holder.crash_add_attorney_image);
                } else {
                    ImagePicker.getInstance().getImageLoader().displayImage((Activity) mContext, model.path, holder.crash_add_attorney_image, 0, 0);
                }
                holder.crash_add_attorney_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!isAdded) {
                            ImagePreviewDelActivity.startForResult((Activity) mContext, mData, holder.getLayoutPosition(), 2);
                        }

                        // With one photo plus the blank tile, the preview receives a list holding
                        // only mData[0], so the blank item stays out of the preview.
                        if (isAdded&&mData.size()==2) {
                            ArrayList<ImageItem> mDatas=new ArrayList<>();
                            mDatas.add(mData.get(0));

                            ImagePreviewDelActivity.startForResult((Activity) mContext, mDatas, holder.getLayoutPosition(), 2);
                        }
                    }
                });

            } else {
                holder.del_crash_add_attorney_image.setVisibility(View.GONE);
                holder.crash_add_attorney_image.setImageResource(R.drawable.icon_addpic_unfocused);
                holder.crash_add_attorney_image.setOnClickListener(onSelectPhoto);
            }
        } else {
            // Without the blank tile, every row is a real photo.
            ImageItem model = mData.get(position);
            if ("oldgoodsphoto".equals(model.status)) {
                ImageUtil.displayImageCache("http://files.example/" + model.path, holder.crash_add_attorney_image);
            } else {
                ImagePicker.getInstance().getImageLoader().displayImage((Activity) mContext, model.path, holder.crash_add_attorney_image, 0, 0);
            }
            holder.del_crash_add_attorney_image.setVisibility(View.VISIBLE);

            holder.del_crash_add_attorney_image.setOnClickListener(onDelClick);
            holder.crash_add_attorney_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isAdded) {
                        ImagePreviewDelActivity.startForResult((Activity) mContext, mData, holder.getLayoutPosition(), 2);
                    }
                    if (isAdded&&mData.size()==2) {
                        ArrayList<ImageItem> mDatas=new ArrayList<>();
                        mDatas.add(mData.get(0));

                        ImagePreviewDelActivity.startForResult((Activity) mContext, mDatas, holder.getLayoutPosition(), 2);
                    }
                }
            });
        }
        // Assigned last, so this is the listener each row's delete button keeps, in place of
        // onDelClick set above; on the add tile the button is GONE.
        holder.del_crash_add_attorney_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is looked up by the holder's current layout position, while the
                // callback receives the position captured at bind time.
                ImageItem model = mData.get(holder.getLayoutPosition());
                if ("oldgoodsphoto".equals(model.status)) {
                    EventBus.getDefault().post(new CaseIDCardImage(model));
                }
                onItemClickListener.ItemClickListent(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // No extra row here: the blank add tile is stored inside mData.
        return mData.size();
    }

    public void setOnSelectPhoto(View.OnClickListener onSelectPhoto) {
        this.onSelectPhoto = onSelectPhoto;
    }

    public void setOnDelClick(View.OnClickListener onDelClick) {
        this.onDelClick = onDelClick;
    }

    class CashAddAttorneyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.crash_add_attorney_image)
        ImageView crash_add_attorney_image;
        @BindView(R.id.del_crash_add_attorney_image)
        ImageView del_crash_add_attorney_image;

        public CashAddAttorneyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }

}
