/*
 * Shows a paged goods list for one brand and category, both passed in as extras, and loads it
 * through CategoriesPresenter. The shared state pageNumber, sort and activeType is read by every
 * loadFilterData call. Header tabs and the filter drop-down change sort and activeType and restart
 * at page 1; pull-to-refresh and login events also reload page 1. Load-more steps pageNumber up
 * until pageCount, and a failed load steps it back. A toggle swaps between a two-column grid
 * adapter and a one-column list adapter, each holding its own goods, and reloads. The share menu
 * uses the share data from the last successful response.
 */
package com.c.tticar.ui.classify.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.base.bottomsheet.ShareDialogFragment;
import com.c.tticar.common.base.eventbus.IEventBus;
import com.c.tticar.common.entity.event.UserLoginEvent;
import com.c.tticar.common.entity.responses.share.ShareBean;
import com.c.tticar.common.okhttp.formvp.presentaion.CategoriesPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.CategoriesPresenter;
import com.c.tticar.common.views.menu.ActionMenuDialogFragment;
import com.c.tticar.common.views.recyleview.OnListLoadNextPageListener;
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView;
import com.c.tticar.ui.classify.adapters.CategoriesFilterAdapter;
import com.c.tticar.ui.classify.adapters.CategoriesWholeFilterAdapter;
import com.c.tticar.ui.classify.adapters.FilterListAdapter;
import com.c.tticar.ui.classify.views.CategoriesBrandGoodsFilterHeaderView;
import com.c.tticar.ui.firstscreen.model.DataItemDecoration;
import com.c.tticar.ui.homepage.search.activity.SearchActivity2;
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
 * Receives tab and drop-down callbacks from the header view, refresh and next-page callbacks from
 * the list, and login events through EventBus.
 */
