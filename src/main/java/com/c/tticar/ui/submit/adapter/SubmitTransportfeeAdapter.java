/*
 * Lists the fee entries of one order group, choosing a row layout by each entry's type string.
 * Type "4" and type "5" rows are clickable. On a click they report to the shared callback the
 * outer group position, the row position, the row's value TextView and the type. Every other type
 * gets a plain title/value row with no listener. A fresh view is inflated on every call, so no
 * state carries over between rows.
 */
package com.c.tticar.ui.submit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.common.entity.GoodsConfirmOrderEntity;

import java.util.List;

public class SubmitTransportfeeAdapter extends BaseAdapter {

    private Context mContext;
    private List<GoodsConfirmOrderEntity.ResultBean.GoodsOrderDtosBean.OrderFeeBean> listData;
    /**
     * Click callback, of a type declared in SubmitAdapter, that receives both clickable row kinds.
     */
    private SubmitAdapter.OnUrgentLogisticClick onUrgentLogisticClick;
    /**
     * The constructor's mainPosition, passed back unchanged as the first callback argument so the
     * receiver can tell which group the click came from.
     */
    private int mMainPosition;

    public SubmitTransportfeeAdapter(Context mContext,int mainPosition, List<GoodsConfirmOrderEntity.ResultBean.GoodsOrderDtosBean.OrderFeeBean> list, SubmitAdapter.OnUrgentLogisticClick onUrgentLogisticClick) {
        // The field is null here, so the given list is always stored by reference.
        if (this.listData == null){
            this.listData = list;
        }
        this.onUrgentLogisticClick = onUrgentLogisticClick;
        this.mMainPosition = mainPosition;
        this.mContext = mContext;
    }
    @Override
    public int getCount() {
        // A null or empty list yields 0 rows, so getView is never asked for a row in that case.
        if (listData != null && listData.size() > 0) {
            return listData.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is ignored because the three row kinds use different layouts, and a recycled
        // view could belong to another kind.
        View view = null;
        // Types are compared as strings. A null type throws here.
        if (listData.get(position).getType().equals("4")) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_urgent, null);
            final TextView tv_urgent = (TextView) view.findViewById(R.id.tv_urgent);
            final TextView tv_submit_urgent = (TextView) view.findViewById(R.id.tv_submit_urgent);
            RelativeLayout rl_urgent = (RelativeLayout) view.findViewById(R.id.rl_urgent);
            final View seperator = view.findViewById(R.id.view_seperator);
            tv_urgent.setText(listData.get(position).getTitle());
            tv_submit_urgent.setText(listData.get(position).getValueDesc());
            // The separator is hidden only on the final row: with 4 entries, only position 3 hides
            // it.
            if (position == listData.size() - 1) {
                seperator.setVisibility(View.GONE);
            } else {
                seperator.setVisibility(View.VISIBLE);
            }
            // position and the value TextView are final captures, so each listener reports its own
            // row and hands the receiver that row's value view.
            rl_urgent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onUrgentLogisticClick.itemPosition(mMainPosition,position, tv_submit_urgent,listData.get(position).getType());
                }
            });
        }else if (listData.get(position).getType().equals("5")) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_designate_logistic, null);
            final TextView tv_designate_logistic = (TextView) view.findViewById(R.id.tv_designate_logistic);
            final TextView tv_submit_logistic = (TextView) view.findViewById(R.id.tv_submit_logistic);
            RelativeLayout rl_designate_logistic = (RelativeLayout) view.findViewById(R.id.rl_designate_logistic);
            final View seperator = view.findViewById(R.id.view_seperator);
            tv_designate_logistic.setText(listData.get(position).getTitle());
            tv_submit_logistic.setText(listData.get(position).getValueDesc());
            if (position == listData.size() - 1) {
                seperator.setVisibility(View.GONE);
            } else {
                seperator.setVisibility(View.VISIBLE);
            }
            rl_designate_logistic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onUrgentLogisticClick.itemPosition(mMainPosition,position, tv_submit_logistic,listData.get(position).getType());
                }
            });
        }else {
            // Any type other than "4" or "5" lands here, as a display-only row.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_total_transport_fee, null);
            TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
            TextView tv_total_transport_fee = (TextView) view.findViewById(R.id.tv_total_transport_fee);
            tv_title.setText(listData.get(position).getTitle());
            tv_total_transport_fee.setText(listData.get(position).getValueDesc());
            View seperator = view.findViewById(R.id.view_seperator);
            if (position == listData.size() - 1) {
                seperator.setVisibility(View.GONE);
            } else {
                seperator.setVisibility(View.VISIBLE);
            }
        }
        return view;
    }
}
