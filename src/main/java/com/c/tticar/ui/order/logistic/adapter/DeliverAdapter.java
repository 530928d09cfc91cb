/*
 * Lists orders of type ScanBean.OrderListBean. Each row shows the store image, a status label
 * chosen from lackStatus, and the store name, and tapping the row opens LogisticDetailsActivity
 * for that order's id. setListData must run before the RecyclerView asks for a count, because
 * getItemCount reads the list directly. It does not notify the view itself.
 */
package com.c.tticar.ui.order.logistic.adapter;

import android.content.Context;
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
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.ui.order.logistic.activity.LogisticDetailsActivity;
import com.c.tticar.ui.order.logistic.bean.ScanBean;

import java.util.List;

public class DeliverAdapter extends RecyclerView.Adapter<DeliverAdapter.ViewHolder> {

    Context mContext;
    List<ScanBean.OrderListBean> goodsList;

    public DeliverAdapter(Context context) {
        this.mContext = context;
    }

    public void setListData(List<ScanBean.OrderListBean> goodsList) {
        this.goodsList = goodsList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the root layout parameters from item_deliver are not applied to the
        // row.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_deliver, null);
        return new ViewHolder(inflate);
    }



    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        ImageUtil.displayImage(mContext, goodsList.get(position).getStoreImg(), holder.deliverImage);
        // For "0", the suffix view is made INVISIBLE, so it keeps its space. For "1", the suffix
        // "(缺货)" is shown. For "2", the same label is used as "1", but with no suffix.
        if (goodsList.get(position).getLackStatus().equals("0")){
            holder.deliverTypeName.setText("已出库");
            holder.deliverType.setVisibility(View.INVISIBLE);
        }else if (goodsList.get(position).getLackStatus().equals("1")){
            holder.deliverTypeName.setText("已收入 ");
            holder.deliverType.setVisibility(View.VISIBLE);
            holder.deliverType.setText("(缺货)");
        }else if (goodsList.get(position).getLackStatus().equals("2")){
            holder.deliverTypeName.setText("已收入");
            holder.deliverType.setVisibility(View.INVISIBLE);
        }
        holder.deliverName.setText(goodsList.get(position).getStoreName());


        // The listener uses the position given at bind time to pick the order id.
        holder.linBtn.setOnClickListener(v -> LogisticDetailsActivity.open(mContext,goodsList.get(position).getOrderId()));

    }

    @Override
    public int getItemCount() {
        // Dereferences goodsList, so it requires setListData to have been called first.
        return goodsList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.deliver_image)
        ImageView deliverImage;
        @BindView(R.id.deliver_typeName)
        TextView deliverTypeName;
        @BindView(R.id.deliver_type)
        TextView deliverType;
        @BindView(R.id.deliver_name)
        TextView deliverName;
        @BindView(R.id.lin_btn)
        LinearLayout linBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
