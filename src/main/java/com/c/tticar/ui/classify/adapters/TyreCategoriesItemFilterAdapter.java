package com.c.tticar.ui.classify.adapters;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.common.entity.responses.category.TyreCategoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the values of one tyre attribute; several can be picked. Each change reports the
 * attribute's key id with the selected value ids joined by commas (ids 3 and 7 give "3,7", none
 * gives ""), in the same way TyreCategoriesBrandItemFilterAdapter reports brands.
 */
public class TyreCategoriesItemFilterAdapter extends RecyclerView.Adapter<TyreCategoriesItemFilterAdapter.ViewHolder> {

    private List<TyreCategoryBean.ListBean.ValueListBean> list = new ArrayList<>();
    /**
     * One flag per value, in list order. setList rebuilds it to the same length.
     */
    private List<Boolean> booleanList = new ArrayList<>();
    private String attribute;
    private boolean isShowAll = false;
    private OnSelectListener onSelectListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tyre_categories_filter_value, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvValue.setText(list.get(position).getValueName());
        boolean selected = booleanList.get(position);
        holder.tvValue.setSelected(selected);
        holder.tvValue.setTextColor(selected ? Color.parseColor("#FF5656") : Color.parseColor("#333333"));
        holder.tvValue.setBackgroundColor(selected ? Color.parseColor("#FFECEC") : Color.parseColor("#F1F1F1"));
        holder.tvValue.setOnClickListener(v -> {
            booleanList.set(position, !booleanList.get(position));
            notifyDataSetChanged();
            if (onSelectListener != null) {
                onSelectListener.onSelect(attribute, selectedIds());
            }
        });
    }

    /**
     * Selected value ids in list order, joined by commas.
     */
    private String selectedIds() {
        StringBuilder selectId = new StringBuilder();
        for (int i = 0; i < booleanList.size(); i++) {
            if (booleanList.get(i)) {
                if (selectId.length() > 0) {
                    selectId.append(",");
                }
                selectId.append(list.get(i).getValueId());
            }
        }
        return selectId.toString();
    }

    /**
     * Shows at most three values, one grid row, until setShowAll(true).
     */
    @Override
    public int getItemCount() {
        if (isShowAll || list.size() <= 3) {
            return list.size();
        }
        return 3;
    }

    public List<TyreCategoryBean.ListBean.ValueListBean> getList() {
        return list;
    }

    /**
     * Takes the list by reference, a null list as empty, and clears every selection.
     */
    public void setList(List<TyreCategoryBean.ListBean.ValueListBean> list) {
        this.list = list == null ? new ArrayList<>() : list;
        booleanList.clear();
        for (int i = 0; i < this.list.size(); i++) {
            booleanList.add(false);
        }
        notifyDataSetChanged();
    }

    /**
     * The attribute key id reported with every selection.
     */
    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public boolean isShowAll() {
        return isShowAll;
    }

    public void setShowAll(boolean showAll) {
        isShowAll = showAll;
        notifyDataSetChanged();
    }

    /**
     * Clears every flag without reporting to the listener.
     */
    public void resetSelect() {
        for (int i = 0; i < booleanList.size(); i++) {
            booleanList.set(i, false);
        }
        notifyDataSetChanged();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        /**
         * @param attribute the attribute key id ("品牌" for the brand grid)
         * @param select    the selected ids joined by commas, "" when none
         */
        void onSelect(String attribute, String select);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvValue;

        ViewHolder(View itemView) {
            super(itemView);
            tvValue = (TextView) itemView.findViewById(R.id.tv_value);
        }
    }
}
