/*
 * Defines an Epoxy model for a full-width row showing up to three brand logos of a subcategory,
 * plus a "more" entry when there are more brands. bind fills the slots from the response's brand
 * list and registers the model itself as the click listener for all four views. onClick maps the
 * tapped view's id back to brand index 0, 1 or 2 and opens the brand goods filter screen with that
 * brand's id. The "more" entry opens the full brand list screen instead. The subcategory id and
 * name given to the constructor are passed unchanged to both screens.
 */
package com.c.tticar.ui.classify.model;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.c.tticar.R;
import com.c.tticar.common.entity.responses.category.BrandListBean;
import com.c.tticar.common.entity.responses.category.SubCategoriesResponse;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.ui.classify.activity.CategoriesBrandGoodsFilterActivity;
import com.c.tticar.ui.classify.activity.SubCategoryBrandsActivity;

/**
 * 子类目下的品牌适配器——图片类目
 */
public class CategoryBrandItemModel extends EpoxyModelWithHolder<CategoryBrandItemModel.ViewHolder> implements View.OnClickListener {

    /**
     * Source of both the displayed logos and the brand ids read in onClick, so the slot order on
     * screen matches list indices 0 to 2.
     */
    private SubCategoriesResponse item;
    private String tyreSubCategoryId;
    private String tyreSubCategoryName;

    public CategoryBrandItemModel(SubCategoriesResponse item, String tyreSubCategoryId, String tyreSubCategoryName) {
        this.item = item;
        this.tyreSubCategoryId = tyreSubCategoryId;
        this.tyreSubCategoryName = tyreSubCategoryName;
    }

    @Override
    protected CategoryBrandItemModel.ViewHolder createNewHolder() {
        return new CategoryBrandItemModel.ViewHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_sub_categories_brand_item;
    }

    @Override
    public void bind(ViewHolder holder) {

        // With no item or an empty brand list, only an error is logged; the holder's views and
        // listeners are left untouched.
        if (item == null || item.getBrandList().size() <= 0) {
            Log.e("CategoryTitle", "error", new Throwable("subCategoryBean can not be null"));
        } else {

            // Forces wrap-content height on the recycled row before filling it.
            holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Stores the brand list on the row view under the R.string.tag_obj key.
            holder.itemView.setTag(R.string.tag_obj, item.getBrandList());

            int size = item.getBrandList().size();
            // Each case sets visibility for every slot, so a recycled holder never keeps a logo
            // from an earlier bind. Example: 2 brands shows slots 1 and 2 and hides slot 3 and
            // "more". Any size of 4 or more reaches default, because 0 was excluded above.
            switch (size) {
                case 1:

                    holder.ivBrand1.setVisibility(View.VISIBLE);

                    ImageUtil.displayImage(((BrandListBean) item.getBrandList().get(0)).getBrandPath(),
                            holder.ivBrand1);
                    // INVISIBLE rather than GONE keeps the empty slots' space, so the shown logos
                    // stay in their fixed positions.
                    holder.ivBrand2.setVisibility(View.INVISIBLE);
                    holder.ivBrand3.setVisibility(View.INVISIBLE);
                    holder.llMore.setVisibility(View.INVISIBLE);
                    break;
                case 2:

                    holder.ivBrand1.setVisibility(View.VISIBLE);
                    holder.ivBrand2.setVisibility(View.VISIBLE);

                    ImageUtil.displayImage(((BrandListBean) item.getBrandList().get(0)).getBrandPath(),
                            holder.ivBrand1);
                    ImageUtil.displayImage(((BrandListBean) item.getBrandList().get(1)).getBrandPath(),
                            holder.ivBrand2);
                    holder.ivBrand3.setVisibility(View.INVISIBLE);
                    holder.llMore.setVisibility(View.INVISIBLE);
                    break;
                case 3:

                    holder.ivBrand1.setVisibility(View.VISIBLE);
                    holder.ivBrand2.setVisibility(View.VISIBLE);
                    holder.ivBrand3.setVisibility(View.VISIBLE);

                    ImageUtil.displayImage(((BrandListBean) item.getBrandList().get(0)).getBrandPath(),
                            holder.ivBrand1);
                    ImageUtil.displayImage(((BrandListBean) item.getBrandList().get(1)).getBrandPath(),
                            holder.ivBrand2);
                    ImageUtil.displayImage(((BrandListBean) item.getBrandList().get(2)).getBrandPath(),
                            holder.ivBrand3);
                    holder.llMore.setVisibility(View.INVISIBLE);
                    break;
                default:
                    holder.ivBrand1.setVisibility(View.VISIBLE);
                    holder.ivBrand2.setVisibility(View.VISIBLE);
                    holder.ivBrand3.setVisibility(View.VISIBLE);

                    ImageUtil.displayImage(((BrandListBean) item.getBrandList().get(0)).getBrandPath(),
                            holder.ivBrand1);
                    ImageUtil.displayImage(((BrandListBean) item.getBrandList().get(1)).getBrandPath(),
                            holder.ivBrand2);
                    ImageUtil.displayImage(((BrandListBean) item.getBrandList().get(2)).getBrandPath(),
                            holder.ivBrand3);
                    // "more" appears only in this case, when the list holds at least four brands.
                    holder.llMore.setVisibility(View.VISIBLE);
                    break;
            }

            // Invisible views are skipped by touch dispatch, so a click can only come from a slot
            // whose brand index exists.
            holder.ivBrand1.setOnClickListener(this);
            holder.ivBrand2.setOnClickListener(this);
            holder.ivBrand3.setOnClickListener(this);
            holder.llMore.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_brand1:

                // Arguments are the fixed code "20503", the subcategory name, the first brand's id
                // and the subcategory id, in that order.
                CategoriesBrandGoodsFilterActivity.open(v.getContext(),
                        "20503",
                        tyreSubCategoryName,
                        ((BrandListBean) item.getBrandList().get(0)).getBrandId(),
                        tyreSubCategoryId);
                break;
            case R.id.iv_brand2:

                CategoriesBrandGoodsFilterActivity.open(v.getContext(),
                        "20503",
                        tyreSubCategoryName,
                        ((BrandListBean) item.getBrandList().get(1)).getBrandId(),
                        tyreSubCategoryId);
                break;
            case R.id.iv_brand3:

                CategoriesBrandGoodsFilterActivity.open(v.getContext(),
                        "20503",
                        tyreSubCategoryName,
                        ((BrandListBean) item.getBrandList().get(2)).getBrandId(),
                        tyreSubCategoryId);
                break;
            case R.id.ll_more:

                // Hands over the whole response, so the list screen gets every brand and not only
                // the three shown.
                SubCategoryBrandsActivity.open(v.getContext(), item, tyreSubCategoryId, tyreSubCategoryName);
                break;
        }
    }

    /**
     * bindView binds the annotated fields through ButterKnife and keeps the root view, which bind
     * uses for layout params and the tag.
     */
    static class ViewHolder extends EpoxyHolder {
        View itemView;
        @BindView(R.id.iv_brand1)
        ImageView ivBrand1;
        @BindView(R.id.iv_brand2)
        ImageView ivBrand2;
        @BindView(R.id.iv_brand3)
        ImageView ivBrand3;
        @BindView(R.id.ll_more)
        LinearLayout llMore;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }

    /**
     * Returning the full span count makes the row take the whole grid width; for example, with 4
     * spans it returns 4.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }
}
