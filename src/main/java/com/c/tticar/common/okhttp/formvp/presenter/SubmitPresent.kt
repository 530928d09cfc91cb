/*
 * Submits an order: the prepared RequestBody goes to SubmitModel.SubMitOrderComfim, the request
 * runs on the RxJava IO scheduler, and the result or error is delivered on the Android main thread
 * to onLoad or onError.
 */
package com.c.tticar.common.okhttp.formvp.presenter

import com.c.tticar.common.base.BasePresenterView
import com.c.tticar.common.entity.GoodsOrdersExtraEntity
import com.c.tticar.common.entity.responses.BaseResponse
import com.c.tticar.common.okhttp.formvc.BasePresenter
import com.c.tticar.common.okhttp.formvp.model.SubmitModel
import com.c.tticar.common.okhttp.formvp.presentaion.SubmitPresentation

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import okhttp3.RequestBody

/**
 * 提交订单
 */
class SubmitPresent(view: BasePresenterView) : BasePresenter(view),
    SubmitPresentation {

    var subMitModel = SubmitModel()
    override fun getOrderfim(
         body: RequestBody,
        onLoad: Consumer<BaseResponse<GoodsOrdersExtraEntity.Result>>,
        onError: Consumer<Throwable>
    ) {
                 // body is sent as given; this method builds nothing and returns nothing, so the
                 // caller must prepare the full request body.
                 subMitModel.SubMitOrderComfim(body)
                         .subscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(onLoad,onError)


    }

}
