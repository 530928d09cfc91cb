/*
 * Fetches the H5 index list through its model, switches delivery to the Android main thread so the
 * consumers can touch views, and registers the subscription with the view.
 */
package com.c.tticarc.mvp.presenter

import com.c.tticarc.cservice.CBaseReponseBody
import com.c.tticarc.cservice.CH5Index
import com.c.tticarc.mvp.CBasePresenter
import com.c.tticarc.mvp.CBasePresenterView
import com.c.tticarc.mvp.model.CH5IndexModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class CH5IndexPresenter(view : CBasePresenterView) : CBasePresenter(view) {

    var    cH5IndexModel : CH5IndexModel

    init {
        cH5IndexModel = CH5IndexModel()
    }

    fun getH5Index(onLoad : Consumer<CBaseReponseBody<List<CH5Index>>>, onError : Consumer<Throwable>) {
       val dispose =  cH5IndexModel.getH5Index()
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(onLoad,onError)
        // Only delivery is moved to the main thread; the thread the request runs on is left to the
        // Observable from the model.
        view.addDisposable(dispose)
    }

}
