/*
 * Handles coupon features: finding coupons usable on an order, querying coupons for a store or
 * goods, and listing, deleting, fetching and claiming coupons by ID. Every method forwards its
 * arguments to one CouponModel instance and observes the result on the Android main thread. It
 * then hands the Disposable to the view through addDisposable. Page sizes are fixed inside each
 * listing call, except in userCoupon, where the caller passes pageSize.
 */
package com.c.tticar.common.okhttp.formvp.presenter

import com.c.tticar.common.base.BasePresenterView
import com.c.tticar.common.entity.CouponTi
import com.c.tticar.common.entity.responses.BaseResponse
import com.c.tticar.common.entity.responses.coupon.MyCoupon
import com.c.tticar.common.entity.responses.coupon.QueryCoupon
import com.c.tticar.common.entity.responses.coupon.ShopUserCoupon
import com.c.tticar.common.okhttp.formvc.BasePresenter
import com.c.tticar.common.okhttp.formvp.model.CouponModel
import com.c.tticar.common.okhttp.formvp.presentaion.CouponPresentation

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class CouponPresenter(view: BasePresenterView) : BasePresenter(view),CouponPresentation.Presenter{
    /**
     * Every argument reaches the model unchanged, including pageSize. The sellStoreIds,
     * sellStoreMoneys and couponCheckGoodsIds strings are not parsed or checked here.
     */
    override fun userCoupon(couponId: Long, pageNum: Int, pageSize: Int, sellStoreIds: String, sellStoreMoneys: String, couponCheckGoodsIds: String, type: Int, onLoad: Consumer<BaseResponse<ShopUserCoupon>>, onError: Consumer<Throwable>) {

        val dispose = couponModel.userCoupon(couponId,pageNum,pageSize,sellStoreIds,sellStoreMoneys,couponCheckGoodsIds,type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError)
        view.addDisposable(dispose)
    }


    /**
     * Although declared after userCoupon, this is set when the presenter is constructed, so it is
     * ready before any method runs.
     */
    var couponModel: CouponModel = CouponModel()

    override fun loadQueryCoupon(storeId: String?, goodsId: String?, pageNum: Int, onLoad: Consumer<BaseResponse<QueryCoupon>>, onError: Consumer<Throwable>) {

        // The page size is fixed at 100 here, against 10 in MyQueryCoupon. storeId and goodsId are
        // nullable and are given to the model as they are.
        val dispose = couponModel.loadQueryCoupon(storeId, goodsId,pageNum,100)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError)
        view.addDisposable(dispose)

    }

    override fun MyQueryCoupon(pageNum: Int, type: String, onLoad: Consumer<BaseResponse<MyCoupon>>, onError: Consumer<Throwable>) {

        // Lists the user's own coupons ten per page, filtered by the type string.
        val dispose = couponModel.loadMyCoupon(pageNum,10,type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError)
        view.addDisposable(dispose)

    }

    override fun MyDelCoupon(couponUseIds: String, onLoad: Consumer<BaseResponse<String>>, onError: Consumer<Throwable>) {

        // couponUseIds is handed over as one string; no splitting or validation happens here.
        val dispose = couponModel.myDelCoupon(couponUseIds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError)
        view.addDisposable(dispose)

    }

    override fun TiCoupon(couponId: String, onLoad: Consumer<BaseResponse<CouponTi>>, onError: Consumer<Throwable>) {

        val dispose = couponModel.tiCoupon(couponId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError)
        view.addDisposable(dispose)

    }

    override fun ReceiveCoupon(couponId: String, onLoad: Consumer<BaseResponse<String>>, onError: Consumer<Throwable>) {
        val dispose = couponModel.receiveCoupon(couponId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError)
        view.addDisposable(dispose)
    }


}
