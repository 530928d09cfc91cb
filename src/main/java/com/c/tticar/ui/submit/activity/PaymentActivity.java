/*
 * Lets the user pay an order with WeChat, Alipay, the account balance, or the balance plus one of
 * the two apps. onCreate registers for events, sets up the WeChat API, reads orderId, type and
 * isUrgent, and asks the server for the order total and balance. That reply fills orderIds, which
 * the balance and mixed payments send; the plain WeChat and Alipay options send orderId and switch
 * to urgent endpoints when isUrgent is set. WeChat payments pass server-signed fields to the
 * WeChat app, while Alipay payments run the Alipay SDK on a worker thread and report back through
 * mHandler. Before finishing, the page sets result code 100 on the top back button, after a
 * successful balance payment, and when a MyOrderBeanEvent arrives.
 */
package com.c.tticar.ui.submit.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alipay.sdk.app.PayTask;
import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.base.eventbus.EventBusDelegate;
import com.c.tticar.common.base.eventbus.IEventBus;
import com.c.tticar.common.entity.event.MyOrderBeanEvent;
import com.c.tticar.common.entity.responses.payment.PayResult;
import com.c.tticar.common.okhttp.formvp.presenter.PayPresenter;
import com.c.tticar.common.utils.AlertDialogUtil;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.views.money.MoneyText;
import com.c.tticar.common.views.swipe.TStatusView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 付款
 */
