/*
 * Lists MyVipEntity.ListBean entries in a RecyclerView. Each row shows a shop image, a name, a
 * scope, an address and a status marker. Callers fill the list through getDataList and must notify
 * the adapter themselves. The only interaction is a tap on the row. That tap passes the item,
 * stored as a tag during binding, to the single callback that each holder copies at creation.
 */
package com.c.tticar.ui.mine.vip.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.c.tticar.ui.mine.mypage.OnClickCallback;

import java.util.ArrayList;
import java.util.List;

public class MemberAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Copied into each new holder; set it before holders are created, or earlier holders keep the
     * old value.
     */
    private OnClickCallback<MyVipEntity.ListBean> clickCallback;
    /**
     * Read by getItemCount and onBindViewHolder; a position maps directly to an index here.
     */
    private List<MyVipEntity.ListBean> dataList = new ArrayList<>();

    public MemberAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setClickCallback(OnClickCallback<MyVipEntity.ListBean> clickCallback) {
        this.clickCallback = clickCallback;
    }

    /**
     * Gives out the live backing list, so callers mutate it in place and then notify.
     */
    public List<MyVipEntity.ListBean> getDataList() {
        return dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent means the row root's layout_ attributes are not applied from the
        // RecyclerView. The callback is captured once at this point.
        ViewHolder viewHolder1 = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_now_apply, null));
        viewHolder1.setClickCallback(clickCallback);
        return viewHolder1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ImageUtil.displayImage(dataList.get(position).getPath(), viewHolder.ivShop);
        viewHolder.textViewStoreName.setText(dataList.get(position).getName());
        viewHolder.tvManageScope.setText(WindowsUtil.concatString("经营范围：", dataList.get(position).getMgrscope()));
        viewHolder.tvAddress.setText(WindowsUtil.concatString("详细地址：", dataList.get(position).getAddr()));
        // Stores the item under a resource-id key so that onClick reports the item of the current
        // bind, not of the position at creation.
        viewHolder.llItemAll.setTag(R.string.tag_index, dataList.get(position));
        // Status 1 shows the marker and every other value hides it. Setting the visibility both
        // ways resets a recycled row.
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

        private OnClickCallback<MyVipEntity.ListBean> clickCallback;

        public void setClickCallback(OnClickCallback<MyVipEntity.ListBean> clickCallback) {
            this.clickCallback = clickCallback;
        }

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            llItemAll.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Only the row container has this listener, so ll_item_all is the only id handled; any
            // other id falls through and does nothing.
            switch (v.getId()) {
                case R.id.ll_item_all:
                    if (clickCallback != null) {
                        MyVipEntity.ListBean item = (MyVipEntity.ListBean) v.getTag(R.string.tag_index);
                        clickCallback.callback(item);
                    }
                    break;
            }
        }
    }
}
