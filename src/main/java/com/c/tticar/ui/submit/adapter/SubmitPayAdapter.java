/*
 * Lists the order's fee summary lines, choosing a layout by each entry's type.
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

public class SubmitPayAdapter extends BaseAdapter {
    private Context mContext;
    private List<GoodsConfirmOrderEntity.ResultBean.FeeBean> feeBeanList;

    /**
     * The list is held as given, so the caller must change it and then notify the adapter.
     */
    public SubmitPayAdapter(Context mContext, List<GoodsConfirmOrderEntity.ResultBean.FeeBean> feeBeanList) {
        this.mContext = mContext;
        this.feeBeanList = feeBeanList;
    }

    @Override
    public int getCount() {
        return feeBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return feeBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Every call inflates a fresh view. An unlisted or missing type gets an empty view.
        switch (String.valueOf(feeBeanList.get(i).getType())) {
            // Type "1" fills a bold layout with the title and value description.
            case "1":
                view = LayoutInflater.from(mContext).inflate(R.layout.item_order_fee_style_bold,null);
                TextView tvTitleBold = (TextView) view.findViewById(R.id.tv_title);
                TextView tvValueBold = (TextView) view.findViewById(R.id.tv_value);
                tvTitleBold.setText(feeBeanList.get(i).getTitle());
                tvValueBold.setText(feeBeanList.get(i).getValueDesc());
                break;
            case "2":
                // Type "2" shows only the value description, placed in the layout's tv_title view;
                // the title is not shown.
                view = LayoutInflater.from(mContext).inflate(R.layout.item_order_fee_style_flat,null);
                TextView tvTitleFlat = (TextView) view.findViewById(R.id.tv_title);
                tvTitleFlat.setText(feeBeanList.get(i).getValueDesc());

                break;
            case "3":
                // Type "3" fills title and value like "1", in a half-bold layout.
                view = LayoutInflater.from(mContext).inflate(R.layout.item_order_fee_style_half_bold,null);
                TextView tvTitleHalfBold = (TextView) view.findViewById(R.id.tv_title);
                TextView tvValueHalfBold = (TextView) view.findViewById(R.id.tv_value);
                tvTitleHalfBold.setText(feeBeanList.get(i).getTitle());
                tvValueHalfBold.setText(feeBeanList.get(i).getValueDesc());
                break;
            case "4":
                // Type "4" inflates a line layout and binds no data from the entry.
                view = LayoutInflater.from(mContext).inflate(R.layout.item_order_fee_style_line,null);
                break;
            default:
                view = new View(mContext);
                break;
        }
        return view;
    }
}
