/*
 * Binds each CategoryBean to a row whose look follows the bean's own selected flag, so a screen
 * changes the selection by setting flags in the list from getList and then notifying. The adapter
 * keeps no selection state of its own; each bind rewrites the row's colours, indicator, both tags
 * and the click listener.
 */
package com.c.tticar.ui.classify.adapters;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.common.entity.responses.category.CategoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Left-hand list of top-level categories. The selected one is drawn on white in red, the others
 * on grey. A tap reaches the listener with the row's position under R.string.tag_index and its
 * bean under R.string.tag_obj.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    /**
     * Never replaced, so the reference handed out by getList stays the live data.
     */
    private List<CategoryBean> list = new ArrayList<>();
    private View.OnClickListener onClickListener;

    /**
     * Returns the backing list itself; callers fill it and then notify.
     */
    public List<CategoryBean> getList() {
        return list;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CategoryBean bean = list.get(position);
        holder.tvName.setText(bean.getName());
        // Both branches set all three properties, since a recycled row may still carry the other
        // state's look.
        if (bean.isSelected()) {
            holder.itemView.setBackgroundColor(Color.WHITE);
            holder.tvName.setTextColor(Color.parseColor("#FF5656"));
            holder.indicator.setVisibility(View.VISIBLE);
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#F1F1F1"));
            holder.tvName.setTextColor(Color.parseColor("#333333"));
            holder.indicator.setVisibility(View.INVISIBLE);
        }
        // The tag holds the position as of this bind, so changes to the list must be notified for
        // it to stay current.
        holder.itemView.setTag(R.string.tag_index, position);
        holder.itemView.setTag(R.string.tag_obj, bean);
        // A listener set after rows are bound reaches them only once they are bound again.
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        View indicator;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_category_item_name);
            indicator = itemView.findViewById(R.id.v_category_indicator);
        }
    }
}
