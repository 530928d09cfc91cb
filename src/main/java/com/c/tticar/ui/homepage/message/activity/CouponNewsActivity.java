/*
 * Shows coupon messages as a paged list in a pull-to-refresh recycler view, requesting pages
 * through the presenter with "10" passed beside the page number. onCreate wires the back button,
 * list and listeners, then loads page 1 through isDate. Pull-to-refresh resets pageIndex to 1.
 * Scrolling to the end advances pageIndex only while it is below pagerCount. isDate captures the
 * page it asked for, and both of its callbacks drop any reply whose page no longer equals
 * pageIndex, so a reply that comes late cannot change the list.
 */
package com.c.tticar.ui.homepage.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.okhttp.formvp.presenter.NewsPresenter;
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView;
import com.c.tticar.ui.homepage.message.adapter.CouponNewAdapter;

/**
 * 优惠券消息
 */
public class CouponNewsActivity extends BasePresenterActivity {
    /**
     * Built when the field is initialised, with this activity passed in, so it exists before
     * onCreate runs.
     */
    NewsPresenter newsPresenter = new NewsPresenter(this);
    private CouponNewAdapter couponNewAdapter;
    @BindView(R.id.top_back)
    RelativeLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;

    @BindView(R.id.recyclerview_coupon_news)
    PullRecyclerViewWithStatusView recyclerviewCouponNews;
    /**
     * The page last asked for, starting at 1. Refresh, next-page and failure rollback all change
     * it.
     */
    private int pageIndex = 1;
    /**
     * The result size from the last successful reply. The next-page listener only requests another
     * page while pageIndex is below it.
     */
    private int pagerCount = 1;

    public static void open(Context mContext) {
        mContext.startActivity(new Intent(mContext, CouponNewsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_news);
        ButterKnife.bind(this);
        topBack.setOnClickListener(view -> {
            finish();
        });
        topTitle.setText("优惠券消息");
        recyclerviewCouponNews.setLayoutManager(new LinearLayoutManager(this));
        couponNewAdapter = new CouponNewAdapter(this);
        recyclerviewCouponNews.setAdapter(couponNewAdapter);
        recyclerviewCouponNews.showLoading();

        recyclerviewCouponNews.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            isDate();
        });
        recyclerviewCouponNews.setNextPageListener(view -> {
            // For example, with pageIndex 2 and pagerCount 3, page 3 is requested. Once they are
            // equal, only the load-more spinner is closed.
            if (pageIndex < pagerCount) {
                pageIndex++;
                isDate();
            } else {
                recyclerviewCouponNews.finishLoadmore();
            }
        });
        isDate();
    }

    public void isDate() {
        // Captured so the callbacks can tell whether pageIndex moved while this request was in
        // flight.
        final int requestPage = pageIndex;
        newsPresenter.loadCouponNews(requestPage + "", "10", bean -> {
            // If a refresh reset pageIndex to 1 while page 3 was loading, the page-3 reply returns
            // here and leaves the list alone.
            if (requestPage != pageIndex) {
                return;
            }
            recyclerviewCouponNews.finishRefresh();
            recyclerviewCouponNews.finishLoadmore();
            if (bean.isSuccess()) {
                pagerCount = bean.getResult().getSize();
                if (pageIndex == 1) {
                    // Page 1 replaces the list, and later pages append to it.
                    couponNewAdapter.getList().clear();
                    if (bean.getResult().getList().size() == 0) {
                        recyclerviewCouponNews.showEmpty("混的真好，都没有人找到你!", "news");
                    }
                }
                // The loading state is closed only when items arrived, so an empty first page
                // keeps the empty view shown above.
                if (bean.getResult().getList().size() > 0) {
                    recyclerviewCouponNews.finishLoading();
                }
                couponNewAdapter.getList().addAll(bean.getResult().getList());
                couponNewAdapter.notifyDataSetChanged();

            } else {
                recyclerviewCouponNews.showEmpty(bean.getMsg());
            }
        }, throwable -> {
            if (requestPage != pageIndex) {
                return;
            }
            // A failed later page steps back, so the next scroll asks for the same page again. For
            // example, page 3 fails and pageIndex returns to 2.
            if (pageIndex > 1) {
                pageIndex--;
            }
            recyclerviewCouponNews.showError(throwable);
        });
    }

}
