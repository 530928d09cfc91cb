/*
 * Builds the after-sale requests for an order on the shared apiService. One call loads the data
 * needed to pick what to apply for, the other submits the application. Each returns the service's
 * Observable without change.
 */
package com.c.tticar.common.okhttp.formvp.model;

import com.c.tticar.common.entity.responses.ApplyAfterSale.SelectApplyAfterSaleBean;
import com.c.tticar.common.entity.responses.BaseResponse;

import io.reactivex.Observable;

public class ApplyAfterSaleGoodsModel extends BaseModel {
    public Observable<BaseResponse<SelectApplyAfterSaleBean>> getSelectApplyAfterSale(String orderId) {
        return apiService.getSelectApplyAfterSale(orderId);
    }

    /**
     * All nine values are strings forwarded in this exact order; nothing is checked or converted
     * here, so empty or null values go on as given.
     */
    public Observable<BaseResponse<String>> applyAfterSale(String applyType, String goodsIds, String imgs,
                                                        String orderId, String realRefundMoney, String reason,
                                                        String refundMoney, String returnsType, String skuCfgs) {
        return apiService.applyAfterSale(applyType, goodsIds, imgs, orderId, realRefundMoney, reason, refundMoney, returnsType, skuCfgs);
    }
}
