/*
 * Shows the goods lines of a detail response as RecyclerView rows with image, name, spec, price
 * and quantity. Callers fill the adapter through setDataList and clearDataList, and each call
 * triggers a full refresh. onCreateViewHolder inflates one row layout per holder. The holder gets
 * its views through ButterKnife, and onBindViewHolder writes the item at the given position into
 * them.
 */
package com.c.tticar.ui.mine.balance.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.ui.mine.balance.bean.TradeCashCShopDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class TradeCShopDetailProductListAdapter extends RecyclerView.Adapter {
    private List<TradeCashCShopDetailResponse.GoodsOrderGoodsBean> dataList = new ArrayList<>();
    private Context mContext;

    public TradeCShopDetailProductListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Appends to the current rows rather than replacing them, so a caller that wants a fresh list
     * calls clearDataList first. A null list is ignored and causes no refresh.
     */
    public void setDataList(List<TradeCashCShopDetailResponse.GoodsOrderGoodsBean> dataList) {
        if (dataList != null) {
            this.dataList.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    public void clearDataList() {
        this.dataList.clear();
        notifyDataSetChanged();
    }

    public List<TradeCashCShopDetailResponse.GoodsOrderGoodsBean> getDataList() {
        // Returns the adapter's own list, not a copy. Changes made through it are not announced to
        // the RecyclerView.
        return dataList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ImageUtil.displayImage(mContext, dataList.get(position).getImgPath(), viewHolder.itemTradeProductImage);
        viewHolder.itemTradeProductName.setText(dataList.get(position).getGoodsName());
        viewHolder.itemTradeProductSku.setText(dataList.get(position).getStandardName());
        // The values are joined onto fixed prefixes. For example, a price of 12.50 shows as
        // "¥12.50" and a count of 3 as "×3".
        viewHolder.itemTradeProductPrice.setText("¥" + dataList.get(position).getPrice());
        viewHolder.itemTradeProductNum.setText("×" + dataList.get(position).getCount());
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself. The
        // parent is still passed so the row's layout params are resolved against it.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_trade_cshop_detail_product_list_layout, parent, false));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_trade_product_image)
        ImageView itemTradeProductImage;
        @BindView(R.id.item_trade_product_name)
        TextView itemTradeProductName;
        @BindView(R.id.item_trade_product_sku)
        TextView itemTradeProductSku;
        @BindView(R.id.item_trade_product_price)
        TextView itemTradeProductPrice;

        @BindView(R.id.item_trade_product_num)
        TextView itemTradeProductNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
