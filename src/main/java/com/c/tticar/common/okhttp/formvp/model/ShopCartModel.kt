/*
 * Shopping cart model that forwards list, delete, update and selection requests to apiService. It
 * returns each Observable for the caller to subscribe to.
 */
package com.c.tticar.common.okhttp.formvp.model

import com.c.tticar.common.entity.ToBuyBean
import com.c.tticar.common.entity.responses.BaseResponse
import com.c.tticar.common.entity.responses.shopcart.ShoppingCartResponse
import io.reactivex.Observable
import java.util.ArrayList

/**
 * 购物车
 */

class ShopCartModel : BaseModel() {


    /**
     * 购物车展示
     */
    fun requestShoppingCartList(): Observable<BaseResponse<ArrayList<ShoppingCartResponse>>> =
            apiService.requestShoppingCartList()

    /**
     * 购物车删除
     */
    fun requestShoppingCartDelete(id: String): Observable<BaseResponse<String>> =
            apiService.requestShoppingCartDelete(id)

    /**
     * 购物车修改
     */
    fun requestShoppingCartUpdate(count: String, id: String, standardcfg: String): Observable<BaseResponse<ToBuyBean>> =
            apiService.requestShoppingCartUpdate(count, id)

    /**
     * Passes selected and id as strings, in that order, to getShopCartClock. The response payload
     * is a String.
     */
    fun getShopCartClock(selected: String, id: String): Observable<BaseResponse<String>> = apiService.getShopCartClock(selected, id)
}
