/*
 * Exposes the home page requests on the shared apiService as Observables: the original home
 * payload, a newer list-based payload, a paged goods list and paged recommendations keyed by a
 * device string. Each method only forwards its arguments and returns the service's Observable.
 */
package com.c.tticar.common.okhttp.formvp.model;

import com.c.tticar.common.entity.HomePageBean;
import com.c.tticar.common.entity.responses.BaseResponse;
import com.c.tticar.common.entity.responses.index.IndexResponse;
import com.c.tticar.common.entity.responses.index.RecommendResponse;
import com.c.tticar.common.entity.responses.index.WeekendGoodsResponse;

import io.reactivex.Observable;

import java.util.List;

public class HomePageModel extends BaseModel {

    /**
     * 首页接口
     * @return IndexResponse
     */
    public Observable<BaseResponse<IndexResponse>> loadHomePageData() {
        return apiService.loadHomePageData();
    }
    /**
     * 首页接口新
     * @return HomePageBean 列表
     */
    public Observable<BaseResponse<List<HomePageBean>>> loadHomePageDataNew() {
        return apiService.loadHomePageDataNew();
    }
    /**
     * 外快精品
     * @return WeekendGoodsResponse
     */
    public Observable<BaseResponse<WeekendGoodsResponse>> loadWeekendGoods(int page) {
        // page goes through as given; this model keeps no page counter, so the caller must advance
        // it between calls.
        return apiService.loadWeekendGoods(page);
    }


    /**
     * 推荐 猜你喜欢
     *
     * @param ime      设备标识
     * @param pageSize 每页条数
     * @param pageNum  当前页码
     * @return RecommendResponse
     */
    public Observable<BaseResponse<RecommendResponse>> loadRecommendGoods(String ime,int pageSize,int pageNum) {
        // The device string comes first, then page size, then page number, the same order the
        // service takes.
        return apiService.loadRecommendGoods(ime, pageSize, pageNum);
    }
    
}
