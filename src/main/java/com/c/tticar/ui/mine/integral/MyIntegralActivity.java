/*
 * Shows the user's points summary and a paged points history. onCreate binds the views, wires the
 * back button, the rules link and the load-more listener, then shows the loading state and calls
 * loadData. loadData fetches the summary first and requests the first page only if that succeeds;
 * the first page fills the list and sets pageSize. Later pages are appended by the load-more
 * listener, which shares pageNum and pageSize with loadData, and the rules link opens the page
 * path saved from the summary.
 */
package com.c.tticar.ui.mine.integral;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.okhttp.formvp.presenter.IntegralPresenter;
import com.c.tticar.common.utils.ConnecStatusUtils;
import com.c.tticar.common.views.recyleview.FullyLinearLayoutManager;
import com.c.tticar.common.views.swipe.DeliveryHeader;
import com.c.tticar.common.views.swipe.TStatusView;
import com.c.tticar.ui.webview.WebViewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyIntegralActivity extends BasePresenterActivity {
    @BindView(R.id.top_back)
    RelativeLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.swipe_refresh_status_view)
    RecyclerView swipeRefreshStatusView;
    @BindView(R.id.status_view)
    TStatusView statusView;
    @BindView(R.id.tv_integral_des)
    TextView tvIntegralDes;
    @BindView(R.id.tv_my_integral_des)
    TextView tvMyIntegralDes;
    @BindView(R.id.tv_my_integral)
    TextView tvMyIntegral;
    @BindView(R.id.tv_init_integral)
    TextView tvInitIntegral;
    @BindView(R.id.tv_integral_total_des)
    TextView tvIntegralTotalDes;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.deliver_header)
    DeliveryHeader deliver_header;//刷新头


    private IntegralPresenter integralPresenter;
    /**
     * 1-based index of the last page requested.
     */
    private int pageNum = 1;
    /**
     * Page count from the first list response; while it is still 0, a load-more pull reports no
     * more data.
     */
    private int pageSize = 0;
    private IntegralItemAdapter integralItemAdapter;
    /**
     * Rules page path taken from the summary; it stays null until the summary succeeds.
     */
    private String url;

    /**
     * Starts the screen with no extras; the context should be an Activity, because no new-task
     * flag is added.
     */
    public static void open(Context context) {
        Intent integralIntent = new Intent(context, MyIntegralActivity.class);
        context.startActivity(integralIntent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_integral);
        ButterKnife.bind(this);
        topTitle.setText("我的积分");
        // Passes 60 dp, converted to pixels, to the refresh header.
        deliver_header.setHeader(ConnecStatusUtils.dpToPx(getApplicationContext(), 60));
        integralPresenter = new IntegralPresenter(this);
        topBack.setOnClickListener(v -> {
            finish();
        });
        tvIntegralDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewActivity.open(MyIntegralActivity.this, "", "积分规则", url, false, "", "", "", "");
            }
        });
        integralItemAdapter = new IntegralItemAdapter(this);
        // The list never scrolls vertically by itself, so drags go to its parents.
        swipeRefreshStatusView.setLayoutManager(new FullyLinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Load more runs only when the user pulls, not on its own at the end of the list.
        refreshLayout.setEnableAutoLoadmore(false);
        refreshLayout.setOnLoadmoreListener(refreshlayout -> {
            // Fetches the next page only while pages remain. pageNum advances before the request,
            // and a failure rolls it back.
            if (pageNum < pageSize) {
                // Example: with pageSize 3, pulls load pages 2 and 3; at pageNum 3 the else branch
                // ends with no more data.
                pageNum++;
                integralPresenter.getIntegralList(pageNum, response -> {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadmore();
                    if (response.isSuccess()) {
                        statusView.finish();
                        swipeRefreshStatusView.setAdapter(integralItemAdapter);
                        // Adds to the items already shown; only loadData clears them.
                        integralItemAdapter.addList(response.getResult().getList());
                        integralItemAdapter.notifyDataSetChanged();
                    }

                }, throwable -> {
                    Log.d("TAG", "throwable");
                    pageNum--;
                    refreshLayout.finishLoadmore(false);
                });
            } else {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                refreshLayout.finishLoadmoreWithNoMoreData();
            }
        });
        statusView.showLoading();
        loadData();
    }

    private void loadData() {
        integralPresenter.getIntegralDes(response -> {
            if (response.isSuccess()) {
                tvMyIntegral.setText(response.getResult().getMyScore());
                tvInitIntegral.setText(response.getResult().getInitialScore());
                tvIntegralTotalDes.setText(response.getResult().getScoreMemo());
                url = response.getResult().getH5Path();
                // If the summary fails or is unsuccessful, the list is never requested and
                // statusView stays in its loading state.
                integralPresenter.getIntegralList(pageNum, response1 -> {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadmore();
                    if (response1.isSuccess()) {
                        statusView.finish();
                        swipeRefreshStatusView.setAdapter(integralItemAdapter);
                        // size is parsed as an int; a non-numeric value throws
                        // NumberFormatException here.
                        pageSize = Integer.valueOf(response1.getResult().getSize());
                        // Clearing first means a reload replaces the list instead of adding to it.
                        integralItemAdapter.clear();
                        integralItemAdapter.addList(response1.getResult().getList());
                        integralItemAdapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    Log.d("TAG", "throwable");
                });
            }
        }, throwable -> {
            Log.d("TAG", "throwable");
        });
    }
}
