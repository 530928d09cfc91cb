/*
 * Wraps a single order-confirmation call: the prebuilt RequestBody goes to apiService unchanged
 * and its Observable comes back unsubscribed.
 */
package com.c.tticar.common.okhttp.formvp.model

import com.c.tticar.common.entity.GoodsOrdersExtraEntity
import com.c.tticar.common.entity.responses.BaseResponse

import io.reactivex.Observable

import okhttp3.RequestBody

class SubmitModel : BaseModel() {

    fun SubMitOrderComfim(body: RequestBody): Observable<BaseResponse<GoodsOrdersExtraEntity.Result>> {

        return apiService.getOrderConfim(body)

    }
}
