/*
 * Cart presenter that turns each cart action (load the list, delete, update count and standardcfg,
 * change selection) into a request on one shared ShopCartModel. Each method subscribes on the
 * RxJava IO scheduler, delivers the response or error on the Android main thread to the caller's
 * onLoad or onError Consumer, and hands the resulting Disposable to view.addDisposable. No method
 * returns a value or keeps the response, so results reach the caller only through the Consumers.
 */
package com.c.tticar.common.okhttp.formvp.presenter

import com.c.tticar.common.base.BasePresenterView
import com.c.tticar.common.entity.ToBuyBean
import com.c.tticar.common.entity.responses.BaseResponse
import com.c.tticar.common.entity.responses.shopcart.ShoppingCartResponse
import com.c.tticar.common.okhttp.formvc.BasePresenter
import com.c.tticar.common.okhttp.formvp.model.ShopCartModel
import com.c.tticar.common.okhttp.formvp.presentaion.ShopCartPresentation

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

/**
 * 购物车
 */
class ShopCartPresenter(view: BasePresenterView) : BasePresenter(view),
    ShopCartPresentation {
    /**
     * Created once with the presenter and reused by all four request methods, so replacing it
     * redirects every cart call.
     */
    var shopCartModel: ShopCartModel = ShopCartModel()
    //购物车数量
    var shopCartCount = ""
    override fun getShopCart(
        onLoad: Consumer<BaseResponse<ArrayList<ShoppingCartResponse>>>,
        onError: Consumer<Throwable>
    ) {
        // subscribe starts the request right away; onLoad and onError run on the main thread, so
        // they can update the UI directly.
        view.addDisposable(shopCartModel.requestShoppingCartList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onLoad, onError))
    }
    /**
     *
     * 购物车
     * 删除购物车
     *
     * */
    override fun getShopCartDelete(
        id: String,
        onLoad: Consumer<BaseResponse<String>>,
        onError: Consumer<Throwable>
    ) {
        view.addDisposable(shopCartModel.requestShoppingCartDelete(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                onLoad,onError
            ))
    }

    /**
     *
     * 购物车
     * 修改
     *
     * */
    override fun getShopCartUpdate(
        count: String,
        id: String,
        standardcfg: String,
        onLoad: Consumer<BaseResponse<ToBuyBean>>,
        onError: Consumer<Throwable>
    ) {
      // count, id and standardcfg are all Strings and are passed in this order, so the model's
      // parameter order must match or values go to the wrong fields without any compile error.
      view.addDisposable(shopCartModel.requestShoppingCartUpdate(count,id,standardcfg)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
              onLoad,onError
          ))
    }
    /**
     *
     * 购物车
     * 修改选中状态
     *
     * */
    override fun getShopCartClock(
        selected: String,
        id: String,
        onLoad: Consumer<BaseResponse<String>>,
        onError: Consumer<Throwable>
    ) {
        view.addDisposable(shopCartModel.getShopCartClock(selected,id) .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                onLoad,onError
            ))
    }

}
