/*
 * Fetches repair-store data and records chat and call statistics, sending the current activity's
 * Android ID as a device code where needed. Each method builds an RxJava observable from the API
 * service or ShopModel and moves delivery to the Android main thread, so the consumers can update
 * the UI. It then passes the Disposable to the view's addDisposable. Failures go to onError, and
 * nothing is retried or cached here.
 */
package com.c.tticar.common.okhttp.formvp.presenter

import com.c.tticar.Api
import com.c.tticar.ApiService
import com.c.tticar.common.base.BasePresenterView
import com.c.tticar.common.entity.responses.BaseResponse
import com.c.tticar.common.entity.responses.accessories.AccessoriesResponse
import com.c.tticar.common.entity.responses.accessories.AccessoryInfoResponse
import com.c.tticar.common.okhttp.formvc.BasePresenter
import com.c.tticar.common.okhttp.formvp.model.ShopModel
import com.c.tticar.common.okhttp.formvp.presentaion.AccessoriesPresentation
import com.c.tticar.common.utils.ConnecStatusUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class AccessoriesPresenter(view:BasePresenterView?) :BasePresenter(view),AccessoriesPresentation.Presenter {

    var apiService: ApiService = Api.getApiServiceInstance()
    var shopModel: ShopModel = ShopModel()
    override fun getFixStoreInfo(id: String?, onLoad: Consumer<BaseResponse<AccessoryInfoResponse>>, onError: Consumer<Throwable>) {
        // When isNull(id) is true, the method returns without calling either consumer, so the
        // caller gets no response at all.
        if (!isNull(id))
        {
            // Reads the Android ID from view.currentActivity, so an activity must be available
            // when this runs.
            val equCode = ConnecStatusUtils.getAndroidId(view.currentActivity)
            val dispose = apiService.getFixStoreInfo(id,equCode)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(onLoad,onError)
            view.addDisposable(dispose)
        }

    }

    override fun statisticsChat(storeId: String, type: Int, number: String, onLoad: Consumer<BaseResponse<String>>, onError: Consumer<Throwable>) {
        // The request goes out only if all three isNull checks fail; otherwise neither consumer is
        // called. The Int type is sent to the model as its decimal string, so 2 is sent as "2".
        if (!isNull(storeId) && !isNull(type) && !isNull(number)){
            val imeCode = ConnecStatusUtils.getAndroidId(view.currentActivity)
            val dispose = shopModel.telephoneStatistics(storeId,imeCode,type.toString(),number)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(onLoad,onError)
            view.addDisposable(dispose)
        }
    }

    override fun getFixStores(pageNumber: Int, queryString: String, hitId: String,flag:String, onLoad: Consumer<BaseResponse<AccessoriesResponse>>, onError: Consumer<Throwable>) {
        val imeCode = ConnecStatusUtils.getAndroidId(view.currentActivity)
        var observable : Observable<BaseResponse<AccessoriesResponse>>
        // Only flag "2" selects the plain store query, which sends page size 10, the page number
        // and the query text. Any other value, such as "1" or an empty string, takes the Es query,
        // which also sends the device ID and hitId.
        when(flag){
            "2"->observable = apiService.getFixStore(10,pageNumber,queryString)
            else->observable = apiService.getFixStoreEs(10,pageNumber,imeCode,queryString,hitId)

        }

        val dispose = observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError)
        view.addDisposable(dispose)
    }
}
