/*
 * Builds the Epoxy model list for a category page. The list holds one shared header model, then,
 * for each sub-category response, a title row followed by rows chosen by its newType. Click
 * listeners are stored first and copied into models as they are created. So setHeaderClickListener
 * and setCategoryOnClickListener must come before setHeader, add and addSubCategories for those
 * rows to get them. clear keeps the header, so later additions follow it.
 */
package com.c.tticar.ui.classify.adapters;

import android.view.View;

import com.airbnb.epoxy.EpoxyAdapter;
import com.c.tticar.common.entity.responses.category.CategoryBean;
import com.c.tticar.common.entity.responses.category.SubCategoriesResponse;
import com.c.tticar.common.entity.responses.category.SubCategoryBean;
import com.c.tticar.ui.classify.model.CategoryBrandItemModel;
import com.c.tticar.ui.classify.model.CategoryHeaderModel;
import com.c.tticar.ui.classify.model.CategoryTitleItemModel;
import com.c.tticar.ui.classify.model.SubCategoryNameItemModel;
import com.c.tticar.ui.classify.model.TyreCategoryImageModel;

import java.util.List;

public class SubCategoriesAdapter extends EpoxyAdapter {

    private View.OnClickListener headerClickListener;
    private View.OnClickListener categoryOnClickListener;
    /**
     * This single header instance is reused. clear puts it back at the start of the list, so the
     * header stays first after a reload.
     */
    CategoryHeaderModel headerModel = new CategoryHeaderModel();

    public void setHeaderClickListener(View.OnClickListener headerClickListener) {
        this.headerClickListener = headerClickListener;
    }

    public void setCategoryOnClickListener(View.OnClickListener categoryOnClickListener) {
        this.categoryOnClickListener = categoryOnClickListener;
    }

    public CategoryHeaderModel getHeaderModel() {
        return headerModel;
    }

    public void setHeader(CategoryBean categoryBean) {
        // The header is added before it is configured. The list holds this same instance, so the
        // bean and listener set next still apply.
        models.add(headerModel);

        headerModel.setCategoryBean(categoryBean);
        headerModel.setOnClickListener(headerClickListener);
    }


    /**
     * For each response, a title row for its category always comes first. The rows after it depend
     * on newType, and any other newType value adds only the title.
     */
    public void add(List<SubCategoriesResponse> responses) {
        for (SubCategoriesResponse subCategoriesResponse : responses) {
            CategoryTitleItemModel itemModel = new CategoryTitleItemModel(subCategoriesResponse.getCategory());
            models.add(itemModel);
            // newType 0 adds one name row per sub-category. Each row gets the category listener
            // and a reference to the whole response.
            if (subCategoriesResponse.getNewType() == 0) {
                for (SubCategoryBean subCategoryBean : subCategoriesResponse.getSubCategories()) {
                    SubCategoryNameItemModel item = new SubCategoryNameItemModel(subCategoryBean);
                    item.setOnClickListener(categoryOnClickListener);
                    item.setSubCategoriesResponse(subCategoriesResponse);
                    models.add(item);
                }
            } else if (subCategoriesResponse.getNewType() == 1) {
                TyreCategoryImageModel item = new TyreCategoryImageModel(subCategoriesResponse.getBrandList(), subCategoriesResponse.getCategory().getId(), subCategoriesResponse.getCategory().getName());
                models.add(item);
            } else if (subCategoriesResponse.getNewType() == 2) {
                for (SubCategoryBean subCategoryBean : subCategoriesResponse.getSubCategories()) {
                    SubCategoryNameItemModel item = new SubCategoryNameItemModel(subCategoryBean);
                    item.setOnClickListener(categoryOnClickListener);
                    item.setSubCategoriesResponse(subCategoriesResponse);
                    models.add(item);
                }
                if (subCategoriesResponse.getBrandList() != null && subCategoriesResponse.getBrandList().size() > 0) {
                    CategoryBrandItemModel item = new CategoryBrandItemModel(subCategoriesResponse, subCategoriesResponse.getCategory().getId(), subCategoriesResponse.getCategory().getName());
                    models.add(item);
                }
            }
        }
        // The adapter is notified once, after the whole batch has been appended.
        notifyDataSetChanged();
    }

    /**
     * Adds one grey-backed name row per response, using the response's category as the row's bean.
     * A null list changes nothing and triggers no notify.
     */
    public void addSubCategories(List<SubCategoriesResponse> subCategories) {
        if (subCategories != null) {
            for (SubCategoriesResponse subCategory : subCategories) {
                SubCategoryNameItemModel item = new SubCategoryNameItemModel(subCategory.getCategory());
                //把三级类目存到二级级类目里
                subCategory.getCategory().setSubCategories(subCategory.getSubCategories());
                item.setCatType(subCategory.getCateType());
                item.setOnClickListener(categoryOnClickListener);
                item.setTvBackGround("#f1f1f1");
                models.add(item);
            }
            notifyDataSetChanged();
        }

    }

    /**
     * This resets the list to just the header, so add or addSubCategories can be called again
     * without calling setHeader.
     */
    public void clear() {
        models.clear();
        models.add(headerModel);
        notifyDataSetChanged();
    }

}
