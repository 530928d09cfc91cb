/*
 * Passes second-kill list and reminder requests to a SecondKillModel and returns the results on
 * the Android main thread to consumers the caller supplies. Both methods subscribe onLoad and
 * onError directly and give the Disposable to the view's addDisposable. The model, created with
 * the presenter, is the only state.
 */
package com.c.tticar.common.okhttp.formvp.presenter

import com.c.tticar.common.base.BasePresenterView
import com.c.tticar.common.entity.responses.BaseResponse
import com.c.tticar.common.entity.responses.logistic.SecondKillItem
import com.c.tticar.common.entity.responses.logistic.SecondKillResponse
import com.c.tticar.common.okhttp.formvc.BasePresenter
import com.c.tticar.common.okhttp.formvp.model.SecondKillModel
import com.c.tticar.common.okhttp.formvp.presentaion.SecondKillPresentation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class SecondKillPresenter (view:BasePresenterView): BasePresenter(view), SecondKillPresentation.Presenter {
    var secondKillModel: SecondKillModel = SecondKillModel()
    override fun loadSecondKill(pageNum: Int, type: Int, onLoad: Consumer<BaseResponse<SecondKillResponse>>, onError: Consumer<Throwable>) {
        // The page size is fixed at 10, and pageNum and type are forwarded unchanged, so page 2 of
        // type 1 becomes loadSecondKill(2, 10, 1).
        val disposable = secondKillModel.loadSecondKill(pageNum, 10, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError)
        view.addDisposable(disposable)
    }

    override fun remindSecondKill(refid: String, onLoad: Consumer<BaseResponse<SecondKillItem>>, onError: Consumer<Throwable>) {
        val disposable = secondKillModel.remindSecondKill(refid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError)
        view.addDisposable(disposable)
    }

}