public class CategoriesBrandGoodsFilterActivity extends BasePresenterActivity implements
        CategoriesBrandGoodsFilterHeaderView.OnFilterChange, SwipeRefreshLayout.OnRefreshListener, OnListLoadNextPageListener, IEventBus {

    @BindView(R.id.category_header_view)
    CategoriesBrandGoodsFilterHeaderView categoryHeaderView;
    @BindView(R.id.swipe_recycler_view)
    PullRecyclerViewWithStatusView swipeRecyclerView;
    @BindView(R.id.ll_chanage)
    LinearLayout llChange;
    @BindView(R.id.iv_change)
    ImageView ivChange;
    private CategoriesFilterAdapter adapter;

    private CategoriesPresentation.Presenter presenter;


    /**
     * 1-based page to request next; reset to 1 on refresh or filter change and rolled back by one
     * when a later page fails.
     */
    private int pageNumber = 1;
    /**
     * Sort code sent to the presenter: 0 for tab 1 and the first two drop-down items, 5 for tab 2,
     * 4 for the third item and 3 for the fourth.
     */
    private int sort = 0;
    /**
     * Taken from the result size of each successful response and compared with pageNumber to
     * decide whether another page exists.
     */
    private long pageCount = 1;
    /**
     * This default is replaced in onCreate by the sceneId extra, which is null when the extra is
     * absent.
     */
    private String sceneId = "20503";
    private String brandId = "";
    private String brandName = "";
    private String categoryId = "";
    /**
     * Empty for all goods, or "1" when the second drop-down item is chosen.
     */
    private String activeType = "";
    private FilterListAdapter filterAdapter;
    private CategoriesWholeFilterAdapter wholeFilterAdapter;
    /**
     * False shows the grid adapter, true shows the list adapter; every load fills only the adapter
     * matching this flag.
     */
    private boolean isWholeShow = false;
    private ShareBean shareBean;
    private ActionMenuDialogFragment dialogFragment;
    /**
     * Time of the last accepted layout toggle, used for a 300 ms guard.
     */
    private long lastClickTime = 0L;


    /**
     * The extra keys written here must match the ones onCreate reads back.
     */
    public static void open(Context context, String sceneId, String brandName, String brandId, String categoryId) {
        Intent intent = new Intent(context, CategoriesBrandGoodsFilterActivity.class);
        intent.putExtra("sceneId", sceneId);
        intent.putExtra("brandId", brandId);
        intent.putExtra("brandName", brandName);
        intent.putExtra("categoryId", categoryId);

        context.startActivity(intent);
    }

    /**
     * Runs on the main thread after a login event and reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(UserLoginEvent event) {
       onRefresh();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_categories_goods_filter);
        // Binding must come before any use of the annotated views, such as categoryHeaderView on
        // the next lines.
        ButterKnife.bind(this);

        sceneId = getIntent().getStringExtra("sceneId");
        brandId = getIntent().getStringExtra("brandId");
        brandName = getIntent().getStringExtra("brandName");
        categoryId = getIntent().getStringExtra("categoryId");
        categoryHeaderView.setCategoryName(brandName);

        presenter = new CategoriesPresenter(this);
        // initViews creates both adapters, so it must run before loadFilterData, whose callback
        // fills one of them.
        initViews();

        loadFilterData();

    }

    /**
     * Does nothing while shareBean is null, that is, before a successful load or when the response
     * carried no share data.
     */
    private void share() {
        MobclickAgent.onEvent(this, "f_product_share");

        if (shareBean != null) {
            ShareAction share = new ShareAction(this);
            share.withText(shareBean.getMemo());

            UMWeb web = new UMWeb(shareBean.getUrl());
            web.setThumb(new UMImage(this, shareBean.getPath()));
            web.setTitle(shareBean.getTitle());
            web.setDescription(shareBean.getMemo());
            share.withMedia(web);

            ShareDialogFragment dialogFragment = ShareDialogFragment.newInstance();
            dialogFragment.setShareAction(share);
            dialogFragment.show(getSupportFragmentManager(), "shareDialog");
        }

    }

    private void showActionMenu() {
        dialogFragment = ActionMenuDialogFragment.newInstance();
        dialogFragment.setShareAction(v -> {
            share();
        });
        dialogFragment.show(this);
    }

    private void initViews() {

        RxView.clicks(findViewById(R.id.navigation_back))
                .subscribe(o -> {
                    finish();
                }, throwable -> {
                    Log.e(TAG, "error", throwable);
                });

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

        swipeRecyclerView.showLoading();

        // Clicks less than 300 ms after the last accepted one are dropped. For example, with
        // clicks at 1000, 1200 and 1300 ms, the one at 1200 is ignored (200 < 300) and the one at
        // 1300 is accepted (300 >= 300). Each accepted click flips the mode, rebuilds the list
        // layout and reloads page 1, so the newly shown adapter is cleared before new goods
        // arrive.
        RxView.clicks(llChange)
                .subscribe(o -> {
                    if(System.currentTimeMillis()-lastClickTime>=300){
                        lastClickTime=System.currentTimeMillis();
                        if (!isWholeShow) {
                            isWholeShow = true;
                            ivChange.setImageResource(R.mipmap.change_list);
                        } else {
                            isWholeShow = false;
                            ivChange.setImageResource(R.mipmap.change);
                        }


                        initRecyclderView();
                        pageNumber = 1;
                        swipeRecyclerView.showLoading();
                        loadFilterData();
                    }


                }, throwable -> {
                    Log.e(TAG, "error", throwable);
                });

        ivChange.setImageResource(R.mipmap.change);



        // Both adapters must exist before initRecyclderView, which attaches one of them.
        adapter = new CategoriesFilterAdapter();
        wholeFilterAdapter=new CategoriesWholeFilterAdapter();

        initRecyclderView();

        swipeRecyclerView.getRecyclerView().setBackgroundResource(R.color.Background);

        // category header view intial
        initSubCategoriesFilterAdapter();
        categoryHeaderView.setOnFilterChange(this);
        swipeRecyclerView.setOnRefreshListener(refreshlayout -> onRefresh());
        swipeRecyclerView.setNextPageListener(this);
    }

    private DataItemDecoration itemDecorationTwo;

    /**
     * Grid mode keeps the decoration it adds in itemDecorationTwo so that list mode can remove it
     * again. Toggling back to grid adds a fresh one, leaving one at most.
     */
    private void initRecyclderView() {


        if (!isWholeShow) {

            adapter.sceneId = sceneId;

            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            adapter.setSpanCount(2);
            // The adapter's lookup decides how many of the 2 columns each item takes.
            gridLayoutManager.setSpanSizeLookup(adapter.getSpanSizeLookup());
            itemDecorationTwo = new DataItemDecoration(10);

            swipeRecyclerView.getRecyclerView().addItemDecoration(itemDecorationTwo);

            swipeRecyclerView.setLayoutManager(gridLayoutManager);

            swipeRecyclerView.setAdapter(adapter);
            adapter.setLoginSeePriceEventListener(v -> {
                // user not login
                Log.i(TAG, "user not login");
                LoginDelegate.goToLogin(this);
            });

        } else {
            swipeRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            swipeRecyclerView.setAdapter(wholeFilterAdapter);

            if (itemDecorationTwo != null) {
                swipeRecyclerView.removeItemDecoration(itemDecorationTwo);
            }
            wholeFilterAdapter.setLoginSeePriceEventListener(v -> {
                        // user not login
                        Log.i(TAG, "user not login");
                        LoginDelegate.goToLogin(this);
                    }
            );
        }

    }


    /**
     * category filter data
     */
    private void loadFilterData() {
        // Empty strings are passed for the unused filter arguments; only activeType, brandId,
        // categoryId, pageNumber and sort vary.
        presenter.loadTyreGoodsByCategoryAndSort(activeType, brandId, categoryId, "", "", "",
                pageNumber, sort, "", response -> {
                    swipeRecyclerView.finishRefresh();

                    // On success with goods, page 1 clears the active adapter before appending,
                    // while later pages just append. An empty list on page 1 shows the empty view;
                    // an empty later page changes nothing.
                    if (response.isSuccess()) {
                        shareBean = response.getResult().getShare();
                        pageCount = response.getResult().getSize();

                        if (response.getResult().getList().size() >0 ) {
                            swipeRecyclerView.finishLoading();
                            if (!isWholeShow) {
                                if (pageNumber == 1) {
                                    adapter.clear();
                                }

                                adapter.addGoods(response.getResult().getList());
                                adapter.notifyDataSetChanged();
                            } else {
                                if (pageNumber == 1) {
                                    wholeFilterAdapter.clear();
                                }
                                wholeFilterAdapter.addGoods(response.getResult().getList());
                                wholeFilterAdapter.notifyDataSetChanged();
                            }

                        } else if (pageNumber == 1) {
                            swipeRecyclerView.showEmpty("空空如也，请返回重试", "search");
                        }
                    } else {
                        // Stepping back keeps a failed page retryable. For example, if page 3
                        // fails, pageNumber returns to 2 and the next load-more asks for 3 again.
                        if (pageNumber > 1) {
                            pageNumber -= 1;
                        }
                        swipeRecyclerView.showError(new Throwable(response.getMsg()));
                    }

                }, throwable -> {
                    if (pageNumber > 1) {
                        pageNumber -= 1;
                    }
                    swipeRecyclerView.showError(throwable);
                    Log.e(TAG, "error", throwable);
                });
    }

    /**
     * onSelectedSubItem maps these items by list position (0 to 3), not by their id, so their
     * order must match that mapping.
     */
    private void initSubCategoriesFilterAdapter() {
        filterAdapter = new FilterListAdapter();

        FilterListAdapter.ItemBean bean7 = new FilterListAdapter.ItemBean("无");
        bean7.id = "0";
        bean7.isSelected = false;
        filterAdapter.getData().add(bean7);

        FilterListAdapter.ItemBean bean8 = new FilterListAdapter.ItemBean("活动商品");
        bean8.id = "1";
        bean8.isSelected = false;
        filterAdapter.getData().add(bean8);

        FilterListAdapter.ItemBean bean = new FilterListAdapter.ItemBean("价格从高到低");
        bean.id = "2";
        filterAdapter.getData().add(bean);

        FilterListAdapter.ItemBean bean1 = new FilterListAdapter.ItemBean("价格从低到高");
        bean1.id = "3";
        filterAdapter.getData().add(bean1);


    }

    @Override
    public void onTabClicked(int tabIndex, ListView subContentList) {
        // Tabs 1 and 2 set a sort, clear activeType and reload page 1. Tab 3 only opens the
        // drop-down with the filter list and loads nothing.
        switch (tabIndex) {
            case 1:
                sort = 0;
                activeType = "";
                swipeRecyclerView.showLoading();
                onRefresh();
                break;
            case 2:
                sort = 5;
                activeType = "";
                swipeRecyclerView.showLoading();
                onRefresh();
                break;
            case 3:
                // init sub category filter data
                categoryHeaderView.setExpandListStatus(true);
                subContentList.setAdapter(filterAdapter);
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSelectedSubItem(int tabIndex, View itemView, int position) {
        switch (tabIndex) {
            case 3:
                filterAdapter.setSelectedIndex(position);
                filterAdapter.notifyDataSetChanged();
                categoryHeaderView.setExpandListStatus(false);

                FilterListAdapter.ItemBean bean = filterAdapter.getData().get(position);
                categoryHeaderView.setTabText(tabIndex, bean.name);

                swipeRecyclerView.showLoading();

                // Position 0 restores the tab label just written to "筛选" and drops all filters.
                // Positions outside 0 to 3 keep the current sort and activeType but still reload.
                if (position == 0) {
                    sort = 0;
                    categoryHeaderView.setTabText(tabIndex, "筛选");
                    activeType = "";
                } else if (position == 1) {
                    sort = 0;
                    activeType = "1";
                } else if (position == 2) {
                    sort = 4;
                    activeType = "";
                } else if (position == 3) {
                    sort = 3;
                    activeType = "";
                }

                // Every drop-down choice restarts at page 1, so loadFilterData clears the adapter
                // before adding results.
                pageNumber = 1;
                loadFilterData();
                break;
            default:
                break;
        }
    }

    @Override
    public void showLogin() {
        LoginDelegate.goToLogin(this);
    }

    @Override
    public void onRefresh() {
        this.pageNumber = 1;
        loadFilterData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to the share SDK so the share flow started in share() can
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onLoadNextPage(View view) {
        // With pageCount 3, a load-more at page 2 requests page 3, and one at page 3 only ends the
        // load-more indicator.
        if (pageNumber < pageCount) {
            pageNumber += 1;
            loadFilterData();
        } else {
            swipeRecyclerView.finishLoadmore();
        }
    }
}
