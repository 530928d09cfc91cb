/*
 * Shows a paged goods list for one tyre subcategory. It has sort tabs, a right-side filter drawer,
 * and a toggle between a two-column grid and a one-column list. Launch extras fill the category,
 * brand and scene fields. Every query goes through loadFilterData, which sends the current filter
 * fields, sort code and page number to the presenter. The sort tabs, the toggle, pull-to-refresh,
 * login events and drawer filter events restart at page 1, while scrolling to the end advances the
 * page. Only the adapter that matches isWholeShow receives rows.
 */
package com.c.tticar.ui.classify.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.base.bottomsheet.ShareDialogFragment;
import com.c.tticar.common.base.eventbus.IEventBus;
import com.c.tticar.common.entity.event.TyreFilterEvent;
import com.c.tticar.common.entity.event.UserLoginEvent;
import com.c.tticar.common.entity.responses.share.ShareBean;
import com.c.tticar.common.okhttp.formvp.presentaion.CategoriesPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.CategoriesPresenter;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticar.common.views.menu.ActionMenuDialogFragment;
import com.c.tticar.common.views.recyleview.OnListLoadNextPageListener;
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView;
import com.c.tticar.ui.classify.adapters.CategoriesFilterAdapter;
import com.c.tticar.ui.classify.adapters.CategoriesWholeFilterAdapter;
import com.c.tticar.ui.firstscreen.model.DataItemDecoration;
import com.c.tticar.ui.homepage.search.activity.SearchActivity2;
import com.c.tticar.ui.registerlogin.LoginActivity;
import com.c.tticar.ui.registerlogin.LoginDelegate;
import com.jakewharton.rxbinding2.view.RxView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 轮胎 分类筛选页
 */
public class TyreCategoriesGoodsFilterActivity extends BasePresenterActivity implements IEventBus, OnListLoadNextPageListener {

    private CategoriesPresentation.Presenter presenter;
    private CategoriesFilterAdapter adapter = null;
    private CategoriesWholeFilterAdapter wholeAdapter = null;

    /**
     * Replaced in initViews by the "sceneId" extra, which is null when the launching intent lacks
     * it.
     */
    private String sceneId = "20503";
    /**
     * Launch brand filter, kept so clearFlag can put brandIds back after a drawer event has
     * overwritten it.
     */
    private String brandIdOriginal = "";
    private String tyreSubCategoryName = "";
    private String activeType = "";
    /**
     * brandIds, categoryId, the price bounds and nameIds are sent as they are on each query; the
     * filter event replaces all of them except categoryId.
     */
    private String brandIds = "";
    private String categoryId = "";
    private String maxPrice = "";
    private String minPrice = "";
    private String nameIds = "";
    /**
     * Despite its name, this is compared against pageNum in onLoadNextPage, so it acts as the last
     * page number; it holds 10 until the first successful response replaces it.
     */
    private long pageSize = 10;
    private int pageNum = 1;
    /**
     * Sort code sent to the server: 0 from the category tab, 5 from the sales tab and after any
     * drawer filter.
     */
    private int sort = 0;
    /**
     * False shows the grid backed by adapter; true shows the list backed by wholeAdapter.
     */
    private boolean isWholeShow = false;
    /**
     * Time of the last accepted toggle tap, used for the 300 ms debounce.
     */
    private long lastClickTime = 0L;

    /**
     * Taken from the latest successful response; share() does nothing while it is null.
     */
    private ShareBean shareBean;
    /**
     * Unlike the other filter strings it starts as null, so queries send null until a drawer event
     * or clearFlag sets it.
     */
    private String valueIds;

    private ActionMenuDialogFragment dialogFragment;

    /**
     * Kept so list mode can remove the grid spacing that grid mode added.
     */
    private DataItemDecoration itemDecorationTwo;

    @BindView(R.id.tv_filter_category_name)
    TextView tvFilterCategoryName;

    @BindView(R.id.ll_filter_category)
    LinearLayout llFilterCategoryName;

