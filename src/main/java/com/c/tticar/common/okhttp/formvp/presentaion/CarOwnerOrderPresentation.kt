/*
 * Defines the owner-order contract: the Presenter takes a page number and status and reports
 * through Consumers, while the Model takes an explicit pageSize and returns an Observable.
 */
package com.c.tticar.common.okhttp.formvp.presentaion

import com.c.tticar.common.base.BasePresenterView
import com.c.tticar.common.entity.responses.BaseResponse
import com.c.tticar.common.entity.responses.logistic.CarOwnerOrderResponse

import io.reactivex.Observable
import io.reactivex.functions.Consumer

/**
 * 车主订单
 */
interface CarOwnerOrderPresentation {
    interface View : BasePresenterView {

    }


    interface Presenter {
        /**
         * There is no pageSize here, so the presenter chooses it before calling the Model.
         */
        fun loadCarOwnerOrder(pageNum: Int, orderStatus: Int, onLoad: Consumer<BaseResponse<CarOwnerOrderResponse>>, onError: Consumer<Throwable>)
    }

    interface Model {
        fun loadCarOwnerOrder(pageNum: Int, pageSize: Int, orderStatus: Int): Observable<BaseResponse<CarOwnerOrderResponse>>
    }

}
