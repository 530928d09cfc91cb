package com.c.tticar.ui.classify.model;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.c.tticar.R;
import com.c.tticar.common.entity.responses.category.CategoryBean;

/**
 * Header row above the sub-categories of the selected top-level category: its name and an entry
 * to all of it. The row carries the bean under R.string.tag_obj for the click listener.
 */
public class CategoryHeaderModel extends EpoxyModelWithHolder<CategoryHeaderModel.ViewHolder> {

    private CategoryBean categoryBean;
    private View.OnClickListener onClickListener;

    public void setCategoryBean(CategoryBean categoryBean) {
        this.categoryBean = categoryBean;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected ViewHolder createNewHolder() {
        return new ViewHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_category_header;
    }

    @Override
    public void bind(ViewHolder holder) {
        holder.tvName.setText(categoryBean == null ? "" : categoryBean.getName());
        holder.itemView.setTag(R.string.tag_obj, categoryBean);
        holder.itemView.setOnClickListener(onClickListener);
    }

    /**
     * The header always fills a whole grid row.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    static class ViewHolder extends EpoxyHolder {
        View itemView;
        TextView tvName;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;
            tvName = (TextView) itemView.findViewById(R.id.tv_category_header_name);
        }
    }
}
