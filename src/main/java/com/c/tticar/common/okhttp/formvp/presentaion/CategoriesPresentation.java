/*
 * Declares the contract between a category screen and its presenter. The View adds nothing to
 * BasePresenterView. The Presenter loads top-level categories, the subcategories of one category,
 * a sorted goods page, the tyre categories of a store and filtered tyre goods. Every method
 * returns void and reports only through a success Consumer given the BaseResponse or an error
 * Consumer given the Throwable.
 */
package com.c.tticar.common.okhttp.formvp.presentaion;

import com.c.tticar.common.base.BasePresenterView;
import com.c.tticar.common.entity.responses.BaseResponse;
import com.c.tticar.common.entity.responses.category.CategoryBean;
import com.c.tticar.common.entity.responses.category.CategoryGoodsResponse;
import com.c.tticar.common.entity.responses.category.SubCategoriesResponse;
import com.c.tticar.common.entity.responses.category.TyreCategoryBean;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 商品分类及其商品列表信息
 */
public interface CategoriesPresentation {

    interface View extends BasePresenterView {

    }

    interface Presenter {
        void loadCategories(Consumer<BaseResponse<List<CategoryBean>>> successAction, Consumer<Throwable> errorAction);

        void loadSubCategories(String categoryId, Consumer<BaseResponse<List<SubCategoriesResponse>>> successAction, Consumer<Throwable> errorAction);

        /**
         * @param categoryId    商品二级分类ID
         * @param type          排序规则
         */
        void loadGoodsByCategoryAndSort(String categoryId, int type, int pageNo,
                                        int pageSize, Consumer<BaseResponse<CategoryGoodsResponse>> successAction,
                                        Consumer<Throwable> errorAction);

        void loadTyreCategoryBeanList(String storeId, Consumer<BaseResponse<TyreCategoryBean>> successAction, Consumer<Throwable> errorAction);

        /**
         * All tyre filters are Strings, while type and pageNo are ints. Unlike
         * loadGoodsByCategoryAndSort, this method takes no pageSize, and it carries a String sort
         * in addition to the int type.
         */
        void loadTyreGoodsByCategoryAndSort(String filterType, String brandingId, String width, String flat, String rim
                , String season, int type, int pageNo, String sort, Consumer<BaseResponse<CategoryGoodsResponse>> successAction,
                                            Consumer<Throwable> errorAction);
    }
}
