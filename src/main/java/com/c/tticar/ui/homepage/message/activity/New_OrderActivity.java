/*
 * Shows either order messages or goods messages as a paged pull-to-refresh list. The required
 * "which" extra decides which one: "1" means orders, and any other value means goods. That one
 * value picks the title, the request tag, the adapter's mode, and what a tapped row opens: the
 * order detail by orderId, or the product detail by refId. Page 1 loads in onCreate, and
 * pull-to-refresh reloads from page 1. The next-page listener advances pageIndex while it is below
 * pageCount, and ignores scrolls while a refresh is running. Each request passes the page number
 * and "10".
 */
package com.c.tticar.ui.homepage.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.entity.responses.message.OrderNewsResponse;
import com.c.tticar.common.okhttp.formvp.presentaion.NewsPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.NewsPresenter;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView;
import com.c.tticar.ui.homepage.message.adapter.OrderGoodsNewsAdapter;
import com.c.tticar.ui.mine.mypage.OnClickCallback;
import com.c.tticar.ui.order.myorder.OrderDetailActivity;
import com.c.tticar.ui.productdetail.activity.ProductDetailsActivity2;

public class New_OrderActivity extends BasePresenterActivity implements View.OnClickListener {

    private RelativeLayout top_back;
    /**
     * Read in onCreate and used by several checks, so the opening intent must carry it.
     * NewActivity passes "1" or "3".
     */
    private String which;
    /**
     * Kept from ButterKnife.bind so onDestroy can clear the bound list view.
     */
    private Unbinder bind;
    @BindView(R.id.swipe_recycler_view)
    PullRecyclerViewWithStatusView swipeRecyclerView;
    private OrderGoodsNewsAdapter mDataAdapter = null;
    private int pageIndex = 1;
    private int pageCount = 1;
    private String sceneId;
    private NewsPresentation.Presenter presenter;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_neworder);
        presenter = new NewsPresenter(this);
        bind = ButterKnife.bind(this);
        // Read before initView, because initView passes which to the adapter.
        which = getIntent().getStringExtra("which");
        if (which.equals("1")) {
            WindowsUtil.setTitleCompat(this, "订单消息");
        } else {
            WindowsUtil.setTitleCompat(this, "商品消息");
        }
        initView();
        swipeRecyclerView.showLoading();
        getOrderAndGoodsList();

        // Registered after initView, because the adapter is created there.
        mDataAdapter.setClickCallback(new OnClickCallback<OrderNewsResponse.ListBean>() {
            @Override
            public void callback(OrderNewsResponse.ListBean result) {
                if (which.equals("1")) {
                    Intent intent = new Intent(New_OrderActivity.this, OrderDetailActivity.class);
                    intent.putExtra("orderId", result.getRefId());
                    startActivity(intent);
                } else {
                    ProductDetailsActivity2.open(getCurrentActivity(), "", result.getRefId(), "");
                }
            }
        });
    }

    private void initView() {
        // The back button is looked up directly, not through ButterKnife, so unbind does not clear
        // it.
        top_back = (RelativeLayout) findViewById(R.id.top_back);
        swipeRecyclerView.setOnRefreshListener(refreshlayout -> onRefresh());
        mDataAdapter = new OrderGoodsNewsAdapter(this, which);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        swipeRecyclerView.setAdapter(mDataAdapter);
        swipeRecyclerView.setNextPageListener(view -> {
            // Scrolls that happen during a refresh are ignored, so a later page is not requested
            // while page 1 is being reloaded.
            if (!swipeRecyclerView.isSwipeLayoutRefreshing()) {
                if (pageIndex < pageCount) {
                    pageIndex++;
                    getOrderAndGoodsList();
                } else {
                    swipeRecyclerView.finishLoadmore();
                }
            }
        });
        top_back.setOnClickListener(this);
    }

    public void onRefresh() {
        pageIndex = 1;
        getOrderAndGoodsList();
    }

    /**
     * 获取订单和商品消息的列表
     */
    private void getOrderAndGoodsList() {
        String tag;
        if (which.equals("1")) {
            tag = "systemnewsorderlist";
        } else {
            tag = "systemnewsgoodslist";
        }
        presenter.loadOrderNews(tag, String.valueOf(pageIndex), String.valueOf(10), orderNewsResponseBaseResponse -> {
            if (orderNewsResponseBaseResponse.isSuccess()) {
                // A null result or size 0 shows the empty view on the first page only.
                if (pageIndex == 1 && (orderNewsResponseBaseResponse.getResult() == null || orderNewsResponseBaseResponse.getResult().getSize() == 0)) {
                    swipeRecyclerView.showEmpty("混的真好，都没有人找到你～", "news");
                }
                // Page 1 replaces the list even when it comes back empty, so a refresh that
                // returns nothing clears the old rows.
                if (pageIndex == 1) {
                    mDataAdapter.getListViewData().clear();
                }
                // pageCount changes only on a non-empty reply. For example, if page 1 returns size
                // 3, later scrolls request pages 2 and 3, and then only close the spinner.
                if (orderNewsResponseBaseResponse.getResult() != null && orderNewsResponseBaseResponse.getResult().getSize() > 0) {
                    sceneId = orderNewsResponseBaseResponse.getSceneId();
                    pageCount = orderNewsResponseBaseResponse.getResult().getSize();
                    mDataAdapter.getListViewData().addAll(orderNewsResponseBaseResponse.getResult().getList());
                    mDataAdapter.notifyDataSetChanged();
                    swipeRecyclerView.finishLoading();
                }
            }
            // Runs after success and non-success replies, but not on a request failure, where
            // showError takes over.
            swipeRecyclerView.finishRefresh();
        }, throwable -> {
            Log.e(TAG, "error", throwable);
            // Steps back after a failed later page so the next scroll retries it. For example,
            // page 2 fails and pageIndex returns to 1.
            if (pageIndex > 1) {
                pageIndex--;
            }
            swipeRecyclerView.showError(throwable);
        });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the ButterKnife-bound list field. A second unbind on the same Unbinder would
        // throw.
        bind.unbind();
    }
}
