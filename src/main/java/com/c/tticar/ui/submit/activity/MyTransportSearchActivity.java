/*
 * Searches logistics entries for one store and returns the entry the user taps. open() packs a
 * store id, three position indexes and a sub-type into the Intent, and initView reads them back.
 * initView also wires the list, the pull-to-refresh and load-more gestures, and the two search
 * buttons. Every refresh path goes through refreshData, which resets to page 1, empties the
 * adapter and calls getOrder; getOrder appends each returned page and stores pageCount for the
 * load-more check. Tapping a row posts a TransportSearchEventBus carrying the three positions, the
 * tapped type and subType, then closes the page.
 */
package com.c.tticar.ui.submit.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.entity.SearchTransport;
import com.c.tticar.common.entity.event.TransportSearchEventBus;
import com.c.tticar.common.okhttp.formvp.presenter.SearchPresenter;
import com.c.tticar.common.utils.ConnecStatusUtils;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.views.swipe.DeliveryHeader;
import com.c.tticar.common.views.swipe.TStatusView;
import com.c.tticar.ui.submit.adapter.TransportSearchAdpater;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * 物流搜索页面
 */

public class MyTransportSearchActivity extends BasePresenterActivity {


    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.imageView2)
    ImageView ivSearch;
    @BindView(R.id.ll_no_order)
    LinearLayout llNoOrder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * subPosition, thirdPosition and mainPosition play no part in the search; they are read from
     * the Intent only so they can be sent back in the selection event.
     */
    private int subPosition;
    private int thirdPosition;
    @BindView(R.id.status_view)
    TStatusView statusView;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.deliver_header)
    DeliveryHeader deliver_header;
    @BindView(R.id.swipe_recycler_layout)
    RecyclerView recyclerView;
    private String sellStoreId;// 店铺id
    private String subType;// 子类状态

    private TransportSearchAdpater searchShopAdpater;

    /**
     * Starts empty, and onStart calls refreshData before any search, so the first request each
     * time the page starts is sent with an empty query; search() later replaces it with the
     * trimmed text.
     */
    private String searchInput = "";
    SearchPresenter searchPresenter = new SearchPresenter(this);
    private int mainPosition;

    /**
     * These extra keys must match the ones initView reads. position is stored under
     * "mainPosition", and any missing int extra reads back as 0.
     */
    public static void open(Context mContext, String sellStoreId, int position, int subPosition, int thirdPosition, String type) {
        Intent intent = new Intent(mContext, MyTransportSearchActivity.class);
        intent.putExtra("sellStoreId", sellStoreId);
        intent.putExtra("mainPosition", position);
        intent.putExtra("subPosition", subPosition);
        intent.putExtra("thirdPosition", thirdPosition);
        intent.putExtra("subType", type);
        mContext.startActivity(intent);
    }

    /**
     * pageIndex is the 1-based page last requested; pageCount is overwritten from the size of each
     * reply and caps load-more.
     */
    private int pageIndex = 1;
    private int pageCount = 1;
    private Unbinder bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_transport_search);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        int statusBarHeight1 = WindowsUtil.getWindowStateHeight(this);
        // The header height is 60 dp in pixels plus the status bar height, so the header sits
        // below the status bar.
        deliver_header.setHeader(ConnecStatusUtils.dpToPx(this, 60) + statusBarHeight1);
        sellStoreId = getIntent().getStringExtra("sellStoreId");
        subType = getIntent().getStringExtra("subType");
        mainPosition = getIntent().getIntExtra("mainPosition", 0);
        subPosition = getIntent().getIntExtra("subPosition", 0);
        thirdPosition = getIntent().getIntExtra("thirdPosition", 0);
        searchShopAdpater = new TransportSearchAdpater(this, new OnSelectListener() {
            @Override
            public void onSelect(String type) {
                // The three positions and subType come unchanged from the Intent; the adapter
                // supplies only type.
                EventBus.getDefault().post(new TransportSearchEventBus(mainPosition, subPosition, thirdPosition, type, subType));
                finish();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getCurrentActivity()));
        refreshLayout.setOnLoadmoreListener(refreshlayout -> {
            // Load-more is ignored while a pull-to-refresh runs, so a page-1 reload and a
            // next-page request are never both in flight. For example, with pageIndex 1 and
            // pageCount 3 it requests page 2, and at pageIndex 3 the footer is marked as having no
            // more data.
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
        recyclerView.setAdapter(searchShopAdpater);
        imageBack.setOnClickListener(view -> finish());

        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        tvSearch.setOnClickListener(view -> search());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bind != null) {
            bind.unbind();
        }
    }

    private void search() {
        searchInput = etSearch.getText().toString().trim();
        // An empty or whitespace-only entry stops here with a toast and sends no request.
        if (TextUtils.isEmpty(searchInput)) {
            ToastUtil.show(getCurrentActivity(), "请输入要搜索的物流");
            return;
        } else {
            statusView.showLoading();
            refreshData();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void refreshData() {
        // The adapter is cleared before the request, so the reply replaces what was shown instead
        // of adding to it.
        pageIndex = 1;
        if (searchShopAdpater != null) {
            searchShopAdpater.list.clear();
            searchShopAdpater.notifyDataSetChanged();
        }
        getOrder();
    }

    @Override
    public void onStart() {
        super.onStart();
        refreshData();
    }

    public void getOrder() {
        if (searchPresenter != null) {
            // Sends pageIndex, a page size of 10, searchInput and sellStoreId.
            searchPresenter.getSearchTransport(pageIndex, 10, searchInput, sellStoreId,
                    response -> {
                        // Both callbacks first stop the header and footer animations, whatever the
                        // outcome.
                        finishRefresh();
                        if (response.isSuccess()) {
                            statusView.finishWithAnimation();
                            SearchTransport searchTransport = response.getResult();
                            // pageCount comes from the latest reply, so load-more always compares
                            // against the newest result.
                            pageCount = searchTransport.getSize();
                            // A size of 0 or less shows the empty layout and leaves the list as it
                            // is; otherwise the page's rows are appended.
                            if (response.getResult().getSize() <= 0) {
                                llNoOrder.setVisibility(View.VISIBLE);
                            } else {
                                llNoOrder.setVisibility(View.GONE);
                                searchShopAdpater.list.addAll(searchTransport.getList());
                                searchShopAdpater.notifyDataSetChanged();
                            }
                        } else {
                            ToastUtil.show(getCurrentActivity(), response.getMsg());
                            statusView.showEmpty("");
                        }
                    }, throwable -> {
                        finishRefresh();
                        // Undoes the increment made by load-more, so the next load-more asks for
                        // the same page again; pageIndex never drops below 1. For example, a
                        // failed fetch of page 3 sets pageIndex back to 2.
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

    /**
     * Runs after each reply. resetNoMoreData turns load-more back on after finishLoadmore below
     * has turned it off at the last page.
     */
    private void finishRefresh() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        refreshLayout.resetNoMoreData();
    }

    private void finishLoadmore() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        refreshLayout.finishLoadmoreWithNoMoreData();
    }

    /**
     * The adapter calls this with a row's value, and initView forwards that value as the event's
     * type.
     */
    public interface OnSelectListener {
        void onSelect(String selectStoreId);
    }
}
