/*
 * Shows paged order search results for a query passed in the launching Intent and acts as the
 * order list's action listener. onStart and push events restart at page 1 through refreshData, and
 * load-more raises pageIndex while it is below pageCount. Each request goes through getOrder to
 * the presenter, whose success callback fills the adapter list and whose error callback rolls the
 * page back. Cancel, delete and confirm-receipt call the presenter and reload from page 1 when the
 * response reports success. The other actions either open another screen or only call the
 * presenter. finishRefresh and finishLoadmore stop both refresh indicators, and they differ only
 * in whether load-more is re-enabled or marked as exhausted.
 */
package com.c.tticar.ui.order.myorder.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.base.eventbus.IEventBus;
import com.c.tticar.common.entity.responses.order.OrderBeanGoods;
import com.c.tticar.common.entity.responses.order.OrderResponse;
import com.c.tticar.common.okhttp.formvp.presentaion.OrderPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.OrderPresenter;
import com.c.tticar.common.utils.ConnecStatusUtils;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.views.swipe.DeliveryHeader;
import com.c.tticar.common.views.swipe.TStatusView;
import com.c.tticar.push.jpush.PushData;
import com.c.tticar.ui.order.listen.ManageOrderListener;
import com.c.tticar.ui.order.myorder.CheckLogisticsActivity;
import com.c.tticar.ui.order.myorder.TradeSuccessActivity;
import com.c.tticar.ui.order.myorder.adapter.BaseOrderAdapter;
import com.c.tticar.ui.submit.activity.PaymentActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderSearchResultActivity extends BasePresenterActivity implements ManageOrderListener, IEventBus {
    /**
     * The page to request next, starting at 1; refreshData and each successful order action set it
     * back to 1.
     */
    private int pageIndex = 1;
    /**
     * The page limit, taken from the result's getSize on each successful response; load-more stops
     * once pageIndex reaches it.
     */
    private int pageCount = 1;
    private Unbinder bind;
    private com.c.tticar.common.okhttp.formvp.presentaion.OrderPresentation.Presenter presenter;
    private BaseOrderAdapter adapter;
    private OrderResponse orderBean;
    private String searchInput;

    @BindView(R.id.swipe_recycler_layout)
    RecyclerView recyclerView;
    @BindView(R.id.deliver_header)
    DeliveryHeader deliver_header;
    @BindView(R.id.status_view)
    TStatusView statusView;
    @BindView(R.id.top_back)
    RelativeLayout topBack;
    @BindView(R.id.ll_no_order)
    LinearLayout llNoOrder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    public static void open(Context mContext, String searchInput) {
        Intent intent = new Intent(mContext, MyOrderSearchResultActivity.class);
        // The extra key must match the one read in onCreate, or searchInput ends up null there.
        intent.putExtra("searchInput", searchInput);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_search_result);
        ButterKnife.bind(this);
        presenter = new OrderPresenter(this);
        int windowStateHeight = WindowsUtil.getWindowStateHeight(this);
        // Sizes the pull header to 60dp plus the height returned by
        // WindowsUtil.getWindowStateHeight.
        deliver_header.setHeader(ConnecStatusUtils.dpToPx(this, 60) + windowStateHeight);
        WindowsUtil.setTitleCompat(getCurrentActivity(), "搜索结果");
        topBack.setOnClickListener(o -> finish());
        searchInput = getIntent().getStringExtra("searchInput");
        adapter = new BaseOrderAdapter(getCurrentActivity(), OrderPresenter.getOrderTypeAll(), false);
        adapter.setManageOrderListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getCurrentActivity()));
        refreshLayout.setOnLoadmoreListener(refreshlayout -> {
            // Load-more is ignored while a refresh is running. Otherwise it asks for the next page
            // only below the limit: with pageCount 3 and pageIndex 2 it loads page 3, and at
            // pageIndex 3 it marks the list as having no more data.
            if (!refreshLayout.isRefreshing()) {
                if (pageIndex < pageCount) {
                    pageIndex++;
                    getOrder();
                } else {
                    finishLoadmore();
                }
            }
        });
        refreshLayout.setOnRefreshListener(refreshlayout -> refreshData());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Restarts paging at page 1 and empties the shown list before the request, so old rows never
     * mix with the new first page.
     */
    private void refreshData() {
        pageIndex = 1;
        if (adapter != null) {
            adapter.getOrderList().clear();
            adapter.notifyDataSetChanged();
        }
        getOrder();
    }


    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so returning from payment, logistics or evaluation screens
        // reloads the results from page 1.
        statusView.showLoading();
        refreshData();
    }

    public void getOrder() {
        if (presenter != null) {
            // Captures the requested page, because pageIndex can change before the callbacks run
            // through a refresh or another load-more.
            int page = pageIndex;
            presenter.loadOrderSearch(searchInput, pageIndex, 10, response -> {
                finishRefresh();
                orderBean = response.getResult();
                if (response.isSuccess()) {
                    statusView.finishWithAnimation();
                    pageCount = orderBean.getSize();
                    // A size of zero or less shows the no-order view and leaves the adapter list
                    // unchanged.
                    if (response.getResult().getSize() <= 0) {
                        llNoOrder.setVisibility(View.VISIBLE);
                    } else {
                        llNoOrder.setVisibility(View.GONE);
                        // A first-page response replaces the list, and later pages append to it.
                        if (page == 1) {
                            adapter.getOrderList().clear();
                        }
                        adapter.getOrderList().addAll(orderBean.getList());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.show(getCurrentActivity(), response.getMsg());
                    statusView.showEmpty("");
                }
            }, throwable -> {
                finishRefresh();
                // Only a failed later page is rolled back, and only if nothing moved pageIndex
                // since: a failed page 2 returns pageIndex to 1, so the next load-more asks for
                // page 2 again. If a refresh had already reset it to 1, it stays 1.
                if (page > 1 && pageIndex == page) {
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
    public void onClickCancelOrder(String id) {
        MobclickAgent.onEvent(getCurrentActivity(), "my_order_click_cencle_order");
        statusView.showLoading();
        // On success the list reloads from page 1 so the changed order shows its new state; on
        // failure the error view replaces the list.
        presenter.cancelOrder(id, response -> {
            ToastUtil.show(getCurrentActivity(), response.getMsg());
            if (response.isSuccess()) {
                pageIndex = 1;
                adapter.getOrderList().clear();
                adapter.notifyDataSetChanged();
                getOrder();
            }
        }, this::showError);
    }

    @Override
    public void onClickDeleteOrder(String id) {
        statusView.showLoading();
        presenter.deleteOrder(id, response -> {
            ToastUtil.show(getCurrentActivity(), response.getMsg());
            MobclickAgent.onEvent(getCurrentActivity(), "my_order_delete");
            if (response.isSuccess()) {
                pageIndex = 1;
                adapter.getOrderList().clear();
                adapter.notifyDataSetChanged();
                getOrder();
            }
        }, this::showError);
    }

    @Override
    public void onRemindSend(String id) {
        MobclickAgent.onEvent(getCurrentActivity(), "my_order_click_remind_fahuo");
        presenter.remindSend(id);
    }

    @Override
    public void onCheckLogistics(String id) {
        MobclickAgent.onEvent(getCurrentActivity(), "my_order_click_look_logistics");
        Intent intent = new Intent(getCurrentActivity(), CheckLogisticsActivity.class);
        intent.putExtra("orderId", id);
        startActivity(intent);
    }

    @Override
    public void onOKReceive(String StoreName, List<OrderBeanGoods> goodsOrderGoodss, String orderId, String storeId) {
        MobclickAgent.onEvent(getCurrentActivity(), "my_order_confrm_shouhuo");
        statusView.showLoading();
        presenter.confirmReceive(orderId, response -> {
            ToastUtil.show(getCurrentActivity(), response.getMsg());
            if (response.isSuccess()) {
                pageIndex = 1;
                adapter.getOrderList().clear();
                adapter.notifyDataSetChanged();
                getOrder();
                // The trade-success screen is opened after the reload request is started, with "1"
                // as its first argument and the store and goods passed on from the adapter.
                TradeSuccessActivity.open(getCurrentActivity(), "1", StoreName, goodsOrderGoodss, orderId, storeId);
            }
        }, this::showError);
    }

    @Override
    public void onGoPay(String id, int type, boolean isUrgent) {
        MobclickAgent.onEvent(getCurrentActivity(), "my_order_click_wait_pay");
        Intent intent = new Intent(getCurrentActivity(), PaymentActivity.class);
        intent.putExtra("orderId", id);   // 订单号
        intent.putExtra("isUrgent", isUrgent); // 是否是加急订单
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    public void onRemindAcceptOrder(String id) {
        MobclickAgent.onEvent(getCurrentActivity(), "my_order_remaid_receiver_order");
        presenter.remindAcceptOrder(id);
    }

    @Override
    public void onBuyAgain(String id) {
        MobclickAgent.onEvent(getCurrentActivity(), "my_order_buy_again");
        presenter.buyOrderAgain(id);
    }

    @Override
    public void onClickEvaluate(String StoreName, List<OrderBeanGoods> goodsOrderGoodss, String id, String storeId) {
        PublishEvaluationActivity.open(this, StoreName, goodsOrderGoodss, id, storeId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bind != null) {
            bind.unbind();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * The subscription runs on a background thread, so the event is moved to the main thread
     * before refreshData touches the adapter and views; pushes with empty content trigger no
     * reload.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(PushData event) {
        Observable.just(event)
                .filter(item -> !event.getContent().isEmpty())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> refreshData(),
                        throwable -> Log.e(TAG, "error", throwable));
    }

    /**
     * Re-enables load-more after each response, undoing any earlier no-more-data state.
     */
    private void finishRefresh() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        refreshLayout.resetNoMoreData();
    }

    /**
     * Used when no further page exists; it marks load-more as finished with no more data until
     * finishRefresh resets it.
     */
    private void finishLoadmore() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        refreshLayout.finishLoadmoreWithNoMoreData();
    }
}
