/*
 * Shows a paged goods list for one category, narrowed by a sub-category and by sort or activity
 * options picked in a header view, in either a two-column grid or a one-column list. onCreate
 * reads the launch extras, builds the presenter and views, then calls loadFilterData. Refresh,
 * next page, header picks, the layout switch and login events all reuse loadFilterData after
 * changing pageNumber, sort, filter or cId. Its callback fills whichever adapter matches
 * isWholeShow and stores the share data and page count that share and onLoadNextPage read later.
 */
package com.c.tticar.ui.classify.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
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
import com.c.tticar.common.entity.responses.category.SubCategoriesResponse;
import com.c.tticar.common.entity.responses.category.SubCategoryBean;
import com.c.tticar.common.entity.responses.share.ShareBean;
import com.c.tticar.common.okhttp.formvp.presentaion.CategoriesPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.CategoriesPresenter;
import com.c.tticar.common.views.menu.ActionMenuDialogFragment;
import com.c.tticar.common.views.recyleview.OnListLoadNextPageListener;
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView;
import com.c.tticar.ui.classify.adapters.CategoriesFilterAdapter;
import com.c.tticar.ui.classify.adapters.CategoriesWholeFilterAdapter;
import com.c.tticar.ui.classify.adapters.FilterListAdapter;
import com.c.tticar.ui.classify.views.CategoriesGoodsFilterHeaderView;
import com.c.tticar.ui.firstscreen.model.DataItemDecoration;
import com.c.tticar.ui.homepage.search.activity.SearchActivity2;
import com.c.tticar.ui.registerlogin.LoginDelegate;
import com.jakewharton.rxbinding2.view.RxView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the header's filter listener, the pull-to-refresh listener and the next-page listener,
 * so every reload of the list comes back through methods of this class.
 */