    @BindView(R.id.ll_filter_sales)
    LinearLayout llFilterSales;

    @BindView(R.id.ll_filter)
    LinearLayout llFilter;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    @BindView(R.id.ll_chanage)
    LinearLayout llChange;

    @BindView(R.id.iv_change)
    ImageView ivChange;

    @BindView(R.id.swipe_recyclerview)
    PullRecyclerViewWithStatusView swipeRecyclerView;

    @BindView(R.id.right_category_filter_fragment)
    View right_category_filter_fragment;

    /**
     * The extra keys must match those read in initViews.
     */
    public static void open(Context context, String categoryId, String brandIds, String sceneId, String tyreSubCategoryName) {
        Intent intent = new Intent(context, TyreCategoriesGoodsFilterActivity.class);
        intent.putExtra("sceneId", sceneId);
        intent.putExtra("brandIds", brandIds);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("tyreSubCategoryName", tyreSubCategoryName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tyre_categories_goods_filter);
        ButterKnife.bind(this);
        // Pushes the drawer content down by the height WindowsUtil reports, so it starts below
        // that area.
        right_category_filter_fragment.setPadding(
                0,
                WindowsUtil.getWindowStateHeight(getCurrentActivity()),
                0,
                0
        );
        presenter = new CategoriesPresenter(this);

        initViews();

        swipeRecyclerView.getRecyclerView().setBackgroundResource(R.color.Background);
        pageNum = 1;
        // First query uses the launch extras, sort 0 and no drawer filters.
        loadFilterData();
    }

    /**
     * Logs an analytics event, then shares the memo text plus a web link with thumbnail, title and
     * description through the share dialog.
     */
    private void share() {
        MobclickAgent.onEvent(this, "f_product_share");
        if (shareBean != null) {
            ShareAction shareAction = new ShareAction(this);
            shareAction.withText(shareBean.getMemo());
            UMWeb umWeb = new UMWeb(shareBean.getUrl());
            umWeb.setThumb(new UMImage(this, shareBean.getPath()));
            umWeb.setTitle(shareBean.getTitle());
            umWeb.setDescription(shareBean.getMemo());
            shareAction.withMedia(umWeb);
            ShareDialogFragment dialogFragment = ShareDialogFragment.newInstance();
            dialogFragment.setShareAction(shareAction);
            dialogFragment.show(getSupportFragmentManager(), "shareDialog");
        }
    }

    private void showActionMenu() {
        // A new menu fragment replaces the field on each tap; its share entry calls share().
        dialogFragment = ActionMenuDialogFragment.newInstance();
        dialogFragment.setShareAction(view -> {
            share();
        });
        dialogFragment.show(this);
    }

