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
 * List of the keywords searched before on a search tab, newest first as the history gives them.
 * The list is kept by reference, so clearing it and notifying empties the rows.
 */
public class SearchListAdapter extends BaseAdapter {

    private Context context;
    private List<SearchEntity.MySearchHotBean> list;

    public SearchListAdapter(Context context, List<SearchEntity.MySearchHotBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public SearchEntity.MySearchHotBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_history, parent, false);
        }
        TextView tvKeyword = (TextView) convertView.findViewById(R.id.tv_search_keyword);
        tvKeyword.setText(list.get(position).getKeyword());
        return convertView;
    }
}
