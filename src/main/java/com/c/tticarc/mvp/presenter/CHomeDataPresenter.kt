/*
 * Creates its model once in init and exposes one call that subscribes to home data, delivering the
 * response or the Throwable to the caller's consumers on the main thread.
 */
package com.c.tticarc.mvp.presenter

import com.c.tticarc.cservice.CBaseReponseBody
import com.c.tticarc.cservice.CHomeDataBean
import com.c.tticarc.mvp.CBasePresenter
import com.c.tticarc.mvp.CBasePresenterView
import com.c.tticarc.mvp.model.CHomeDataModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class CHomeDataPresenter(view : CBasePresenterView) : CBasePresenter(view) {

    var    cHomeDataModel : CHomeDataModel

    init {
        cHomeDataModel = CHomeDataModel()
    }

    fun getVipMemberDetail(onLoad : Consumer<CBaseReponseBody<CHomeDataBean>>, onError : Consumer<Throwable>) {
      val dispose =  cHomeDataModel.getCHomeData()
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(onLoad,onError)
        // Each call opens a new subscription and adds another Disposable to the view; earlier ones
        // are not cancelled here.
        view.addDisposable(dispose)
    }

}
