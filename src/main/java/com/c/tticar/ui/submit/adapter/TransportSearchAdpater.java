/*
 * RecyclerView adapter whose rows come straight from the public list. Each row shows a company
 * name, and a tap passes that company's id to the select listener. The adapter never notifies
 * itself, so whoever changes the list must call a notify method afterwards.
 */
package com.c.tticar.ui.submit.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.common.entity.SearchTransport;
import com.c.tticar.ui.submit.activity.MyTransportSearchActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Logistics companies found by the search. The activity fills list page by page; tapping a row
 * hands the company's id to the select listener.
 */
public class TransportSearchAdpater extends RecyclerView.Adapter<TransportSearchAdpater.ViewHolder> {
    /**
     * Starts empty and is changed directly from outside. Without a notify call after a change, the
     * rows on screen and getItemCount disagree.
     */
    public List<SearchTransport.ListBean> list = new ArrayList<>();
    private Context context;
    private MyTransportSearchActivity.OnSelectListener onSelectListener;

    public TransportSearchAdpater(Context context, MyTransportSearchActivity.OnSelectListener onSelectListener) {
        this.context = context;
        this.onSelectListener = onSelectListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_transport_search, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SearchTransport.ListBean item = list.get(position);
        holder.tvName.setText(item.getName());
        // The listener captures the item bound at this moment and is replaced on every rebind, so
        // a recycled row always reports its current company. A null select listener would throw on
        // the first tap.
        holder.itemView.setOnClickListener(v -> onSelectListener.onSelect(item.getId()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            // The name view is found once per holder and reused for each bind.
            tvName = itemView.findViewById(R.id.tv_transport_name);
        }
    }
}
