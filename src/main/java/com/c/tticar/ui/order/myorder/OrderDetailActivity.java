/*
 * Shows one order's details, fetched by the id passed in the launching intent, and offers the
 * actions that fit the order's status. onCreate binds the views, wires every button to the shared
 * onClick dispatcher and starts getOrderDetail. getOrderDetail fills the header, address, price,
 * goods list and fee list, then shows or hides the action buttons by the returned status code.
 * Each action runs through the presenter, usually after a confirmation dialog. Cancelling, or an
 * after-sale event, reloads the same order. Deleting or confirming receipt closes the screen once
 * the server reports success.
 */
package com.c.tticar.ui.order.myorder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.base.eventbus.IEventBus;
import com.c.tticar.common.entity.responses.order.BigOrderBean;
import com.c.tticar.common.entity.responses.order.OrderDetailResponse;
import com.c.tticar.common.okhttp.formvp.model.UserModel;
import com.c.tticar.common.okhttp.formvp.presentaion.OrderPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.OrderPresenter;
import com.c.tticar.common.utils.AlertDialogUtil;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticar.common.views.MyListView;
import com.c.tticar.common.views.swipe.TStatusView;
import com.c.tticar.ui.order.aftersale.DetailApplyAfterEvents;
import com.c.tticar.ui.order.aftersale.SelectApplyAfterSaleGoodsActivity;
import com.c.tticar.ui.order.myorder.adapter.BaseOrderAdapter;
import com.c.tticar.ui.order.myorder.adapter.OrderPayAdapter;
import com.c.tticar.ui.registerlogin.LoginDelegate;
import com.c.tticar.ui.shopcart.interfaces.WaitReceiverInterface;
import com.c.tticar.ui.submit.activity.PaymentActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each clickable view is routed through the single onClick switch, and the order loaded last
 * drives both what is shown and which buttons are visible.
 */
