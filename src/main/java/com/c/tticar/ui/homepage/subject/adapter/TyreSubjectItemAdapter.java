/*
 * Lists the brands of one tyre zone and turns a tap on a brand into a filtered goods screen.
 * setTyreSubjectItem stores the zone's category id, name and brand list together. Each row's click
 * listener keeps its own brand but reads the category fields only when tapped. Before the screen
 * opens, the tap writes both category and brand to FastData.
 */
package com.c.tticar.ui.homepage.subject.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.common.entity.TyreSubjectItem;
import com.c.tticar.common.entity.responses.category.BrandListBean;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticar.ui.classify.activity.TyreCategoriesGoodsFilterActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The brands of the tyre zone, one row each. Tapping a brand opens the tyre category's goods
 * filtered by that brand, as the brand logos of the categories screen do.
 */
public class TyreSubjectItemAdapter extends RecyclerView.Adapter<TyreSubjectItemAdapter.ViewHolder> {

    private final Context context;
    /**
     * These start empty together with brands, so no row exists until setTyreSubjectItem is called.
     */
    private String categoryId = "";
    private String categoryName = "";
    private List<BrandListBean> brands = new ArrayList<>();

    public TyreSubjectItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the rows with the zone's brands; the caller notifies.
     */
    public void setTyreSubjectItem(TyreSubjectItem item) {
        categoryId = item.getCategoryId();
        categoryName = item.getCategoryName();
        // A null brand list becomes an empty one, so getItemCount returns 0 rather than throwing;
        // a non-null list is kept as given, not copied.
        brands = item.getBrands() != null ? item.getBrands() : new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tyre_subject_brand, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position must stay below brands.size(), which holds only while the caller notifies after
        // each setTyreSubjectItem.
        BrandListBean brand = brands.get(position);
        ImageUtil.displayImage(brand.getBrandPath(), holder.ivBrand);
        holder.tvBrand.setText(brand.getBrandName());
        // Because categoryId and categoryName are read at tap time, a later setTyreSubjectItem
        // also changes the category of rows not yet rebound.
        holder.itemView.setOnClickListener(v -> {
            // The filter screen preselects the brand stored here.
            FastData.setTyreSubCategoryId(categoryId);
            FastData.setTyreSubBrandId(brand.getBrandId());
            TyreCategoriesGoodsFilterActivity.open(v.getContext(), categoryId, brand.getBrandId(), "20503", categoryName);
        });
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivBrand;
        final TextView tvBrand;

        ViewHolder(View itemView) {
            super(itemView);
            ivBrand = itemView.findViewById(R.id.iv_tyre_brand);
            tvBrand = itemView.findViewById(R.id.tv_tyre_brand);
        }
    }
}
