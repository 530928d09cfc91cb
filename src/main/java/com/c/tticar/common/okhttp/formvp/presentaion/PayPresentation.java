/*
 * Declares the payment presenter calls, all keyed by sn except getTTicarPlayMoney, which takes an
 * access token and a password. The isCheck flag appears on getTTicarPlay and on the two combined
 * variants. WeChat calls yield a WxPayEntity, Alipay calls and getTTicarPlay yield a String, and
 * getTTicarPlayMoney yields a TTiCarPay. Results and failures go to the two Consumers.
 */
package com.c.tticar.common.okhttp.formvp.presentaion;

import com.c.tticar.common.entity.TTiCarPay;
import com.c.tticar.common.entity.WxPayEntity;
import com.c.tticar.common.entity.responses.BaseResponse;

import io.reactivex.functions.Consumer;

public interface PayPresentation {
    void getTTicarPlay(String sn, boolean isCheck, Consumer<BaseResponse<String>> successAction, Consumer<Throwable> errorAction);
    void getTTicarPlayMoney(String access_token, String pwd, Consumer<BaseResponse<TTiCarPay>> successAction, Consumer<Throwable> errorAction);
    void getWeChat(String sn, Consumer<BaseResponse<WxPayEntity>> successAction, Consumer<Throwable> errorAction);
    void getWeChatAndTTiCarPay(String sn, boolean isCheck, Consumer<BaseResponse<WxPayEntity>> successAction, Consumer<Throwable> errorAction);
    void getAliPay(String sn, Consumer<BaseResponse<String>> successAction, Consumer<Throwable> errorAction);
    void getAliPayAndTTICarPay(String sn, boolean isCheck, Consumer<BaseResponse<String>> successAction, Consumer<Throwable> errorAction);

    /**
     * The two urgent variants take only sn and match getWeChat and getAliPay in result type.
     */
    void getWeChatUrgent(String sn, Consumer<BaseResponse<WxPayEntity>> successAction, Consumer<Throwable> errorAction);
    void getAliPayUrgent(String sn, Consumer<BaseResponse<String>> successAction, Consumer<Throwable> errorAction);
}
