package com.c.tticar.common.okhttp.formvp.model;

import com.c.tticar.common.entity.SearchShops;
import com.c.tticar.common.entity.Search_RelateEntity;
import com.c.tticar.common.entity.responses.BaseResponse;
import com.c.tticar.common.entity.responses.category.CategoryGoodsResponse;

import io.reactivex.Observable;

import java.util.List;

public class TyreSearchModel extends BaseModel {
    /**
     * 有关联的店铺
     */
    public Observable<BaseResponse<SearchShops>> getSearchRelates(String keyword, String type) {
        // Same call as SearchModel.getSearchRelates; keyword and type are forwarded unchanged.
        return apiService.searchRelateShops(keyword, type);
    }


    /**
     * 轮胎-关键字联想
     */
    public Observable<BaseResponse<List<Search_RelateEntity>>> searchTyreRelate(String keyword) {
        // Tyre-only suggestions through searchTyreRelate, separate from SearchModel's
        // searchRelate.
        return apiService.searchTyreRelate(keyword);
    }

    /**
     * 轮胎-关键字搜索
     * @param activeType 活动类型
     * @param brandId    品牌ID
     * @param categoryId 分类ID
     * @param maxPrice   最高价格
     * @param minPrice   最低价格
     * @param searchStr  搜索词
     * @param pageSize   每页条数
     * @param pageNum    当前页码
     * @param sort       排序标志
     * @param valueIds   属性值ID
     * @return CategoryGoodsResponse
     */
    public Observable<BaseResponse<CategoryGoodsResponse>> loadTyreGoodsByCategoryAndSortNewForSearch(String activeType, String brandId, String categoryId,
                                                                                                      String maxPrice, String minPrice, String searchStr,
                                                                                                      int pageSize, int pageNum,
                                                                                                      int sort, String valueIds) {
        // Same argument layout as CategoriesModel.loadTyreGoodsByCategoryAndSort except searchStr
        // replaces nameIds; prices stay strings and are not compared or parsed here.
        return apiService.loadTyreGoodsByCategoryAndSortNewForSearch(activeType,brandId,categoryId,maxPrice,minPrice,searchStr,pageSize,pageNum,sort,valueIds);
    }

}
