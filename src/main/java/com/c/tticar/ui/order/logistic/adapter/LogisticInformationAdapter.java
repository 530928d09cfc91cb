/*
 * Feeds a ListView from dataList, which callers fill through getDataList. getView reuses
 * convertView when there is one, writes each message's content and creation time, and colors both
 * the text and the dot: red for position 0, the main color for every other row.
 */
package com.c.tticar.ui.order.logistic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.common.entity.responses.logistic.LogisticGoodBean1;

import java.util.ArrayList;
import java.util.List;

/**
 * Timeline of an order's logistics messages in the order the server sends them; the first row is
 * the latest and is shown in red.
 */
public class LogisticInformationAdapter extends BaseAdapter {

    private Context mContext;
    private List<LogisticGoodBean1> dataList = new ArrayList<>();

    public LogisticInformationAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The live list; callers fill it and then set or notify the adapter.
     */
    public List<LogisticGoodBean1> getDataList() {
        return dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids change whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when there is no recycled view to reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_logistic_information, parent, false);
        }
        TextView tvContent = convertView.findViewById(R.id.tv_content);
        TextView tvTime = convertView.findViewById(R.id.tv_time);
        View dot = convertView.findViewById(R.id.view_dot);
        LogisticGoodBean1 item = dataList.get(position);
        tvContent.setText(item.getContent());
        tvTime.setText(item.getCreatetime());
        // The color is set on every call, since a recycled row from position 0 would otherwise
        // stay red.
        int color = mContext.getResources().getColor(position == 0 ? R.color.BackgroudRed : R.color.main_color);
        tvContent.setTextColor(color);
        dot.setBackgroundColor(color);
        return convertView;
    }
}
