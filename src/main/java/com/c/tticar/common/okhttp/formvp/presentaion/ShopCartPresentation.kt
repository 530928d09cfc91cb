package com.c.tticar.common.okhttp.formvp.presentaion

import com.c.tticar.common.entity.ToBuyBean
import com.c.tticar.common.entity.responses.BaseResponse
import com.c.tticar.common.entity.responses.shopcart.ShoppingCartResponse

import io.reactivex.functions.Consumer

import java.util.ArrayList

/**
 * 购物车
 */
interface ShopCartPresentation {

    //购物车接口
    fun getShopCart(onLoad: Consumer<BaseResponse<ArrayList<ShoppingCartResponse>>>, onError: Consumer<Throwable>)
    //刪除接口
    fun getShopCartDelete( id: String ,onLoad: Consumer<BaseResponse<String>>, onError: Consumer<Throwable>)

    //修改数量菜单数量
    fun getShopCartUpdate( count:String,id:String,standardcfg:String, onLoad: Consumer<BaseResponse<ToBuyBean>>, onError: Consumer<Throwable>)

    //修改购物车选中商品
    fun getShopCartClock( selected :String,id: String ,onLoad: Consumer<BaseResponse<String>>, onError: Consumer<Throwable>)


}
