/*
 * Shows the tyre zone: it loads one tyre-brand result, lists it, and keeps that result's category
 * id and name for the search bar. onCreate sets up the title, search click and presenter, then
 * calls loadData. loadData attaches the adapter and fills it only when a result arrives. Tapping
 * the search text opens SearchTyreActivity with the stored category values. When the load fails,
 * errors or returns no result, those values are reset to empty strings and the search bar is
 * hidden.
 */
package com.c.tticar.ui.homepage.subject.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.okhttp.formvp.presentaion.SubjectPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.SubjectPresenter;
import com.c.tticar.common.views.message.MessageMoreView;
import com.c.tticar.common.views.swipe.SwipeRecyclerViewWithStatusView;
import com.c.tticar.ui.homepage.search.activity.SearchTyreActivity;
import com.c.tticar.ui.homepage.subject.adapter.TyreSubjectItemAdapter;
import com.umeng.socialize.UMShareAPI;

public class TyreSubjectInfoActivity extends BasePresenterActivity {
    private SubjectPresentation.Presenter presenter;

    private TyreSubjectItemAdapter tyreSubjectItemAdapter;
    /**
     * 轮胎分类id
     */

    private String categoryId = "";


    private String categoryName = "";
    public static void open(Context context) {
        Intent intent = new Intent(context, TyreSubjectInfoActivity.class);
        context.startActivity(intent);

    }

    @BindView(R.id.top_back)
    RelativeLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_right_image)
    AppCompatImageView topRightImage;
    @BindView(R.id.top_right)
    TextView topRight;
    @BindView(R.id.top_rel_right)
    RelativeLayout topRelRight;
    @BindView(R.id.message)
    MessageMoreView message;
    @BindView(R.id.swipe_refresh_status_view)
    SwipeRecyclerViewWithStatusView swipeRefreshStatusView;
    @BindView(R.id.tv_search_product)
    TextView tv_search_product;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tyre_subject);
        ButterKnife.bind(this);
        topTitle.setText("轮胎专区");
        topBack.setOnClickListener(view -> finish());
        tv_search_product.setHint("请输入要查找的轮胎品牌/规格");
        tv_search_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads categoryId and categoryName at click time, so a tap before loading
                // finishes passes empty strings.
                SearchTyreActivity.open(TyreSubjectInfoActivity.this,categoryId,categoryName);
            }
        });
        presenter = new SubjectPresenter(this);
        tyreSubjectItemAdapter = new TyreSubjectItemAdapter(TyreSubjectInfoActivity.this);
        // No adapter is set here; loadData attaches it only once a non-null result arrives.
        swipeRefreshStatusView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        loadData();
    }


    private void loadData() {
        // Shows the loading state on every call before the request starts.
        swipeRefreshStatusView.showLoading();
        presenter.getVisitorTyreBrands(response -> {
                    if (response.isSuccess()) {
                        swipeRefreshStatusView.finishLoading();
                        if(null!=response.getResult()){
                            llSearch.setVisibility(View.VISIBLE);
                            // Attaches the adapter, then gives it the new result and redraws so
                            // the list shows this response.
                            swipeRefreshStatusView.setAdapter(tyreSubjectItemAdapter);
                            tyreSubjectItemAdapter.setTyreSubjectItem(response.getResult());
                            tyreSubjectItemAdapter.notifyDataSetChanged();
                            categoryId=response.getResult().getCategoryId();
                            categoryName=response.getResult().getCategoryName();
                        }else{
                            // A successful response without a result clears the search category,
                            // hides the search bar and ends loading with nothing listed.
                            categoryId="";
                            categoryName="";
                            llSearch.setVisibility(View.GONE);
                            swipeRefreshStatusView.finishLoading();
                        }

                    } else {
                        categoryId="";
                        categoryName="";
                        llSearch.setVisibility(View.GONE);
                        // A server-side failure shows the empty state with the server's message,
                        // passing "search" to the view.
                        swipeRefreshStatusView.showEmpty(response.getMsg(), "search");
                    }
                }, throwable -> {
                    categoryId="";
                    categoryName="";
                    llSearch.setVisibility(View.GONE);
                    // A thrown error shows the error state with the throwable and logs it; the
                    // search bar stays hidden.
                    swipeRefreshStatusView.showError(throwable);
                    Log.e(TAG, "error", throwable);
                }
        );

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to the share library.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
