/*
 * Declares the coupon contract. The Model exposes only the coupon query as an Observable, while
 * the Presenter adds claim, cash-back, personal-list and delete calls, all answering through
 * onLoad and onError Consumers.
 */
package com.c.tticar.common.okhttp.formvp.presentaion

import com.c.tticar.common.base.BasePresenterView
import com.c.tticar.common.entity.CouponTi
import com.c.tticar.common.entity.responses.BaseResponse
import com.c.tticar.common.entity.responses.coupon.MyCoupon
import com.c.tticar.common.entity.responses.coupon.QueryCoupon
import com.c.tticar.common.entity.responses.coupon.ShopUserCoupon

import io.reactivex.Observable
import io.reactivex.functions.Consumer

interface CouponPresentation {
    interface View : BasePresenterView
    interface Model {
        /**
         * storeId and goodsId are nullable; either or both may be null.
         */
        fun loadQueryCoupon(storeId: String?, goodsId: String?, pageNum: Int, pageSize: Int): Observable<BaseResponse<QueryCoupon>>

    }

    interface Presenter {
        /**
         * This is the same query without pageSize, so the presenter supplies pageSize for the
         * Model call.
         */
        fun loadQueryCoupon(storeId: String?, goodsId: String?, pageNum: Int, onLoad: Consumer<BaseResponse<QueryCoupon>>, onError: Consumer<Throwable>)
        /**
         * Unlike loadQueryCoupon, this takes pageSize directly, and store ids, money amounts and
         * goods ids each arrive packed into a single String.
         */
        fun userCoupon(couponId: Long, pageNum: Int, pageSize: Int, sellStoreIds: String, sellStoreMoneys: String, couponCheckGoodsIds: String, type: Int, onLoad: Consumer<BaseResponse<ShopUserCoupon>>, onError: Consumer<Throwable>)

        //领取优惠券
        fun ReceiveCoupon(couponId: String, onLoad: Consumer<BaseResponse<String>>, onError: Consumer<Throwable>)

        //返现券接口
        fun TiCoupon(couponId: String, onLoad: Consumer<BaseResponse<CouponTi>>, onError: Consumer<Throwable>)

        //我的优惠券
        fun MyQueryCoupon(pageNum: Int, type: String, onLoad: Consumer<BaseResponse<MyCoupon>>, onError: Consumer<Throwable>)

        //删除优惠券
        fun MyDelCoupon(couponUseIds: String, onLoad: Consumer<BaseResponse<String>>, onError: Consumer<Throwable>)


    }

}
