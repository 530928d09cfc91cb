/*
 * Shows the child categories of one category in a three-column grid and routes a tapped child to a
 * goods filter screen. The categoryId from the launching intent drives the presenter request.
 * onCreate binds views and reads the extras first. It then wires the message view to the action
 * menu, builds the grid and its click handler, and switches to the loading state. Only after that
 * does it call loadData, whose callbacks replace the loading state with content, an empty view or
 * an error. A tapped child of normal type opens CategoriesGoodsFilterActivity. Any other type
 * first stores the tyre choice in FastData and then opens TyreCategoriesGoodsFilterActivity.
 */
package com.c.tticar.ui.classify.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.entity.responses.category.SubCategoriesResponse;
import com.c.tticar.common.entity.responses.category.SubCategoryBean;
import com.c.tticar.common.okhttp.formvp.presentaion.CategoriesPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.CategoriesPresenter;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticar.common.views.menu.ActionMenuDialogFragment;
import com.c.tticar.common.views.message.MessageMoreView;
import com.c.tticar.common.views.swipe.SwipeRecyclerViewWithStatusView;
import com.c.tticar.ui.classify.adapters.SubCategoriesAdapter;
import com.c.tticar.ui.classify.itemdecoration.CategoriesDecoration;
import com.jakewharton.rxbinding2.view.RxView;

public class SubCategoriesActivity extends BasePresenterActivity {

    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerViewWithStatusView swipeRecyclerView;

    private SubCategoriesAdapter adapter;
    private String categoryId = "";
    private CategoriesPresentation.Presenter presenter;
    @BindView(R.id.message)
    MessageMoreView message;
    private ActionMenuDialogFragment dialogFragment;

    /**
     * Starts the screen only when categoryId is non-empty, because loadData requests children by
     * that id. A null or empty id is only logged and no activity starts. categoryName may be
     * empty, since onCreate falls back to a default title.
     */
    public static void open(Context context,String categoryId ,String categoryName) {

        if (TextUtils.isEmpty(categoryId)) {
            Log.e("SubCategoriesActivity","参数错误");
        } else {
            Intent intent = new Intent(context, SubCategoriesActivity.class);
            intent.putExtra("categoryId", categoryId);
            intent.putExtra("categoryName", categoryName);
            context.startActivity(intent);
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_list);
        ButterKnife.bind(this);

        // Replaces the "" default with the extra, which open guarantees to be non-empty when the
        // screen is started through it.
        categoryId= getIntent().getStringExtra("categoryId");

        presenter = new CategoriesPresenter(this);
        message.setVisibility(View.VISIBLE);

        // Each tap on the message view opens the action menu, and errors from the click stream are
        // only logged.
        RxView.clicks(message)
                .subscribe(o -> showActionMenu(),
                        throwable -> Log.e(TAG, "error", throwable));

        message.reloadCount();

        String title = getIntent().getStringExtra("categoryName");
        // A missing or empty category name falls back to a fixed default title.
        if (TextUtils.isEmpty(title)) {
            WindowsUtil.setTitleCompat(this, "分类");
        } else {
            WindowsUtil.setTitleCompat(this, title);
        }
        WindowsUtil.setTopLeftClick(this);

        adapter = new SubCategoriesAdapter();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        swipeRecyclerView.setLayoutManager(gridLayoutManager);
        swipeRecyclerView.setAdapter(adapter);
        swipeRecyclerView.getRecyclerView().setBackgroundResource(R.color.White);

        // The adapter tags each clicked view with its SubCategoryBean and an int category type. A
        // null bean makes the click do nothing. The type tag is cast to int, so it must be present
        // on every clicked view.
        adapter.setCategoryOnClickListener(v -> {
            SubCategoryBean categoryBean = (SubCategoryBean) v.getTag(R.string.tag_obj);
            int catType = (int) v.getTag(R.string.tag_cattype);
            if(categoryBean!=null){
                // Wraps the tapped bean and its own children in a SubCategoriesResponse, so both
                // filter screens receive the same response shape.
                SubCategoriesResponse subCategoriesResponse = new SubCategoriesResponse();
                subCategoriesResponse.setCategory(categoryBean);
                subCategoriesResponse.setSubCategories(categoryBean.getSubCategories());

                // type 0: normal category, otherwise tyre category
                if (catType == 0) {
                    // When the tapped bean has children, the first one is passed as the
                    // preselected child. For example, with three children, child 0 is passed. When
                    // it has none, null is passed instead.
                    if (subCategoriesResponse.getSubCategories().size() > 0) {
                        CategoriesGoodsFilterActivity.open(SubCategoriesActivity.this, subCategoriesResponse.getSubCategories().get(0), subCategoriesResponse, "20503");
                    } else {
                        CategoriesGoodsFilterActivity.open(SubCategoriesActivity.this, null, subCategoriesResponse, "20503");
                    }
                } else {
                    // The tyre path stores the tapped id and resets the stored brand id to empty
                    // before opening the tyre filter screen with that id and name.
                    FastData.setTyreSubCategoryId(subCategoriesResponse.getCategory().getId());
                    FastData.setTyreSubBrandId("");
                    TyreCategoriesGoodsFilterActivity.open(v.getContext(), subCategoriesResponse.getCategory().getId(), "", "20503", subCategoriesResponse.getCategory().getName());
                }
            }
        });

        swipeRecyclerView.getRecyclerView().addItemDecoration(new CategoriesDecoration());

        // Shows the loading state before the request starts, and loadData's callbacks later
        // replace it.
        swipeRecyclerView.showLoading();

        loadData();
    }

    /**
     * Builds a new menu dialog on every call with the share entry hidden, and keeps only the
     * latest one in dialogFragment.
     */
    private void showActionMenu(){
        dialogFragment = ActionMenuDialogFragment.newInstance();
        dialogFragment.hideMenu("share");
        dialogFragment.show(this);
    }

    /**
     * A successful response with at least one result ends loading and hands the results to the
     * adapter. A successful but empty response shows the empty state. An unsuccessful response
     * shows an error built from the server message. A thrown error is shown and logged.
     */
    private void loadData(){

        presenter.loadSubCategories(categoryId, response -> {
            if(response.isSuccess()){
                if(response.getResult().size()>0){
                    swipeRecyclerView.finishLoading();
                    adapter.addSubCategories(response.getResult());
                }else{
                    swipeRecyclerView.showEmpty("");
                }
            }else{
                swipeRecyclerView.showError(new Exception(response.getMsg()));
            }

        }, throwable -> {
            swipeRecyclerView.showError(throwable);
            Log.e(TAG, "error", throwable);
        });
    }
}
