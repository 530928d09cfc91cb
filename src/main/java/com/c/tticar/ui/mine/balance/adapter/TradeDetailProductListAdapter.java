/*
 * Renders the goods of a trade-detail response as RecyclerView rows showing image, name, spec,
 * price, quantity and a return-status label. setDataList appends items and clearDataList empties
 * the list, and each refreshes the whole view. onBindViewHolder fills the ButterKnife-bound views
 * of the recycled holder and uses the item's return type to decide whether the label shows and
 * what background it gets.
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
import com.c.tticar.ui.mine.balance.bean.TradeCashDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class TradeDetailProductListAdapter extends RecyclerView.Adapter {
    private List<TradeCashDetailResponse.GoodsOrderGoodsBean> dataList = new ArrayList<>();
    private Context mContext;

    public TradeDetailProductListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Appends rather than replaces, so reloading requires clearDataList first. A null list is
     * skipped without a refresh.
     */
    public void setDataList(List<TradeCashDetailResponse.GoodsOrderGoodsBean> dataList) {
        if (dataList != null) {
            this.dataList.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    public void clearDataList() {
        this.dataList.clear();
        notifyDataSetChanged();
    }

    public List<TradeCashDetailResponse.GoodsOrderGoodsBean> getDataList() {
        // This is the adapter's backing list itself. Modifying it does not notify the
        // RecyclerView.
        return dataList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ImageUtil.displayImage(mContext, dataList.get(position).getImgPath(), viewHolder.itemTradeProductImage);
        viewHolder.itemTradeProductName.setText(dataList.get(position).getGoodsName());
        viewHolder.itemTradeProductSku.setText(dataList.get(position).getStandardName());
        // For example, a price of 8 and a count of 2 show as "¥8" and "×2".
        viewHolder.itemTradeProductPrice.setText("¥" + dataList.get(position).getPrice());
        viewHolder.itemTradeProductNum.setText("×" + dataList.get(position).getCount());

        // Return type "0" hides the label. "1" and "2" show it with their own background colours.
        // Any other value, including null, changes neither visibility nor background, so a
        // recycled holder keeps whatever its previous row set.
        if ("0".equals(dataList.get(position).getReturnType())) {
            //未退货

            viewHolder.tvRefund.setVisibility(View.GONE);
        } else if ("1".equals(dataList.get(position).getReturnType())) {
            //退货申请中

            viewHolder.tvRefund.setBackgroundColor(mContext.getResources().getColor(R.color.c_aaff7700));
            viewHolder.tvRefund.setVisibility(View.VISIBLE);
        } else if ("2".equals(dataList.get(position).getReturnType())) {
            //已完成

            viewHolder.tvRefund.setBackgroundColor(mContext.getResources().getColor(R.color.c_aa000000));
            viewHolder.tvRefund.setVisibility(View.VISIBLE);
        }

        // The description text is set on every row, even when the label is hidden.
        viewHolder.tvRefund.setText(dataList.get(position).getReturnDesc());

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is given for layout params, but attachToRoot is false because RecyclerView
        // attaches rows itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_trade_detail_product_list_layout, parent, false));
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

        @BindView(R.id.tv_refund)
        TextView tvRefund;

        @BindView(R.id.item_trade_product_num)
        TextView itemTradeProductNum;

        /**
         * ButterKnife.bind fills the annotated fields, including tvRefund, from itemView.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