public class PaymentActivity extends BasePresenterActivity implements IEventBus, View.OnClickListener {
    /**
     * Tags the messages the Alipay worker threads send to mHandler; handleMessage acts only on
     * this value.
     */
    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.top_back)
    RelativeLayout topBack;
    @BindView(R.id.lin_pay_weixin)
    RelativeLayout linPayWeiXin;
    @BindView(R.id.lin_pay_alipay)
    RelativeLayout linPayAliPay;
    @BindView(R.id.tv_submit_totalPrice)
    MoneyText tvSubmitTotalPrice;
    @BindView(R.id.rl_banlance_fit)
    RelativeLayout rlBalanceFit;
    @BindView(R.id.rl_balance_not_fit)
    RelativeLayout rlBalanceNotFit;
    @BindView(R.id.textView424)
    TextView textView424;
    @BindView(R.id.textView425)
    TextView textView425;
    @BindView(R.id.tstatus_view)
    TStatusView tstatus_view;
    /**
     * onCreate passes this same id to both createWXAPI and registerApp.
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    @BindView(R.id.ll_both_pay)
    LinearLayout llBothPay;
    @BindView(R.id.lin_pay_balance_weixin)
    RelativeLayout linPayBalanceWeixin;
    @BindView(R.id.lin_pay_balance_alipay)
    RelativeLayout linPayBalanceAlipay;
    private Unbinder bind;
    private String orderId;
    /**
     * Sent as a string together with orderId in the balance query; it is 0 when the Intent has no
     * "type" extra.
     */
    private int type;
    /**
     * balance and orderMoney stay null until getTTiCarPayMoney succeeds; the click handlers and
     * dialog texts read both.
     */
    private BigDecimal balance;
    private BigDecimal orderMoney;
    /**
     * Filled from the balance query's reply. The balance and mixed payments send this value
     * instead of orderId, so they depend on that query having succeeded.
     */
    private String orderIds;

    PayPresenter payPresenter = new PayPresenter(this);
    private IWXAPI api;
    /**
     * Public and static, so the pay number of the latest WeChat request can be read without a
     * reference to this activity; each WeChat method overwrites it before sending.
     */
    public static String payNo;
    /**
     * Selects the urgent endpoints for single-app payments and is passed as-is to the balance and
     * mixed calls.
     */
    private boolean isUrgent;// 判断提交的是普通的还是紧急采购单

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        bind = ButterKnife.bind(this);
        WindowsUtil.setTitleCompat(this, "选择支付方式");
        // Registered here and unregistered in onDestroy, so onEvent can close the page only while
        // it exists.
        EventBusDelegate.register(this);
        // The API object must be created and registered before any WeChat method calls sendReq on
        // it.
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);
        orderId = getIntent().getStringExtra("orderId");
        type = getIntent().getIntExtra("type", 0);
        isUrgent = getIntent().getBooleanExtra("isUrgent", false);
        tvSubmitTotalPrice.setAllTextColor(R.color.BackgroudRed);
        initEvent();
        // The loading view stays until the balance query replies. Success finishes it, a failed
        // reply shows the empty state with the server message, and an exception shows the error.
        tstatus_view.showLoading();
        getTTiCarPayMoney();
    }

    private void initEvent() {
        topBack.setOnClickListener(this);
        linPayWeiXin.setOnClickListener(this);
        linPayAliPay.setOnClickListener(this);
        linPayBalanceAlipay.setOnClickListener(this);
        linPayBalanceWeixin.setOnClickListener(this);
        rlBalanceFit.setOnClickListener(this);
    }

    /**
     * 获取微信订单
     */
    private void getWeiXin() {
        // Direct WeChat payment. The server returns a prepay order for orderId, and its fields are
        // copied one-to-one into a PayReq that is sent to the WeChat app. A failed reply only
        // shows a toast, and an exception is only logged.
        payPresenter.getWeChat(orderId, wxPayEntityBaseResponse -> {
                    if (wxPayEntityBaseResponse.isSuccess()) {
                        payNo = wxPayEntityBaseResponse.getResult().getPayNo();
                        PayReq req = new PayReq();
                        req.appId = wxPayEntityBaseResponse.getResult().getAppid();
                        req.partnerId = wxPayEntityBaseResponse.getResult().getPartnerid();
                        req.prepayId = wxPayEntityBaseResponse.getResult().getPrepayid();
                        req.nonceStr = wxPayEntityBaseResponse.getResult().getNoncestr();
                        req.timeStamp = wxPayEntityBaseResponse.getResult().getTimestamp();
                        req.packageValue = wxPayEntityBaseResponse.getResult().getPackageX();
                        req.sign = wxPayEntityBaseResponse.getResult().getSign();
                        api.sendReq(req);
                    } else {
                        ToastUtil.show(this, wxPayEntityBaseResponse.getMsg());
                    }
                }
                , throwable -> Log.e(TAG, "error", throwable));
    }

    /**
     * 获取支付宝支付信息
     */
    private void getAliPay() {
        // Direct Alipay payment. The server returns an order string, and PayTask.pay blocks until
        // the user is done in Alipay, so it runs on a new thread. The raw result string is posted
        // to mHandler, which reads it on the main thread.
        payPresenter.getAliPay(orderId, stringBaseResponse -> {
            if (stringBaseResponse.isSuccess()) {
                final String alipayInfo = stringBaseResponse.getResult();
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(PaymentActivity.this);
                        String result = alipay.pay(alipayInfo, true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
                // 在子线程中调用支付
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else {
                ToastUtil.show(this, stringBaseResponse.getMsg());
            }
        }, throwable -> Log.e(TAG, "error", throwable));
    }

    /**
     * 紧急采购获取微信订单
     */
    private void getWeiXinUrgent() {
        // Works like getWeiXin but calls the urgent-purchase endpoint.
        payPresenter.getWeChatUrgent(orderId, wxPayEntityBaseResponse -> {
                    if (wxPayEntityBaseResponse.isSuccess()) {
                        payNo = wxPayEntityBaseResponse.getResult().getPayNo();
                        PayReq req = new PayReq();
                        req.appId = wxPayEntityBaseResponse.getResult().getAppid();
                        req.partnerId = wxPayEntityBaseResponse.getResult().getPartnerid();
                        req.prepayId = wxPayEntityBaseResponse.getResult().getPrepayid();
                        req.nonceStr = wxPayEntityBaseResponse.getResult().getNoncestr();
                        req.timeStamp = wxPayEntityBaseResponse.getResult().getTimestamp();
                        req.packageValue = wxPayEntityBaseResponse.getResult().getPackageX();
                        req.sign = wxPayEntityBaseResponse.getResult().getSign();
                        api.sendReq(req);
                    } else {
                        ToastUtil.show(this, wxPayEntityBaseResponse.getMsg());
                    }
                }
                , throwable -> Log.e(TAG, "error", throwable));
    }

    /**
     * 紧急采购获取支付宝支付信息
     */
    private void getAliPayUrgent() {
        // Works like getAliPay but calls the urgent-purchase endpoint.
        payPresenter.getAliPayUrgent(orderId, stringBaseResponse -> {
            if (stringBaseResponse.isSuccess()) {
                final String alipayInfo = stringBaseResponse.getResult();
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(PaymentActivity.this);
                        String result = alipay.pay(alipayInfo, true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
                // 在子线程中调用支付
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else {
                ToastUtil.show(this, stringBaseResponse.getMsg());
            }
        }, throwable -> Log.e(TAG, "error", throwable));
    }

    /**
     * 余额支付
     */
    private void getTTiCarPay() {
        // Pays the whole amount from the balance using orderIds. On success the page finishes with
        // result 100; on failure it stays open and shows the server message.
        payPresenter.getTTicarPlay(orderIds,isUrgent, stringBaseResponse -> {
            if (stringBaseResponse.isSuccess()) {
                setResult(100, new Intent());
                finish();
            } else {
                ToastUtil.show(this, stringBaseResponse.getMsg());
            }
        }, throwable -> Log.e(TAG, "error", throwable));
    }

    /**
     * 获取是否能用余额支付
     */
    private void getTTiCarPayMoney() {
        // Fetches the payable total, the balance and orderIds for orderId and type, then sets
        // which payment options look usable.
        payPresenter.getTTicarPlayMoney(orderId, String.valueOf(type), stringBaseResponse -> {
            if (stringBaseResponse.isSuccess()) {
                orderIds = stringBaseResponse.getResult().getOrderIds();
                tvSubmitTotalPrice.setPrice(stringBaseResponse.getResult().getOrderMoney()+"");
                orderMoney = stringBaseResponse.getResult().getOrderMoney();
                balance = stringBaseResponse.getResult().getBalance();
                textView425.setText("(余额:" + balance + ")");
                // The balance labels are highlighted only when the balance is positive and covers
                // the total. For example, a balance of 100 against 80 gets #f57813 and #333333,
                // while 50 against 80, or any zero balance, gets #999999 on both labels.
                textView425.setTextColor(balance.doubleValue() > 0 &
                        balance.doubleValue() >= orderMoney.doubleValue() ?
                        Color.parseColor("#f57813") :
                        Color.parseColor("#999999"));
                textView424.setTextColor(balance.doubleValue() > 0 &
                        balance.doubleValue() >= orderMoney.doubleValue() ?
                        Color.parseColor("#333333") :
                        Color.parseColor("#999999"));
                // The mixed-payment rows show only when the server reports the balance is not
                // enough and there is some balance to use. A balance of 30 against 80 shows them,
                // a balance of 0 hides them, and isEnoughPay true hides them whatever the balance.
                if (stringBaseResponse.getResult().isEnoughPay()){
                    llBothPay.setVisibility(View.GONE);
                }else {
                    if (balance.doubleValue() > 0) {
                        llBothPay.setVisibility(View.VISIBLE);
                    } else {
                        llBothPay.setVisibility(View.GONE);
                    }
                }
                tstatus_view.finish();
            } else {
                tstatus_view.showEmpty(stringBaseResponse.getMsg());
                ToastUtil.show(this, stringBaseResponse.getMsg());
            }
        }, throwable -> {
            tstatus_view.showError(throwable);
            Log.e(TAG, "error", throwable);
        });
    }

    /**
     * 微信混合支付
     */
    private void getWeChatAndTTICarPay() {
        // Mixed WeChat payment. It sends orderIds and isUrgent, and the returned prepay fields go
        // to WeChat the same way as in getWeiXin.
        payPresenter.getWeChatAndTTiCarPay(orderIds,isUrgent, wxPayEntityBaseResponse -> {
            if (wxPayEntityBaseResponse.isSuccess()) {
                payNo = wxPayEntityBaseResponse.getResult().getPayNo();
                PayReq req = new PayReq();
                req.appId = wxPayEntityBaseResponse.getResult().getAppid();
                req.partnerId = wxPayEntityBaseResponse.getResult().getPartnerid();
                req.prepayId = wxPayEntityBaseResponse.getResult().getPrepayid();
                req.nonceStr = wxPayEntityBaseResponse.getResult().getNoncestr();
                req.timeStamp = wxPayEntityBaseResponse.getResult().getTimestamp();
                req.packageValue = wxPayEntityBaseResponse.getResult().getPackageX();
                req.sign = wxPayEntityBaseResponse.getResult().getSign();
                api.sendReq(req);
            } else {
                ToastUtil.show(this, wxPayEntityBaseResponse.getMsg());
            }
        }
                , throwable -> Log.e(TAG, "error", throwable));
    }

    /**
     * 支付宝混合支付
     */
    private void getAliPayAndTTICarPay() {
        // Mixed Alipay payment. It sends orderIds and isUrgent and runs the returned order string
        // through PayTask on a worker thread, as getAliPay does.
        payPresenter.getAliPayAndTTICarPay(orderIds,isUrgent, stringBaseResponse -> {
            if (stringBaseResponse.isSuccess()) {
                final String alipayInfo = stringBaseResponse.getResult();
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(PaymentActivity.this);
                        String result = alipay.pay(alipayInfo, true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
                // 在子线程中调用支付
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else {
                ToastUtil.show(this, stringBaseResponse.getMsg());
            }
        }, throwable -> Log.e(TAG, "error", throwable));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lin_pay_alipay:
                // The analytics event is recorded on every tap, before the request starts.
                MobclickAgent.onEvent(this, "AliPay");
                if (!isUrgent) {
                    getAliPay();
                } else {
                    getAliPayUrgent();
                }
                break;
            case R.id.lin_pay_balance_alipay:
                // Each mixed option first opens a confirmation dialog that quotes orderMoney and
                // balance; the request runs only from the dialog's confirm callback.
                AlertDialogUtil.showCartFalse(getCurrentActivity(), "此次需要支付" + orderMoney + "元，优先使用余额支付" + balance + "元。剩下的将使用支付宝支付，请确认此次支付?", "支付宝混合支付", new AlertDialogUtil.onSetGoodsClick() {
                    @Override
                    public void onClick(int strCount) {
                        getAliPayAndTTICarPay();
                    }
                });
                break;
            case R.id.lin_pay_balance_weixin:
                AlertDialogUtil.showCartFalse(getCurrentActivity(), "此次需要支付" + orderMoney + "元，优先使用余额支付" + balance + "元。剩下的将使用微信支付，请确认此次支付?", "微信混合支付", new AlertDialogUtil.onSetGoodsClick() {
                    @Override
                    public void onClick(int strCount) {
                        getWeChatAndTTICarPay();
                    }
                });
                break;
            case R.id.lin_pay_weixin:
                MobclickAgent.onEvent(this, "WeiXinPay");
                if (!isUrgent) {
                    getWeiXin();
                } else {
                    getWeiXinUrgent();
                }
                break;
            case R.id.rl_banlance_fit:
                // Only the dialog call is guarded. When the balance is zero or below the total,
                // the tap does nothing: 80 against 80 opens the dialog, 79.99 does not.
                if (balance.doubleValue() > 0 && balance.doubleValue() >= orderMoney.doubleValue())
                    AlertDialogUtil.showCartFalse(getCurrentActivity(), "该订单共需支付" + orderMoney + "元，当前余额" + balance + "元。确定使用余额支付?", "余额支付", new AlertDialogUtil.onSetGoodsClick() {
                        @Override
                        public void onClick(int strCount) {
                            getTTiCarPay();
                        }
                    });
                break;
            case R.id.top_back:
                // Result 100 is set on this exit as well, so the caller gets the same code whether
                // or not a payment happened.
                setResult(100, new Intent());
                finish();
                break;
        }
    }

    /**
     * The field is created while the activity is constructed on the main thread, so Alipay results
     * are handled there and may touch views and show toasts.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult splits the raw string from PayTask into its result and status
                    // fields.
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Only status 9000 posts MyOrderBeanEvent, which onEvent below handles by
                        // finishing with result 100; the confirming, cancelled and failed cases
                        // show a toast and stay on the page.
                        EventBus.getDefault().post(new MyOrderBeanEvent());
                        Toast.makeText(PaymentActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        // “8000”代表支付结果确认中，“6001”代表支付取消，其余为支付失败
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(PaymentActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            Toast.makeText(PaymentActivity.this, "支付取消", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(PaymentActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusDelegate.unregister(this);
        // bind is assigned in onCreate, so it can be released here.
        bind.unbind();
    }

    @Subscribe
    public void onEvent(MyOrderBeanEvent event) {
        setResult(100, new Intent());
        finish();
    }
}
