/*
 * Screen showing a paged, pull-to-refresh list of witness entries, loaded ten at a time through
 * the user presenter. onCreate binds the views, creates the presenter, builds the adapter and
 * listeners in initView, and requests a page. Refresh resets pageIndex to 1, and a next-page
 * request increments it while it is below pageCount. getWitness replaces the list on page 1 and
 * appends on later pages. On a failed response or an error it steps pageIndex back, so the same
 * page is asked for again next time.
 */
package com.c.tticar.ui.homepage.witness;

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
import com.c.tticar.common.okhttp.formvp.presentaion.UserPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.UserPresenter;
import com.c.tticar.common.utils.ConnecStatusUtils;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView;
import com.c.tticar.ui.webview.WebViewActivity;

@Deprecated
public class WitnessActivity extends BasePresenterActivity implements View.OnClickListener {
    private Unbinder bind;
    @BindView(R.id.top_back)
    RelativeLayout topBack;
    @BindView(R.id.swipe_recycler_view)
    PullRecyclerViewWithStatusView swipeRecyclerView;
    private UserPresentation.Presenter presenter;
    private int widths;
    private WitnessDataAdapter mDataAdapter = null;
    private int pageIndex = 1;
    private int pageCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_witness);
        bind = ButterKnife.bind(this);
        WindowsUtil.setTitleCompat(this, "翼起见证");
        // Must be created before initView, which already calls getWitness and therefore needs the
        // presenter.
        presenter = new UserPresenter(this);
        initView();
        getWitness();
    }

    private void initView() {
        // Passed to the adapter so each row image spans the screen width.
        widths = ConnecStatusUtils.getScreenWidth(this);
        mDataAdapter = new WitnessDataAdapter(this, widths);
        // A tapped entry's title, H5 url and share fields go straight to WebViewActivity.open.
        mDataAdapter.setClickCallback(
                result -> WebViewActivity.open(getCurrentActivity(),"witnessTogether",result.getTitle(),result.getH5url(),true,
                        result.getShare().getPath(),result.getShare().getMemo(),result.getShare().getTitle(),result.getShare().getUrl())
                );
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getCurrentActivity()));
        swipeRecyclerView.setAdapter(mDataAdapter);
        swipeRecyclerView.setNextPageListener(view -> {
            // Skipped during a refresh, because the refresh resets pageIndex to 1 and will replace
            // the list that a page load would append to.
            if (swipeRecyclerView.isSwipeLayoutRefreshing()) {
                return;
            }
            // Example: with pageIndex 2 and pageCount 3, page 3 is requested; at pageIndex 3 the
            // footer just stops loading.
            if (pageIndex < pageCount) {
                pageIndex += 1;
                getWitness();
            } else {
                swipeRecyclerView.finishLoadmore();
            }
        });
        swipeRecyclerView.setOnRefreshListener( refreshLayout -> {
            pageIndex = 1;
            getWitness();
        });
        getWitness();
        swipeRecyclerView.showLoading();
        topBack.setOnClickListener(this);
    }

    private void getWitness() {
        presenter.loadMessageWitnes(pageIndex,10, witnessTogetherBaseResponse -> {
            if(witnessTogetherBaseResponse.isSuccess()) {
                // Taken from every successful response; it bounds later next-page requests.
                pageCount = witnessTogetherBaseResponse.getResult().getSize();
                // Only an empty first page shows the empty state. An empty later page falls
                // through and appends nothing.
                if(witnessTogetherBaseResponse.getResult().getList().isEmpty()&&pageIndex==1){
                    swipeRecyclerView.showEmpty("");
                }else {
                    // Clearing on page 1 is what makes a refresh replace rather than extend the
                    // list.
                    if (pageIndex == 1) {
                        mDataAdapter.getDataList().clear();
                    }
                    mDataAdapter.getDataList().addAll(witnessTogetherBaseResponse.getResult().getList());
                    mDataAdapter.notifyDataSetChanged();
                    swipeRecyclerView.finishRefresh();
                    swipeRecyclerView.finishLoading();
                }
            } else {
                // Undoes the increment made by the next-page listener so a retry asks for the same
                // page; pageIndex never drops below 1.
                if (pageIndex > 1) {
                    pageIndex -= 1;
                }
                swipeRecyclerView.showError(new Exception(witnessTogetherBaseResponse.getMsg()));
            }
        },throwable -> {
            Log.e(TAG, "error", throwable);
            if (pageIndex > 1) {
                pageIndex -= 1;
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
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the view fields bound in onCreate.
        bind.unbind();
    }

}
