/*
 * Defines an Epoxy model for one grid cell showing a single brand logo within a subcategory. bind
 * loads the brand's image into the cell and attaches a click handler. The handler first stores the
 * subcategory id and brand id through FastData. It then opens the tyre goods filter screen with
 * the same ids, the fixed code "20503" and the subcategory name. The id and name come from the
 * constructor and are captured by the handler at bind time.
 */
package com.c.tticar.ui.classify.model;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.c.tticar.R;
import com.c.tticar.common.entity.responses.category.BrandListBean;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticar.ui.classify.activity.TyreCategoriesGoodsFilterActivity;

/**
 * 品牌 图片类目
 */
public class SubCategoryImageItemModel extends EpoxyModelWithHolder<SubCategoryImageItemModel.ViewHolder> {

    private BrandListBean brandListBean;
    private String tyreSubCategoryId;
    private String tyreSubCategoryName;
    private View.OnClickListener onClickListener;

    public SubCategoryImageItemModel(BrandListBean brandListBean, String tyreSubCategoryId, String tyreSubCategoryName) {
        this.brandListBean = brandListBean;
        this.tyreSubCategoryId = tyreSubCategoryId;
        this.tyreSubCategoryName = tyreSubCategoryName;
    }

    @Override
    protected ViewHolder createNewHolder() {
        return new ViewHolder();
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_sub_category_image_grid_view;
    }

    @Override
    public void bind(ViewHolder holder) {

        holder.ivBrand.setOnClickListener(this.onClickListener);
        // ImageUtil loads the logo from the brand's path into the recycled image view, replacing
        // any image from an earlier bind.
        ImageUtil.displayImage(brandListBean.getBrandPath(), holder.ivBrand);
        holder.ivBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both ids are written before the screen is opened, so they are already stored
                // when the open call runs.
                FastData.setTyreSubCategoryId(tyreSubCategoryId);
                FastData.setTyreSubBrandId(brandListBean.getBrandId());

                // The argument order here is subcategory id, brand id, code, then name, which
                // differs from CategoriesBrandGoodsFilterActivity.open in CategoryBrandItemModel.
                TyreCategoriesGoodsFilterActivity.open(v.getContext(),
                        tyreSubCategoryId,
                        brandListBean.getBrandId(),
                        "20503",
                        tyreSubCategoryName);
            }
        });
    }

    /**
     * bindView binds the logo view through ButterKnife and keeps the cell's root view.
     */
    static class ViewHolder extends EpoxyHolder {
        View itemView;
        @BindView(R.id.iv_brand)
        ImageView ivBrand;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }
}
