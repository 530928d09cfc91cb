/*
 * Shows tyre brand logos for one sub-category. Tapping a logo stores the sub-category id and brand
 * id in FastData, then opens the tyre goods filter screen with them.
 * TyreCategoriesBrandItemFilterAdapter compares this stored brand id on bind to preselect the
 * matching brand, and then clears it.
 */
package com.c.tticar.ui.classify.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.entity.responses.category.BrandListBean;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticar.ui.classify.activity.TyreCategoriesGoodsFilterActivity;

import java.util.ArrayList;
import java.util.List;

public class TyreCategoriesImageItemAdapter extends RecyclerView.Adapter<TyreCategoriesImageItemAdapter.ViewHolder> {

    private List<BrandListBean> brandListBeanList = new ArrayList<>();
    private String tyreSubCategoryId;
    private String tyreSubCategoryName;


    public TyreCategoriesImageItemAdapter(List<BrandListBean> brandListBeanList, String tyreSubCategoryId, String tyreSubCategoryName) {
        this.brandListBeanList = brandListBeanList;
        this.tyreSubCategoryId = tyreSubCategoryId;
        this.tyreSubCategoryName = tyreSubCategoryName;
    }

    @Override
    public TyreCategoriesImageItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_category_image_item_view, parent, false);
        // Replaces the root's layout params with full width and wrapped height, overriding what
        // the layout XML gave it.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new TyreCategoriesImageItemAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final TyreCategoriesImageItemAdapter.ViewHolder holder, final int position) {
        // The click listener captures this final bean, so a tap always uses the brand that was
        // bound here, not a fresh lookup by index.
        final BrandListBean brandListBean = brandListBeanList.get(position);
        ImageUtil.displayImage(brandListBean.getBrandPath(), holder.ivBrand);
        holder.ivBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FastData is written before the screen opens, so the values are already stored
                // when that screen starts.
                FastData.setTyreSubCategoryId(tyreSubCategoryId);
                FastData.setTyreSubBrandId(brandListBean.getBrandId());
                TyreCategoriesGoodsFilterActivity.open(v.getContext(), tyreSubCategoryId, brandListBean.getBrandId(),"20503",tyreSubCategoryName);

            }
        });
    }

    @Override
    public int getItemCount() {
        return brandListBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_brand)
        ImageView ivBrand;

        /**
         * This field shadows the inherited itemView. The constructor sets both to the same view.
         */
        View itemView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.itemView = view;
        }
    }


}
