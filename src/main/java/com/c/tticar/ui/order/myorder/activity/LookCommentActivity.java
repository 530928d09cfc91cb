/*
 * Shows the comments for one order in a pull-to-refresh list. open() passes the id under the "gId"
 * extra. onCreate then binds the views, creates the presenter, sets up the list and shows the
 * loading state before the first getData call. getData hands the id to the presenter, and its
 * success or error callback either fills the adapter, shows the empty state or shows the error
 * view. onRefresh resets pageIndex to 1 and calls getData again, so a refresh replaces the rows
 * already shown.
 */
package com.c.tticar.ui.order.myorder.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.okhttp.formvp.presentaion.OrderPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.OrderPresenter;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.views.swipe.SwipeRecyclerViewWithStatusView;
import com.c.tticar.ui.order.evaluation.LookCommentsAdapter;

/**
 * 评论列表
 */

public class LookCommentActivity extends BasePresenterActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.top_back)
    RelativeLayout topBack;

    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerViewWithStatusView swipeRecyclerView;

    private String orderId;

    private Unbinder bind;
    /**
     * getData treats 1 as the first page. There an empty result shows the empty state, and a
     * non-empty one clears the adapter list before the new rows are set.
     */
    private int pageIndex = 1;

    private int pageCount = 1;
    private String ctime;

    private LookCommentsAdapter mDataAdapter;

    private OrderPresentation.Presenter presenter;

    /**
     * Stores gId under the key "gId", which initView reads back into orderId.
     */
    public static void open(Context mContext, String gId) {
        Intent intent = new Intent(mContext, LookCommentActivity.class);
        intent.putExtra("gId", gId);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_comment);
        // Binding must come before initView, which uses topBack and swipeRecyclerView; the
        // Unbinder is kept so onDestroy can release the views.
        bind = ButterKnife.bind(this);
        presenter = new OrderPresenter(this);
        initView();
        swipeRecyclerView.showLoading();
        getData();
    }

    private void initView() {
        WindowsUtil.setTitleCompat(getCurrentActivity(),"查看评论");
        orderId = getIntent().getStringExtra("gId");
        topBack.setOnClickListener(o->finish());
        swipeRecyclerView.setOnRefreshListener(this);
        mDataAdapter = new LookCommentsAdapter(getCurrentActivity(),getFragmentManager());
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getCurrentActivity(), LinearLayoutManager.VERTICAL, false));
        swipeRecyclerView.setAdapter(mDataAdapter);
    }


    private void getData() {
        presenter.loadLookComment(orderId, lookCommentBeanBaseResponse -> {
            if (lookCommentBeanBaseResponse.isSuccess() && lookCommentBeanBaseResponse.getResult() != null) {
                //返回无数据
                if (lookCommentBeanBaseResponse.getResult().getCommentsStoreGoodsDtoList().isEmpty() && pageIndex == 1) {
                    // Only an empty list on page 1 ends here; an empty list on any other page
                    // falls through and just stops the indicators.
                    swipeRecyclerView.showEmpty("空空如也");
                } else {
                    //如果是下拉刷新
                    if (pageIndex == 1) {
                        //先清空列表
                        mDataAdapter.getDataList().clear();
                    }
                    if (lookCommentBeanBaseResponse.getResult() != null
                            && lookCommentBeanBaseResponse.getResult().getCommentsStoreGoodsDtoList().size() > 0) {
                        // ctime is only replaced when rows arrive, and it is passed to the adapter
                        // together with them.
                        ctime = lookCommentBeanBaseResponse.getResult().getCtime();
                        mDataAdapter.setData(lookCommentBeanBaseResponse.getResult()
                                .getCommentsStoreGoodsDtoList(), ctime);
                        swipeRecyclerView.finishLoading();
                    }
                    // Both indicators are stopped even when no rows were added.
                    swipeRecyclerView.finishRefresh();
                    swipeRecyclerView.finishLoading();
                }
            } else {
                // A failed or result-less response toasts the server message and shows the empty
                // state.
                ToastUtil.show(getCurrentActivity(), lookCommentBeanBaseResponse.getMsg());
                swipeRecyclerView.showEmpty("空空如也");
            }
        }, throwable -> {
            Log.e(TAG, "error", throwable);
            // On error only the refresh spinner is stopped, not the loading indicator.
            swipeRecyclerView.showError(throwable);
            swipeRecyclerView.finishRefresh();
        });
    }

    @Override
    public void onRefresh() {

        pageIndex = 1;
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bind.unbind();
    }
}
