/*
 * Displays order or goods notices in a RecyclerView from listViewData, filling each row in one of
 * two ways chosen by the which string given to the constructor. For "1", a row shows content and
 * creation time, plus the store line when a store name exists. For any other value, it shows title
 * and content, hides the store line, and shows ivRight only for goods-new items. Taps go through
 * the holder: each bind stores the item on llItem under tag_ex, and the holder's onClick reads it
 * back and passes it to the callback.
 */
package com.c.tticar.ui.homepage.message.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.entity.responses.message.OrderNewsResponse;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.ui.mine.mypage.OnClickCallback;

import java.util.ArrayList;
import java.util.List;

public class OrderGoodsNewsAdapter extends RecyclerView.Adapter {

    private List<OrderNewsResponse.ListBean> listViewData = new ArrayList<>();
    private OnClickCallback<OrderNewsResponse.ListBean> clickCallback;
    /**
     * which must be non-null, because onBindViewHolder calls equals on it for every row.
     */
    private  String which;
    private Context mContext;
    /**
     * Call this before rows are created. onCreateViewHolder copies the callback into each new
     * holder, so holders created earlier keep whatever value they received, possibly null.
     */
    public void setClickCallback(OnClickCallback<OrderNewsResponse.ListBean> clickCallback) {
        this.clickCallback = clickCallback;
    }

    public OrderGoodsNewsAdapter(Context context,String which) {
        mContext = context;
        this.which = which;
    }

    public List<OrderNewsResponse.ListBean> getListViewData() {
        return listViewData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_new_order, parent, false));
        holder.setClickCallback(clickCallback);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        ViewHolder viewHolder = (ViewHolder) holder;
        ImageUtil.displayImageWithHolder(listViewData.get(position).getPath(), viewHolder.imageNewOrderLogo, R.mipmap.aaaaa_r);
        if(which.equals("1")) {
            viewHolder.tvNewOrderName.setText(listViewData.get(position).getContent());
            viewHolder.tvNewOrderInfo.setText(listViewData.get(position).getCreatetime());
            // Visibility is reset to VISIBLE before the store-name check because holders are
            // reused. Without the reset, a row recycled from an item without a store would stay
            // hidden.
            viewHolder.llNewOrderShop.setVisibility(View.VISIBLE);
            if(TextUtils.isEmpty(listViewData.get(position).getStoreName())){
                viewHolder.llNewOrderShop.setVisibility(View.GONE);
            }else {
                viewHolder.tvNewOrderShopName.setText(listViewData.get(position).getStoreName());
            }
        }else{

            viewHolder.tvNewOrderName.setText(listViewData.get(position).getTitle());
            viewHolder.tvNewOrderInfo.setText(listViewData.get(position).getContent());
            viewHolder.llNewOrderShop.setVisibility(View.GONE);
            // Both cases set ivRight explicitly, so a reused holder does not keep the previous
            // item's arrow state.
            if(listViewData.get(position).isGoodsNew()){
                viewHolder.ivRight.setVisibility(View.VISIBLE);
            }else {
                viewHolder.ivRight.setVisibility(View.GONE);
            }
        }
        // Tagging on every bind makes onClick report the item currently shown, not the item the
        // holder was first created for.
        viewHolder.llItem.setTag(R.string.tag_ex, listViewData.get(position));
    }

    @Override
    public int getItemCount() {
        return listViewData.size();
    }

    /**
     * Inner (non-static) class, so it can only be created through an OrderGoodsNewsAdapter
     * instance.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.image_new_order_logo)
        ImageView imageNewOrderLogo;
        @BindView(R.id.tv_new_order_name)
        TextView tvNewOrderName;
        @BindView(R.id.tv_new_order_info)
        TextView tvNewOrderInfo;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.ll_new_order_shop)
        LinearLayout llNewOrderShop;
        @BindView(R.id.tv_new_order_shop_name)
        TextView tvNewOrderShopName;
        @BindView(R.id.iv_cover_new_right)
        ImageView ivRight;
        private OnClickCallback<OrderNewsResponse.ListBean> clickCallback;
        public void setClickCallback(OnClickCallback<OrderNewsResponse.ListBean> clickCallback) {
            this.clickCallback = clickCallback;
        }

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The click listener is attached once per holder; the item it reports comes from the
            // tag set in onBindViewHolder.
            llItem.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            // If no callback reached this holder when it was created, taps on the row are ignored.
            if (clickCallback != null) {
                OrderNewsResponse.ListBean item = (OrderNewsResponse.ListBean) view.getTag(R.string.tag_ex);
                clickCallback.callback(item);
            }
        }
    }
}
