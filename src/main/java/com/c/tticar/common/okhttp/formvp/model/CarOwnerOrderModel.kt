/*
 * Car-owner order model that implements the presentation contract's Model by forwarding the page
 * number, page size and order status unchanged to apiService and returning its Observable.
 */
package com.c.tticar.common.okhttp.formvp.model

import com.c.tticar.common.entity.responses.BaseResponse
import com.c.tticar.common.entity.responses.logistic.CarOwnerOrderResponse
import com.c.tticar.common.okhttp.formvp.presentaion.CarOwnerOrderPresentation
import io.reactivex.Observable

class CarOwnerOrderModel : BaseModel(), CarOwnerOrderPresentation.Model {

    override fun loadCarOwnerOrder(pageNum: Int, pageSize: Int, orderStatus: Int): Observable<BaseResponse<CarOwnerOrderResponse>> =
            apiService.loadCarOwnerOrder(pageNum, pageSize, orderStatus)
}
