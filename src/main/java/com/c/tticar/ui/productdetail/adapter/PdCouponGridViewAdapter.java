/*
 * Feeds a grid with coupon labels from a list of strings, one text cell per label, and shows at
 * most the first three. Cells are recycled through a holder kept in each view's tag.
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

public class PdCouponGridViewAdapter extends BaseAdapter {
    Context context;
    List<String> couponList;

    public PdCouponGridViewAdapter(List<String> couponList, Context context) {
        this.context = context;
        this.couponList = couponList;
    }


    @Override
    public int getCount() {
        // Caps the cell count at three. Five coupons give three cells showing entries 0 to 2; two
        // coupons give two cells.
        return couponList.size() <= 3 ? couponList.size() : 3;
    }

    @Override
    public Object getItem(int position) {
        // No item objects or stable ids are provided, so getItem and getItemId give nothing
        // usable.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A cell is inflated only when no recycled view is offered; otherwise the holder stored in
        // the view's tag is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pd_coupon, parent, false);
            holder = new ViewHolder();
            holder.tv_pd_service = convertView.findViewById(R.id.tv_pd_service);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_pd_service.setText(couponList.get(position) + "");
        return convertView;
    }

    private static class ViewHolder {
        private TextView tv_pd_service;
    }
}
