/*
 * Feeds a Spinner with the name of each refund type. The closed view and the drop-down rows use
 * the platform's simple spinner layouts, and both are filled by the same bindRow.
 */
package com.c.tticar.ui.order.aftersale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.c.tticar.common.entity.ApplicationForRefundBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner rows for the refund types; row i is the i-th type, so a selected position indexes the
 * same list.
 */
public class SpannerAdapter extends BaseAdapter {

    private Context mContext;
    private List<ApplicationForRefundBean.ReturnTypeListBean> list = new ArrayList<>();

    public SpannerAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the given list; a null list counts as no types.
     */
    public void setDate(List<ApplicationForRefundBean.ReturnTypeListBean> list) {
        // The caller's list is kept as the same object, not copied.
        this.list = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across calls to setDate.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindRow(android.R.layout.simple_spinner_item, position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindRow(android.R.layout.simple_spinner_dropdown_item, position, convertView, parent);
    }

    private View bindRow(int layout, int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused as it is. Both platform layouts contain a TextView with
        // id text1, which is the view bindRow fills.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(layout, parent, false);
        }
        TextView text = convertView.findViewById(android.R.id.text1);
        // position must be below getCount, and the type's name is shown unchanged.
        text.setText(list.get(position).getName());
        return convertView;
    }
}
