/*
 * Forwards the points description and paged points list requests to the shared apiService and
 * returns its Observables unchanged.
 */
package com.c.tticar.common.okhttp.formvp.model;

import com.c.tticar.common.entity.IntegralEntity;
import com.c.tticar.common.entity.IntegralSubjectItem;
import com.c.tticar.common.entity.responses.BaseResponse;

import io.reactivex.Observable;

public class IntegralModel extends BaseModel {

    /**
     * 积分介绍
     */
    public Observable<BaseResponse<IntegralEntity>> getIntegralDes() {
        return apiService.getIntegralDes();
    }

    /**
     * 积分列表
     */
    public Observable<BaseResponse<IntegralSubjectItem>> getIntegralList(int pageNum, int pageSize) {
        // The service takes page number before page size, as this method does.
        return apiService.getIntegralList(pageNum, pageSize);
    }

}
