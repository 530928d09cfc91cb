/*
 * Declares the shop contract between a View with no extra members, a Model that returns
 * Observables and a Presenter that takes onLoad and onError Consumers. ShopModel implements the
 * Model by forwarding each call to its apiService. The Presenter signatures omit equCode and
 * pageSize, so an implementation must supply those before calling the Model.
 */
package com.c.tticar.common.okhttp.formvp.presentaion

import com.c.tticar.common.base.BasePresenterView
import com.c.tticar.common.entity.responses.BaseResponse
import com.c.tticar.common.entity.responses.shop.ShopDetailBean
import com.c.tticar.common.entity.responses.shop.ShopDetailResponse
import com.c.tticar.common.entity.responses.shop.ShopGoodsResponse

import io.reactivex.Observable
import io.reactivex.functions.Consumer

interface ShopPresentation {
    interface View : BasePresenterView

    interface Model {
        fun loadDetail(storeId: String,hitId:String,equCode: String): Observable<BaseResponse<ShopDetailResponse>>
        fun loadGoods(storeId: String, sort: String,pageNum:Int,pageSize:Int,equCode: String): Observable<BaseResponse<ShopDetailBean.Cat1ListBean>>
        fun loadGoodsOrderByNew(storeId: String, pageNum:Int,pageSize:Int): Observable<BaseResponse<ShopGoodsResponse>>
        /**
         * Collecting yields a ShopDetailResponse, while cancelling yields only a String.
         */
        fun collectShop(refId: String): Observable<BaseResponse<ShopDetailResponse>>
        fun cancelCollect(refId: String): Observable<BaseResponse<String>>
    }

    interface Presenter {
        /**
         * There is no equCode here, although Model.loadDetail requires one.
         */
        fun loadDetail(storeId: String,hitId: String,  onLoad: Consumer<BaseResponse<ShopDetailResponse>>, onError: Consumer<Throwable>)
        fun loadGoods(storeId: String, sort: String,pageNum:Int, onLoad: Consumer<BaseResponse<ShopDetailBean.Cat1ListBean>>, onError: Consumer<Throwable>)
        fun loadGoodsOrderByNew(storeId: String, pageNum:Int, onLoad: Consumer<BaseResponse<ShopGoodsResponse>>, onError: Consumer<Throwable>)
        fun collectShop(refId: String, onLoad: Consumer<BaseResponse<ShopDetailResponse>>, onError: Consumer<Throwable>)
        fun cancelCollect(refId: String, onLoad: Consumer<BaseResponse<String>>, onError: Consumer<Throwable>)
    }

}
