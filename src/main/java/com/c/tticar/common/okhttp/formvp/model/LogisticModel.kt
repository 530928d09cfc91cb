/*
 * Logistic model implementing LogisticPresentation.Model. A qrcode string looks up logistic data,
 * while an order id drives both receipt confirmation and the logistic information query. Each
 * method makes one apiService call and hands back its Observable without subscribing to it.
 */
package com.c.tticar.common.okhttp.formvp.model

import com.c.tticar.common.entity.responses.BaseResponse
import com.c.tticar.common.entity.responses.logistic.LogisticAcceptResponse
import com.c.tticar.common.entity.responses.logistic.LogisticInformationResponse
import com.c.tticar.common.entity.responses.logistic.LogisticResponse
import com.c.tticar.common.okhttp.formvp.presentaion.LogisticPresentation
import io.reactivex.Observable

class LogisticModel : BaseModel(), LogisticPresentation.Model {

    override fun loadLogistic(qrcode: String): Observable<BaseResponse<LogisticResponse>> =
            apiService.loadLogistic(qrcode)

    override fun confirmReceipt(orderId: String): Observable<BaseResponse<LogisticAcceptResponse>> =
            apiService.confirmReceipt(orderId)

    override fun loadLogisticInformation(orderId: String): Observable<BaseResponse<LogisticInformationResponse>> =
            apiService.loadLogisticInformation(orderId)
}
