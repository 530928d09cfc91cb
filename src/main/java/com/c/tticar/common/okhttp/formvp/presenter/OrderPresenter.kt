/*
 * Turns order-screen actions into OrderModel requests and delivers the answers on the Android main
 * thread. Most methods subscribe onLoad and onError consumers that the caller supplies. The
 * reminder and buy-again methods instead use fixed handlers that toast the server message and only
 * log failures. Every subscription's Disposable goes to the view's addDisposable. A companion
 * object holds the numeric status codes that loadOrder dispatches on, plus a helper that sets up a
 * SwipeRefreshLayout.
 */
package com.c.tticar.common.okhttp.formvp.presenter

import android.content.Context
import android.support.v4.widget.SwipeRefreshLayout
import android.util.Log
import com.c.tticar.R
import com.c.tticar.common.base.BasePresenterView
import com.c.tticar.common.entity.responses.BaseResponse
import com.c.tticar.common.entity.responses.order.LookCommentBean
import com.c.tticar.common.entity.responses.order.OrderDetailResponse
import com.c.tticar.common.entity.responses.order.OrderResponse
import com.c.tticar.common.okhttp.formvc.BasePresenter
import com.c.tticar.common.okhttp.formvp.model.OrderModel
import com.c.tticar.common.okhttp.formvp.presentaion.OrderPresentation
import com.c.tticar.common.utils.ConnecStatusUtils
import com.c.tticar.common.utils.ToastUtil
import com.c.tticar.common.views.menu.ActionDialogContentView
import com.c.tticar.ui.MainActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus


class OrderPresenter(view: BasePresenterView) : BasePresenter(view), OrderPresentation.Presenter {
    /**
     * It is built in init, one per presenter, and getOrderModel returns this same instance to
     * callers.
     */
    private val orderModel:OrderModel
    init {
        orderModel = OrderModel()
    }

    fun getOrderModel(): OrderModel {
        return orderModel
    }

