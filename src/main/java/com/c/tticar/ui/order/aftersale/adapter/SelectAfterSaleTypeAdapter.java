/*
 * Lists the goods picked for after-sale in the same row layout as the refund goods. Each row has a
 * picture with a placeholder, a "new" mark, a name that may be led by a badge, the spec, price,
 * freight and count. Rows come from the adapter's own list, which callers fill. tag only caps the
 * count reported to RecyclerView at two and leaves the list whole.
 */
package com.c.tticar.ui.order.aftersale.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.common.entity.responses.ApplyAfterSale.SelectApplyAfterSaleBean;
import com.c.tticar.common.utils.DensityUtil;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.views.CenteredImageSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods picked for an after-sale application, shown above the type choice and the form.
 */
public class SelectAfterSaleTypeAdapter extends RecyclerView.Adapter<SelectAfterSaleTypeAdapter.ViewHolder> {

    /**
     * true shows only the first two goods ("点击查看更多"), false shows them all. Callers flip it and
     * then notify the adapter.
     */
    public boolean tag = false;
    private Context mContext;
    /**
     * Created once and never replaced, so it is never null and the rows always read the list
     * callers fill.
     */
    private List<SelectApplyAfterSaleBean.GoodsOrderGoodssBean> dataList = new ArrayList<>();

    public SelectAfterSaleTypeAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The live list; callers fill it and notify the adapter.
     */
    public List<SelectApplyAfterSaleBean.GoodsOrderGoodssBean> getDataList() {
        return dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent but left unattached, so the root's layout params are kept and
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.applyaftersalitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position stays below getItemCount, which is never larger than dataList.size().
        SelectApplyAfterSaleBean.GoodsOrderGoodssBean item = dataList.get(position);
        ImageUtil.displayImageWithHolder(item.getPath(), holder.ivGoods, R.mipmap.aaaaa_r);
        holder.ivRight.setVisibility(item.isGoodsNew() ? View.VISIBLE : View.GONE);
        // storeType "1" puts the 34×13 dp pending-operation badge in place of the first of two
        // leading spaces.
        if ("1".equals(item.getStoreType())) {
            // The first of the two spaces is the character the badge replaces, and the second
            // separates the badge from the name. For example, "轮胎" gives "  轮胎" with the span on
            // index 0.
            SpannableString textName = new SpannableString("  " + item.getName());
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bt_wait_operate);
            // Without setBounds the drawable has zero size and the span would show nothing.
            // Converting from dp keeps the badge equal in size across densities.
            drawable.setBounds(0, 0, DensityUtil.dip2px(mContext, 34), DensityUtil.dip2px(mContext, 13));
            textName.setSpan(new CenteredImageSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvItemChild.setText(textName);
        } else {
            // This branch also clears any badge left on a recycled holder by an earlier row with
            // storeType "1".
            holder.tvItemChild.setText(item.getName());
        }
        holder.tvGoodsParam.setText(item.getSkuCfg());
        holder.tvPrice.setText(WindowsUtil.concatString("¥", item.getPrice()));
        holder.tvTransportPrice.setText(WindowsUtil.concatString("运费¥", item.getFee()));
        holder.tvNum.setText(WindowsUtil.concatString("X", item.getCount()));
    }

    @Override
    public int getItemCount() {
        // With 4 goods and tag true, only the first 2 rows appear. With tag false, or with 2 goods
        // or fewer, every goods appears.
        if (tag && dataList.size() > 2) {
            return 2;
        }
        return dataList.size();
    }

    /**
     * Caches the row's views so each bind only sets their content.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivGoods;
        ImageView ivRight;
        TextView tvItemChild;
        TextView tvGoodsParam;
        TextView tvPrice;
        TextView tvTransportPrice;
        TextView tvNum;

        ViewHolder(View itemView) {
            super(itemView);
            ivGoods = itemView.findViewById(R.id.ivGoods);
            ivRight = itemView.findViewById(R.id.iv_cover_new_right);
            tvItemChild = itemView.findViewById(R.id.tvItemChild);
            tvGoodsParam = itemView.findViewById(R.id.tvGoodsParam);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvTransportPrice = itemView.findViewById(R.id.tv_transport_price);
            tvNum = itemView.findViewById(R.id.tvNum);
        }
    }
}
