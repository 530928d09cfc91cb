/*
 * Turns a list of strings into rows for an AdapterView, one inflated item_pd_info row per string,
 * and reuses recycled rows through a ViewHolder kept in the row's tag, so findViewById runs only
 * when a row is first inflated.
 */
package com.c.tticar.ui.productdetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.c.tticar.R;

import java.util.List;

/**
 * The service labels of a product (its comment names) in a horizontal row on the product page.
 */
public class PD_PdInfoAdapter extends BaseAdapter {
    Context context;
    /**
     * Held as given rather than copied, so later changes to the caller's list show up after
     * notifyDataSetChanged.
     */
    List<String> pdInfo;

    public PD_PdInfoAdapter(List<String> pdInfo, Context context) {
        this.context = context;
        this.pdInfo = pdInfo;
    }

    @Override
    public int getCount() {
        return pdInfo.size();
    }

    @Override
    public String getItem(int position) {
        return pdInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an item if the list changes
        // order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated against the parent without attaching it, so the row keeps the layout params
            // from its XML.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pd_info, parent, false);
            holder = new ViewHolder();
            holder.tvPdInfo = convertView.findViewById(R.id.tv_pd_info);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvPdInfo.setText(pdInfo.get(position));
        return convertView;
    }

    private static class ViewHolder {
        private TextView tvPdInfo;
    }
}
