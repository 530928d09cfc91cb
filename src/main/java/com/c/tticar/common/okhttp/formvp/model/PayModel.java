/*
 * Builds the order payment requests on the shared apiService for WeChat, Alipay, account balance
 * and the two combined modes. The urgent variants of the plain WeChat and Alipay calls have their
 * own methods. The balance and combined calls take an isUrgent flag that picks between two
 * endpoints.
 */
package com.c.tticar.common.okhttp.formvp.model;

import com.c.tticar.common.entity.TTiCarPay;
import com.c.tticar.common.entity.WxPayEntity;
import com.c.tticar.common.entity.responses.BaseResponse;

import io.reactivex.Observable;

public class PayModel extends BaseModel {
    /**
     * 获取微信信息
     */
    public Observable<BaseResponse<WxPayEntity>> getWeChat(String orderId) {
        return apiService.getWeChat(orderId);
    }

    /**
     * 支付宝支付
     */
    public Observable<BaseResponse<String>> getAliPay(String orderId) {
        return apiService.getAliPay(orderId);
    }


    /**
     * 加急微信
     */
    public Observable<BaseResponse<WxPayEntity>> getWeChatUrgent(String orderId) {
        // Separate method instead of a flag; it returns the same WxPayEntity type as the regular
        // WeChat call.
        return apiService.getWeChatUrgent(orderId);
    }

    /**
     * 加急支付宝支付
     */
    public Observable<BaseResponse<String>> getAliPayUrgent(String orderId) {
        return apiService.getAliPayUrgent(orderId);
    }

    /**
     * 余额支付
     */
    public Observable<BaseResponse<String>> getTTiCarPayBalance(String orderId, boolean isUrgent) {
        // true sends the request to the urgent balance endpoint and false to the regular one; the
        // two combined methods below choose the same way.
        return isUrgent ? apiService.getTTiCarPayBalanceUrgent(orderId) : apiService.getTTiCarPayBalance(orderId);
    }


    /**
     * TTiCar手机支付
     */
    public Observable<BaseResponse<TTiCarPay>> getTTiCarPayMoney(String orderId, String type) {
        // type is forwarded untouched; this model gives it no meaning.
        return apiService.getTTiCarPayMoney(orderId, type);
    }


    /**
     * TTICar手机支付+微信
     */
    public Observable<BaseResponse<WxPayEntity>> getWeChatAndTTiCarPay(String orderId, boolean isUrgent) {
        return isUrgent ? apiService.getWeChatAndTTiCarPayUrgent(orderId) : apiService.getWeChatAndTTiCarPay(orderId);
    }


    /**
     * TTICar手机支付+支付宝
     */
    public Observable<BaseResponse<String>> getAliPayAndTTICarPay(String orderId, boolean isUrgent) {
        return isUrgent ? apiService.getAliPayAndTTICarPayUrgent(orderId) : apiService.getAliPayAndTTICarPay(orderId);
    }

}
