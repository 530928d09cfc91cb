/*
 * Shows an order's goods as selectable rows with a check state, picture, "new" mark, name, spec,
 * price, count and a status label. The adapter owns its list and callers fill it through
 * getDataList. Rows read isChecked from each goods object, so a change the callback makes appears
 * only once that row is bound again.
 */
package com.c.tticar.ui.order.aftersale.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.common.entity.responses.ApplyAfterSale.SelectApplyAfterSaleBean;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.ui.mine.mypage.OnClickCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods of an order to pick for after-sale. A tap on a row hands its goods to the click
 * callback, which toggles the check state; the check box only shows that state.
 */
public class ApplyAfterSaleGoodsAdapter extends RecyclerView.Adapter<ApplyAfterSaleGoodsAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Never replaced, so getDataList always returns the very list the rows are bound from.
     */
    private List<SelectApplyAfterSaleBean.GoodsOrderGoodssBean> dataList = new ArrayList<>();
    /**
     * May stay null, and then a tap on a row does nothing.
     */
    private OnClickCallback<SelectApplyAfterSaleBean.GoodsOrderGoodssBean> clickCallback;

    public ApplyAfterSaleGoodsAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The live list; callers fill it and notify the adapter.
     */
    public List<SelectApplyAfterSaleBean.GoodsOrderGoodssBean> getDataList() {
        return dataList;
    }

    public void setClickCallback(OnClickCallback<SelectApplyAfterSaleBean.GoodsOrderGoodssBean> clickCallback) {
        this.clickCallback = clickCallback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_aftersale_select_goods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SelectApplyAfterSaleBean.GoodsOrderGoodssBean item = dataList.get(position);
        // Set from the goods on every bind because holders are reused. Otherwise the box could
        // keep the state of a row shown earlier.
        holder.cbSelect.setChecked(item.isChecked());
        ImageUtil.displayImageWithHolder(item.getPath(), holder.ivGoods, R.mipmap.aaaaa_r);
        holder.ivRight.setVisibility(item.isGoodsNew() ? View.VISIBLE : View.GONE);
        holder.tvItemChild.setText(item.getName());
        holder.tvGoodsParam.setText(item.getSkuCfg());
        holder.tvPrice.setText(WindowsUtil.concatString("¥", item.getPrice()));
        holder.tvNum.setText(WindowsUtil.concatString("X", item.getCount()));
        // statusDoc names an after-sale already running on this goods, e.g. "退款中".
        if (TextUtils.isEmpty(item.getStatusDoc())) {
            holder.tvStatus.setVisibility(View.GONE);
        } else {
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setText(item.getStatusDoc());
        }
        // A new listener on every bind captures this row's item. A recycled holder therefore
        // reports the goods it shows now, not the one it held before.
        holder.itemView.setOnClickListener(v -> {
            if (clickCallback != null) {
                // Hands over the object stored in dataList itself, so whatever the callback
                // changes on it is what the next bind reads.
                clickCallback.callback(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holds the row's views, found once per inflated row rather than on each bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox cbSelect;
        ImageView ivGoods;
        ImageView ivRight;
        TextView tvItemChild;
        TextView tvGoodsParam;
        TextView tvPrice;
        TextView tvNum;
        TextView tvStatus;

        ViewHolder(View itemView) {
            super(itemView);
            cbSelect = itemView.findViewById(R.id.cb_select);
            ivGoods = itemView.findViewById(R.id.ivGoods);
            ivRight = itemView.findViewById(R.id.iv_cover_new_right);
            tvItemChild = itemView.findViewById(R.id.tvItemChild);
            tvGoodsParam = itemView.findViewById(R.id.tvGoodsParam);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvNum = itemView.findViewById(R.id.tvNum);
            tvStatus = itemView.findViewById(R.id.tv_status);
        }
    }
}
