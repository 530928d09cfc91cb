/*
 * BaseAdapter for a grid of hot search keywords. getView inflates the cell layout only when no
 * recycled view is offered, then sets the keyword of the entry at that position.
 */
package com.c.tticar.ui.homepage.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.common.entity.SearchEntity;

import java.util.List;

/**
 * Grid of hot keywords on the search tabs. The list is kept by reference; the fragments handle
 * the clicks by position.
 */
public class SearchGridAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, so changes the caller makes to this list appear after
     * notifyDataSetChanged.
     */
    private List<SearchEntity.SearchHotBean> list;

    public SearchGridAdapter(Context context, List<SearchEntity.SearchHotBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no cells are requested.
        return list == null ? 0 : list.size();
    }

    @Override
    public SearchEntity.SearchHotBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused when one is passed in; the layout is inflated only when none
        // is available.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_hot, parent, false);
        }
        TextView tvKeyword = (TextView) convertView.findViewById(R.id.tv_search_keyword);
        tvKeyword.setText(list.get(position).getKeyword());
        return convertView;
    }
}
