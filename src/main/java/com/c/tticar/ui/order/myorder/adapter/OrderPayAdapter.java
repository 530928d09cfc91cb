/*
 * Turns a list of fee entries into rows for an AdapterView, choosing one of four row layouts for
 * each entry from its type. The list passed to the constructor is kept by reference, so the count
 * and items follow its current contents. Each getView call builds its row from the entry at that
 * position.
 */
package com.c.tticar.ui.order.myorder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.common.entity.responses.order.FeeBean;

import java.util.List;

public class OrderPayAdapter extends BaseAdapter {

    /**
     * Read directly by every adapter method, so a null list makes getCount throw.
     */
    private List<FeeBean> feeBeanList;
    private Context mContext;

    public OrderPayAdapter(Context context,List<FeeBean> feeBeanList) {
        this.mContext = context;
        this.feeBeanList = feeBeanList;
    }

    @Override
    public int getCount() {
        return feeBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return feeBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions, so an id belongs to a place in the list rather than to an
        // entry.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The type picks the layout: "1" bold, "2" flat, "3" half bold, "4" a line with no text.
        // Any other or missing type gets an empty view.
        switch (String.valueOf(feeBeanList.get(position).getType())) {
            case "1":
                // The passed convertView is never reused: every case inflates or creates a new
                // view.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_fee_style_bold, null);
                TextView tvTitleBold = convertView.findViewById(R.id.tv_title);
                TextView tvValueBold = convertView.findViewById(R.id.tv_value);
                tvTitleBold.setText(feeBeanList.get(position).getTitle());
                tvValueBold.setText(feeBeanList.get(position).getValueDesc());
                break;
            case "2":
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_fee_style_flat, null);
                TextView tvTitleFlat = convertView.findViewById(R.id.tv_title);
                // The flat style fills only tv_title, and it fills it with the value description
                // rather than the title.
                tvTitleFlat.setText(feeBeanList.get(position).getValueDesc());
                break;
            case "3":
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_fee_style_half_bold, null);
                TextView tvTitleHalfBold = convertView.findViewById(R.id.tv_title);
                TextView tvValueHalfBold = convertView.findViewById(R.id.tv_value);
                tvTitleHalfBold.setText(feeBeanList.get(position).getTitle());
                tvValueHalfBold.setText(feeBeanList.get(position).getValueDesc());
                break;
            case "4":
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_fee_style_line, null);
                break;
            default:
                convertView = new View(mContext);
                break;
        }
        return convertView;
    }
}
