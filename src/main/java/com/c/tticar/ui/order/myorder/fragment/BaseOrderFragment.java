/*
 * Shows one tab of the user's orders: the type argument picks the order category, and results are
 * loaded page by page through an OrderPresenter into a BaseOrderAdapter. refreshData resets to
 * page 1 and runs on start, on pull-to-refresh and on each push event with content. Load-more
 * advances pageIndex until it reaches pageCount, and getOrder replaces the list on page 1 and
 * appends to it otherwise. Selection lives on the adapter's order items, and isSelectAll and
 * allMoney are kept in step by the select-all box and the row checkbox callback. Row actions
 * arrive through ManageOrderListener, call the presenter, and reload page 1 on success.
 */
package com.c.tticar.ui.order.myorder.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterFragment;
import com.c.tticar.common.base.eventbus.IEventBus;
import com.c.tticar.common.entity.responses.order.OrderBeanGoods;
import com.c.tticar.common.entity.responses.order.OrderResponse;
import com.c.tticar.common.okhttp.formvp.presentaion.OrderPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.OrderPresenter;
import com.c.tticar.common.utils.AlertDialogUtil;
import com.c.tticar.common.utils.ConnecStatusUtils;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.views.swipe.DeliveryHeader;
import com.c.tticar.common.views.swipe.TStatusView;
import com.c.tticar.push.jpush.PushData;
import com.c.tticar.ui.order.listen.CheckBoxListener;
import com.c.tticar.ui.order.listen.ManageOrderListener;
import com.c.tticar.ui.order.listen.NewOrderListener;
import com.c.tticar.ui.order.myorder.CheckLogisticsActivity;
import com.c.tticar.ui.order.myorder.TradeSuccessActivity;
import com.c.tticar.ui.order.myorder.activity.PublishEvaluationActivity;
import com.c.tticar.ui.order.myorder.adapter.BaseOrderAdapter;
import com.c.tticar.ui.shopcart.interfaces.WaitReceiverInterface;
import com.c.tticar.ui.submit.activity.PaymentActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基础订单Fragment
 */
