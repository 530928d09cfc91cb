/*
 * Starts payment requests for an order by calling the matching PayModel method and delivering the
 * response to caller callbacks: getWeChat, getAliPay, their urgent variants, a balance payment, a
 * payable-amount lookup and two combined balance payments. None of these chains calls subscribeOn,
 * so each request runs on whatever scheduler the model's stream already uses. Only the callbacks
 * are moved to the Android main thread. Each subscription is handed to the view through
 * addDisposable.
 */
package com.c.tticar.common.okhttp.formvp.presenter;

import com.c.tticar.common.base.BasePresenterView;
import com.c.tticar.common.entity.TTiCarPay;
import com.c.tticar.common.entity.WxPayEntity;
import com.c.tticar.common.entity.responses.BaseResponse;
import com.c.tticar.common.okhttp.formvc.BasePresenter;
import com.c.tticar.common.okhttp.formvp.model.PayModel;
import com.c.tticar.common.okhttp.formvp.presentaion.PayPresentation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class PayPresenter extends BasePresenter implements PayPresentation {

    /**
     * One package-private model instance per presenter, reused for every payment call.
     */
    PayModel model=new PayModel();

    public PayPresenter(BasePresenterView view) {
        super(view);
    }

    @Override
    public void getWeChat(String orderId,Consumer<BaseResponse<WxPayEntity>> onLoad, Consumer<Throwable> onError) {

        // This response carries a WxPayEntity, while the getAliPay-style calls below carry a plain
        // String as their result.
        view.addDisposable(model.getWeChat(orderId).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError));
    }

    @Override
    public void getAliPay(String orderId,Consumer<BaseResponse<String>> onLoad, Consumer<Throwable> onError) {

        view.addDisposable(model.getAliPay(orderId).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError));
    }

    @Override
    public void getWeChatUrgent(String orderId, Consumer<BaseResponse<WxPayEntity>> onLoad, Consumer<Throwable> onError) {

        view.addDisposable(model.getWeChatUrgent(orderId).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError));
    }

    @Override
    public void getAliPayUrgent(String orderId, Consumer<BaseResponse<String>> onLoad, Consumer<Throwable> onError) {

        view.addDisposable(model.getAliPayUrgent(orderId).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError));
    }

    @Override
    public void getTTicarPlay(String orderId, boolean isUrgent, Consumer<BaseResponse<String>> onLoad, Consumer<Throwable> onError) {

        // isUrgent is forwarded to the model here and in the two combined payments. The
        // single-method paths above use separate urgent model methods instead of a flag.
        view.addDisposable(model.getTTiCarPayBalance(orderId,isUrgent).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError));
    }

    @Override
    public void getTTicarPlayMoney(String orderId,String payType, Consumer<BaseResponse<TTiCarPay>> onLoad, Consumer<Throwable> onError) {

        // payType is passed straight to the model, and the response carries a TTiCarPay rather
        // than a string.
        view.addDisposable(model.getTTiCarPayMoney(orderId,payType).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError));
    }

    @Override
    public void getWeChatAndTTiCarPay(String orderId, boolean isUrgent, Consumer<BaseResponse<WxPayEntity>> onLoad, Consumer<Throwable> onError) {

        view.addDisposable(model.getWeChatAndTTiCarPay(orderId,isUrgent).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError));
    }

    @Override
    public void getAliPayAndTTICarPay(String orderId, boolean isUrgent, Consumer<BaseResponse<String>> onLoad, Consumer<Throwable> onError) {

        view.addDisposable(model.getAliPayAndTTICarPay(orderId,isUrgent).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError));
    }
}
