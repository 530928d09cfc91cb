/*
 * Forwards logistics requests, keyed by a QR code or an order id, to a LogisticModel and returns
 * each result to callbacks the caller supplies. Every method takes the same path: it gets the
 * model's observable, moves delivery to the Android main thread with observeOn, subscribes the
 * given onLoad and onError consumers, and hands the resulting Disposable to the view through
 * addDisposable. Calls share no state beyond the single model instance.
 */
package com.c.tticar.common.okhttp.formvp.presenter

import com.c.tticar.common.base.BasePresenterView
import com.c.tticar.common.entity.responses.BaseResponse
import com.c.tticar.common.entity.responses.logistic.LogisticAcceptResponse
import com.c.tticar.common.entity.responses.logistic.LogisticInformationResponse
import com.c.tticar.common.entity.responses.logistic.LogisticResponse
import com.c.tticar.common.okhttp.formvc.BasePresenter
import com.c.tticar.common.okhttp.formvp.model.LogisticModel
import com.c.tticar.common.okhttp.formvp.presentaion.LogisticPresentation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class LogisticPresenter(view: BasePresenterView) : BasePresenter(view), LogisticPresentation.Presenter {
    /**
     * Each presenter creates one when it is built. Because it is a public var it can be replaced,
     * and every call uses whichever model is set at that moment.
     */
    var logisticModel : LogisticModel = LogisticModel()
    override fun loadLogistic(qrcode: String, onLoad: Consumer<BaseResponse<LogisticResponse>>, onError: Consumer<Throwable>) {
        val disposable = logisticModel.loadLogistic(qrcode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError)
        view.addDisposable(disposable)
    }

    override fun confirmReceipt(orderId: String, onLoad: Consumer<BaseResponse<LogisticAcceptResponse>>, onError: Consumer<Throwable>) {
        val disposable = logisticModel.confirmReceipt(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError)
        view.addDisposable(disposable)
    }

    override fun loadLogisticInformation(orderId: String, onLoad: Consumer<BaseResponse<LogisticInformationResponse>>, onError: Consumer<Throwable>) {
        val disposable = logisticModel.loadLogisticInformation(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError)
        view.addDisposable(disposable)
    }
}
