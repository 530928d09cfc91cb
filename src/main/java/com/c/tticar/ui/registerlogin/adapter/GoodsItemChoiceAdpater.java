package com.c.tticar.ui.registerlogin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.c.tticar.R;

import java.util.List;

/**
 * The choices of a drop-down list (staff size, shop size), one line of text each. The item at a
 * position is the string given at that index.
 */
public class GoodsItemChoiceAdpater extends BaseAdapter {
    private final Context context;
    private final List<String> items;

    public GoodsItemChoiceAdpater(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_item_choice, parent, false);
        }
        TextView tvName = convertView.findViewById(R.id.tv_goods_item_choice);
        tvName.setText(items.get(position));
        return convertView;
    }
}