public class BaseOrderFragment extends BasePresenterFragment implements ManageOrderListener, IEventBus {
    @BindView(R.id.swipe_recycler_layout)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.deliver_header)
    DeliveryHeader deliver_header;
    @BindView(R.id.iv_select_all)
    CheckBox ivSelectAll;
    @BindView(R.id.tvAllMoney)
    TextView tvAllMoney;
    @BindView(R.id.btn_settle)
    TextView btnSettle;
    @BindView(R.id.ll_count)
    LinearLayout llCount;

    @BindView(R.id.ll_no_order)
    LinearLayout llNoOrder;

    @BindView(R.id.ll_money)
    LinearLayout llMoney;

    @BindView(R.id.status_view)
    TStatusView statusView;
    /**
     * Mirrors the select-all box; its click handler sets it, and checkOne recomputes it from all
     * rows.
     */
    private boolean isSelectAll = false;
    /**
     * Sum of realPayMoney over the checked orders, shown in tvAllMoney.
     */
    private double allMoney;
    /**
     * Scratch text holding "true" or "false" for each row, used only to test whether any row is
     * unchecked.
     */
    private String checkStr;
    private Unbinder bind;
    /**
     * Tab number 1 to 6 from the arguments; it decides orderType, which bottom bar parts show, and
     * what the settle button does.
     */
    private int type;
    private OrderPresentation.Presenter presenter;
    private OrderResponse orderBean;
    private BaseOrderAdapter adapter;

    /**
     * 1-based page of the last request; pageCount is the page total taken from the response's
     * size.
     */
    private int pageIndex = 1;
    private int pageCount = 1;
    private int orderType;
    private NewOrderListener newOrderListener;
    private String settleId;

    /**
     * The type goes into the arguments bundle and is read back in onCreateView, so it is kept when
     * the fragment is recreated.
     */
    public static BaseOrderFragment newInstance(int type) {
        BaseOrderFragment baseOrderFragment = new BaseOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        baseOrderFragment.setArguments(bundle);
        return baseOrderFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the view exists; getOrder skips the request while presenter is null.
        presenter = new OrderPresenter(this);
    }

    public void setNewOrderListener(NewOrderListener newOrderListener) {
        this.newOrderListener = newOrderListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base_order, null);
        bind = ButterKnife.bind(this, view);
        type = getArguments().getInt("type");

        int statusHeight = WindowsUtil.getWindowStateHeight(getContext());

        // The header height is 60dp plus the status bar height.
        deliver_header.setHeader(ConnecStatusUtils.dpToPx(getContext(), 60) + statusHeight);

        // A type outside 1 to 6 leaves orderType at 0 and leaves the bar visibility as the layout
        // sets it.
        switch (type) {
            case 1://所有订单
                orderType = OrderPresenter.getOrderTypeAll();
                llCount.setVisibility(View.GONE);
                break;
            case 2://待接单
                orderType = OrderPresenter.getOrderTypeAccept();
                llMoney.setVisibility(View.VISIBLE);
                btnSettle.setText("一键付款");
                llCount.setVisibility(View.GONE);
                break;
            case 3://待付款
                orderType = OrderPresenter.getOrderTypePayment();
                llCount.setVisibility(View.VISIBLE);
                break;
            case 4://待发货
                orderType = OrderPresenter.getOrderTypeSend();
                llCount.setVisibility(View.GONE);
                break;
            case 5://已发货
                orderType = OrderPresenter.getOrderTypeSended();
                llMoney.setVisibility(View.GONE);
                btnSettle.setText("一键收货");
                llCount.setVisibility(View.VISIBLE);
                break;
            case 6://待评价
                orderType = OrderPresenter.getOrderTypeEvaluate();
                llCount.setVisibility(View.GONE);
                break;
        }

        adapter = new BaseOrderAdapter(getActivity(), type, false);

        // Joins the ids of checked orders as ",id" pieces, so ids 11 and 12 give ",11,12". Payment
        // (type 3) strips the leading comma with substring(1), and receiving (type 5) passes the
        // string as built. Other types do nothing when something is checked.
        btnSettle.setOnClickListener(v -> {
            settleId = "";
            for (int i = 0; i < adapter.getOrderList().size(); i++) {
                if (adapter.getOrderList().get(i).isCheck()) {
                    settleId += "," + adapter.getOrderList().get(i).getOrderId();
                }
            }
            if (settleId.length() > 0) {
                if (type == 3) {
                    Intent intent = new Intent(getActivity(), PaymentActivity.class);
                    intent.putExtra("orderId", settleId.substring(1));
                    startActivity(intent);
                } else if (type == 5) {
                    showReceivePop(settleId);
                }
            } else {
                ToastUtil.show(getActivity(), "至少选择一个订单");
            }
        });


        // Toggles every row. Selecting sums each row's realPayMoney with parseDouble, which throws
        // on a null or non-numeric amount. Clearing writes "" + 0.0, which shows "0.0".
        ivSelectAll.setOnClickListener(v -> {
            if (isSelectAll) {
                isSelectAll = false;
                allMoney = 0;
                tvAllMoney.setText("" + allMoney);
                ivSelectAll.setChecked(false);
                for (int i = 0; i < adapter.getOrderList().size(); i++) {
                    adapter.getOrderList().get(i).setCheck(false);
                }
            } else {
                isSelectAll = true;
                ivSelectAll.setChecked(true);
                allMoney = 0;
                for (int i = 0; i < adapter.getOrderList().size(); i++) {
                    adapter.getOrderList().get(i).setCheck(true);
                    allMoney += Double.parseDouble(adapter.getOrderList().get(i).getRealPayMoney());
                }
                // Totals above 10000, such as 12000.5, get 万 appended to formatPrice's text;
                // exactly 10000 does not.
                if (allMoney > 10000) {
                    tvAllMoney.setText(WindowsUtil.formatPrice(allMoney) + "万");
                } else {
                    tvAllMoney.setText(String.valueOf(WindowsUtil.formatPrice(allMoney)));
                }
            }
            // Hands the adapter its own list back, then redraws so the rows show the changed check
            // flags.
            adapter.setOrderList(adapter.getOrderList());
            adapter.notifyDataSetChanged();
        });

        adapter.setManageOrderListener(this);
        // Runs when one row's box changes: it stores the flag, then recomputes the total and the
        // select-all state from all rows, so both match the rows whichever one was toggled.
        adapter.setCheckBoxListener(new CheckBoxListener() {
            @Override
            public void checkOne(int position, boolean isCheck) {

                adapter.getOrderList().get(position).setCheck(isCheck);

                checkStr = "";
                allMoney = 0;
                for (int i = 0; i < adapter.getOrderList().size(); i++) {
                    if (adapter.getOrderList().get(i).isCheck()) {
                        allMoney += Double.parseDouble(adapter.getOrderList().get(i).getRealPayMoney());
                        checkStr += "true";
                    } else {
                        checkStr += "false";
                    }
                }
                if (allMoney > 10000) {
                    tvAllMoney.setText(WindowsUtil.formatPrice(allMoney) + "万");
                } else {
                    tvAllMoney.setText(String.valueOf(WindowsUtil.formatPrice(allMoney)));
                }

                // Select-all turns on only when no row is unchecked: rows checked, checked,
                // unchecked give "truetruefalse" and leave it off.
                if (checkStr.contains("false")) {
                    isSelectAll = false;
                    ivSelectAll.setChecked(false);
                } else {
                    isSelectAll = true;
                    ivSelectAll.setChecked(true);
                }

                adapter.setOrderList(adapter.getOrderList());
                adapter.notifyDataSetChanged();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getCurrentActivity()));
        // Skips while a refresh is running, so a page-1 reload and a next-page load do not both
        // start.
        refreshLayout.setOnLoadmoreListener(refreshlayout -> {
            //如果是刷新，不执行加载更多
            if (refreshLayout.isRefreshing()) {
                return;
            }
            // With pageIndex 2 and pageCount 2 there is no next page, so the footer is closed and
            // marked as having no more data.
            if (pageIndex < pageCount) {
                pageIndex++;
                getOrder();
            } else {
                finishLoadmore();
            }
        });
        refreshLayout.setOnRefreshListener(refreshlayout -> {
                    refreshData();
                }
        );

        recyclerView.setAdapter(adapter);

        return view;
    }

    /**
     * Clears the selection and the total before fetching page 1, because the fetched page replaces
     * the list.
     */
    private void refreshData() {
        isSelectAll = false;
        ivSelectAll.setChecked(false);
        pageIndex = 1;
        if (adapter != null) {
            isSelectAll = false;
            allMoney = 0;
            tvAllMoney.setText("0");
        }
        getOrder();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads from page 1 each time the fragment starts, showing the loading state until a
        // reply arrives.
        statusView.showLoading();
        refreshData();
    }

    public void getOrder() {

        if (presenter != null) {
            // The first callback gets every reply the server answers; isSuccess then decides
            // between showing data and toasting the message.
            presenter.loadOrder(pageIndex, orderType,
                    response -> {
                        // Stops both indicators and re-enables load-more first, for successful and
                        // failed replies alike.
                        finishRefresh();
                        orderBean = response.getResult();

                        if (response.isSuccess()) {
                            statusView.finishWithAnimation();
                            // The response's size is used as the page total that load-more checks
                            // against.
                            pageCount = orderBean.getSize();
                            if (pageIndex == 1) {
                                // Page 1 replaces the list; later pages append to it.
                                adapter.getOrderList().clear();
                            }
                            // Sends each tab's count to the listener as text, with the comments
                            // count passed as the evaluate count.
                            if (newOrderListener != null) {
                                newOrderListener.acceptNum("" + response.getResult().getAcceptNum());
                                newOrderListener.payNum("" + response.getResult().getPayNum());
                                newOrderListener.sendNum("" + response.getResult().getSendNum());
                                newOrderListener.sendedNum("" + response.getResult().getSendedNum());
                                newOrderListener.evaluateNum("" + response.getResult().getCommentsNum());
                            }

                            // A size of 0 or less shows the empty panel and hides the bar. The
                            // list gets no new rows, so after the page-1 clear it is redrawn empty.
                            if (response.getResult().getSize() <= 0) {
                                llCount.setVisibility(View.GONE);
                                llNoOrder.setVisibility(View.VISIBLE);
                                adapter.notifyDataSetChanged();
                            } else {
                                llNoOrder.setVisibility(View.GONE);
                                llCount.setVisibility(type == 3 || type == 5 ? View.VISIBLE : View.GONE);
                                adapter.getOrderList().addAll(orderBean.getList());
                                adapter.notifyDataSetChanged();
                            }


                        } else {
                            ToastUtil.show(getActivity(), response.getMsg());
                            statusView.showEmpty("");
                        }
                    },
                    throwable -> {
                        finishRefresh();
                        // A failed next-page request rolls pageIndex back, so the next load-more
                        // asks for the same page: failing on page 3 sets it to 2, and the retry
                        // requests 3 again. Page 1 stays at 1.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        showError(throwable);
                    });
        }
    }

    public void showError(Throwable throwable) {
        Log.e(TAG, "error", throwable);
        statusView.showError(throwable);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreateView; afterwards the view fields are
        // null.
        bind.unbind();
    }

    /**
     * 订阅推送事件
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(PushData event) {
        // Arrives on a background thread. Events with empty content are dropped, and refreshData
        // is moved to the main thread because it touches views. A null content makes the filter
        // throw, which reaches the error handler and is only logged.
        Observable.just(event).filter(item -> !event.getContent().isEmpty())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                            refreshData();
                        }
                        , throwable -> {
                            Log.e(TAG, "error", throwable);
                        });
    }

    @Override
    public void onClickCancelOrder(String orderId) {
        MobclickAgent.onEvent(getActivity(), "my_order_click_cencle_order");
        statusView.showLoading();
        // Shows loading, toasts the server message either way, and reloads page 1 only on success.
        presenter.cancelOrder(orderId,
                response -> {
                    ToastUtil.show(getActivity(), response.getMsg());
                    if (response.isSuccess()) {
                        pageIndex = 1;
                        getOrder();
                    }
                }, this::showError);
    }

    @Override
    public void onClickDeleteOrder(String orderId) {
        statusView.showLoading();
        // Same flow as cancelling: a toast either way and a page-1 reload only on success.
        presenter.deleteOrder(orderId,
                response -> {
                    ToastUtil.show(getActivity(), response.getMsg());
                    MobclickAgent.onEvent(getActivity(), "my_order_delete");
                    if (response.isSuccess()) {
                        pageIndex = 1;
                        getOrder();
                    }
                }, this::showError);
    }

    @Override
    public void onRemindSend(String orderId) {
        MobclickAgent.onEvent(getActivity(), "my_order_click_remind_fahuo");
        // Sends the reminder with no loading state and no reload.
        presenter.remindSend(orderId);
    }

    @Override
    public void onCheckLogistics(String orderId) {
        MobclickAgent.onEvent(getActivity(), "my_order_click_look_logistics");
        Intent intent = new Intent(getActivity(), CheckLogisticsActivity.class);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
    }

    @Override
    public void onOKReceive(String StoreName, List<OrderBeanGoods> goodsOrderGoodss, String orderId, String storeId) {
        MobclickAgent.onEvent(getActivity(), "my_order_confrm_shouhuo");
        statusView.showLoading();
        // On success, reloads page 1 and opens the success screen in mode "1" with this order's
        // store and goods.
        presenter.confirmReceive(orderId,
                response -> {
                    ToastUtil.show(getActivity(), response.getMsg());
                    if (response.isSuccess()) {
                        pageIndex = 1;
                        getOrder();
                        TradeSuccessActivity.open(getActivity(), "1", StoreName, goodsOrderGoodss, orderId, storeId);
                    }
                }, this::showError);
    }

    /**
     * The type parameter belongs to the caller and hides the tab field of the same name; it is
     * passed to PaymentActivity together with the urgency flag.
     */
    @Override
    public void onGoPay(String orderId, int type, boolean isUrgent) {
        MobclickAgent.onEvent(getActivity(), "my_order_buy_again");
        Intent intent = new Intent(getActivity(), PaymentActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("isUrgent", isUrgent);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    public void onRemindAcceptOrder(String orderId) {
        MobclickAgent.onEvent(getActivity(), "my_order_remaid_receiver_order");
        presenter.remindAcceptOrder(orderId);

    }

    @Override
    public void onBuyAgain(String orderId) {
        MobclickAgent.onEvent(getActivity(), "my_order_buy_again");
        presenter.buyOrderAgain(orderId);
    }

    @Override
    public void onClickEvaluate(String StoreName, List<OrderBeanGoods> goodsOrderGoodss,
                                String orderId, String storeId) {
        PublishEvaluationActivity.open(getActivity(), StoreName, goodsOrderGoodss, orderId, storeId);
    }

    /**
     * 签收
     */
    private void showReceivePop(String ids) {

        // The count the dialog passes is ignored; confirming receives the ids built by the settle
        // button.
        AlertDialogUtil.showWaitReceiverDialog(getCurrentActivity(), "", new WaitReceiverInterface() {
            @Override
            public void alreadyReceive(String strCount) {
                oneButtonReceive(ids);
            }
        });
    }

    private void oneButtonReceive(String ids) {
        statusView.showLoading();
        // ids is the comma-prefixed list from the settle button. On success, page 1 is reloaded
        // and the success screen opens in mode "2" with no store or goods.
        presenter.oneButtonReceive(ids,
                response -> {
                    ToastUtil.show(getActivity(), response.getMsg());
                    if (response.isSuccess()) {
                        ToastUtil.show(getContext(),response.getMsg());
                        pageIndex = 1;
                        getOrder();
                        TradeSuccessActivity.open(getActivity(), "2", "", new ArrayList<>(), "", "");
                    }
                }, this::showError);
    }

    /**
     * Used after a fetch: ends both indicators and clears any no-more-data mark so load-more works
     * again.
     */
    private void finishRefresh() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        refreshLayout.resetNoMoreData();
    }

    /**
     * Used once the last page is reached: ends both indicators and shows the no-more-data footer.
     */
    private void finishLoadmore() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        refreshLayout.finishLoadmoreWithNoMoreData();
    }
}