    private void initViews() {

        // Must run before the adapters are created below, because they copy sceneId.
        sceneId = getIntent().getStringExtra("sceneId");
        categoryId = getIntent().getStringExtra("categoryId");
        brandIds = getIntent().getStringExtra("brandIds");
        brandIdOriginal = brandIds;
        tyreSubCategoryName = getIntent().getStringExtra("tyreSubCategoryName");

        // The category tab starts selected, which matches the initial sort of 0.
        tvFilterCategoryName.setSelected(true);
        tvFilterCategoryName.setText(tyreSubCategoryName);

        RxView.clicks(findViewById(R.id.navigation_back))
                .subscribe(o -> {
                    finish();
                }, throwable -> {
                    Log.e(TAG, "error", throwable);
                });

        // The message button opens the action menu, which offers sharing.
        RxView.clicks(findViewById(R.id.message))
                .subscribe(o -> {
                    Log.d("TAG", "clicked message");
                    showActionMenu();
                }, throwable -> {
                    Log.d("TAG", "clicked message");
                    Log.e(TAG, "error", throwable);
                });

        RxView.clicks(findViewById(R.id.main_search))
                .subscribe(o -> {
                    MobclickAgent.onEvent(this, "f_product_search");
                    Log.i(TAG, "clicked search");
                    SearchActivity2.open(this, "1");
                }, throwable -> {
                    Log.e(TAG, "error", throwable);
                });

        llFilterCategoryName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llFilterSales.setSelected(false);
                llFilter.setSelected(false);
                tvFilterCategoryName.setSelected(true);
                // Switches to sort 0 and reloads from page 1, keeping any drawer filters.
                sort = 0;
                swipeRecyclerView.showLoading();
                onRefresh();
            }
        });

        llFilterSales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llFilterSales.setSelected(true);
                llFilter.setSelected(false);
                tvFilterCategoryName.setSelected(false);
                // Switches to sort 5 and reloads from page 1, keeping any drawer filters.
                sort = 5;
                swipeRecyclerView.showLoading();
                onRefresh();
            }
        });

        llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The drawer opens only for a logged-in user; others go to login and the tab
                // selection stays unchanged.
                if (FastData.isLogin()) {
                    llFilter.setSelected(true);
                    llFilterSales.setSelected(false);
                    tvFilterCategoryName.setSelected(false);
                    // The drawer is locked closed, so this code path is the only way to open it.
                    drawerLayout.openDrawer(Gravity.RIGHT);
                    drawerLayout.showContextMenu();
                } else {
                    LoginActivity.open(getCurrentActivity());
                }
            }
        });

        llChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps within 300 ms of the last accepted one: accepted at 1000, a tap at
                // 1200 returns early and leaves lastClickTime at 1000, and a tap at 1300 is
                // accepted.
                if (System.currentTimeMillis() - lastClickTime >= 300) {
                    lastClickTime = System.currentTimeMillis();
                } else {
                    return;
                }

                if (isWholeShow) {

                    isWholeShow = false;
                    ivChange.setImageResource(R.mipmap.change);
                } else {

                    isWholeShow = true;
                    ivChange.setImageResource(R.mipmap.change_list);
                }

                // Rebinding swaps in the other adapter, which may still hold rows from an earlier
                // mode, so page 1 is reloaded and clears it.
                initRecyclerView();

                pageNum = 1;
                swipeRecyclerView.showLoading();
                loadFilterData();
            }
        });

        // Blocks swipe gestures from opening the drawer.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        swipeRecyclerView.showLoading();
        adapter = new CategoriesFilterAdapter();
        adapter.sceneId = sceneId;

        wholeAdapter = new CategoriesWholeFilterAdapter();
        wholeAdapter.sceneId = sceneId;

        initRecyclerView();
    }

    /**
     * Runs on every toggle, so each pass resets the layout manager, adapter and listeners. Grid
     * mode adds a fresh decoration, and list mode removes the last one, so at most one is
     * attached.
     */
    private void initRecyclerView() {

        if (!isWholeShow) {

            swipeRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            swipeRecyclerView.setAdapter(adapter);

            // Item spacing used only in grid mode.
            itemDecorationTwo = new DataItemDecoration(10);
            swipeRecyclerView.getRecyclerView().addItemDecoration(itemDecorationTwo);

            adapter.setLoginSeePriceEventListener(view -> {
                Log.i(TAG, "user not login");
                LoginDelegate.goToLogin(this);
            });

            swipeRecyclerView.setOnRefreshListener(refreshlayout -> onRefresh()); // 刷新监听
            swipeRecyclerView.setNextPageListener(this); // 加载更多
        } else {

            swipeRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            swipeRecyclerView.setAdapter(wholeAdapter);

            // Drops the grid spacing, which the one-column list does not use.
            if (itemDecorationTwo != null) swipeRecyclerView.removeItemDecoration(itemDecorationTwo);

            wholeAdapter.setLoginSeePriceEventListener(view -> {
                Log.i(TAG, "user not login");
                LoginDelegate.goToLogin(this);
            });

            swipeRecyclerView.setOnRefreshListener(refreshlayout -> onRefresh()); // 刷新监听
            swipeRecyclerView.setNextPageListener(this); // 加载更多

        }

    }

    // 清除筛选项
    private void clearFlag() {

        // Restores the launch brand filter rather than emptying it; every other filter goes back
        // to empty.
        brandIds = brandIdOriginal;
        maxPrice = "";
        minPrice = "";
        activeType = "";
        nameIds = "";
        valueIds = "";
        pageNum = 1;
    }

    // 加载数据
    private void loadFilterData() {
        // Arguments are positional strings and ints, so their order must match the presenter's
        // signature.
        presenter.loadTyreGoodsByCategoryAndSort(
                activeType, brandIds, categoryId, maxPrice, minPrice, nameIds, pageNum,
                sort,valueIds,
                response -> {
                    // Ends the pull-to-refresh indicator for success, failure and empty results
                    // alike.
                    swipeRecyclerView.finishRefresh();
                    if (response.isSuccess()) {

                        shareBean = response.getResult().getShare();
                        // The size value becomes the page limit checked in onLoadNextPage.
                        pageSize = response.getResult().getSize();
                        // An empty first page switches to the empty status view and leaves both
                        // adapters untouched; an empty later page keeps the rows shown.
                        if (response.getResult().getList().size() > 0) {
                            swipeRecyclerView.finishLoading();
                            if (!isWholeShow) {

                                // Page 1 replaces the rows; later pages append to them.
                                if (pageNum == 1) adapter.clear();
                                adapter.addGoods(response.getResult().getList());
                                adapter.notifyDataSetChanged();
                            } else {

                                if (pageNum == 1) wholeAdapter.clear();
                                wholeAdapter.addGoods(response.getResult().getList());
                                wholeAdapter.notifyDataSetChanged();
                            }

                        } else if (pageNum == 1) {
                            swipeRecyclerView.showEmpty("空空如也，请返回重试","search");
                        }
                    } else {
                        // Rolls back the increment from onLoadNextPage so the next scroll asks for
                        // the same page again. For example, a failed page 3 resets pageNum to 2,
                        // and the next scroll requests 3 again. Page 1 stays 1.
                        if (pageNum > 1) pageNum--;
                        swipeRecyclerView.showError(new Throwable(response.getMsg()));
                    }
                }, throwable -> {
                    // Same rollback for transport errors as for a failed response.
                    if (pageNum > 1) pageNum--;
                    swipeRecyclerView.showError(throwable);
                    Log.e(TAG, "error", throwable);
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(UserLoginEvent event) {
        // Reloads page 1 with the current filters and sort.
        onRefresh();
    }

    public void onRefresh() {
        pageNum = 1;
        loadFilterData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to the share SDK, which the share dialog relies on to finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Fired with the drawer's choices: it closes the drawer, replaces every filter field, forces
     * sort 5 without changing the tab selection, and reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TyreFilterEvent tyreFilterEvent) {

        drawerLayout.closeDrawers();

        activeType = tyreFilterEvent.getActiveType();
        maxPrice = tyreFilterEvent.getMaxPrice();
        minPrice = tyreFilterEvent.getMinPrice();
        nameIds = tyreFilterEvent.getNameIds();
        valueIds = tyreFilterEvent.getValueIds();
        brandIds = tyreFilterEvent.getBrandIds();
        sort = 5;

        Log.d(TAG, "activeType : " + activeType + " , maxPrice : " + maxPrice + " , minPrice : " + minPrice +
                " , nameIds : " + nameIds + " , valueIds : " + valueIds + " , brandIds: " + brandIds);

        pageNum = 1;
        loadFilterData();
    }

    @Override
    public void onLoadNextPage(View rootView) {
        // Advances only while below the limit. For example, with a size of 3, pages 2 and 3 load,
        // and at pageNum 3 the load-more indicator just stops.
        if (pageNum < pageSize) {
            pageNum++;
            loadFilterData();
        } else {
            swipeRecyclerView.finishLoadmore();
        }
    }
}