public class CategoriesGoodsFilterActivity extends BasePresenterActivity implements
        CategoriesGoodsFilterHeaderView.OnFilterChange,
        SwipeRefreshLayout.OnRefreshListener,
        OnListLoadNextPageListener,IEventBus {

    /**
     * These four views are assigned by the generated binding inside ButterKnife.bind, so they are
     * only usable after that call in onCreate.
     */
    @BindView(R.id.category_header_view)
    CategoriesGoodsFilterHeaderView categoryHeaderView;
    @BindView(R.id.swipeRecyclerView)
    PullRecyclerViewWithStatusView swipeRecyclerView;
    @BindView(R.id.ll_chanage)
    LinearLayout llChange;
    @BindView(R.id.iv_change)
    ImageView ivChange;

    /**
     * Grid-mode adapter; categoriesWholeFilterAdapter serves list mode. Both live for the whole
     * activity, so switching layouts reuses the same objects.
     */
    private CategoriesFilterAdapter adapter;
    private FilterListAdapter subCategoriesAdapter;
    private FilterListAdapter filterAdapter;
    /**
     * One-based page index. Every full reload resets it to 1, and a page-1 response replaces the
     * adapter contents instead of appending.
     */
    private int pageNumber = 1;
    private CategoriesPresentation.Presenter presenter;
    private ShareBean shareBean;
    private ActionMenuDialogFragment dialogFragment;
    private DataItemDecoration itemDecorationTwo;
    /**
     * This class sets it to 0, 3 and 4 from the more-filter list and to 5 from tab 2, and passes
     * it unchanged to the presenter.
     */
    private int sort = 0; // 排序方式，0 为默认排序
    private int filter = 0; //  /0:无活动、1:有活动
    /**
     * Set from the result's getSize on each successful response and compared with pageNumber to
     * decide whether another page exists.
     */
    private long pageCount = 1;
    /**
     * An empty id makes loadFilterData show an error instead of sending a request.
     */
    private String cId = "";
    private SubCategoryBean subCategoryBean = null;
    private SubCategoriesResponse secondLevelCategory = null;
    private CategoriesWholeFilterAdapter categoriesWholeFilterAdapter = null;
    /**
     * Default kept when the intent has no "sceneId" extra; initRecyclerview copies it into both
     * adapters.
     */
    private String sceneId = "20503";
    /**
     * false means the two-column grid, true means the one-column list; only the llChange click
     * flips it.
     */
    private boolean isWholeShow = false;
    private long lastClickTime = 0;

    /**
     * Launches only when secondLevelCategory is non-null, because initSubCategoriesFilterAdapter
     * iterates its sub-categories. A null selectedCategory is still stored under its key, so
     * initViews falls back to the second-level category's id.
     */
    public static void open(Context context, SubCategoryBean selectedCategory, SubCategoriesResponse secondLevelCategory,String sceneId) {
        if (secondLevelCategory != null) {
            Intent intent = new Intent(context, CategoriesGoodsFilterActivity.class);
            intent.putExtra("subCategoryBean", selectedCategory);
            intent.putExtra("secondLevelCategory", secondLevelCategory);
            intent.putExtra("sceneId", sceneId);
            context.startActivity(intent);
        } else {
            Log.e("CategoryFilters", "secondLevelCategory can not be null.");
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories_goods_filter);
        ButterKnife.bind(this);
        if(getIntent().hasExtra("sceneId")){
            try{
                sceneId = getIntent().getStringExtra("sceneId");
            }catch (Exception e){
                Log.e(TAG, "error", e);
            }
        }
        // The presenter must exist before loadFilterData runs, and initViews must run first
        // because it resolves cId, which loadFilterData checks.
        presenter = new CategoriesPresenter(this);
        initViews();
        loadFilterData();
    }

    /**
     * Does nothing until a successful response has filled shareBean. The memo serves both as the
     * share text and as the link description.
     */
    private void share() {
        MobclickAgent.onEvent(this, "f_product_share");
        if (shareBean != null) {
            ShareAction shareAction = new ShareAction(this);
            shareAction.withText(shareBean.getMemo());
            UMWeb web = new UMWeb(shareBean.getUrl());
            web.setThumb(new UMImage(this, shareBean.getPath()));
            web.setTitle(shareBean.getTitle());
            web.setDescription(shareBean.getMemo());
            shareAction.withMedia(web);
            ShareDialogFragment dialogFragment = ShareDialogFragment.newInstance();
            dialogFragment.setShareAction(shareAction);
            dialogFragment.show(getSupportFragmentManager(), "shareDialog");
        }
    }

    /**
     * A new menu fragment is built on each tap, and its only wired action is sharing.
     */
    private void showActionMenu() {
        dialogFragment = ActionMenuDialogFragment.newInstance();
        dialogFragment.setShareAction(view1 -> {
            share();
        });
        dialogFragment.show(this);
    }

    private void initViews() {
        // cId comes from the chosen sub-category when one is given and otherwise from the
        // second-level category. With no "subCategoryBean" key at all, cId stays empty and the
        // first load shows an error.
        secondLevelCategory = getIntent().getParcelableExtra("secondLevelCategory");
        if (secondLevelCategory != null && secondLevelCategory.getCategory() != null) {
            categoryHeaderView.setCategoryName(secondLevelCategory.getCategory().getName());
        }
        if (getIntent().hasExtra("subCategoryBean")) {
            subCategoryBean = getIntent().getParcelableExtra("subCategoryBean");
            if (subCategoryBean != null) {
                categoryHeaderView.setSubCategoryName(subCategoryBean.getName());
                cId = subCategoryBean.getId();
            } else {
                if (secondLevelCategory != null) {
                    cId = secondLevelCategory.getCategory().getId();
                }
            }
        }

        RxView.clicks(findViewById(R.id.navigation_back))
                .subscribe(aVoid -> finish(), throwable -> Log.e(TAG, "error", throwable));
        RxView.clicks(findViewById(R.id.message)).subscribe(aVoid -> {
            Log.d("TAG", "clicked message");
            showActionMenu();
        }, throwable -> {
            Log.d("TAG", "clicked message");
            Log.e(TAG, "error", throwable);
        });
        // Switches between grid and list at most once per 300 ms: clicks at 1000 ms and 1200 ms
        // toggle once, because the gap of 200 is under 300. After the switch it rebinds the
        // RecyclerView and reloads page 1, since the newly attached adapter holds no current data.
        RxView.clicks(llChange).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object aVoid) throws Exception {
                if (System.currentTimeMillis() - lastClickTime >= 300) {
                    lastClickTime = System.currentTimeMillis();
                    if (isWholeShow) {
                        isWholeShow = false;
                        ivChange.setImageResource(R.mipmap.change);
                    } else {
                        isWholeShow = true;
                        ivChange.setImageResource(R.mipmap.change_list);
                    }
                    initRecyclerview();
                    pageNumber = 1;
                    swipeRecyclerView.showLoading();
                    loadFilterData();
                }
            }

        }, throwable -> Log.e(TAG, "error", throwable));
        ivChange.setImageResource(R.mipmap.change);
        RxView.clicks(findViewById(R.id.main_search)).subscribe(aVoid -> {
            MobclickAgent.onEvent(this, "f_product_search");
            Log.i(TAG, "clicked search");
            SearchActivity2.open(this,"1");
        }, throwable -> Log.e(TAG, "error", throwable));


        swipeRecyclerView.showLoading();
        // Both adapters must exist before initRecyclerview, which reads one of them depending on
        // isWholeShow.
        adapter = new CategoriesFilterAdapter();
        categoriesWholeFilterAdapter = new CategoriesWholeFilterAdapter();
        initRecyclerview();
        swipeRecyclerView.getRecyclerView().setBackgroundResource(R.color.Background);
        // Needs secondLevelCategory, which was read from the intent at the top of this method.
        initSubCategoriesFilterAdapter();

        categoryHeaderView.setOnFilterChange(this);
        swipeRecyclerView.setOnRefreshListener(refreshlayout->{
            onRefresh();
        });
        swipeRecyclerView.setNextPageListener(this);
    }

    /**
     * Attaches the layout manager and adapter for the current mode. Grid mode uses two spans, with
     * span sizes taken from the adapter so some rows can take the full width, and adds the spacing
     * decoration. List mode removes that decoration.
     */
    private void initRecyclerview(){
        if (!isWholeShow) {
            adapter.sceneId = sceneId;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(CategoriesGoodsFilterActivity.this, 2);
            adapter.setSpanCount(2);
            gridLayoutManager.setSpanSizeLookup(adapter.getSpanSizeLookup());
            swipeRecyclerView.setLayoutManager(gridLayoutManager);
            swipeRecyclerView.setAdapter(adapter);
            itemDecorationTwo = new DataItemDecoration(10);
            swipeRecyclerView.getRecyclerView().addItemDecoration(itemDecorationTwo);

            adapter.setLoginSeePriceEventListener(v -> {
                Log.i(TAG, "user not login");
                LoginDelegate.goToLogin(this);
            });
        } else {
            categoriesWholeFilterAdapter.sceneId = sceneId;
            swipeRecyclerView.setLayoutManager(new LinearLayoutManager(CategoriesGoodsFilterActivity.this, LinearLayoutManager.VERTICAL, false));
            swipeRecyclerView.setAdapter(categoriesWholeFilterAdapter);
            if (itemDecorationTwo != null) {
                swipeRecyclerView.removeItemDecoration(itemDecorationTwo);
            }
            adapter.setLoginSeePriceEventListener(v -> {
                Log.i(TAG, "user not login");
                LoginDelegate.goToLogin(this);
            });
        }
    }

    /**
     * Requests page pageNumber for cId with the current sort and filter. On a successful response
     * with items, page 1 clears the active adapter before adding the items and later pages append.
     * An empty list shows the empty state only on page 1. An unsuccessful response or an error
     * goes to onPageLoadFailed.
     */
    private void loadFilterData() {
        if (TextUtils.isEmpty(cId)) {
            swipeRecyclerView.showError(new Exception("参数错误"));
        } else {
            presenter.loadGoodsByCategoryAndSort(cId, pageNumber, sort, filter,
                    response-> {
                        swipeRecyclerView.finishRefresh();
                        if (response.isSuccess()) {
                            this.shareBean = response.getResult().getShare();
                            // pageCount is overwritten on every response, so the limit checked in
                            // onLoadNextPage follows the latest server answer.
                            pageCount = response.getResult().getSize();
                            categoryHeaderView.setCategoryName(response.getResult().getCategoryName());
                            if (response.getResult().getList().size() > 0) {
                                swipeRecyclerView.finishLoading();
                                if (!isWholeShow) {
                                    if (pageNumber == 1)
                                        adapter.clear();
                                    adapter.addGoods(response.getResult().getList());
                                    adapter.notifyDataSetChanged();
                                } else {
                                    if (pageNumber == 1)
                                        categoriesWholeFilterAdapter.clear();
                                    categoriesWholeFilterAdapter.addGoods(response.getResult().getList());
                                    categoriesWholeFilterAdapter.notifyDataSetChanged();
                                }
                            } else if (pageNumber == 1) {
                                swipeRecyclerView.showEmpty("空空如也，请返回重试","search");
                            }
                        } else {
                            onPageLoadFailed(new Throwable(response.getMsg()));
                        }
                    }, throwable -> {
                        onPageLoadFailed(throwable);
                        Log.e(TAG, "error", throwable);
                    });
        }
    }

    /**
     * A failed later page steps pageNumber back so it is asked again, and keeps the loaded list.
     */
    private void onPageLoadFailed(Throwable throwable) {
        // Example: page 3 fails, pageNumber returns to 2, and the next scroll asks for page 3
        // again. A failed page 1 shows the error view instead.
        if (pageNumber > 1) {
            pageNumber--;
            swipeRecyclerView.finishLoadmore();
        } else {
            swipeRecyclerView.showError(throwable);
        }
    }

    /**
     * Fills the two dropdown lists. In the sub-category list, the item whose name equals the
     * chosen sub-category's name is marked selected, or the first item when none was chosen. The
     * four more-filter items are matched by position in onSelectedSubItem, not by their ids.
     */
    private void initSubCategoriesFilterAdapter() {
        subCategoriesAdapter = new FilterListAdapter();
        for (SubCategoryBean category : secondLevelCategory.getSubCategories()) {
            FilterListAdapter.ItemBean filterItem = new FilterListAdapter.ItemBean(category.getName());
            filterItem.id = category.getId();
            filterItem.isSelected = false;
            subCategoriesAdapter.getData().add(filterItem);
        }
        if (subCategoryBean != null) {
            for (FilterListAdapter.ItemBean itemBean : subCategoriesAdapter.getData()) {
                // Matching is by name, so two sub-categories sharing a name would both be marked.
                if (itemBean.name.equals(subCategoryBean.getName())) {
                    itemBean.isSelected = true;
                }
            }
        } else {
            if (subCategoriesAdapter.getCount() > 0) {
                subCategoriesAdapter.getData().get(0).isSelected = true;
            }
        }


        filterAdapter = new FilterListAdapter();
        FilterListAdapter.ItemBean filterItem = new FilterListAdapter.ItemBean("无");
        filterItem.id = "0";
        filterItem.isSelected = false;
        filterAdapter.getData().add(filterItem);

        filterItem = new FilterListAdapter.ItemBean("活动商品");
        filterItem.id = "1";
        filterAdapter.getData().add(filterItem);

        filterItem = new FilterListAdapter.ItemBean("价格从高到低");
        filterItem.id = "2";
        filterAdapter.getData().add(filterItem);

        filterItem = new FilterListAdapter.ItemBean("价格从低到高");
        filterItem.id = "3";
        filterAdapter.getData().add(filterItem);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(UserLoginEvent loginEvent) {
        onRefresh();
    }

    /**
     * Tabs 1 and 3 open a dropdown and keep the current sort until an item is picked. Tab 2 sets
     * sort 5 and reloads at once.
     */
    @Override
    public void onTabClicked(int tabIndex, ListView subContentList) {

        switch (tabIndex) {
            case 1:
                categoryHeaderView.setExpandListStatus(true);
                subContentList.setAdapter(subCategoriesAdapter);
                subCategoriesAdapter.notifyDataSetChanged();
                break;
            case 2:
                // Sort 5 stays in effect until a more-filter item sets sort again; picking a
                // sub-category does not reset it.
                sort = 5;
                swipeRecyclerView.showLoading();
                onRefresh();
                break;
            case 3:
                categoryHeaderView.setExpandListStatus(true);
                subContentList.setAdapter(filterAdapter);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onSelectedSubItem(int tabIndex, View itemView, int position) {
        switch (tabIndex) {
            // 子分类
            case 1: {
                subCategoriesAdapter.setSelectedIndex(position);
                subCategoriesAdapter.notifyDataSetChanged();
                categoryHeaderView.setExpandListStatus(false);
                FilterListAdapter.ItemBean itemBean = (FilterListAdapter.ItemBean) subCategoriesAdapter.getData().get(position);
                categoryHeaderView.setTabText(tabIndex, itemBean.name);
                cId = itemBean.id;
                swipeRecyclerView.showLoading();
                pageNumber = 1;
                loadFilterData();
            }
            break;
            // 更多筛选
            case 3: {
                filterAdapter.setSelectedIndex(position);
                filterAdapter.notifyDataSetChanged();
                categoryHeaderView.setExpandListStatus(false);
                FilterListAdapter.ItemBean itemBean = (FilterListAdapter.ItemBean) filterAdapter.getData().get(position);
                categoryHeaderView.setTabText(tabIndex, itemBean.name);
                swipeRecyclerView.showLoading();
                if (position == 0) {
                    sort = 0;
                    filter = 0;
                    // Position 0 replaces the item label set just above with the default tab text.
                    categoryHeaderView.setTabText(tabIndex, "筛选");
                } else if (position == 1) {
                    sort = 0;
                    filter = 1;
                } else if (position == 2) {
                    sort = 4;
                    filter = 0;
                } else if (position == 3) {
                    sort = 3;
                    filter = 0;
                }
                pageNumber = 1;
                loadFilterData();
            }
            break;
        }
    }

    @Override
    public void showLogin() {
        LoginDelegate.goToLogin(this);
    }

    @Override
    public void onRefresh() {
        pageNumber = 1;
        loadFilterData();
    }

    /**
     * 分享返回
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to the share SDK so it can finish handling results from the apps it
        // launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onLoadNextPage(View view) {
        if (pageNumber < pageCount) {
            pageNumber++;
            loadFilterData();
        } else {
            swipeRecyclerView.finishLoadmore();
        }
    }
}
