package com.c.tticar.common.entity;

import com.c.tticar.common.entity.responses.category.BrandListBean;

import java.util.List;

/**
 * The tyre zone (GET visitor/tyre/brands): the tyre category (categoryId, categoryName) and the
 * brands listed in it. A brand opens that category's goods filtered by the brand.
 */
public class TyreSubjectItem {

    private String categoryId;
    private String categoryName;
    private List<BrandListBean> brands;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<BrandListBean> getBrands() {
        return brands;
    }
}
