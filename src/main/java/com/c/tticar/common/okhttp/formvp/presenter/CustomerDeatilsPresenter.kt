/*
 * Fetches a store's customer-service details, its consult list and a page of after-sales
 * applications through one CustomerDetailsModel. Each call subscribes on the RxJava io scheduler
 * and observes on the Android main thread. This way the subscription starts off the UI thread,
 * while the consumers run on it. Each Disposable is passed to the view's addDisposable.
 */
package com.c.tticar.common.okhttp.formvp.presenter

import com.c.tticar.common.base.BasePresenterView
import com.c.tticar.common.entity.ApplyAfterBean
import com.c.tticar.common.entity.ConsultBean
import com.c.tticar.common.entity.DetailsBean
import com.c.tticar.common.entity.responses.BaseResponse
import com.c.tticar.common.okhttp.formvc.BasePresenter
import com.c.tticar.common.okhttp.formvp.model.CustomerDetailsModel
import com.c.tticar.common.okhttp.formvp.presentaion.CustomerDeatilsPresentation

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

class CustomerDeatilsPresenter (view:BasePresenterView):BasePresenter(view),CustomerDeatilsPresentation{

    var customer = CustomerDetailsModel()

    override fun customerDeatils(storeId:String,onLoad:Consumer<BaseResponse<DetailsBean>>,onError: Consumer<Throwable>) {
        view.addDisposable(customer.details(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError))
    }

    override fun consult(storeId:String,onLoad:Consumer<BaseResponse<ArrayList<ConsultBean>>>,onError: Consumer<Throwable>) {
        view.addDisposable(customer.consult(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError))


    }

    override fun applyAfter(pageNum: String, pageSize: String,onLoad: Consumer<BaseResponse<ApplyAfterBean>>, onError: Consumer<Throwable>) {
        // The page number and page size are strings passed through unchanged, so here the caller
        // chooses the page size rather than the presenter.
        view.addDisposable(customer.applyAfter(pageNum,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError))
    }


}
