/*
 * Collects the search requests on the shared apiService: clearing history, hot terms, keyword
 * suggestions, shop suggestions and delivery-method filtering. Each method forwards its arguments
 * and returns the service's Observable.
 */
package com.c.tticar.common.okhttp.formvp.model;

import com.c.tticar.common.entity.SearchEntity;
import com.c.tticar.common.entity.SearchEntitys;
import com.c.tticar.common.entity.SearchShops;
import com.c.tticar.common.entity.SearchTransport;
import com.c.tticar.common.entity.Search_RelateEntity;
import com.c.tticar.common.entity.responses.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public class SearchModel extends BaseModel {
    /**
     * 搜索框删除方法
     */
    public Observable<BaseResponse<String>> searchDelete(String equCode) {
        return apiService.searchDelete(equCode);
    }

    /**
     * 搜索框热搜
     */
    public Observable<BaseResponse<SearchEntity>> getSearch(String type, String equCode) {
        return apiService.getSearch(type, equCode);
    }

    /**
     * 搜索时的联想搜索（弹框）
     */
    public Observable<BaseResponse<List<Search_RelateEntity>>> getSearchRelate(String keyword) {

        // The one-argument overload calls searchRelate and returns a list of suggestions.
        return apiService.searchRelate(keyword);

    }

    /**
     * 搜索时的联想搜索（服务站）
     */
    public Observable<BaseResponse<SearchEntitys>> getSearchRelate(String keyword, String type) {

        // Adding type switches to searchRelateShop with a different result type, so the overload
        // chosen decides the endpoint.
        return apiService.searchRelateShop(keyword, type);
    }

    /**
     * 获取筛选线上注册服务站
     */
    public Observable<BaseResponse<SearchShops>> getSearchRelates(String keyword, String type) {

        // Differs from the overload above only by the trailing s and its SearchShops result; it
        // calls searchRelateShops.
        return apiService.searchRelateShops(keyword, type);
    }

    /**
     * 获取筛选配送方式
     *
     * @param searchStr   搜索词
     * @param sellStoreId 店铺ID
     * @return SearchTransport
     */
    public Observable<BaseResponse<SearchTransport>> getSearchTransport(int pageNum, int pageSize, String searchStr, String sellStoreId) {

        // Page number comes before page size, as in the method's own signature.
        return apiService.getSearchTransport(pageNum, pageSize, searchStr, sellStoreId);

    }

}
