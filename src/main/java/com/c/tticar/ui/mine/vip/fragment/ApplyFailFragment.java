/*
 * Shows a paged, pull-to-refresh list of failed VIP store applications, where each entry can be
 * opened or deleted after confirmation. onCreateView binds the views, creates the presenter,
 * configures the list in initView and loads page 1. getData then merges each response into the
 * adapter. pageIndex and pageCount are shared state: refresh and a successful delete reset
 * pageIndex to 1, load-more advances it while below pageCount, and a failed load steps it back.
 * The ButterKnife binding is released in onDestroy.
 */
package com.c.tticar.ui.mine.vip.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterFragment;
import com.c.tticar.common.entity.responses.user.MyVipEntity;
import com.c.tticar.common.okhttp.formvp.presentaion.UserPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.UserPresenter;
import com.c.tticar.common.utils.LoadingDialog;
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView;
import com.c.tticar.ui.mine.mypage.OnClickCallback;
import com.c.tticar.ui.mine.vip.adapter.VipShopDataAdapter;
import com.c.tticar.ui.shopdetail.activity.ShopDetailActivity;

/**
 * 申请失败的VIP，可删除
 */
public class ApplyFailFragment extends BasePresenterFragment{
    @BindView(R.id.swipeRecyclerView)
    PullRecyclerViewWithStatusView swipeRecyclerView;
    private UserPresentation.Presenter presenter;
    /**
     * 1-based number of the page last requested; getData uses it to choose the page and to decide
     * between replacing and appending.
     */
    private int pageIndex=1;
    private VipShopDataAdapter mDataAdapter;
    /**
     * Upper bound for pageIndex from the last non-empty response; starting at 1 blocks load-more
     * until page 1 has arrived.
     */
    private int pageCount=1;
    private Unbinder bind;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vip_shop, null);
        bind = ButterKnife.bind(this, view);
        presenter = new UserPresenter(this);
        initView();
        // The loading state covers the list until the first response arrives.
        swipeRecyclerView.showLoading();
        getData();
        mDataAdapter.setClickCallback(new OnClickCallback<MyVipEntity.ListBean>() {
            @Override
            public void callback(MyVipEntity.ListBean result) {
                // Here the plain click callback leads to deletion, while the item callback opens
                // the store.
                deleteApplyFail(result.getStoreId());
            }
        });
        mDataAdapter.setClickItemCallback(new OnClickCallback<MyVipEntity.ListBean>() {
            @Override
            public void callback(MyVipEntity.ListBean result) {
                // Opens the store detail screen by store id, with the remaining arguments empty.
                ShopDetailActivity.open(getCurrentActivity(),result.getStoreId(),"","","");
            }
        });
        return view;
    }


    /**
     * 删除审核失败
     */
    private void deleteApplyFail(String storeId) {
        // Builds the confirmation dialog from the delete layout; yes deletes by store id and no
        // only dismisses.
        final LinearLayout linear = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_delete_order, null);
        linear.setGravity(Gravity.CENTER);
        final Dialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.show();
        // Set after show(), since AlertDialog installs its own content on first show and would
        // overwrite content set before.
        dialog.getWindow().setContentView(linear);
        LinearLayout ll_yes = (LinearLayout) linear.findViewById(R.id.ll_yes);
        LinearLayout ll_no = (LinearLayout) linear.findViewById(R.id.ll_no);
        TextView tv_title = (TextView) linear.findViewById(R.id.tv_title);
        TextView tv_tel = (TextView) linear.findViewById(R.id.tv_tel);
        tv_title.setText("提示");
        tv_tel.setText("确定删除该条信息吗？");
        ll_yes.setOnClickListener(new View.OnClickListener() {
            //是
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // On success the rows are cleared, pageIndex returns to 1 and page 1 is loaded
                // again, so pagination restarts without the deleted entry; an unsuccessful
                // response only logs its message.
                presenter.deleteVipStore(storeId, baseResponse -> {
                    if (baseResponse.isSuccess()) {
                        baseResponse.getMsg();
                        LoadingDialog.hide();
                        mDataAdapter.getDataList().clear();
                        mDataAdapter.notifyDataSetChanged();
                        pageIndex = 1;
                       getData();
                    }else {
                        Log.e(TAG,baseResponse.getMsg());
                    }
                }, throwable -> {
                    // A request error leaves the list unchanged and is only logged.
                    LoadingDialog.hide();
                    Log.e(TAG, "error", throwable);
                });
            }
        });
        ll_no.setOnClickListener(new View.OnClickListener() {
            //否
            @Override

            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }



    private void initView() {
        swipeRecyclerView.setOnRefreshListener(refreshlayout -> onRefresh());
        mDataAdapter=new VipShopDataAdapter(getCurrentActivity());
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        swipeRecyclerView.setAdapter(mDataAdapter);
        // Load-more is skipped during a pull-to-refresh; once pageIndex reaches pageCount, e.g. 3
        // of 3, only the load-more indicator is stopped.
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
        // Requests page pageIndex, 10 items per page.
        presenter.loadApplyFailMember(pageIndex,10, myVipEntityBaseResponse -> {
            if (myVipEntityBaseResponse.isSuccess()) {
                // An empty first page shows the empty state and returns before the finish calls
                // below.
                if (myVipEntityBaseResponse.getResult().getList().isEmpty() && pageIndex == 1) {
                    swipeRecyclerView.showEmpty("恭候多时，已为你备好王冠!","vip");
                    return;
                }

                // Page 1 replaces the rows so a reload does not duplicate them; later pages
                // append.
                if (pageIndex == 1) {
                    mDataAdapter.getDataList().clear();
                }

                if(myVipEntityBaseResponse.getResult()!=null&&myVipEntityBaseResponse.getResult().getList().size()>0) {
                    // The size string is parsed as the page bound used by the load-more listener.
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
            // Undoes the load-more increment so the same page is retried next scroll; a failed
            // page 3 leaves pageIndex at 2.
            if (pageIndex > 1) {
                pageIndex--;
            }
            swipeRecyclerView.showError(throwable);
            swipeRecyclerView.finishRefresh();
        });
    }

    /**
     * Called by the refresh listener set in initView; page 1 makes getData replace the list.
     */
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