public class OrderDetailActivity extends BasePresenterActivity implements View.OnClickListener, IEventBus {
    /**
     * Created in onCreate before any request is made; every server call below goes through it.
     */
    private OrderPresentation.Presenter presenter;
    @BindView(R.id.bt_daifukuan)
    Button btWaitPay;
    @BindView(R.id.scrollview_orderdetail)
    ScrollView scrollViewOrderDetail;
    @BindView(R.id.status_view)
    TStatusView statusView;
    @BindView(R.id.ll_go_check_logistics)
    LinearLayout llGoCheckLogistics;
    @BindView(R.id.tv_order_statu)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_statu_two)
    TextView tvOrderStatusTwo;
    @BindView(R.id.tv_person_name)
    TextView tvPersonName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.swipe_recycler_layout)
    RecyclerView swipeRecyclerLayout;
    @BindView(R.id.tv_good_num)
    TextView tvGoodNum;
    @BindView(R.id.tv_submit_totalPrice_big)
    TextView tvSubmitTotalPriceBig;
    @BindView(R.id.tv_submit_totalPrice_small)
    TextView tvSubmitTotalPriceSmall;
    @BindView(R.id.bt_tx_jiedan)
    Button btReceiveOrder;
    @BindView(R.id.bt_delete)
    Button btDelete;
    @BindView(R.id.bt_tx_fahuo)
    Button btRemindSendGoods;
    @BindView(R.id.bt_ok_shouhuo)
    Button btConfirmGoods;
    @BindView(R.id.narrive_listView)
    MyListView narriveListview;
    @BindView(R.id.bt_urgent_order)
    Button btUrgentOrder;
    @BindView(R.id.bt_close)
    Button btClose;
    @BindView(R.id.top_back)
    RelativeLayout topBack;
    @BindView(R.id.contact)
    LinearLayout contact;
    @BindView(R.id.phone_cell)
    LinearLayout phoneCell;
    @BindView(R.id.bt_apply_after_sale)
    Button btApplyAfterSale;
    /**
     * The order id as the server returned it; it is used for display, copying and the pay-now
     * flow.
     */
    private String id;
    /**
     * Starts as the intent extra and is overwritten by each successful load; all presenter actions
     * and child screens use it.
     */
    private String orderId;
    /**
     * Set from the last successful load and passed to the urgent dialog, so it stays null until
     * the first load succeeds.
     */
    private String urgentMoney;

    private Unbinder bind;
    /**
     * Used only by checkLogin to ask the server for the current login state.
     */
    private UserModel userModel = new UserModel();

    /**
     * The order of steps matters: views must be bound before initView attaches listeners, and
     * orderId must be read from the intent before getOrderDetail uses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        presenter = new OrderPresenter(this);
        bind = ButterKnife.bind(this);
        orderId = getIntent().getStringExtra("orderId");
        initView();
        getOrderDetail();
        // The status view covers the content until the load callback either finishes it or shows
        // an empty or error state.
        statusView.showLoading();
    }


    /**
     * Sets the title and registers this activity as the click listener for every action view, so
     * clicks only reach onClick for views that are listed here.
     */
    private void initView() {
        WindowsUtil.setTitleCompat(this, "订单详情");
        scrollViewOrderDetail.scrollTo(0, 0);
        llGoCheckLogistics.setOnClickListener(this);
        btReceiveOrder.setOnClickListener(this);
        btDelete.setOnClickListener(this);
        btRemindSendGoods.setOnClickListener(this);
        btConfirmGoods.setOnClickListener(this);
        btWaitPay.setOnClickListener(this);
        btUrgentOrder.setOnClickListener(this);
        btClose.setOnClickListener(this);
        topBack.setOnClickListener(this);
        contact.setOnClickListener(this);
        phoneCell.setOnClickListener(this);
        btApplyAfterSale.setOnClickListener(this);

        // A long press on the order number asks for confirmation, then puts the displayed order
        // number on the system clipboard.
        tvOrderNum.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AlertDialogUtil.show(OrderDetailActivity.this, "复制", "确定复制么？", "是", "否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // 得到剪贴板管理器
                        ClipboardManager cmb = (ClipboardManager) OrderDetailActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                       String s =  tvOrderNum.getText().toString();
                        cmb.setText(s);
                        cmb.getText();                }
                });
                // Returning true consumes the long press, so no normal click follows it.
                return true;
            }
        });
    }

    /**
     * Most branches log an analytics event and then delegate. Destructive actions (delete, cancel,
     * confirm receipt) go through a confirmation dialog first, while reminders are sent right
     * away.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_apply_after_sale:
                MobclickAgent.onEvent(getCurrentActivity(), "order_deytail_click_apply_after_sale");
                SelectApplyAfterSaleGoodsActivity.open(getCurrentActivity(), orderId);
                break;
            case R.id.top_back:
                finish();
                break;
            case R.id.bt_tx_jiedan:
                //提醒接单
                MobclickAgent.onEvent(getCurrentActivity(), "my_order_remaid_receiver_order");
                remindAcceptOrder();
                break;
            case R.id.ll_go_check_logistics:
                //查看物流
                MobclickAgent.onEvent(getCurrentActivity(), "my_order_jump_order_tracking");
                // The tracking screen receives the current orderId, so after a load it is the
                // server's id, not the raw intent extra.
                Intent intent = new Intent(getCurrentActivity(), CheckLogisticsActivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                break;
            case R.id.contact:
                //客服
                MobclickAgent.onEvent(getCurrentActivity(), "order_detail_click_kefu");
                try {
                    // A logged-in user first has the login state refreshed and then opens chat;
                    // anyone else is sent to the login flow. Any throwable from either path is
                    // only logged, so a failure leaves the screen unchanged.
                    if (FastData.isLogin()) {
                        checkLogin();
                    } else {
                        LoginDelegate.goToLogin(this);
                    }
                } catch (Throwable e) {
                    Log.e("HomePageIconAdapter", "error", e);
                }
                break;
            case R.id.bt_tx_fahuo:
                //提醒发货
                MobclickAgent.onEvent(getCurrentActivity(), "my_order_click_remind_fahuo");
                remindSend();
                break;
            case R.id.bt_ok_shouhuo:
                //确定收货
                MobclickAgent.onEvent(getCurrentActivity(), "my_order_confrm_shouhuo");
                showReceivePop();
                break;
            case R.id.bt_delete:
                //删除订单
                MobclickAgent.onEvent(getCurrentActivity(), "my_order_delete");
                showDeletePop();
                break;
            case R.id.bt_close:
                //取消订单
                showCancelPop();
                break;
            case R.id.bt_urgent_order:
                //加急
                showUrgentPop(orderId, urgentMoney);
                break;
            case R.id.bt_daifukuan:
                //去付款
                MobclickAgent.onEvent(getCurrentActivity(), "my_order_click_wait_pay");
                // Payment is started for a result with request code 100; onActivityResult closes
                // this screen when the returned result code is 100.
                Intent intent1 = new Intent(this, PaymentActivity.class);
                intent1.putExtra("orderId", id);
                startActivityForResult(intent1, 100);
                break;
            case R.id.phone_cell:
                //拨打电话
                MobclickAgent.onEvent(getCurrentActivity(), "my_order_detail_tell");
                LinearLayout inflate = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_tel, null);
                inflate.setGravity(Gravity.CENTER);
                // 对话框
                Dialog dialog = new AlertDialog.Builder(this).create();
                dialog.show();
                // The custom layout is set after show() so it replaces the content the AlertDialog
                // installs when it is first shown.
                dialog.getWindow().setContentView(inflate);
                //确定按钮
                RxView.clicks(inflate.findViewById(R.id.ll_yes)).subscribe(clickEvent -> {
                    //拨打电话
                    Intent intentCall = new Intent("android.intent.action.DIAL", Uri.parse("tel:4000000000"));
                    // Opens the dialer with the number filled in rather than placing the call; the
                    // dialog closes after the dial screen is started.
                    intentCall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentCall);
                    dialog.dismiss();
                }, throwable -> {
                });

                //取消按钮
                RxView.clicks(inflate.findViewById(R.id.ll_no)).subscribe(clickEvent -> {
                    // 取消
                    dialog.dismiss();
                }, throwable -> {
                });
                break;
            default:
                break;
        }

    }

    /**
     * The callback runs on the main thread. It stores the login and audit flags before opening the
     * customer-service chat, and a failed check is only logged, so no chat opens.
     */
    public void checkLogin() {
        userModel.checkLogin().observeOn(AndroidSchedulers.mainThread()).subscribe(
                checkloginResponse -> {
                    FastData.setIsLogin(checkloginResponse.isLogin());
                    FastData.setIsAudit(checkloginResponse.getResult().isAudit());
                    WindowsUtil.loginEaseChat(this, false, false, "service_account", "");
                },
                throwable -> {
                    Log.e("HomePageIcon", "error", throwable);
                }
        );
    }

    private void remindAcceptOrder() {
        presenter.remindAcceptOrder(orderId);
    }

    private void remindSend() {
        presenter.remindSend(orderId);
    }

    /**
     * Loads the order and, on success, rebuilds the whole screen from the response, including new
     * list and fee adapters on every call. A response with isSuccess false shows the server
     * message in the empty state, and a thrown error goes to showError.
     */
    public void getOrderDetail() {
        presenter.loadOrder(orderId, orderDetailResponseIResult -> {
            if (orderDetailResponseIResult.isSuccess()) {
                statusView.finishWithAnimation();
                OrderDetailResponse orderDetailResponse = orderDetailResponseIResult.getResult();
                // Both ids take the server's value, so later actions use the id the server
                // confirmed.
                id = orderDetailResponse.getOrderId();
                this.orderId = orderDetailResponse.getOrderId();
                urgentMoney = orderDetailResponse.getUrgentMoney();
                tvOrderStatus.setText(orderDetailResponse.getStatusName());
                tvOrderNum.setText(id);
                tvOrderTime.setText(WindowsUtil.concatString("创建时间：", orderDetailResponse.getCreatetime()));
                tvOrderStatusTwo.setText(orderDetailResponse.getMessage());
                tvPersonName.setText(WindowsUtil.concatString("收货人：", orderDetailResponse.getRecName()));
                tvPhone.setText(orderDetailResponse.getRecTel());
                tvAddress.setText("收货地址：" + orderDetailResponse.getRecProvinceName() + orderDetailResponse.getRecCityName() + orderDetailResponse.getRecAreaName() + orderDetailResponse.getRecAddr());
                tvGoodNum.setText(WindowsUtil.concatString("共", String.valueOf(orderDetailResponse.getTotalcount()), "件商品"));
                // Splits the total at the first dot into a large integer part and a smaller
                // fraction. For example, "128.5" shows as "128" and ".5", and "128" shows as "128"
                // and ".00". An empty or null total leaves both views as they were.
                if (!TextUtils.isEmpty(orderDetailResponse.getTotalmoney())) {
                    String[] split = orderDetailResponse.getTotalmoney().split("\\.");
                    if (split.length > 1) {
                        tvSubmitTotalPriceBig.setText(split[0]);
                        tvSubmitTotalPriceSmall.setText("." + split[1]);
                    } else {
                        tvSubmitTotalPriceBig.setText(orderDetailResponse.getTotalmoney());
                        tvSubmitTotalPriceSmall.setText(".00");
                    }

                }

                // Whether after-sale is offered comes from the server flag, independent of the
                // status switch below.
                if (orderDetailResponse.getShow()) {
                    btApplyAfterSale.setVisibility(View.VISIBLE);
                } else {
                    btApplyAfterSale.setVisibility(View.GONE);
                }
                // 按订单状态显示对应的操作按钮
                switch (orderDetailResponse.getStatus()) {
                    // Each branch sets all seven action buttons. A status matching no case leaves
                    // every button as it was, which is the layout default on the first load or the
                    // previous status after a reload.
                    case "1":
                        // 提醒接单
                        btReceiveOrder.setVisibility(View.VISIBLE);
                        // 待付款
                        btWaitPay.setVisibility(View.GONE);
                        // 取消订单
                        btClose.setVisibility(View.VISIBLE);
                        // 删除订单
                        btDelete.setVisibility(View.GONE);
                        // 提醒发货
                        btRemindSendGoods.setVisibility(View.GONE);
                        // 确认收货
                        btConfirmGoods.setVisibility(View.GONE);
                        // 加急
                        btUrgentOrder.setVisibility(View.GONE);
                        break;
                    case "22":
                        // 提醒接单
                        btReceiveOrder.setVisibility(View.GONE);
                        // 取消订单
                        btClose.setVisibility(View.VISIBLE);
                        // 待付款
                        btWaitPay.setVisibility(View.VISIBLE);
                        // 删除订单
                        btDelete.setVisibility(View.GONE);
                        // 提醒发货
                        btRemindSendGoods.setVisibility(View.GONE);
                        // 确认收货
                        btConfirmGoods.setVisibility(View.GONE);
                        // 加急
                        btUrgentOrder.setVisibility(View.GONE);
                        break;
                    // Both of these codes show only the remind-shipping button.
                    case "32":
                    case "33":
                        // 提醒接单
                        btReceiveOrder.setVisibility(View.GONE);
                        // 待付款
                        btWaitPay.setVisibility(View.GONE);
                        // 取消订单
                        btClose.setVisibility(View.GONE);
                        // 删除订单
                        btDelete.setVisibility(View.GONE);
                        // 提醒发货
                        btRemindSendGoods.setVisibility(View.VISIBLE);
                        // 确认收货
                        btConfirmGoods.setVisibility(View.GONE);
                        // 加急
                        btUrgentOrder.setVisibility(View.GONE);
                        break;

                    // This status pairs the remind-shipping button with the urgent button, the
                    // only status where urgent is offered.
                    case "90":
                        // 提醒接单
                        btReceiveOrder.setVisibility(View.GONE);
                        // 待付款
                        btWaitPay.setVisibility(View.GONE);
                        // 取消订单
                        btClose.setVisibility(View.GONE);
                        // 删除订单
                        btDelete.setVisibility(View.GONE);
                        // 提醒发货
                        btRemindSendGoods.setVisibility(View.VISIBLE);
                        // 确认收货
                        btConfirmGoods.setVisibility(View.GONE);
                        // 加急
                        btUrgentOrder.setVisibility(View.VISIBLE);
                        break;

                    // Only confirm receipt is offered for this status.
                    case "44":
                        // 提醒接单
                        btReceiveOrder.setVisibility(View.GONE);
                        // 待付款
                        btWaitPay.setVisibility(View.GONE);
                        // 取消订单
                        btClose.setVisibility(View.GONE);
                        // 删除订单
                        btDelete.setVisibility(View.GONE);
                        // 提醒发货
                        btRemindSendGoods.setVisibility(View.GONE);
                        // 确认收货
                        btConfirmGoods.setVisibility(View.VISIBLE);
                        // 加急
                        btUrgentOrder.setVisibility(View.GONE);
                        break;

                    // All of these codes lead to the same state, where delete is the only action.
                    case "66":
                    case "99":
                    case "77":
                    case "15":
                    case "12":
                    case "55":
                    case "88":
                    case "25":
                        // 提醒接单
                        btReceiveOrder.setVisibility(View.GONE);
                        // 待付款
                        btWaitPay.setVisibility(View.GONE);
                        // 取消订单
                        btClose.setVisibility(View.GONE);
                        // 删除订单
                        btDelete.setVisibility(View.VISIBLE);
                        // 提醒发货
                        btRemindSendGoods.setVisibility(View.GONE);
                        // 确认收货
                        btConfirmGoods.setVisibility(View.GONE);
                        // 加急
                        btUrgentOrder.setVisibility(View.GONE);
                        break;
                }
                // The adapter takes a list of order groups, so the single order is wrapped in one
                // BigOrderBean that carries its item list, status, id and the isBig flag, with
                // check set to false.
                BaseOrderAdapter orderAdapter = new BaseOrderAdapter(this, OrderPresenter.getOrderTypeAll(), true);
                BigOrderBean bigOrderBean = new BigOrderBean();
                bigOrderBean.setOrderList(orderDetailResponseIResult.getResult().getList());
                bigOrderBean.setStatus(orderDetailResponseIResult.getResult().getStatus());
                bigOrderBean.setStatusName(orderDetailResponseIResult.getResult().getStatusName());
                bigOrderBean.setCheck(false);
                bigOrderBean.setOrderId(orderDetailResponseIResult.getResult().getOrderId());
                bigOrderBean.setBig(orderDetailResponseIResult.getResult().isBig());

                List<BigOrderBean> orderList = new ArrayList<>();
                orderList.add(bigOrderBean);
                orderAdapter.getOrderList().addAll(orderList);
                // Vertical scrolling is turned off so the list lays out all its rows and scrolls
                // with the surrounding ScrollView instead of on its own.
                swipeRecyclerLayout.setLayoutManager(new LinearLayoutManager(getCurrentActivity()) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                swipeRecyclerLayout.setAdapter(orderAdapter);

                // The fee breakdown goes into a second list built straight from the response's fee
                // list.
                OrderPayAdapter orderPayAdapter = new OrderPayAdapter(this, orderDetailResponseIResult.getResult().getFeeList());
                narriveListview.setAdapter(orderPayAdapter);
            } else {
                // The message shown is the server's own text from the failed result.
                statusView.showEmpty(orderDetailResponseIResult.getMsg());
            }
        }, this::showError);
    }

    /**
     * Shared error handler for the load and for the delete, confirm and cancel calls; it logs the
     * error and swaps the content for the error state.
     */
    public void showError(Throwable throwable) {
        Log.e(TAG, "error", throwable);
        statusView.showError(throwable);
    }

    /**
     * The screen is closed when the returned result code is 100; the request code is not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 100) {
            finish();
        }
    }

    /**
     * The server message is shown whether or not the call succeeds. Only a success closes the
     * screen, because the order no longer exists.
     */
    private void deleteOrder(String orderId) {
        //删除订单
        MobclickAgent.onEvent(getCurrentActivity(), "my_order_delete");
        presenter.deleteOrder(orderId, response -> {
                    ToastUtil.show(getCurrentActivity(), response.getMsg());
                    if (response.isSuccess()) {
                        finish();
                    }
                },
                this::showError);
    }

    /**
     * As with delete, the message is always shown and the screen closes only on success.
     */
    private void okReceive(String orderId) {
        // 确认收货
        MobclickAgent.onEvent(getCurrentActivity(), "my_order_confrm_shouhuo");
        presenter.confirmReceive(orderId, okReceiveResponse -> {
                    ToastUtil.show(getCurrentActivity(), okReceiveResponse.getMsg());
                    if (okReceiveResponse.isSuccess()) {
                        finish();
                    }
                },
                this::showError);
    }

    /**
     * Unlike delete and receipt, a successful cancel reloads the order in place so the new status
     * and its buttons appear.
     */
    private void cancelOrder(String orderId) {
        //取消订单
        MobclickAgent.onEvent(getCurrentActivity(), "my_order_click_cencle_order");
        presenter.cancelOrder(orderId, orderCancelResponse -> {
                    ToastUtil.show(getCurrentActivity(), orderCancelResponse.getMsg());
                    if (orderCancelResponse.isSuccess()) {
                        getOrderDetail();
                    }
                },
                this::showError);
    }


    //显示删除弹框
    private void showDeletePop() {
        // The order is deleted only after the user confirms with the yes button; the no button
        // just closes the dialog.
        LinearLayout inflate = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_delete_order, null);
        inflate.setGravity(Gravity.CENTER);
        // 对话框
        Dialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.getWindow().setContentView(inflate);
        //确定按钮
        LinearLayout btn_ok = (LinearLayout) inflate.findViewById(R.id.ll_yes);
        //取消按钮
        LinearLayout btn_no = (LinearLayout) inflate.findViewById(R.id.ll_no);
        //确定监听
        btn_ok.setOnClickListener(view -> {
            //删除订单
            deleteOrder(orderId);
            // The dialog closes right after the request is sent, without waiting for its result.
            dialog.dismiss();
        });
        btn_no.setOnClickListener(view -> {
            //取消
            dialog.dismiss();
        });
    }

    //显示确认收货弹框
    private void showReceivePop() {
        // Receipt is confirmed only from the helper dialog's alreadyReceive callback, using the
        // current orderId.
        AlertDialogUtil.showWaitReceiverDialog(getCurrentActivity(), "", new WaitReceiverInterface() {
            @Override
            public void alreadyReceive(String title) {
                okReceive(orderId);
            }
        });
    }


    /**
     * Releases the ButterKnife bindings created in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        bind.unbind();
    }

    //显示取消订单弹框
    private void showCancelPop() {
        // The cancel flow uses the same dialog layout as delete but a different content view; only
        // a yes click calls cancelOrder.
        LinearLayout inflate = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_close_order, null);
        inflate.setGravity(Gravity.CENTER);
        // 对话框
        Dialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.getWindow().setContentView(inflate);
        //确定按钮
        LinearLayout btn_ok = (LinearLayout) inflate.findViewById(R.id.ll_yes);
        //取消按钮
        LinearLayout btn_no = (LinearLayout) inflate.findViewById(R.id.ll_no);
        //确定监听
        btn_ok.setOnClickListener(view -> {
            //取消订单
            cancelOrder(orderId);
            dialog.dismiss();
        });
        btn_no.setOnClickListener(view -> {
            //取消
            dialog.dismiss();
        });
    }

    /**
     * Runs on the main thread for each posted DetailApplyAfterEvents and reloads the order so the
     * after-sale flag and buttons match the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeTabEvent(DetailApplyAfterEvents event) {
        getOrderDetail();
    }

    //显示加急订单弹框
    private void showUrgentPop(String id, String urgentMoney) {
        // Builds a confirmation that names the extra charge, and on yes opens payment as an urgent
        // payment for the given order.
        LinearLayout inflate = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_urgent_order, null);
        inflate.setGravity(Gravity.CENTER);
        TextView tv_tel = (TextView) inflate.findViewById(R.id.tv_tel);
        // The amount is placed in the text right after the currency sign, which is at index 9.
        final String feeDes = "此订单加急将会产生￥" + urgentMoney + "的额外运费，确定此订单需要加急？";
        SpannableString styledText = new SpannableString(feeDes);
        // This style covers indices 0 to 7 of the text.
        styledText.setSpan(new TextAppearanceSpan(this, R.style.text_style), 0, 8, 33);
        // The money style starts at the currency sign. For urgentMoney "5" the span is 9 to 11, so
        // it covers the sign at index 9 and the digit at index 10.
        styledText.setSpan(new TextAppearanceSpan(this, R.style.money_style), 9, 9 + urgentMoney.length() + 1, 33);
        // For urgentMoney "5" this style runs from index 12 to the end of the text.
        styledText.setSpan(new TextAppearanceSpan(this, R.style.text_style), 9 + urgentMoney.length() + 2, feeDes.length(), 33);
        tv_tel.setText(styledText, TextView.BufferType.SPANNABLE);
        // 对话框
        Dialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.getWindow().setContentView(inflate);
        //确定按钮
        LinearLayout btn_ok = (LinearLayout) inflate.findViewById(R.id.ll_yes);
        //取消按钮
        LinearLayout btn_no = (LinearLayout) inflate.findViewById(R.id.ll_no);
        //确定监听
        btn_ok.setOnClickListener(view -> {
            MobclickAgent.onEvent(this, "my_order_buy_again");
            Intent intent = new Intent(this, PaymentActivity.class);
            intent.putExtra("orderId", id);
            // The isUrgent and type extras are what set this payment apart from the pay-now path.
            // It is started without a result, so returning from it does not close this screen.
            intent.putExtra("isUrgent", true);
            intent.putExtra("type", 1);
            startActivity(intent);
            dialog.dismiss();
        });
        btn_no.setOnClickListener(view -> {
            //取消
            dialog.dismiss();
        });
    }
}
