/*
 * Shows a paged, pull-to-refresh list of VIP applications still under review; tapping an entry
 * opens that store's detail screen, and the screen has no delete action. onCreateView binds the
 * views, creates the presenter, configures the list in initView and loads page 1. getData then
 * merges each response into the adapter. pageIndex is shared by refresh, which resets it to 1; by
 * load-more, which advances it while below pageCount; and by the error path, which steps it back.
 */
package com.c.tticar.ui.mine.vip.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterFragment;
import com.c.tticar.common.entity.responses.user.MyVipEntity;
import com.c.tticar.common.okhttp.formvp.presentaion.UserPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.UserPresenter;
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView;
import com.c.tticar.ui.mine.mypage.OnClickCallback;
import com.c.tticar.ui.mine.vip.adapter.MemberAdapter;
import com.c.tticar.ui.shopdetail.activity.ShopDetailActivity;

/**
 * 审核中的VIP申请
 */
public class NowApplyFragment extends BasePresenterFragment implements SwipeRefreshLayout.OnRefreshListener{
    @BindView(R.id.swipeRecyclerView)
    PullRecyclerViewWithStatusView swipeRecyclerView;
    private UserPresentation.Presenter presenter;
    private int pageIndex=1;
    private MemberAdapter mDataAdapter;
    /**
     * Upper bound for pageIndex from the last non-empty response; starting at 1 blocks load-more
     * until page 1 has arrived.
     */
    private int pageCount=1;
    private Unbinder bind;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_apply, null);
        bind = ButterKnife.bind(this, view);
        presenter = new UserPresenter(this);
        initView();
        swipeRecyclerView.showLoading();
        getData();

        mDataAdapter.setClickCallback(new OnClickCallback<MyVipEntity.ListBean>() {
            @Override
            public void callback(MyVipEntity.ListBean result) {
                // Opens the store detail screen by store id, with the remaining arguments empty.
                ShopDetailActivity.open(getCurrentActivity(),result.getStoreId(),"","","");
            }
        });
        return view;
    }

    private void initView() {
        swipeRecyclerView.setOnRefreshListener(refreshlayout -> onRefresh());
        mDataAdapter=new MemberAdapter(getCurrentActivity());
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        swipeRecyclerView.setAdapter(mDataAdapter);
        // Load-more is skipped during a pull-to-refresh; at the last page, e.g. 2 of 2, only the
        // load-more indicator is stopped.
        swipeRecyclerView.setNextPageListener(view -> {
            if (!swipeRecyclerView.isSwipeLayoutRefreshing()){
                if (pageIndex<pageCount){
                    pageIndex++;
                    getData();
                }else {
                    swipeRecyclerView.finishLoadmore();
                }
            }

        });
    }

    private void getData() {
        presenter.loadNowApplyMember(pageIndex,10, myVipEntityBaseResponse -> {
            if (myVipEntityBaseResponse.isSuccess()) {
                // An empty first page shows the empty state and returns before the finish calls
                // below.
                if (myVipEntityBaseResponse.getResult().getList().isEmpty() && pageIndex == 1) {
                    swipeRecyclerView.showEmpty("恭候多时，已为你备好王冠!","vip");
                    return;
                }

                // Page 1 replaces the rows so a refresh does not duplicate them; later pages
                // append.
                if (pageIndex == 1) {
                    mDataAdapter.getDataList().clear();
                }

                if(myVipEntityBaseResponse.getResult()!=null&&myVipEntityBaseResponse.getResult().getList().size()>0) {
                    // The size string is parsed as the page bound checked by the load-more
                    // listener.
                    pageCount = (Integer.parseInt(myVipEntityBaseResponse.getResult().getSize()));
                    mDataAdapter.getDataList().addAll(myVipEntityBaseResponse.getResult().getList());
                    mDataAdapter.notifyDataSetChanged();
                    swipeRecyclerView.finishLoading();
                }
            }
            swipeRecyclerView.finishRefresh();
            swipeRecyclerView.finishLoading();
        }, throwable -> {
            Log.e(TAG, "error",throwable);
            // Undoes the load-more increment so the same page is retried on the next scroll.
            if (pageIndex > 1) {
                pageIndex--;
            }
            swipeRecyclerView.showError(throwable);
            swipeRecyclerView.finishRefresh();
        });
    }

    @Override
    public void onRefresh() {
        pageIndex=1;
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the binding; calling unbind twice throws IllegalStateException.
        bind.unbind();
    }
}
