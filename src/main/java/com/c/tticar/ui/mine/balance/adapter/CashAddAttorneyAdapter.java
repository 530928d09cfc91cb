/*
 * Feeds a RecyclerView of authorization photos. setDataList copies the caller's ImageItem list and
 * may append a blank item, getItemCount reports one row more than the list holds, and
 * onBindViewHolder picks, per position, an add-photo tile, a fixed example picture or a real
 * photo. Photo rows open a preview screen on tap. Their delete button posts a CaseAuthImage event
 * for old photos and reports the position to the registered OnItemClickListener. isAdded is set by
 * setDataList and read during binding and clicks.
 */
package com.c.tticar.ui.mine.balance.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.photo.ImagePicker;
import com.c.tticar.common.photo.bean.CaseAuthImage;
import com.c.tticar.common.photo.bean.ImageItem;
import com.c.tticar.common.photo.ui.ImagePreviewDelActivity;
import com.c.tticar.common.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CashAddAttorneyAdapter extends RecyclerView.Adapter<CashAddAttorneyAdapter.CashAddAttorneyViewHolder> {

    private ArrayList<ImageItem> mData = new ArrayList<>();//数据集合
    private Context mContext;  //上下文
    private View.OnClickListener onSelectPhoto;
    /**
     * Must be set through getItemClicklistent before a delete button is clicked, since the delete
     * handler calls it directly.
     */
    public OnItemClickListener onItemClickListener;
    /**
     * True only while mData holds just the blank ImageItem appended by setDataList, which turns
     * row 0 into the add tile.
     */
    public boolean isAdded;

    /**
     * Registers the callback invoked when an image's delete button is clicked.
     */
    public void getItemClicklistent(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void ItemClickListent(int position);
    }

    public CashAddAttorneyAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setDataList(List<ImageItem> dataList) {
        // Existing entries are cleared in place; a non-empty dataList then replaces mData with a
        // new list of the same items, so later changes to the caller's list do not reach the
        // adapter.
        if (mData != null && mData.size() > 0) {
            mData.clear();
        }
        if (dataList != null && dataList.size() > 0) {
            mData = new ArrayList<>(dataList);
        }
        // getItemCount is mData.size() + 1, so this branch runs only when mData is empty. Example:
        // a null or empty list gives mData = [blank] and 2 rows, row 0 the add tile and row 1 the
        // example. One photo gives no blank, isAdded false, row 0 the photo and row 1 the example.
        if (getItemCount() < 2) {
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
        if(isAdded&&position==0){
            holder.crash_add_attorney_image.setImageResource(R.drawable.icon_addpic_unfocused);
            holder.del_crash_add_attorney_image.setVisibility(View.GONE);
            holder.crash_add_attorney_image.setOnClickListener(onSelectPhoto);
        } else if (position == 1) {
            holder.crash_add_attorney_image.setImageResource(R.drawable.bank_example);
            holder.del_crash_add_attorney_image.setVisibility(View.GONE);
            holder.crash_add_attorney_image.setOnClickListener(null);
        }else {
            ImageItem model = mData.get(position);

            // Photos marked oldgoodsphoto are loaded from the remote files host by path; others go
            // through the ImagePicker loader, which needs mContext to be an Activity.
            if ("oldgoodsphoto".equals(model.status)) {
                ImageUtil.displayImageCache("https://files.example/" + model.path, holder.crash_add_attorney_image);
            } else {
                ImagePicker.getInstance().getImageLoader().displayImage((Activity) mContext, model.path, holder.crash_add_attorney_image, 0, 0);
            }
            holder.del_crash_add_attorney_image.setVisibility(View.VISIBLE);
            holder.del_crash_add_attorney_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item is looked up by the holder's current layout position, while the
                    // callback below receives the position captured when the row was bound.
                    ImageItem model = mData.get(holder.getLayoutPosition());
                    if ("oldgoodsphoto".equals(model.status)) {
                        EventBus.getDefault().post(new CaseAuthImage(model));
                    }
                    onItemClickListener.ItemClickListent(position);
                }
            });
            holder.crash_add_attorney_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Preview opens only when no add tile is shown, passing the whole list, the
                    // tapped position and request code 1.
                    if (!isAdded) {
                        ImagePreviewDelActivity.startForResult((Activity) mContext, mData, holder.getLayoutPosition(), 1);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // The extra row is the example picture shown at position 1.
        return mData.size()+1;
    }

    public void setOnSelectPhoto(View.OnClickListener onSelectPhoto) {
        this.onSelectPhoto = onSelectPhoto;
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
