package com.c.tticar.ui.homepage.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.c.tticar.R;

import java.util.List;

/**
 * The phone numbers of a supplier in the call dialog, one number a row. The callers read the
 * tapped number from the same list by position.
 */
public class PhoneAdapter extends BaseAdapter {

    private Context context;
    private List<String> phones;

    public PhoneAdapter(Context context, List<String> phones) {
        this.context = context;
        this.phones = phones;
    }

    @Override
    public int getCount() {
        return phones == null ? 0 : phones.size();
    }

    @Override
    public String getItem(int position) {
        return phones.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_phone_number, parent, false);
        }
        TextView tvPhone = (TextView) convertView.findViewById(R.id.tv_phone_number);
        tvPhone.setText(phones.get(position));
        return convertView;
    }
}
