/*
 * Lists the goods of one order. Each row shows the name, the SKU, the ordered quantity and, when
 * fewer were picked than ordered, a second "×" quantity block. The isMore flag limits the list to
 * three rows. The owner flips it with setMore and then calls notifyDataSetChanged so getItemCount
 * is read again. setListData must be called before the list is laid out.
 */
package com.c.tticar.ui.order.logistic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.ui.order.logistic.bean.ScanBean;

import java.util.List;

public class StoreGoodAdapter extends RecyclerView.Adapter<StoreGoodAdapter.ViewHolder> {

    Context mContext;
    /**
     * true means collapsed, showing at most three rows. It can be read through the public field or
     * through isMore().
     */
    public boolean isMore = true;
    List<ScanBean.GoodsListBean> goodsList;

    public StoreGoodAdapter(Context context) {

        this.mContext = context;

    }


    public void setListData(List<ScanBean.GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    public boolean isMore() {
        return isMore;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so full width, wrap-content height and the bottom
        // margin are set here by hand.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_childern_wait_picup, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // getDimension returns the dimen in pixels as a float; the cast drops the fraction.
        layoutParams.bottomMargin = (int) parent.getContext()
                .getResources()
                .getDimension(R.dimen.sp_18);
        inflate.setLayoutParams(layoutParams);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tcGoodsName.setText(goodsList.get(position).getGoodsName());
        holder.tvSku.setText(goodsList.get(position).getSkuName());
        holder.tvNum.setText("×" + goodsList.get(position).getGoodsNum());
        // Both counts arrive as strings and are parsed with Integer.valueOf, which throws
        // NumberFormatException on non-numeric text. For example, goodsNum "5" and pickNum "3"
        // show the block as "×3", while "5" and "5" hide it.
        int goodNum = Integer.valueOf(goodsList.get(position).getGoodsNum());
        int pickNum = Integer.valueOf(goodsList.get(position).getPickNum());
        if (pickNum < goodNum) {
            holder.tvShiqu.setText("×" + goodsList.get(position).getPickNum());
            holder.rlShiqu.setVisibility(View.VISIBLE);
        } else {
            holder.rlShiqu.setVisibility(View.GONE);
        }
    }


    //只显示三个，是否全部显示
    @Override
    public int getItemCount() {
        // For example, 2 goods give 2 rows in either state, and 5 goods give 3 rows collapsed and
        // 5 rows expanded.
        if (goodsList.size() <= 3) {
            return goodsList.size();
        }
        if (isMore) {
            return 3;
        }
        return goodsList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tc_goods_name)
        TextView tcGoodsName;
        @BindView(R.id.tv_sku)
        TextView tvSku;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_shiqu)
        TextView tvShiqu;
        @BindView(R.id.rl_shiqu)
        RelativeLayout rlShiqu;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
