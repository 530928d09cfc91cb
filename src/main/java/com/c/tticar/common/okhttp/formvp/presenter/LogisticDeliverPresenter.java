/*
 * Fetches the scan-delivery data for an order, bill details and the scan-receive data through
 * LogisticDeliverModel. Each result is delivered on the main thread to the given consumers. Every
 * disposable goes to the view so pending requests are tied to it.
 */
package com.c.tticar.common.okhttp.formvp.presenter;

import com.c.tticar.common.base.BasePresenterView;
import com.c.tticar.common.entity.responses.BaseResponse;
import com.c.tticar.common.okhttp.formvc.BasePresenter;
import com.c.tticar.common.okhttp.formvp.model.LogisticDeliverModel;
import com.c.tticar.common.okhttp.formvp.presentaion.LogisticDeliverPersentertion;
import com.c.tticar.ui.order.logistic.bean.BillInfoBean;
import com.c.tticar.ui.order.logistic.bean.ScanBean;
import com.c.tticar.ui.order.logistic.bean.ScanReceiveBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class LogisticDeliverPresenter extends BasePresenter implements LogisticDeliverPersentertion.Presenter {

    /**
     * The model is package-visible and created once per presenter, so all three calls share it.
     */
    LogisticDeliverModel model = new LogisticDeliverModel();

    public LogisticDeliverPresenter(BasePresenterView view) {
        super(view);
    }


    @Override
    public void getLogisticDeliver(String orderId, Consumer<BaseResponse<ScanBean>> onLoad, Consumer<Throwable> onError) {
        // Looks up delivery scan data by order ID and delivers a ScanBean.
        view.addDisposable(model.getLogisticDeliver(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError));
    }

    @Override
    public void getBillInfoDetail(String billId, Consumer<BaseResponse<BillInfoBean>> onLoad, Consumer<Throwable> onError) {
        // Queried by billId rather than orderId, so callers need a bill reference from an earlier
        // response.
        view.addDisposable(model.getBillInfoDetail(billId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError));
    }

    @Override
    public void getScanReceive(String orderId, Consumer<BaseResponse<ScanReceiveBean>> onLoad, Consumer<Throwable> onError) {
        // Uses the same orderId key as getLogisticDeliver but returns a ScanReceiveBean.
        view.addDisposable(model.getScanReceive(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError));
    }


}
