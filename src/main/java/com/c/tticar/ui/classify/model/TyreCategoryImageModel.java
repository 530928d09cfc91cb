package com.c.tticar.ui.classify.model;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.c.tticar.R;
import com.c.tticar.common.entity.responses.category.BrandListBean;
import com.c.tticar.ui.classify.adapters.TyreCategoriesImageItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The brand logos of a tyre category, three to a row, in one full-width cell. A tapped logo opens
 * the tyre goods filter for that category and brand (TyreCategoriesImageItemAdapter).
 */
public class TyreCategoryImageModel extends EpoxyModelWithHolder<TyreCategoryImageModel.ViewHolder> {

    private List<BrandListBean> brandList;
    private String tyreSubCategoryId;
    private String tyreSubCategoryName;

    public TyreCategoryImageModel(List<BrandListBean> brandList, String tyreSubCategoryId, String tyreSubCategoryName) {
        this.brandList = brandList == null ? new ArrayList<>() : brandList;
        this.tyreSubCategoryId = tyreSubCategoryId;
        this.tyreSubCategoryName = tyreSubCategoryName;
    }

    @Override
    protected ViewHolder createNewHolder() {
        return new ViewHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_tyre_category_image;
    }

    @Override
    public void bind(ViewHolder holder) {
        holder.recyclerView.setLayoutManager(new GridLayoutManager(holder.recyclerView.getContext(), 3));
        holder.recyclerView.setAdapter(new TyreCategoriesImageItemAdapter(brandList, tyreSubCategoryId, tyreSubCategoryName));
    }

    /**
     * The logo grid always fills a whole row of the outer grid.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    static class ViewHolder extends EpoxyHolder {
        RecyclerView recyclerView;

        @Override
        protected void bindView(View itemView) {
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);
            recyclerView.setNestedScrollingEnabled(false);
        }
    }
}
