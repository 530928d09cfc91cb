/*
 * Serves the shop screens by forwarding each call to the inherited apiService and returning its
 * Observable as is. Subscribing, threading and error handling are left to the caller, and nothing
 * is cached between calls.
 */
package com.c.tticar.common.okhttp.formvp.model

import com.c.tticar.common.entity.responses.BaseResponse
import com.c.tticar.common.entity.responses.shop.ShopDetailBean
import com.c.tticar.common.entity.responses.shop.ShopDetailResponse
import com.c.tticar.common.entity.responses.shop.ShopGoodsResponse
import com.c.tticar.common.okhttp.formvp.presentaion.ShopPresentation

import io.reactivex.Observable

class ShopModel : BaseModel(), ShopPresentation.Model {
    override fun loadDetail(storeId: String,hitId:String,equCode: String): Observable<BaseResponse<ShopDetailResponse>> {
        return apiService.loadShopDetail(storeId,hitId,equCode)
    }

    /**
     * The argument order differs from this method's own: equCode goes to apiService before pageNum
     * and pageSize. Keep that order when editing either signature.
     */
    override fun loadGoods(storeId: String, sort: String,pageNum:Int,pageSize:Int,equCode: String): Observable<BaseResponse<ShopDetailBean.Cat1ListBean>> {
        return apiService.loadShopAllGoods(storeId,sort,equCode,pageNum, pageSize)
    }

    override fun loadGoodsOrderByNew(storeId: String,pageNum:Int,pageSize:Int): Observable<BaseResponse<ShopGoodsResponse>> {
        return apiService.loadShopNewGoods(storeId,pageNum,pageSize)
    }

    override fun collectShop(refId: String): Observable<BaseResponse<ShopDetailResponse>> {
        return apiService.collectShop(refId)
    }

    override fun cancelCollect(refId: String): Observable<BaseResponse<String>> {
        return apiService.cancelCollectShop(refId)
    }

    /**
     * This method is not part of ShopPresentation.Model, so callers reach it only through a
     * ShopModel reference.
     */
    fun telephoneStatistics(storeId: String, ime: String, type: String, dialNumber: String): Observable<BaseResponse<String>> {
        return apiService.telephoneStatistics(storeId,ime,type,dialNumber);
    }

}
