/*
 * Epoxy model for one sub-category cell. The constructor fixes the bean, and the optional setters
 * supply the owning response, the category type, the background colour and the click listener. The
 * setters must be called before bind to take effect. Each bind copies the name, background and all
 * three tags onto the item view, so a single listener shared by many cells can tell which cell was
 * tapped.
 */
package com.c.tticar.ui.classify.model;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.c.tticar.R;
import com.c.tticar.common.entity.responses.category.SubCategoriesResponse;
import com.c.tticar.common.entity.responses.category.SubCategoryBean;

/**
 * One sub-category cell, showing its name. The cell carries the bean under R.string.tag_obj, the
 * second-level category it belongs to under R.string.tag_ex and its category type (0 normal,
 * otherwise tyre) under R.string.tag_cattype, for the click listener.
 */
public class SubCategoryNameItemModel extends EpoxyModelWithHolder<SubCategoryNameItemModel.ViewHolder> {

    private SubCategoryBean subCategoryBean;
    private SubCategoriesResponse subCategoriesResponse;
    /**
     * Stays 0 when setCatType is never called.
     */
    private int catType = 0;
    /**
     * Background colour of the name, such as "#f1f1f1"; null leaves the layout's own.
     */
    private String tvBackGround;
    private View.OnClickListener onClickListener;

    public SubCategoryNameItemModel(SubCategoryBean subCategoryBean) {
        this.subCategoryBean = subCategoryBean;
    }

    public void setSubCategoriesResponse(SubCategoriesResponse subCategoriesResponse) {
        this.subCategoriesResponse = subCategoriesResponse;
    }

    public void setCatType(int catType) {
        this.catType = catType;
    }

    public void setTvBackGround(String tvBackGround) {
        this.tvBackGround = tvBackGround;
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
        return R.layout.item_sub_category_name;
    }

    @Override
    public void bind(ViewHolder holder) {
        // A null bean shows an empty name rather than failing.
        holder.tvName.setText(subCategoryBean == null ? "" : subCategoryBean.getName());
        // The string must be in a form Color.parseColor accepts, such as "#f1f1f1"; an empty or
        // null value falls through to the default background.
        if (!TextUtils.isEmpty(tvBackGround)) {
            holder.tvName.setBackgroundDrawable(new ColorDrawable(Color.parseColor(tvBackGround)));
        } else {
            // The default must be restored because holders are recycled: without it, a cell bound
            // earlier with a colour would keep that colour.
            holder.tvName.setBackgroundDrawable(holder.defaultBackground);
        }
        holder.itemView.setTag(R.string.tag_obj, subCategoryBean);
        holder.itemView.setTag(R.string.tag_ex, subCategoriesResponse);
        // The int is boxed to an Integer, so the listener reads this tag back as an Integer.
        holder.itemView.setTag(R.string.tag_cattype, catType);
        holder.itemView.setOnClickListener(onClickListener);
    }

    static class ViewHolder extends EpoxyHolder {
        View itemView;
        TextView tvName;
        Drawable defaultBackground;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;
            tvName = (TextView) itemView.findViewById(R.id.tv_sub_category_name);
            // Captured once, before any bind changes the background, so it always holds the
            // layout's original drawable.
            defaultBackground = tvName.getBackground();
        }
    }
}
