/*
 * Lists balance transactions as RecyclerView rows, each with an icon, description, amount, date
 * and a divider. Data arrives through setDataList, which appends, or clearDataList, and both
 * refresh the whole list. onBindViewHolder chooses the icon, amount colour and click target from
 * the item's type string. The ViewHolder records the layout's default icon and text colours at
 * creation so binding can restore them for other types.
 */
package com.c.tticar.ui.mine.balance.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.ui.mine.balance.activity.TradeCShopActivity;
import com.c.tticar.ui.mine.balance.activity.TradeDetailActivity;
import com.c.tticar.ui.mine.balance.activity.WithDrawDetailActivity;
import com.c.tticar.ui.mine.balance.bean.TradeCashResponse;

import java.util.ArrayList;
import java.util.List;

public class TradeCashAdapter extends RecyclerView.Adapter {
    private List<TradeCashResponse.ListBean> dataList = new ArrayList<>();
    private Context mContext;


    public TradeCashAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Adds to the existing rows instead of replacing them. A null argument leaves the list and the
     * display unchanged.
     */
    public void setDataList(List<TradeCashResponse.ListBean> dataList) {
        if (dataList != null) {
            this.dataList.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    public void clearDataList() {
        this.dataList.clear();
        notifyDataSetChanged();
    }

    public List<TradeCashResponse.ListBean> getDataList() {
        // The live backing list is returned. Edits made through it bypass notifyDataSetChanged.
        return dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_trade_cash_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;


        // The listener reads dataList.get(position) when the row is tapped, using the position
        // captured at bind time.
        viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("1".equals(dataList.get(position).getType())) {
                    String s = dataList.get(position).getMoneyDesc();
                } else if ("2".equals(dataList.get(position).getType())) {
                    String s = "+" + dataList.get(position).getMoneyDesc();
                } else if ("5".equals(dataList.get(position).getType())) {
                    String s = dataList.get(position).getMoneyDesc();
                }

                // Routing by type: "5" opens TradeCShopActivity, "2" opens WithDrawDetailActivity,
                // and every other value, including "1" and null, opens TradeDetailActivity. Each
                // screen receives the item's detailId.
                if ("5".equals(dataList.get(position).getType())) {
                    TradeCShopActivity.open(mContext, dataList.get(position).getDetailId());
                } else if ("2".equals(dataList.get(position).getType())) {
                    WithDrawDetailActivity.open(mContext, dataList.get(position).getDetailId());
                } else {
                    TradeDetailActivity.open(mContext, dataList.get(position).getDetailId());
                }

            }
        });


        // Types "1", "2" and "5" set their own icon and amount colour. Any other type gets the
        // layout's default icon and amount colour back.
        if ("1".equals(dataList.get(position).getType())) {
            viewHolder.shopHeadImageView.setImageResource(R.mipmap.icon_refund_cash);
            viewHolder.tradeCashNum.setTextColor(mContext.getResources().getColor(R.color.c_cfa762));
        } else if ("2".equals(dataList.get(position).getType())) {
            viewHolder.shopHeadImageView.setImageResource(R.mipmap.icon_get_cash);
            viewHolder.tradeCashNum.setTextColor(mContext.getResources().getColor(R.color.c_7b81a0));
        } else if ("5".equals(dataList.get(position).getType())) {
            viewHolder.shopHeadImageView.setImageResource(R.mipmap.icon_haodianzhang);
            viewHolder.tradeCashNum.setTextColor(mContext.getResources().getColor(R.color.c_f97d52));
        } else {
            // Restoring the saved defaults matters because holders are recycled. A holder last
            // bound to a type "2" row would otherwise keep the cash icon and grey amount colour
            // when reused for an unknown type.
            viewHolder.shopHeadImageView.setImageDrawable(viewHolder.defaultHead);
            viewHolder.tradeCashNum.setTextColor(viewHolder.defaultNumColors);
        }

        viewHolder.tradeCashTime.setText(dataList.get(position).getDate());
        viewHolder.tradeCashNum.setText(dataList.get(position).getMoneyDesc());
        // Only the final row hides its divider. With 4 items, position 3 hides it and positions 0
        // to 2 show it. The VISIBLE branch undoes a hide left on a recycled holder.
        if (position == dataList.size() - 1) {
            viewHolder.itemTradeCashSplitLine.setVisibility(View.GONE);
        } else {
            viewHolder.itemTradeCashSplitLine.setVisibility(View.VISIBLE);
        }
        viewHolder.shopNameTextView.setText(dataList.get(position).getDesc());

    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_trade_cash_split_line)
        View itemTradeCashSplitLine;
        @BindView(R.id.shop_head_image_view)
        ImageView shopHeadImageView;
        @BindView(R.id.shop_name_text_view)
        TextView shopNameTextView;
        @BindView(R.id.trade_cash_num)
        TextView tradeCashNum;
        @BindView(R.id.shop_trade_time)
        TextView tradeCashTime;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        /**
         * Captured in the constructor, before any binding has changed the view. It holds the image
         * set by the layout itself.
         */
        Drawable defaultHead;
        /**
         * The amount text colours as inflated. They are reapplied for types other than "1", "2"
         * and "5".
         */
        ColorStateList defaultNumColors;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This must run after ButterKnife.bind, because the view fields are still null before
            // it.
            defaultHead = shopHeadImageView.getDrawable();
            defaultNumColors = tradeCashNum.getTextColors();
        }
    }
}
