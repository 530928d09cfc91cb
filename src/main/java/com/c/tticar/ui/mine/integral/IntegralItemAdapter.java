/*
 * Backs the points history list with an adapter-owned list of IntegralSubjectItem.ListBean rows,
 * each bound into item_my_integral as memo, creation time and score. addList copies a page's
 * entries onto the end and clear empties the list. Neither tells the RecyclerView, so the count it
 * sees is only right after the caller's notify call.
 */
package com.c.tticar.ui.mine.integral;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.common.entity.IntegralSubjectItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the points history: what the points were for, when, and the points gained or spent.
 * Pages are appended with addList; the caller notifies the adapter afterwards.
 */
public class IntegralItemAdapter extends RecyclerView.Adapter<IntegralItemAdapter.ViewHolder> {
    private final Context mContext;
    private final List<IntegralSubjectItem.ListBean> list = new ArrayList<>();

    public IntegralItemAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * A null page adds nothing.
     */
    public void addList(List<IntegralSubjectItem.ListBean> items) {
        if (items != null) {
            list.addAll(items);
        }
    }

    /**
     * Like addList, this does not notify; without a notify the view may bind a position that is no
     * longer in the list.
     */
    public void clear() {
        list.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_integral, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position indexes the list directly, which holds only while getItemCount and the view
        // agree on its size.
        IntegralSubjectItem.ListBean item = list.get(position);
        holder.tvMemo.setText(item.getMemo());
        holder.tvTime.setText(item.getCreateTime());
        holder.tvScore.setText(item.getScore());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMemo;
        TextView tvTime;
        TextView tvScore;

        ViewHolder(View itemView) {
            super(itemView);
            tvMemo = itemView.findViewById(R.id.tv_integral_item_memo);
            tvTime = itemView.findViewById(R.id.tv_integral_item_time);
            tvScore = itemView.findViewById(R.id.tv_integral_item_score);
        }
    }
}
