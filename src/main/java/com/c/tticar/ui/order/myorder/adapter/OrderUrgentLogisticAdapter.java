/*
 * Builds fee rows for a ListView from feeList. getView ignores convertView and inflates a new
 * layout on every call, because the row's type decides which of the four layouts is used. It then
 * writes title and valueDesc into the views that layout has. Nothing is cached between calls.
 */
package com.c.tticar.ui.order.myorder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.common.entity.responses.order.OrderFeeBean;

import java.util.List;

/**
 * Fee rows of one sub-order on the order detail (freight, urgent freight, ...). Like OrderPayAdapter,
 * each row's type picks its style: "2" flat, "3" half bold, "4" a line with no text, anything else
 * bold.
 */
public class OrderUrgentLogisticAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Kept by reference; after the caller changes it, the adapter must be notified.
     */
    private List<OrderFeeBean> feeList;

    public OrderUrgentLogisticAdapter(Context context, List<OrderFeeBean> feeList) {
        this.mContext = context;
        this.feeList = feeList;
    }

    @Override
    public int getCount() {
        return feeList.size();
    }

    @Override
    public Object getItem(int position) {
        return feeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderFeeBean fee = feeList.get(position);
        View view;
        // A String switch, so a null type throws NullPointerException; type must always be set.
        switch (fee.getType()) {
            case "2":
                view = LayoutInflater.from(mContext).inflate(R.layout.item_order_fee_style_flat, parent, false);
                // The flat style has one text view, which shows valueDesc.
                ((TextView) view.findViewById(R.id.tv_title)).setText(fee.getValueDesc());
                break;
            case "3":
                view = LayoutInflater.from(mContext).inflate(R.layout.item_order_fee_style_half_bold, parent, false);
                ((TextView) view.findViewById(R.id.tv_title)).setText(fee.getTitle());
                ((TextView) view.findViewById(R.id.tv_value)).setText(fee.getValueDesc());
                break;
            case "4":
                // Only the line is drawn; title and valueDesc are not shown.
                view = LayoutInflater.from(mContext).inflate(R.layout.item_order_fee_style_line, parent, false);
                break;
            default:
                // Type "1", or any value not listed above, lands here.
                view = LayoutInflater.from(mContext).inflate(R.layout.item_order_fee_style_bold, parent, false);
                ((TextView) view.findViewById(R.id.tv_title)).setText(fee.getTitle());
                ((TextView) view.findViewById(R.id.tv_value)).setText(fee.getValueDesc());
                break;
        }
        return view;
    }
}
