/*
 * Defines a View with nothing beyond BasePresenterView and a Presenter with three lookups: a
 * ScanReceiveBean by order number, a ScanBean by order id and a BillInfoBean by id. Each lookup
 * returns void and hands its BaseResponse to the first Consumer or a Throwable to the second.
 */
package com.c.tticar.common.okhttp.formvp.presentaion;

import com.c.tticar.common.base.BasePresenterView;
import com.c.tticar.common.entity.responses.BaseResponse;
import com.c.tticar.ui.order.logistic.bean.BillInfoBean;
import com.c.tticar.ui.order.logistic.bean.ScanBean;
import com.c.tticar.ui.order.logistic.bean.ScanReceiveBean;

import io.reactivex.functions.Consumer;

public interface LogisticDeliverPersentertion {

    interface View extends BasePresenterView{

    }

    interface Presenter{
        void getScanReceive(String orderNo,Consumer<BaseResponse<ScanReceiveBean>> consumer,Consumer<Throwable> throwableConsumer);
        void getLogisticDeliver(String orderId,Consumer<BaseResponse<ScanBean>> consumer,Consumer<Throwable> throwableConsumer);
        void getBillInfoDetail(String id,Consumer<BaseResponse<BillInfoBean>>  consumer,Consumer<Throwable> throwableConsumer);
    }

}
