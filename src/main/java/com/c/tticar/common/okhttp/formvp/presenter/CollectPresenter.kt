/*
 * Handles a user's collected shops and goods. It lists each kind page by page, cancels a collected
 * entry by its refId, and logs a telephone call to a store. Each method subscribes to an
 * observable from ApiService or ShopModel and observes it on the Android main thread. It passes
 * the Disposable straight to the view's addDisposable, so results and errors reach the caller's
 * consumers on the UI thread.
 */
package com.c.tticar.common.okhttp.formvp.presenter

import com.c.tticar.Api
import com.c.tticar.ApiService
import com.c.tticar.common.base.BasePresenterView
import com.c.tticar.common.entity.responses.BaseResponse
import com.c.tticar.common.entity.responses.collect.CollectGoodResponse
import com.c.tticar.common.entity.responses.collect.CollectResponse
import com.c.tticar.common.okhttp.formvc.BasePresenter
import com.c.tticar.common.okhttp.formvp.model.ShopModel
import com.c.tticar.common.okhttp.formvp.presentaion.CollectPresentation
import com.c.tticar.common.utils.ConnecStatusUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class CollectPresenter(view: BasePresenterView) : BasePresenter(view),CollectPresentation.Presenter {

    var apiService:ApiService = Api.getApiServiceInstance()
    var shopModel: ShopModel = ShopModel()
    override fun loadStores(pageNum: Int, onLoad: Consumer<BaseResponse<CollectResponse>>, onError: Consumer<Throwable>) {
        // The shop and goods lists both use a fixed page size of 10, so the caller supplies only
        // the page number.
        view.addDisposable(apiService.loadCollectShop(pageNum,10)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError))
    }

    override fun loadGoods(pageNum: Int, onLoad: Consumer<BaseResponse<CollectGoodResponse>>, onError: Consumer<Throwable>) {
        view.addDisposable(apiService.loadCollectGood(pageNum,10)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError))
    }

    override fun cancelStore(refId: String, onLoad: Consumer<BaseResponse<String>>, onError: Consumer<Throwable>) {
        // The refId is passed through without any check, so an empty string reaches the API call
        // as it is.
        view.addDisposable(apiService.cancelCollectShop(refId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError))
    }

    override fun cancelGoods(refId: String, onLoad: Consumer<BaseResponse<String>>, onError: Consumer<Throwable>) {
        view.addDisposable(apiService.cancelCollectGood(refId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError))
    }

    override fun telephoneStatistics(storeId: String, type: String, dialNumber: String, onLoad: Consumer<BaseResponse<String>>, onError: Consumer<Throwable>) {
        // Reads the device ID from the view's current activity and sends it along with the store,
        // the call type and the dialled number.
        val ime = ConnecStatusUtils.getAndroidId(view.currentActivity)
        view.addDisposable(shopModel.telephoneStatistics(storeId,ime,type,dialNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError))

    }
}
