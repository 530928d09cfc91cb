/*
 * Coupon model that turns each coupon action into a single apiService call and returns the
 * resulting Observable without subscribing, leaving threading and subscription to the caller. Only
 * loadQueryCoupon belongs to the CouponPresentation.Model contract, and the other methods are
 * extra public calls on this class.
 */
package com.c.tticar.common.okhttp.formvp.model

import com.c.tticar.common.entity.CouponTi
import com.c.tticar.common.entity.responses.BaseResponse
import com.c.tticar.common.entity.responses.coupon.MyCoupon
import com.c.tticar.common.entity.responses.coupon.QueryCoupon
import com.c.tticar.common.entity.responses.coupon.ShopUserCoupon
import com.c.tticar.common.okhttp.formvp.presentaion.CouponPresentation
import io.reactivex.Observable

class CouponModel : BaseModel(), CouponPresentation.Model {

    /**
     * storeId and goodsId are nullable and pass through as given, with no check or default applied
     * here.
     */
    override fun loadQueryCoupon(storeId: String?, goodsId: String?, pageNum: Int, pageSize: Int): Observable<BaseResponse<QueryCoupon>> =
            apiService.loadQueryCoupon(storeId, goodsId, pageNum, pageSize)

    fun loadMyCoupon(pageNum: Int, pageSize: Int, type: String): Observable<BaseResponse<MyCoupon>> =
            apiService.loadMyCoupon(pageNum, pageSize, type)

    /**
     * The seven arguments go in the same order to apiService.shopUseCoupon. The id and amount
     * strings pass as given, with no parsing or joining here.
     */
    fun userCoupon(couponId: Long, pageNum: Int, pageSize: Int, sellStoreIds: String, sellStoreMoneys: String, couponCheckGoodsIds: String, type: Int):
            Observable<BaseResponse<ShopUserCoupon>> = apiService.shopUseCoupon(couponId, pageNum, pageSize, sellStoreIds, sellStoreMoneys, couponCheckGoodsIds, type)

    fun myDelCoupon(couponUseIds: String): Observable<BaseResponse<String>> = apiService.loadMyCoupon(couponUseIds)

    fun receiveCoupon(couponId: String): Observable<BaseResponse<String>> = apiService.receiveCoupon(couponId)
    fun tiCoupon(couponId: String): Observable<BaseResponse<CouponTi>> = apiService.tiCoupon(couponId)



}
