/*
 * Shows article-style messages as a paged pull-to-refresh list, in three variants picked by the
 * required "which" extra: "2" for system messages, "ddhl" for one headline feed, and any other
 * value, such as "4" from NewActivity, for a third news list. which fixes both the title and the
 * request tag, and each request passes the page number with "5". Tapping a row opens
 * WebViewActivity with the row's title and H5 URL, but only when the row exists and its URL is not
 * empty. Page 1 loads in onCreate, and refresh resets to page 1. Next-page requests advance only
 * while pageIndex is below pageCount and no refresh is running.
 */
package com.c.tticar.ui.homepage.message.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.entity.responses.message.NewsResponse;
import com.c.tticar.common.okhttp.formvp.presentaion.NewsPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.NewsPresenter;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView;
import com.c.tticar.ui.homepage.message.adapter.SystemNewsAdapter;
import com.c.tticar.ui.mine.mypage.OnClickCallback;
import com.c.tticar.ui.webview.WebViewActivity;

/**
 * 系统消息
 */
public class NewsSystemActivity extends BasePresenterActivity implements View.OnClickListener {

    private RelativeLayout top_back;
    /**
     * Must be present in the intent, because onCreate and getNewSystemList call equals on it.
     */
    private String which;
    private SystemNewsAdapter mDataAdapter = null;
    private int pageIndex = 1;
    private int pageCount = 1;
    private NewsPresentation.Presenter presenter;
    private Unbinder bind;
    @BindView(R.id.swipe_recycler_view)
    PullRecyclerViewWithStatusView swipeRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newsystem);
        bind = ButterKnife.bind(this);
        presenter = new NewsPresenter(this);
        // Read before initView and before the first getNewSystemList call, because the request tag
        // is chosen from it.
        which = getIntent().getStringExtra("which");
        if (which.equals("2")) {
            WindowsUtil.setTitleCompat(this, "系统消息");
        } else if (which.equals("ddhl")) {
            WindowsUtil.setTitleCompat(this, "天天头条");
        } else {
            WindowsUtil.setTitleCompat(this, "天天商学院");
        }
        initView();
        swipeRecyclerView.showLoading();
        getNewSystemList();
        // Set after initView, where mDataAdapter is created.
        mDataAdapter.setClickCallback(new OnClickCallback<NewsResponse.ListBean>() {
            @Override
            public void callback(NewsResponse.ListBean result) {
                // Rows without a URL do nothing when tapped.
                if (result != null&&!TextUtils.isEmpty(result.getH5Url())) {
                    WebViewActivity.open(getCurrentActivity(), "", result.getTitle(), result.getH5Url(), false, "", "", "", "");
                }
            }
        });
    }

    private void initView() {
        top_back = (RelativeLayout) findViewById(R.id.top_back);
        swipeRecyclerView.setOnRefreshListener(refreshlayout -> onRefresh());
        mDataAdapter = new SystemNewsAdapter(this);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        swipeRecyclerView.setAdapter(mDataAdapter);
        swipeRecyclerView.setNextPageListener(view -> {
            // Ignored while a refresh runs, so page 1 and a later page are never both loading from
            // this listener.
            if (!swipeRecyclerView.isSwipeLayoutRefreshing()) {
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
        String tag;
        if (which.equals("2")) {
            tag = "systemnewslist";
        } else if (which.equals("ddhl")) {
            tag = "daydayheadlines";
        } else {
            tag = "tticarnewslist";
        }
        presenter.loadNews(tag, String.valueOf(pageIndex), String.valueOf(5), newsResponseBaseResponse -> {
            if (newsResponseBaseResponse.isSuccess()) {
                // A null result or size 0 shows the empty view on page 1 and ends load-more on later pages.
                if (newsResponseBaseResponse.getResult() == null || newsResponseBaseResponse.getResult().getSize() == 0) {
                    if (pageIndex == 1) {
                        swipeRecyclerView.showEmpty("混的真好，都没有人找到你～", "news");
                    } else {
                        swipeRecyclerView.finishLoadmore();
                    }
                }
                // Page 1 clears the list before any rows are added, so an empty refresh leaves it
                // blank.
                if (pageIndex == 1) {
                    mDataAdapter.getListViewData().clear();
                }
                if (newsResponseBaseResponse.getResult() != null && newsResponseBaseResponse.getResult().getSize() > 0) {
                    // Only a non-empty reply updates pageCount. For example, if page 1 returns
                    // size 4, scrolling can request pages 2 to 4.
                    pageCount = newsResponseBaseResponse.getResult().getSize();
                    mDataAdapter.getListViewData().addAll(newsResponseBaseResponse.getResult().getList());
                    mDataAdapter.notifyDataSetChanged();
                    swipeRecyclerView.finishLoading();
                }
            }
            // Called after every successful or non-success reply. The error path shows the error
            // view instead.
            swipeRecyclerView.finishRefresh();
        }, throwable -> {

            Log.e(TAG, "error", throwable);
            // A failed later page is rolled back so the next scroll retries it. For example, page
            // 3 fails and pageIndex returns to 2.
            if (pageIndex > 1) {
                pageIndex--;
            }
            swipeRecyclerView.showError(throwable);
        });
    }

    public void onRefresh() {
        // Reloads from page 1, and that reply clears the list.
        pageIndex = 1;
        getNewSystemList();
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
        // Clears the bound list view. The back button was found by hand and is not affected.
        bind.unbind();
    }
}
