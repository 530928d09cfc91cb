/*
 * Groups three order logistics lookups on the shared apiService: delivery tracking, electronic
 * waybill detail and scan-to-receive. Each takes a single id string and returns the service's
 * Observable directly.
 */
package com.c.tticar.common.okhttp.formvp.model;

import com.c.tticar.common.entity.responses.BaseResponse;
import com.c.tticar.ui.order.logistic.bean.BillInfoBean;
import com.c.tticar.ui.order.logistic.bean.ScanBean;
import com.c.tticar.ui.order.logistic.bean.ScanReceiveBean;

import io.reactivex.Observable;

public class LogisticDeliverModel extends BaseModel {

    /**
     * 商品物流
     */
    public Observable<BaseResponse<ScanBean>> getLogisticDeliver(String orderId) {
        return apiService.getLogisticDeliver(orderId);
    }

    /**
     * 获取电子面单
     */
    public Observable<BaseResponse<BillInfoBean>> getBillInfoDetail(String billId) {
        // Takes a bill id rather than an order id, unlike the other two lookups here.
        return apiService.getBillInfoDetail(billId);
    }

    /**
     * 扫一扫商品收货
     */
    public Observable<BaseResponse<ScanReceiveBean>> getScanReceive(String orderId) {
        return apiService.getScanReceive(orderId);
    }
}
