/*
 * BaseAdapter over the fee-line choices of one store order, using the same item_sub_choose row as
 * the pay and send picker. A null list reports zero rows. Each row is inflated once and reused,
 * showing the bean's name. getItem returns the bean and the id is the position, so the caller maps
 * a click back to the bean by index.
 */
package com.c.tticar.ui.submit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.common.entity.GoodsConfirmOrderEntity;

import java.util.List;

/**
 * The choices of an urgent-delivery or named-carrier fee line in the bottom picker of the confirm
 * page.
 */
public class SubmitUrgentLogisticAdapter extends BaseAdapter {
    private Context mContext;
    private List<GoodsConfirmOrderEntity.ResultBean.GoodsOrderDtosBean.OrderFeeBean.ListBean> list;

    public SubmitUrgentLogisticAdapter(Context mContext, List<GoodsConfirmOrderEntity.ResultBean.GoodsOrderDtosBean.OrderFeeBean.ListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        // Null counts as empty, so no position is ever requested.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Only a new row is inflated. A reused one just gets its text changed.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_sub_choose, parent, false);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_sub_choose_name);
        tvName.setText(list.get(position).getName());
        return convertView;
    }
}
