/*
 * Declares the tyre search presenter calls: keyword suggestions, shop results by keyword and
 * cursor, and a goods page filtered by areaId, acrossId, aspect, inside, outside, modelId and
 * keywords. Each call returns void and delivers through a success Consumer or an error Consumer.
 */
package com.c.tticar.common.okhttp.formvp.presentaion;

import com.c.tticar.common.entity.SearchShops;
import com.c.tticar.common.entity.Search_RelateEntity;
import com.c.tticar.common.entity.responses.BaseResponse;
import com.c.tticar.common.entity.responses.category.CategoryGoodsResponse;

import io.reactivex.functions.Consumer;

import java.util.List;

public interface TyreSearchPersentertion {

    void searchTyreRelate(String keyWord, Consumer<BaseResponse<List<Search_RelateEntity>>> successAction, Consumer<Throwable> errorAction);

    void getSearchRelateShops(String keyWord, String cursor, Consumer<BaseResponse<SearchShops>> successAction, Consumer<Throwable> errorAction);

    /**
     * sort and pageNum are ints, while every filter value, areaId included, is a String.
     */
    void loadTyreGoodsByCategoryAndSortNewForSearch(String areaId, String acrossId, String aspect, String inside,
                                                    String outside, String modelId, int sort, int pageNum, String keyWords,
                                                    Consumer<BaseResponse<CategoryGoodsResponse>> successAction, Consumer<Throwable> errorAction);
}
