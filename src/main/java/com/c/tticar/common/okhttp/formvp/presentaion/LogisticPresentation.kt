/*
 * Declares the logistics contract in matching pairs. Each Presenter method mirrors a Model method
 * with the same leading argument; the Model returns an Observable, and the Presenter delivers the
 * result through onLoad and onError Consumers.
 */
package com.c.tticar.common.okhttp.formvp.presentaion

import com.c.tticar.common.base.BasePresenterView
import com.c.tticar.common.entity.responses.BaseResponse
import com.c.tticar.common.entity.responses.logistic.LogisticAcceptResponse
import com.c.tticar.common.entity.responses.logistic.LogisticInformationResponse
import com.c.tticar.common.entity.responses.logistic.LogisticResponse

import io.reactivex.Observable
import io.reactivex.functions.Consumer

interface LogisticPresentation {
    interface View : BasePresenterView
    interface Presenter {
        /**
         * This call is keyed by qrcode, whereas the other two are keyed by orderId.
         */
        fun loadLogistic(qrcode: String, onLoad: Consumer<BaseResponse<LogisticResponse>>, onError: Consumer<Throwable>)
        /**
         * Returns a LogisticAcceptResponse, unlike confirmReceive in OrderPresentation, which
         * yields a String.
         */
        fun confirmReceipt(orderId: String, onLoad: Consumer<BaseResponse<LogisticAcceptResponse>>, onError: Consumer<Throwable>)
        fun loadLogisticInformation(orderId: String, onLoad: Consumer<BaseResponse<LogisticInformationResponse>>, onError: Consumer<Throwable>)

    }

    interface Model {
        fun loadLogistic(qrcode: String): Observable<BaseResponse<LogisticResponse>>
        fun confirmReceipt(orderId: String): Observable<BaseResponse<LogisticAcceptResponse>>
        fun loadLogisticInformation(orderId: String): Observable<BaseResponse<LogisticInformationResponse>>

    }
}
