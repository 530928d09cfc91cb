/*
 * Shows the brands of a tyre subcategory in a four-column grid. Unlike SubCategoriesActivity, it
 * makes no request: the brands come from the SubCategoriesResponse parcelled into the intent. open
 * packs that response together with the subcategory id and name. onCreate reads them back, sets
 * the title and the message button, and passes the brand list, id and name to
 * CategoryBrandAdapter.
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
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.views.menu.ActionMenuDialogFragment;
import com.c.tticar.common.views.message.MessageMoreView;
import com.c.tticar.common.views.swipe.SwipeRecyclerViewWithStatusView;
import com.c.tticar.ui.classify.adapters.CategoryBrandAdapter;
import com.c.tticar.ui.classify.itemdecoration.CategoriesDecoration;
import com.jakewharton.rxbinding2.view.RxView;

/**
 * 品牌列表
 */
public class SubCategoryBrandsActivity extends BasePresenterActivity {

    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerViewWithStatusView swipeRecyclerView;

    private String tyreSubCategoryId = "";
    private String tyreSubCategoryName = "";
    private CategoryBrandAdapter adapter;
    private SubCategoriesResponse item;
    @BindView(R.id.message)
    MessageMoreView message;
    private ActionMenuDialogFragment dialogFragment;

    /**
     * Does no argument check, unlike SubCategoriesActivity.open. FLAG_ACTIVITY_NEW_TASK lets a
     * context that is not an activity start the screen. item must be non-null, because onCreate
     * reads its brand list.
     */
    public static void open(Context context, SubCategoriesResponse item, String tyreSubCategoryId,String tyreSubCategoryName) {
        Intent intent = new Intent(context, SubCategoryBrandsActivity.class);
        intent.putExtra("tyreSubCategoryId", tyreSubCategoryId);
        intent.putExtra("tyreSubCategoryName", tyreSubCategoryName);
        intent.putExtra("item", item);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_list);
        ButterKnife.bind(this);

        tyreSubCategoryId = getIntent().getStringExtra("tyreSubCategoryId");
        tyreSubCategoryName= getIntent().getStringExtra("tyreSubCategoryName");
        // Reads back the parcelable written by open, and the adapter below needs it to be present.
        item = getIntent().getParcelableExtra("item");

        message.setVisibility(View.VISIBLE);

        RxView.clicks(message)
                .subscribe(o -> showActionMenu(), throwable -> Log.e(TAG, "error", throwable));

        message.reloadCount();

        // A missing or empty subcategory name falls back to a fixed default title.
        if (TextUtils.isEmpty(tyreSubCategoryName)) {
            WindowsUtil.setTitleCompat(this, "品牌");
        } else {
            WindowsUtil.setTitleCompat(this, tyreSubCategoryName);
        }

        WindowsUtil.setTopLeftClick(this);

        // Besides the brands, the adapter receives the subcategory id and name that came in the
        // intent.
        adapter = new CategoryBrandAdapter(item.getBrandList(),tyreSubCategoryId,tyreSubCategoryName);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        swipeRecyclerView.setLayoutManager(gridLayoutManager);
        swipeRecyclerView.setAdapter(adapter);
        swipeRecyclerView.getRecyclerView().setBackgroundResource(R.color.White);
        swipeRecyclerView.getRecyclerView().addItemDecoration(new CategoriesDecoration());
    }

    /**
     * Builds a new menu dialog on every tap with the share entry hidden, and keeps only the latest
     * one.
     */
    private void showActionMenu(){
        dialogFragment = ActionMenuDialogFragment.newInstance();
        dialogFragment.hideMenu("share");
        dialogFragment.show(this);
    }
}
