/*
 * Shows a paged, pull-to-refresh list of news items and opens whichever item is tapped. onCreate
 * binds the views, creates the presenter, builds the list in initView and requests page 1. A
 * refresh resets pageIndex to 1. Reaching the list end requests the next page while pageIndex is
 * below pageCount. Each successful response replaces the adapter's data on page 1 and appends it
 * on later pages. A tap turns the item into a BannerIntentBean and passes it to
 * IntentUtil.ClickIntents.
 */
package com.c.tticar.ui.homepage.message.activity;

import android.content.Context;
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
import com.c.tticar.TTICarApp;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.entity.BannerIntentBean;
import com.c.tticar.common.okhttp.formvp.presentaion.NewsPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.NewsPresenter;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView;
import com.c.tticar.push.IntentUtil;
import com.c.tticar.ui.homepage.message.adapter.TTSystemNewsAdapter;
import com.c.tticar.ui.homepage.message.bean.TTNewBean;
import com.c.tticar.ui.mine.mypage.OnClickCallback;
import com.umeng.socialize.UMShareAPI;

public class TTNewsSystemActivity extends BasePresenterActivity implements View.OnClickListener {
    @BindView(R.id.swipe_recyclerView)
    PullRecyclerViewWithStatusView swipeRecyclerView;
    private Unbinder bind;

    private TTSystemNewsAdapter mDataAdapter = null;
    private NewsPresentation.Presenter presenter;
    /**
     * The 1-based page last requested; it is sent as a string together with a fixed page size of
     * "10".
     */
    private int pageIndex = 1;
    /**
     * Paging stops once pageIndex reaches this value; every non-empty response overwrites it.
     */
    private int pageCount = 1;
    private RelativeLayout top_back;
    public static void open(Context context){
        context.startActivity(new Intent(context, TTNewsSystemActivity.class));
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newsystem);
        // Binding has to run before initView, which dereferences swipeRecyclerView.
        bind = ButterKnife.bind(this);
        presenter = new NewsPresenter(this);
        WindowsUtil.setTitleCompat(this,"天天头条");
        initView();
        swipeRecyclerView.showLoading();
        getNewSystemList();
        // The callback is attached only after initView, because mDataAdapter stays null until
        // initView creates it.
        mDataAdapter.setClickCallback(new OnClickCallback<TTNewBean.ListBean>() {
            @Override
            public void callback(TTNewBean.ListBean result) {
                // The item's memo fills three of the constructor's text arguments; the title is
                // passed to ClickIntents separately.
                BannerIntentBean bannerIntentBean = new BannerIntentBean("",result.getPath(),"",result.getType(),
                        result.getMemo(),result.getMemo(),result.getMemo(),result.getShare(),true,result.getCtime());
                bannerIntentBean.setDetail(result.getDetail());
                IntentUtil.ClickIntents(TTNewsSystemActivity.this,bannerIntentBean,"",result.getTitle());

            }

        });
    }

    private void initView(){
        top_back = findViewById(R.id.top_back);
        swipeRecyclerView.setOnRefreshListener(refreshlayout-> onRefresh());
        mDataAdapter = new TTSystemNewsAdapter(this);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        swipeRecyclerView.setAdapter(mDataAdapter);
        swipeRecyclerView.setNextPageListener(view -> {
            // No next page is requested while a pull refresh is running, so the two requests never
            // change pageIndex at the same time.
            if (!swipeRecyclerView.isSwipeLayoutRefreshing()) {
                // Example: with pageCount 3, reaching the end at pageIndex 2 requests page 3. At
                // pageIndex 3, only the load-more indicator is closed.
                if (pageIndex < pageCount) {
                    pageIndex++;
                    getNewSystemList();
                } else {
                    swipeRecyclerView.finishLoadmore();
                }
            }
        });
        top_back.setOnClickListener(this);

    }
    private void getNewSystemList() {
        presenter.ttloadNews(String.valueOf(pageIndex),"10", newsResponseBaseResponse -> {
            if (newsResponseBaseResponse.isSuccess()) {
               // A null or zero-size first page shows the empty state. The clear below still runs,
               // so a refresh that returns nothing also drops the old rows.
               if(pageIndex == 1 && (newsResponseBaseResponse.getResult()==null||newsResponseBaseResponse.getResult().getSize()==0)){
                   swipeRecyclerView.showEmpty("混的真好，都没有人找到你!","news");
               }
                if (pageIndex == 1) {
                    mDataAdapter.getListViewData().clear();
                }
                if (newsResponseBaseResponse.getResult() != null && newsResponseBaseResponse.getResult().getSize() > 0) {
                    // pageCount is taken from the result's getSize value, which also gates the
                    // next-page check in initView.
                    pageCount = newsResponseBaseResponse.getResult().getSize();
                    mDataAdapter.getListViewData().addAll(newsResponseBaseResponse.getResult().getList());
                    mDataAdapter.notifyDataSetChanged();
                    swipeRecyclerView.finishLoading();
                }
            }
            // Reached whether isSuccess is true or false, so the refresh indicator always stops
            // here; the error callback below does not call it.
            swipeRecyclerView.finishRefresh();
        }, throwable -> {
            Log.e(TAG, "error", throwable);
            // Stepping back after a failed later page makes the next end-of-list scroll retry the
            // same page. For example, a failed page 3 leaves pageIndex at 2.
            if (pageIndex > 1) {
                pageIndex--;
            }
            swipeRecyclerView.showError(throwable);
        });
    }

    public void onRefresh() {
        pageIndex = 1;
        getNewSystemList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.top_back:
                finish();
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound swipeRecyclerView field, so it must not be used after this.
        bind.unbind();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The app-wide shareBoolean flag is set on every result, whatever the request code, before
        // the result is forwarded to UMShareAPI.
        TTICarApp.shareBoolean=true;
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }




}
