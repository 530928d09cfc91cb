/*
 * Store detail presenter that loads a store's detail and goods lists and adds or removes a
 * collection, each through one ShopModel built at construction. No method here calls subscribeOn,
 * so the thread that runs each request is whatever the model's stream sets, or the calling thread.
 * Every result is switched to the Android main thread before reaching onLoad or onError, and each
 * Disposable goes to view.addDisposable. loadDetail and loadGoods also read an ID from the view's
 * current activity.
 */
package com.c.tticar.common.okhttp.formvp.presenter

import com.c.tticar.common.base.BasePresenterView
import com.c.tticar.common.entity.responses.BaseResponse
import com.c.tticar.common.entity.responses.shop.ShopDetailBean
import com.c.tticar.common.entity.responses.shop.ShopDetailResponse
import com.c.tticar.common.entity.responses.shop.ShopGoodsResponse
import com.c.tticar.common.okhttp.formvc.BasePresenter
import com.c.tticar.common.okhttp.formvp.model.ShopModel
import com.c.tticar.common.okhttp.formvp.presentaion.ShopPresentation
import com.c.tticar.common.utils.ConnecStatusUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

/**
 * 商户详情Presenter
 */
class ShopPresenter(view: BasePresenterView) : BasePresenter(view), ShopPresentation.Presenter {
    var shopModel: ShopModel

    /**
     * Runs once at construction, so shopModel is set before any load or collect call can use it.
     */
    init {
        shopModel = ShopModel()
    }

    override fun loadDetail(storeId: String, hitId: String, onLoad: Consumer<BaseResponse<ShopDetailResponse>>, onError: Consumer<Throwable>) {
        // The value from ConnecStatusUtils.getAndroidId is sent to the model as ime together with
        // storeId and hitId.
        val ime = ConnecStatusUtils.getAndroidId(view.currentActivity)
        view.addDisposable(shopModel.loadDetail(storeId, hitId, ime)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError))

    }

    override fun loadGoodsOrderByNew(storeId: String, pageNum: Int, onLoad: Consumer<BaseResponse<ShopGoodsResponse>>, onError: Consumer<Throwable>) {
        // 10 is passed as a fixed value after pageNum; callers choose only storeId and pageNum.
        val dispose = shopModel.loadGoodsOrderByNew(storeId, pageNum ,10)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError)

        view.addDisposable(dispose)
    }

    override fun loadGoods(storeId: String, sort: String, pageNum: Int, onLoad: Consumer<BaseResponse<ShopDetailBean.Cat1ListBean>>, onError: Consumer<Throwable>) {
        // !! throws NullPointerException when currentActivity is null, so loadGoods may only be
        // called while the view has an activity.
        val ime = ConnecStatusUtils.getAndroidId(view.currentActivity!!)
        val dispose = shopModel.loadGoods(storeId, sort,pageNum,10, ime)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError)

        view.addDisposable(dispose)
    }

    override fun cancelCollect(refId: String, onLoad: Consumer<BaseResponse<String>>, onError: Consumer<Throwable>) {
        val dispose = shopModel.cancelCollect(refId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError)

        view.addDisposable(dispose)
    }

    override fun collectShop(refId: String, onLoad: Consumer<BaseResponse<ShopDetailResponse>>, onError: Consumer<Throwable>) {
        val dispose = shopModel.collectShop(refId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError)

        view.addDisposable(dispose)
    }
}
