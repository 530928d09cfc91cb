/*
 * Order model implementing OrderPresentation.Model by mapping each order action onto one
 * apiService call and returning the resulting Observable without subscribing. List queries page by
 * pageNum and pageSize, actions on one order take its id, and most actions return a response with
 * a String payload.
 */
package com.c.tticar.common.okhttp.formvp.model

import com.c.tticar.common.entity.responses.BaseResponse
import com.c.tticar.common.entity.responses.order.LookCommentBean
import com.c.tticar.common.entity.responses.order.OrderDetailResponse
import com.c.tticar.common.entity.responses.order.OrderResponse
import com.c.tticar.common.okhttp.formvp.presentaion.OrderPresentation
import io.reactivex.Observable

class OrderModel : BaseModel(), OrderPresentation.Model {

    /**
     * Calls the two-argument getAllOrder overload. loadOrder below adds a type filter through the
     * three-argument overload.
     */
    override fun loadAllOrder(pageNum: Int, pageSize: Int): Observable<BaseResponse<OrderResponse>> =
            apiService.getAllOrder(pageNum, pageSize)

    override fun loadOrder(pageNum: Int, pageSize: Int, type: Int): Observable<BaseResponse<OrderResponse>> =
            apiService.getAllOrder(pageNum, pageSize, type)

    override fun cancelOrder(id: String): Observable<BaseResponse<String>> =
            apiService.cancelOrder(id)

    override fun deleteOrder(id: String): Observable<BaseResponse<String>> =
            apiService.deleteOrder(id)

    override fun confirmReceive(id: String): Observable<BaseResponse<String>> =
            apiService.confirmReceive(id)

    /**
     * ids goes through as one string, so any joining of several order ids has to happen in the
     * caller.
     */
    override fun oneButtonReceive(ids: String): Observable<BaseResponse<String>> =
            apiService.oneButtonReceive(ids)

    override fun remindAcceptOrder(id: String): Observable<BaseResponse<String>> =
            apiService.remindAcceptOrder(id)

    override fun remindSend(id: String): Observable<BaseResponse<String>> =
            apiService.remindSend(id)

    /**
     * Overloads loadOrder by parameter list: a single String id fetches the detail of one order
     * through getOrderDetail instead of a page.
     */
    override fun loadOrder(id: String): Observable<BaseResponse<OrderDetailResponse>> =
            apiService.getOrderDetail(id)

    override fun buyOrderAgain(orderId: String): Observable<BaseResponse<String>> =
            apiService.buyOrderAgain(orderId)

    override fun loadLookComment(id: String): Observable<BaseResponse<LookCommentBean>> =
            apiService.loadLookComment(id)

    override fun loadOrderSearch(goodsname: String, pageNum: Int, pageSize: Int): Observable<BaseResponse<OrderResponse>> =
            apiService.loadOrderSearch(goodsname, pageNum, pageSize)

}
