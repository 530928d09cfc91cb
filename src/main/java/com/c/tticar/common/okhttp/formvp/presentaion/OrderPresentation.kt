/*
 * Declares the order contract: the Model returns Observables for listing, detail, search and
 * per-order actions, and the Presenter wraps them. Most Presenter methods hand results to onLoad
 * and onError Consumers. The two remind calls and buyOrderAgain take none, so their outcome stays
 * inside the implementation. Paging also differs: some Presenter calls drop pageSize and must fill
 * it in themselves.
 */
package com.c.tticar.common.okhttp.formvp.presentaion

import com.c.tticar.common.base.BasePresenterView
import com.c.tticar.common.entity.responses.BaseResponse
import com.c.tticar.common.entity.responses.order.LookCommentBean
import com.c.tticar.common.entity.responses.order.OrderDetailResponse
import com.c.tticar.common.entity.responses.order.OrderResponse

import io.reactivex.Observable
import io.reactivex.functions.Consumer

interface OrderPresentation {
    interface View : BasePresenterView

    interface Model {
        fun loadAllOrder(pageNum: Int, pageSize: Int): Observable<BaseResponse<OrderResponse>>
        /**
         * This method is overloaded: the String id form fetches one order's detail, and the Int
         * form below fetches a page of orders filtered by type.
         */
        fun loadOrder(id: String): Observable<BaseResponse<OrderDetailResponse>>

        fun loadOrder(pageNum: Int, pageSize: Int, type: Int): Observable<BaseResponse<OrderResponse>>
        fun deleteOrder(id: String): Observable<BaseResponse<String>>
        fun cancelOrder(id: String): Observable<BaseResponse<String>>
        fun confirmReceive(id: String): Observable<BaseResponse<String>>
        fun remindAcceptOrder(id: String): Observable<BaseResponse<String>>
        fun remindSend(id: String): Observable<BaseResponse<String>>
        fun loadLookComment(id: String): Observable<BaseResponse<LookCommentBean>>
        fun buyOrderAgain(orderId: String): Observable<BaseResponse<String>>
        /**
         * Takes goodsname; the Presenter's matching method calls the same text searchInput.
         */
        fun loadOrderSearch(goodsname: String, pageNum: Int, pageSize: Int): Observable<BaseResponse<OrderResponse>>

        //一键收货
        fun oneButtonReceive(ids: String): Observable<BaseResponse<String>>

    }

    interface Presenter {
        fun loadOrder(id: String, onLoad: Consumer<BaseResponse<OrderDetailResponse>>, onError: Consumer<Throwable>)
        fun loadAllOrder(pageNum: Int, onLoad: Consumer<BaseResponse<OrderResponse>>, onError: Consumer<Throwable>)
        fun loadOrder(pageNum: Int, type: Int, onLoad: Consumer<BaseResponse<OrderResponse>>, onError: Consumer<Throwable>)
        fun deleteOrder(id: String, onLoad: Consumer<BaseResponse<String>>, onError: Consumer<Throwable>)
        fun cancelOrder(id: String, onLoad: Consumer<BaseResponse<String>>, onError: Consumer<Throwable>)
        fun confirmReceive(id: String, onLoad: Consumer<BaseResponse<String>>, onError: Consumer<Throwable>)
        /**
         * There are no callbacks, so the View learns of neither success nor failure through this
         * signature.
         */
        fun remindAcceptOrder(id: String)
        fun remindSend(id: String)
        fun buyOrderAgain(orderId: String)
        fun loadLookComment(id: String, onLoad: Consumer<BaseResponse<LookCommentBean>>, onError: Consumer<Throwable>)
        /**
         * Keeps pageSize, unlike loadAllOrder and the paged loadOrder, which leave it to the
         * presenter.
         */
        fun loadOrderSearch(searchInput: String, pageNum: Int, pageSize: Int, onLoad: Consumer<BaseResponse<OrderResponse>>, onError: Consumer<Throwable>)

        //一键收货
        fun oneButtonReceive(ids: String, onLoad: Consumer<BaseResponse<String>>, onError: Consumer<Throwable>)

    }
}
