/*
 * Loads one page of car owner orders, filtered by order status, through CarOwnerOrderModel. The
 * response or error is delivered on the Android main thread, and the subscription goes to the
 * view's addDisposable.
 */
package com.c.tticar.common.okhttp.formvp.presenter

import com.c.tticar.common.base.BasePresenterView
import com.c.tticar.common.entity.responses.BaseResponse
import com.c.tticar.common.entity.responses.logistic.CarOwnerOrderResponse
import com.c.tticar.common.okhttp.formvc.BasePresenter
import com.c.tticar.common.okhttp.formvp.model.CarOwnerOrderModel
import com.c.tticar.common.okhttp.formvp.presentaion.CarOwnerOrderPresentation

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class CarOwnerOrderPresenter(view: BasePresenterView) : BasePresenter(view), CarOwnerOrderPresentation.Presenter {

    var carOwnerOrderModel = CarOwnerOrderModel()

    override fun loadCarOwnerOrder(pageNum: Int, orderStatus: Int, onLoad: Consumer<BaseResponse<CarOwnerOrderResponse>>, onError: Consumer<Throwable>) {
        // The page size is fixed at 10, so only pageNum and orderStatus change from call to call.
        val dispose = carOwnerOrderModel.loadCarOwnerOrder(pageNum, 10, orderStatus)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError)
        view.addDisposable(dispose)

    }
}
