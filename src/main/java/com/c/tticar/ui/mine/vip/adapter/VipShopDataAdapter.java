/*
 * Lists MyVipEntity.ListBean entries in a RecyclerView. Each row shows a shop image, a name, a
 * scope, an address, a failure reason and a status marker, inside a swipe menu with a button.
 * Callers fill the list through getDataList and must notify the adapter themselves. Binding stores
 * each row's item as a tag on the row container and on the button. The holder reads the tag back
 * on click and chooses a callback. The wiring is the reverse of AlreadyPassAdapter: a row tap goes
 * to clickItemCallback, and the button goes to clickCallback.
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

public class VipShopDataAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Called by holders when the row container (ll_item) is tapped.
     */
    private OnClickCallback<MyVipEntity.ListBean> clickItemCallback;
    /**
     * Called by holders when the swipe-menu button (right_view) is pressed.
     */
    private OnClickCallback<MyVipEntity.ListBean> clickCallback;
    /**
     * Backing list for counting and binding; positions index straight into it.
     */
    private List<MyVipEntity.ListBean> dataList = new ArrayList<>();

    public VipShopDataAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setClickItemCallback(OnClickCallback<MyVipEntity.ListBean> clickItemCallback) {
        this.clickItemCallback = clickItemCallback;
    }

    public void setClickCallback(OnClickCallback<MyVipEntity.ListBean> clickCallback) {
        this.clickCallback = clickCallback;
    }

    /**
     * Returns the live list; changes made through it appear only after the caller notifies the
     * adapter.
     */
    public List<MyVipEntity.ListBean> getDataList() {
        return dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout_ attributes on the row root are not resolved against the
        // RecyclerView.
        ViewHolder viewHolder1 = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_apply_fail, null));
        // Both callbacks are copied into the holder now. Setters called after holders exist do not
        // reach those holders.
        viewHolder1.setClickCallback(clickCallback);
        viewHolder1.setClickItemCallback(clickItemCallback);
        return viewHolder1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // This is set again on each bind, since a holder is reused for many positions.
        viewHolder.CstSwipeDelMenu.setIos(false).setLeftSwipe(true);
        ImageUtil.displayImage(dataList.get(position).getPath(), viewHolder.ivShop);
        viewHolder.textViewStoreName.setText(dataList.get(position).getName());
        viewHolder.tvManageScope.setText(WindowsUtil.concatString("经营范围：", dataList.get(position).getMgrscope()));
        viewHolder.tvAddress.setText(WindowsUtil.concatString("详细地址：", dataList.get(position).getAddr()));
        // This row type adds the reason text on top of the fields shared with the other adapters.
        viewHolder.tvFailReason.setText(WindowsUtil.concatString("失败原因：", dataList.get(position).getReason()));
        // Each tag key is a resource id, and the keys differ per view. onClick reads back the item
        // of the latest bind from whichever view was clicked.
        viewHolder.rightView.setTag(R.string.tag_ex,dataList.get(position));
        viewHolder.llItem.setTag(R.string.tag_index,dataList.get(position));
        // Only status 1 shows the marker. The else branch hides it, so a recycled row does not
        // keep a marker from an earlier item.
        if (dataList.get(position).getStatus()==1){
            viewHolder.statusShow.setVisibility(View.VISIBLE);
        }else {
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
        @BindView(R.id.tv_fail_reason)
        TextView tvFailReason;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.CstSwipeDelMenu)
        CstSwipeDelMenu CstSwipeDelMenu;
        @BindView(R.id.right_view)
        Button rightView;
        @BindView(R.id.status_show)
        RelativeLayout statusShow;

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
            rightView.setOnClickListener(this);
            llItem.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // One listener serves both views, so it branches on the clicked view's id.
            switch (v.getId()) {
                case R.id.ll_item:
                    if (clickItemCallback != null) {
                        // Reads tag_index, which is set only on llItem; before any bind this tag
                        // is null.
                        MyVipEntity.ListBean itemAll = (MyVipEntity.ListBean) v.getTag(R.string.tag_index);
                        clickItemCallback.callback(itemAll);
                    }
                    break;
                case R.id.right_view:
                    if (clickCallback != null) {
                        // Reads tag_ex, which is set only on rightView, so the button reports its
                        // own row's item.
                        MyVipEntity.ListBean item = (MyVipEntity.ListBean) v.getTag(R.string.tag_ex);
                        clickCallback.callback(item);
                    }
                    break;
            }
        }
    }
}