    override fun loadAllOrder(pageNum: Int, onLoad: Consumer<BaseResponse<OrderResponse>>, onError: Consumer<Throwable>) {
        // The page size is fixed at 10, and pageNum is passed through unchanged.
        val disposable = orderModel.loadAllOrder(pageNum, 10)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError)
        view.addDisposable(disposable)

    }

    override fun loadOrder(pageNum: Int, type: Int, onLoad: Consumer<BaseResponse<OrderResponse>>, onError: Consumer<Throwable>) {
        // orderTypeAll goes to loadAllOrder. The five status codes go to orderModel.loadOrder with
        // the code passed as type, so type 33 requests loadOrder(pageNum, 10, 33). Any other
        // value, such as 5, is only logged, and neither onLoad nor onError is called.
        when (type) {
            orderTypeAll -> loadAllOrder(pageNum, onLoad, onError)
            orderTypeAccept,
            orderTypePayment,
            orderTypeSend,
            orderTypeSended,
            orderTypeEvaluate -> {
                val disposable = orderModel.loadOrder(pageNum, 10, type)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onLoad, onError)
                view.addDisposable(disposable)
            }
            else -> Log.e(TAG, "error of type when type value is : " + type)
        }
    }


    override fun cancelOrder(id: String, onLoad: Consumer<BaseResponse<String>>, onError: Consumer<Throwable>) {
        val disposable = orderModel.cancelOrder(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError)
        view.addDisposable(disposable)
    }

    override fun deleteOrder(id: String, onLoad: Consumer<BaseResponse<String>>, onError: Consumer<Throwable>) {
        val disposable = orderModel.deleteOrder(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError)
        view.addDisposable(disposable)
    }

    override fun confirmReceive(id: String, onLoad: Consumer<BaseResponse<String>>, onError: Consumer<Throwable>) {
        val disposable = orderModel.confirmReceive(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError)
        view.addDisposable(disposable)
    }

    override fun oneButtonReceive(ids: String, onLoad: Consumer<BaseResponse<String>>, onError: Consumer<Throwable>) {
        val disposable = orderModel.oneButtonReceive(ids)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError)
        view.addDisposable(disposable)
    }

    /**
     * Whatever the response, its msg is shown as a toast. A failure is only logged through
     * showError, and the caller gets no callback.
     */
    override fun remindAcceptOrder(id: String) {
        val disposable = orderModel.remindAcceptOrder(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<BaseResponse<String>> { baseResponse -> ToastUtil.show(baseResponse.msg) }, Consumer<Throwable> { throwable -> showError(throwable) })
        view.addDisposable(disposable)
    }

    /**
     * Handled the same fixed way as remindAcceptOrder: the msg is toasted and any error is logged.
     */
    override fun remindSend(id: String) {
        val disposable = orderModel.remindSend(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<BaseResponse<String>> { baseResponse -> ToastUtil.show(baseResponse.msg) }, Consumer<Throwable>{ throwable -> showError(throwable) })
        view.addDisposable(disposable)
    }

    /**
     * This overload takes a String id instead of a page and a type, and yields an
     * OrderDetailResponse.
     */
    override fun loadOrder(id: String, onLoad: Consumer<BaseResponse<OrderDetailResponse>>, onError: Consumer<Throwable>) {
        val disposable = orderModel.loadOrder(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError)
        view.addDisposable(disposable)
    }

    /**
     * The msg is toasted on every response. Only when isSuccess() is true does it reopen
     * MainActivity through openSingleTop, using the view's current activity as the Context, and
     * then post HomePageChangeTabEvent(3) on the default EventBus.
     */
    override fun buyOrderAgain(orderId: String) {
        val disposable = orderModel.buyOrderAgain(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<BaseResponse<String>> { baseResponse ->
                    ToastUtil.show(baseResponse.msg)
                    if (baseResponse.isSuccess()) {
                        MainActivity.openSingleTop(view.currentActivity as Context)
                        EventBus.getDefault().post(ActionDialogContentView.HomePageChangeTabEvent(3))
                    }
                }, Consumer<Throwable>{ throwable -> showError(throwable) })
        view.addDisposable(disposable)
    }

    override fun loadLookComment(id: String, onLoad: Consumer<BaseResponse<LookCommentBean>>, onError: Consumer<Throwable>) {
        val disposable = orderModel.loadLookComment(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError)
        view.addDisposable(disposable)
    }

    /**
     * Unlike loadAllOrder and loadOrder, this method takes its page size from the caller.
     */
    override fun loadOrderSearch(goodsname: String, pageNum: Int, pageSize: Int, onLoad: Consumer<BaseResponse<OrderResponse>>, onError: Consumer<Throwable>) {
        val disposable = orderModel.loadOrderSearch(goodsname, pageNum, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError)
        view.addDisposable(disposable)
    }

    /**
     * Serves as the error handler for the fixed-callback methods. It logs under TAG and shows
     * nothing to the user.
     */
    private fun showError(e: Throwable) {
        Log.e(TAG, "error", e)
    }

    companion object {

        /**
         * loadOrder's when compares against these values. Every code except orderTypeAll is
         * forwarded as-is to OrderModel.loadOrder, so changing a value changes what the request
         * sends.
         */
        @JvmStatic val orderTypeAll = 0// 所有
        @JvmStatic val orderTypeAccept = 1// 待接单
        @JvmStatic val orderTypePayment = 22// 待付款
        @JvmStatic val orderTypeSend = 33// 待发货
        @JvmStatic val orderTypeSended = 44//待收货
        @JvmStatic val orderTypeEvaluate = 88//待评价

        @JvmStatic
        fun initRefreshLayout(swipeRefreshLayout: SwipeRefreshLayout, refreshListener: SwipeRefreshLayout.OnRefreshListener) {
            swipeRefreshLayout.setOnRefreshListener(refreshListener)
            swipeRefreshLayout.setProgressViewOffset(false, ConnecStatusUtils.dpToPx(swipeRefreshLayout.resources, 5f), ConnecStatusUtils.dpToPx(swipeRefreshLayout.resources, 30f))
            swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.color_17ab56, R.color.colorPrimary, R.color.colorPrimaryDark)
            swipeRefreshLayout.isEnabled = true
        }
    }

}
