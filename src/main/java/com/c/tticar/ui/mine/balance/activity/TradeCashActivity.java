/*
 * Shows the store's account balance and a paged list of account entries, and routes the withdraw
 * button by the account's check status. Each onResume shows the loading view, resets paging and
 * calls loadStoreAccount(), which stores the balance and status and then calls loadData() for page
 * 1. Pull-to-refresh reloads only the list from page 1, and load-more advances pageIndex until it
 * passes totalSize. Every request is added to one CompositeDisposable that onDestroy disposes.
 */
package com.c.tticar.ui.mine.balance.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.Api;
import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.base.eventbus.IEventBus;
import com.c.tticar.common.utils.ConnecStatusUtils;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.views.swipe.DeliveryHeader;
import com.c.tticar.common.views.swipe.TStatusView;
import com.c.tticar.ui.mine.balance.adapter.TradeCashAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 账户明细
 */


public class TradeCashActivity extends BasePresenterActivity implements IEventBus {

    /**
     * FLAG_ACTIVITY_CLEAR_TOP closes the activities above an instance already in the task instead
     * of stacking a second copy on top.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, TradeCashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.top_back)
    RelativeLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_right)
    TextView topRight;
    @BindView(R.id.top_rel_right)
    RelativeLayout topRelRight;
    @BindView(R.id.trade_cash_recyclerView)
    RecyclerView tradeCashRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.status_view)
    TStatusView statusView;
    @BindView(R.id.deliver_header)
    DeliveryHeader deliver_header;
    @BindView(R.id.tv_resubmit)
    TextView tvResubmit;
    @BindView(R.id.ll_checkout_not_right)
    LinearLayout llCheckoutNotRight;
    private TradeCashAdapter tradeCashAdapter;
    /**
     * Balance from the last successful account response, passed as the amount when status "1"
     * opens CashWithDrawActivity.
     */
    private String mMoney = "";
    /**
     * 1-based page sent to tradeCashList; reset to 1 on resume and refresh, raised on load-more,
     * stepped back when a later page fails.
     */
    private int pageIndex = 1;
    /**
     * Size value from the latest successful list response. With a size of 3, the pull that would
     * request page 4 ends with no more data instead.
     */
    private int totalSize = 0;
    private TextView cashNumber;
    /**
     * Empty until the account response arrives, so before then the withdraw button falls through
     * to the default case and does nothing.
     */
    private String checkStatus = "";
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_cash_layout);
        ButterKnife.bind(this);
        deliver_header.setHeader(ConnecStatusUtils.dpToPx(getApplicationContext(),60.0F));
        WindowsUtil.setTopLeftClick(this);
        tradeCashAdapter = new TradeCashAdapter(this);
        cashNumber = (TextView) findViewById(R.id.cash_number);
        Button btGetCash = (Button) findViewById(R.id.bt_get_cash);
        // "0" and "2" open CashWithdrawHasBankInfoActivity with the status, "1" opens
        // CashWithDrawActivity with the stored balance, and "3" shows the dialog from
        // showSubmitData(). Any exception, including the one a null status raises at the switch,
        // is logged instead of crashing.
        btGetCash.setOnClickListener(v -> {
            try {
                switch (checkStatus) {
                    case "0":
                        CashWithdrawHasBankInfoActivity.open(this,checkStatus);
                        break;
                    case "1":
                        CashWithDrawActivity.open(getCurrentActivity(), "", mMoney);
                        break;
                    case "2":
                        //审核驳回
                        CashWithdrawHasBankInfoActivity.open(this,checkStatus);
                        break;
                    case "3":
                        showSubmitData();
                        break;
                        default:break;
                }
            }catch (Exception e) {
                Log.e(TAG, e.toString());
            }
        });
        WindowsUtil.setTitleCompat(this, "我的余额");
        tradeCashRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageIndex++;
                if (pageIndex > totalSize) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadmore();
                    // The footer is stopped first, then load-more is blocked until onResume calls
                    // setLoadmoreFinished(false).
                    refreshLayout.finishLoadmoreWithNoMoreData();
                } else {
                    loadData();
                }
            }
        });
        tradeCashRecyclerView.setAdapter(tradeCashAdapter);
        // Only the list is reloaded here; balance and status keep their values from the last
        // resume.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            pageIndex = 1;
            loadData();
        });
        tvResubmit.getPaint().setFlags(Paint. UNDERLINE_TEXT_FLAG );   //下划线
        tvResubmit.getPaint().setAntiAlias(true);//抗锯齿

        tvResubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CashWithdrawHasBankInfoActivity.open(TradeCashActivity.this,checkStatus);
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        statusView.showLoading();
        pageIndex = 1;
        // Re-enables load-more, since an earlier visit may have marked the list as fully loaded.
        refreshLayout.setLoadmoreFinished(false);
        loadStoreAccount();
    }

    /**
     * Runs the request on an IO thread and handles the result on the main thread. On success it
     * stores balance and status, shows the rejection row only for "2", and only then calls
     * loadData(). On failure or error it shows the message or logs, and ends the loading state
     * without requesting the list.
     */
    private void loadStoreAccount() {
        disposables.add(Api.getApiServiceInstance().storeAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tradeCashResponseBaseResponse -> {
                    if (tradeCashResponseBaseResponse.isSuccess()) {
                        mMoney = tradeCashResponseBaseResponse.getResult().getMoney();
                        cashNumber.setText(tradeCashResponseBaseResponse.getResult().getMoney());
                        checkStatus = tradeCashResponseBaseResponse.getResult().getCheckStatus();
                        if ("2".equals(checkStatus)) { //审核不通过
                            llCheckoutNotRight.setVisibility(View.VISIBLE);
                        } else {
                            llCheckoutNotRight.setVisibility(View.GONE);
                        }
                        loadData();
                    } else {
                        ToastUtil.show(this, tradeCashResponseBaseResponse.getMsg());
                        finishLoading();
                    }
                }, throwable -> {
                    Log.e(TAG, throwable.toString());
                    finishLoading();
                }));
    }

    private void loadData() {
        // Page number and a page size of 10 are both sent as strings.
        disposables.add(Api.getApiServiceInstance().tradeCashList("" + pageIndex, "10")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tradeCashResponseBaseResponse -> {
                    if (tradeCashResponseBaseResponse.isSuccess()) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                        // The loading view from onResume is cleared here on a successful list
                        // response, and in finishLoading() on failures.
                        statusView.finish();
                        // The size arrives as a string; a non-numeric value makes Integer.valueOf
                        // throw.
                        totalSize = Integer.valueOf(tradeCashResponseBaseResponse.getResult().getSize());
                        // A size of 0 leaves the adapter's current rows untouched. Page 1 clears
                        // the adapter's list before the new rows are handed over, so resume and
                        // refresh start from an empty list; later pages are passed on without
                        // clearing.
                        if (totalSize != 0) {
                            if (pageIndex == 1) {
                                tradeCashAdapter.getDataList().clear();
                            }
                            tradeCashAdapter.setDataList(tradeCashResponseBaseResponse.getResult().getList());
                        }

                    } else {
                        ToastUtil.show(this, tradeCashResponseBaseResponse.getMsg());
                        // For example, a failure on page 3 resets pageIndex to 2, so the next pull
                        // asks for page 3 again; page 1 is never stepped below 1.
                        if (pageIndex > 1) {
                            pageIndex -= 1;
                        }
                        finishLoading();
                    }
                }, throwable -> {
                    Log.e(TAG, throwable.toString());
                    if (pageIndex > 1) {
                        pageIndex -= 1;
                    }
                    finishLoading();
                }));
    }

    /**
     * Shared by the failure paths of both requests to stop the refresh and load-more animations
     * and the loading view.
     */
    private void finishLoading() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        statusView.finish();
    }

    @Override
    protected void onDestroy() {
        // Keeps responses that are still pending from reaching views after destruction; anything
        // added to the composite later is disposed at once.
        disposables.dispose();
        super.onDestroy();
    }


    /**
     * Used for status "3": "yes" opens CashBankActivity and closes, "no" only closes. The content
     * is set after show() because AlertDialog builds its own layout when first shown and would
     * replace content set earlier.
     */
    private void showSubmitData() {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_submit_data, null);
        layout.setGravity(Gravity.CENTER);
        Dialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.getWindow().setContentView(layout);
        LinearLayout ll_yes = (LinearLayout) layout.findViewById(R.id.ll_yes);
        LinearLayout ll_no = (LinearLayout) layout.findViewById(R.id.ll_no);
        ll_yes.setOnClickListener(v -> {
            CashBankActivity.open(this);
            dialog.dismiss();
        });
        ll_no.setOnClickListener(v -> {
            dialog.dismiss();
        });

    }
}
