package com.c.tticar.common.okhttp.formvp.model;

import com.c.tticar.common.entity.responses.BaseResponse;
import com.c.tticar.common.entity.responses.category.CategoryBean;
import com.c.tticar.common.entity.responses.category.CategoryGoodsResponse;
import com.c.tticar.common.entity.responses.category.SubCategoriesResponse;
import com.c.tticar.common.entity.responses.category.TyreCategoryBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分类 Model层
 */
public class CategoriesModel extends BaseModel {

    /**
     * 获取类别
     *
     * @return CategoryBean
     */
    public Observable<BaseResponse<List<CategoryBean>>> loadCategories() {
        return apiService.loadCategories();
    }

    /**
     * 获取子类 商城
     *
     * @param cId 分类ID
     * @return SubCategoriesResponse
     */
    public Observable<BaseResponse<List<SubCategoriesResponse>>> loadSubCategories(String cId) {
        // Sub-categories are fetched per cId; an empty or null cId is forwarded as is.
        return apiService.loadSubCategories(cId);
    }

    /**
     * 根据cid和排序  查 分类商品
     *
     * @param categoryId cId
     * @param pageSize   每页条数
     * @param pageNumber 当前页码
     * @param sort       sort
     * @param filter     为1时作为筛选条件传入
     * @return CategoryGoodsResponse
     */
    public Observable<BaseResponse<CategoryGoodsResponse>> loadGoodsByCategoryAndSort(String categoryId,int pageSize,
                                                                                      int pageNumber, int sort,int filter) {
        // Only filter == 1 puts an entry in the map, e.g. filter=1 gives {"filter":"1"} while 0 or
        // 2 leave it empty.
        Map<String,String> queryMap = new HashMap<>();
        if(filter == 1){
            queryMap.put("filter",String.valueOf(filter));
        }
        // Category, paging and sort go as fixed arguments; the map carries only the optional
        // filter.
        return apiService.loadGoodsByCategoryAndSort(categoryId, pageSize,pageNumber, sort,queryMap);
    }


    /**
     * 轮胎-根据条件筛选
     *
     * @param activeType 活动类型
     * @param brandId    品牌ID
     * @param categoryId 分类ID
     * @param maxPrice   最高价格
     * @param minPrice   最低价格
     * @param nameIds    属性名ID
     * @param pageSize   每页条数
     * @param pageNum    当前页码
     * @param sort       排序标志
     * @param valueIds   属性值ID
     * @return CategoryGoodsResponse
     */
    public Observable<BaseResponse<CategoryGoodsResponse>> loadTyreGoodsByCategoryAndSort(String activeType, String brandId, String categoryId,
                                                                                          String maxPrice, String minPrice, String nameIds, int pageSize, int pageNum, int 
                                                                                                  sort, String valueIds){
        // Prices and the ID lists are forwarded as strings without parsing or range checks, so a
        // minPrice above maxPrice reaches the service unchanged.
        return apiService.loadTyreGoodsByCategoryAndSort(activeType,brandId,categoryId,maxPrice,minPrice,nameIds,pageSize,pageNum,sort,valueIds);
    }

    /**
     * 轮胎获取品牌接口
     *
     * @param categoryId 类目ID
     * @return TyreCategoryBean
     */
    public Observable<BaseResponse<TyreCategoryBean>> loadTyreCategoryBeanList(String categoryId) {
        return apiService.loadTyreCategoryBeanList(categoryId);

    }

}
