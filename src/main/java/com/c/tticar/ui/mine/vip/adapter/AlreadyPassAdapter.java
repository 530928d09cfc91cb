/*
 * Shows a list of MyVipEntity.ListBean entries in a RecyclerView. Each row has a shop image, a
 * name, a business scope, an address, a status marker and a swipe menu holding a button. Callers
 * fill the list through getDataList; the adapter itself never calls a notify method. While
 * binding, the adapter stores the row's item as a tag on the row container and on the button. The
 * ViewHolder reads that tag back on click and passes it to one of two callbacks, which are copied
 * into each holder when it is created.
 */
package com.c.tticar.ui.mine.vip.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.entity.responses.user.MyVipEntity;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.views.CstSwipeDelMenu;
import com.c.tticar.ui.mine.mypage.OnClickCallback;

import java.util.ArrayList;
import java.util.List;

public class AlreadyPassAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Handed to holders for the swipe-menu button (right_view), not for a tap on the row.
     */
    private OnClickCallback<MyVipEntity.ListBean> clickItemCallback;
    /**
     * Handed to holders for a tap on the row container (ll_item_all).
     */
    private OnClickCallback<MyVipEntity.ListBean> clickCallback;
    /**
     * Backing list for both getItemCount and onBindViewHolder; positions index straight into it.
     */
    private List<MyVipEntity.ListBean> dataList = new ArrayList<>();

    public AlreadyPassAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setClickItemCallback(OnClickCallback<MyVipEntity.ListBean> clickItemCallback) {
        this.clickItemCallback = clickItemCallback;
    }

    public void setClickCallback(OnClickCallback<MyVipEntity.ListBean> clickCallback) {
        this.clickCallback = clickCallback;
    }

    /**
     * Returns the live list, not a copy. Changes made through it show only after the caller
     * notifies the adapter.
     */
    public List<MyVipEntity.ListBean> getDataList() {
        return dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout_ attributes on the row's root are not
        // resolved against the RecyclerView.
        ViewHolder viewHolder1 = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_already_pass_applying, null));
        // The callbacks are read once here. Setting a new callback later affects only holders
        // created afterwards, so set both callbacks before the list is first laid out.
        viewHolder1.setClickCallback(clickCallback);
        viewHolder1.setClickItemCallback(clickItemCallback);
        return viewHolder1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // This is reapplied on every bind because holders are reused across positions.
        viewHolder.CstSwipeDelMenu.setIos(false).setLeftSwipe(true);
        ImageUtil.displayImage(dataList.get(position).getPath(), viewHolder.ivShop);
        viewHolder.textViewStoreName.setText(dataList.get(position).getName());
        viewHolder.tvManageScope.setText(WindowsUtil.concatString("经营范围：", dataList.get(position).getMgrscope()));
        viewHolder.tvAddress.setText(WindowsUtil.concatString("详细地址：", dataList.get(position).getAddr()));
        // The tags carry the item for this bind. A click therefore reports the item currently
        // shown, even after the holder has been recycled to a new position. Each key is a resource
        // id, as View.setTag(int, Object) requires.
        viewHolder.llItemAll.setTag(R.string.tag_index, dataList.get(position));
        viewHolder.rightView.setTag(R.string.tag_ex, dataList.get(position));
        // Only status 1 shows the marker; any other value hides it. Both branches are needed
        // because a recycled row keeps the visibility from its last bind.
        if (dataList.get(position).getStatus() == 1) {
            viewHolder.statusShow.setVisibility(View.VISIBLE);
        } else {
            viewHolder.statusShow.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_shop)
        ImageView ivShop;
        @BindView(R.id.textView_store_name)
        TextView textViewStoreName;
        @BindView(R.id.tv_manage_scope)
        TextView tvManageScope;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.status_show)
        RelativeLayout statusShow;
        @BindView(R.id.ll_item_all)
        LinearLayout llItemAll;
        @BindView(R.id.CstSwipeDelMenu)
        CstSwipeDelMenu CstSwipeDelMenu;
        @BindView(R.id.right_view)
        Button rightView;

        private OnClickCallback<MyVipEntity.ListBean> clickCallback;
        private OnClickCallback<MyVipEntity.ListBean> clickItemCallback;

        public void setClickItemCallback(OnClickCallback<MyVipEntity.ListBean> clickItemCallback) {
            this.clickItemCallback = clickItemCallback;
        }

        public void setClickCallback(OnClickCallback<MyVipEntity.ListBean> clickCallback) {
            this.clickCallback = clickCallback;
        }

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            llItemAll.setOnClickListener(this);
            rightView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The same listener serves both views, so it dispatches on the clicked view's id and
            // reads the tag that onBindViewHolder set on that view.
            switch (v.getId()) {
                case R.id.ll_item_all:
                    if (clickCallback != null) {
                        // The tag is whatever the last bind stored; before any bind it is null,
                        // and the callback would receive null.
                        MyVipEntity.ListBean item = (MyVipEntity.ListBean) v.getTag(R.string.tag_index);
                        clickCallback.callback(item);
                    }
                    break;
                case R.id.right_view:
                    if (clickItemCallback != null) {
                        // Reads tag_ex, the key set only on rightView, so the swipe button reports
                        // its own row's item.
                        MyVipEntity.ListBean itemAll = (MyVipEntity.ListBean) v.getTag(R.string.tag_ex);
                        clickItemCallback.callback(itemAll);
                    }
                    break;
            }
        }
    }
}
