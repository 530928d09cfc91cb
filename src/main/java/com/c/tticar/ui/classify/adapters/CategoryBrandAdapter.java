/*
 * Shows brand entries, each with a name and a logo, in a RecyclerView. Tapping an entry's
 * container opens the brand goods filter screen for that brand, using the category id and
 * sub-category name given to the constructor. The constructor stores the caller's list itself, so
 * that list's size drives getItemCount.
 */
package com.c.tticar.ui.classify.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.entity.responses.category.BrandListBean;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.ui.classify.activity.CategoriesBrandGoodsFilterActivity;

import java.util.ArrayList;
import java.util.List;

public class CategoryBrandAdapter extends RecyclerView.Adapter<CategoryBrandAdapter.ViewHolder> {

    private List<BrandListBean> brandListBeanList = new ArrayList<>();
    private String tyreSubCategoryName;
    private String categoryId;

    public CategoryBrandAdapter(List<BrandListBean> brandListBeanList, String categoryId, String tyreSubCategoryName) {
        this.brandListBeanList = brandListBeanList;
        this.categoryId = categoryId;
        this.tyreSubCategoryName = tyreSubCategoryName;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_sub_categories_adapter_brand_item, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        // The click handler below looks the bean up again by the position captured here. It
        // therefore reads whatever the list holds at that index at the time of the tap.
        BrandListBean brandListBean = brandListBeanList.get(position);

        holder.tvBrand.setText(brandListBean.getBrandName());
        ImageUtil.displayImage(brandListBeanList.get(position).getBrandPath(), holder.ivBrand);
        holder.llBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes a fixed code string together with the sub-category name, the brand id at
                // this position and the category id.
                CategoriesBrandGoodsFilterActivity.open(holder.itemView.getContext(), "20503", tyreSubCategoryName, brandListBeanList.get(position).getBrandId(), categoryId);
            }
        });
    }

    @Override
    public int getItemCount() {
        return brandListBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.iv_brand)
        ImageView ivBrand;
        @BindView(R.id.ll_brand)
        LinearLayout llBrand;

        /**
         * This field shadows the inherited itemView. Both hold the same view, because the
         * constructor passes the argument to super and also assigns it here.
         */
        View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields through the generated ViewBinding. This
            // happens before the holder is returned, so onBindViewHolder can use them.
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }
}
