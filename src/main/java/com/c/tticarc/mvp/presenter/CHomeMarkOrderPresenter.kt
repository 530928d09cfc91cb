/*
 * Requests a String order-number response through its model, observes it on the Android main
 * thread and passes the Disposable to the view for later disposal.
 */
package com.c.tticarc.mvp.presenter

import com.c.tticarc.cservice.CBaseReponseBody
import com.c.tticarc.mvp.CBasePresenter
import com.c.tticarc.mvp.CBasePresenterView
import com.c.tticarc.mvp.model.CHomeMarkOrderModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class CHomeMarkOrderPresenter(view : CBasePresenterView) : CBasePresenter(view) {

    var    cHomeMarkOrderModel : CHomeMarkOrderModel

    init {
        cHomeMarkOrderModel = CHomeMarkOrderModel()
    }

    /**
     * onLoad receives the whole response wrapper; unwrapping the String inside is left to the
     * caller's consumer.
     */
    fun getCHomeMarkOrderNumber(onLoad : Consumer<CBaseReponseBody<String>>, onError : Consumer<Throwable>) {
       val dispose =  cHomeMarkOrderModel.getCHomeMarkOrder()
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(onLoad,onError)
        view.addDisposable(dispose)
    }

}
