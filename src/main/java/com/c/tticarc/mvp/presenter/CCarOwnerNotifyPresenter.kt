/*
 * Builds its own model in init, subscribes to the notification request for one order number, and
 * delivers the result or error to the given consumers on the Android main thread.
 */
package com.c.tticarc.mvp.presenter

import com.c.tticarc.cservice.CBaseReponseBody
import com.c.tticarc.mvp.CBasePresenter
import com.c.tticarc.mvp.CBasePresenterView
import com.c.tticarc.mvp.model.CCarOwnerNotifyModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class CCarOwnerNotifyPresenter(view : CBasePresenterView) : CBasePresenter(view) {

    var    cCarOwnerNotifyModel : CCarOwnerNotifyModel

    init {
        cCarOwnerNotifyModel = CCarOwnerNotifyModel()
    }

    fun getVipTypeList(orderNum: String, onLoad : Consumer<CBaseReponseBody<Boolean>>, onError : Consumer<Throwable>) {
       val dispose =  cCarOwnerNotifyModel.getCCarOwnerNotify(orderNum)
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(onLoad,onError)
        // Registering the Disposable with the view lets the view dispose this subscription, rather
        // than the presenter holding it.
        view.addDisposable(dispose)
    }

}
