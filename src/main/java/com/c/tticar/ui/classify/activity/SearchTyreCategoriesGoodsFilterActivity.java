/*
 * Shows a searchable, sortable, filterable list of tyre goods for one category, in either a
 * two-column grid or a full-width list. Every reload path sets pageNum and then calls
 * loadFilterData: text edits, the search key, the sort tabs, the layout toggle, pull-to-refresh,
 * and the login and filter events. loadFilterData sends the current search text, sort and filter
 * fields to the presenter, and its callback fills whichever adapter matches isWholeShow, clearing
 * it first on page 1. These fields are shared mutable state read when the request is sent, so each
 * path updates them before loading.
 */
package com.c.tticar.ui.classify.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.c.tticar.common.okhttp.formvp.presenter.TyreSearchPresenter;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticar.common.views.menu.ActionMenuDialogFragment;
import com.c.tticar.common.views.recyleview.OnListLoadNextPageListener;
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView;
import com.c.tticar.ui.classify.adapters.CategoriesFilterAdapter;
import com.c.tticar.ui.classify.adapters.CategoriesWholeFilterAdapter;
import com.c.tticar.ui.firstscreen.model.DataItemDecoration;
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

public class SearchTyreCategoriesGoodsFilterActivity extends BasePresenterActivity implements IEventBus {

    @BindView(R.id.swipeRecyclerView)
    PullRecyclerViewWithStatusView swipeRecyclerView;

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

    @BindView(R.id.et_search_product)
    EditText etSearchProduct;

    @BindView(R.id.ll_delete_text)
    LinearLayout ll_delete_text;

    private CategoriesFilterAdapter adapter = null;
    private CategoriesWholeFilterAdapter wholeAdapter = null;
    private TyreSearchPresenter presenter;

    /**
     * This default is replaced in initViews by the intent extra, which getStringExtra returns as
     * null if absent; the result is handed to both adapters.
     */
    private String sceneId = "20503";
    /**
     * Keeps the brand ids the screen was opened with, because brandIds itself is overwritten by
     * each filter event.
     */
    private String brandIdOriginal = "";
    private String tyreSubCategoryName = "";

    private String activeType = "";
    private String brandIds = "";
    private String categoryId = "";
    private String maxPrice = "";
    private String minPrice = "";
    private String nameIds = "";


    /**
     * Starts at 10 and is overwritten by getSize() from each successful response; the next-page
     * listener loads more only while pageNum is below it.
     */
    private long pageSize = 10;
    private int pageNum = 1;
    /**
     * Set to 0 by the first tab and to 5 by the second tab and by a filter event; it is sent with
     * every request.
     */
    private int sort = 0;
    private String valueIds = "";
    private DataItemDecoration itemDecorationTwo;
    private String searchStr = "";
    /**
     * False shows adapter in a two-column grid, true shows wholeAdapter in a vertical list; the
     * response callback uses the same flag to pick which adapter to fill.
     */
    private boolean isWholeShow = false;
    private ShareBean shareBean;
    private ActionMenuDialogFragment dialogFragment;
    /**
     * Time of the last accepted layout-toggle click, used by the 300 ms guard in the llChange
     * listener.
     */
    private long lastClickTime = 0;


    /**
     * All five values travel as string extras read back in initViews; a non-empty searchStr
     * pre-fills the search box and runs that search.
     */
    public static void open(Context context, String sceneId, String brandIds, String categoryId, String tyreSubCategoryName, String searchStr) {
        Intent intent = new Intent(context, SearchTyreCategoriesGoodsFilterActivity.class);
        intent.putExtra("sceneId", sceneId);
        intent.putExtra("brandIds", brandIds);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("tyreSubCategoryName", tyreSubCategoryName);
        intent.putExtra("searchStr", searchStr);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_tyre_categories_goods_filter);
        ButterKnife.bind(this);
        // Created before initViews because the search box text watcher set up there can already
        // call loadFilterData.
        presenter = new TyreSearchPresenter(this);
        initViews();
        pageNum = 1;
        swipeRecyclerView.getRecyclerView().setBackgroundResource(R.color.Background);
        swipeRecyclerView.showLoading();
        // If searchStr was passed, the setText at the end of initViews has already started a
        // page-1 load through the text watcher; this starts another with the same values.
        loadFilterData();
    }


    /**
     * Does nothing until a successful response has set shareBean; the memo is used both as the
     * share text and as the web description.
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
    /**
     * A new menu dialog is built on each tap, and its share entry calls share().
     */
    private void showActionMenu() {

        dialogFragment = ActionMenuDialogFragment.newInstance();
        dialogFragment.setShareAction(view -> {
            share();


        });
        dialogFragment.show(this);
    }

    private void initViews() {

        // Extras are read first, since the adapters and the category tab below use them.
        sceneId = getIntent().getStringExtra("sceneId");
        categoryId = getIntent().getStringExtra("categoryId");
        brandIds = getIntent().getStringExtra("brandIds");
        brandIdOriginal = brandIds;
        tyreSubCategoryName = getIntent().getStringExtra("tyreSubCategoryName");
        searchStr = getIntent().getStringExtra("searchStr");

        tvFilterCategoryName.setSelected(true);
        tvFilterCategoryName.setText(tyreSubCategoryName);
        // back event
        RxView.clicks(findViewById(R.id.top_back))
                .subscribe(o -> finish(), throwable -> Log.e(TAG, "error", throwable));

        RxView.clicks(findViewById(R.id.message)).subscribe(o -> {
            Log.d("TAG", "clicked message");
            showActionMenu();
        }, throwable -> {
            Log.d("TAG", "clicked message");
            Log.e(TAG, "error", throwable);
        });
        etSearchProduct.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Every edit, including the delete button and the programmatic setText below, restarts
            // at page 1 with the untrimmed text; the delete button is hidden only when the text is
            // empty.
            @Override
            public void afterTextChanged(Editable s) {
                if ("".equals(s.toString())) {
                    ll_delete_text.setVisibility(View.GONE);
                } else {
                    ll_delete_text.setVisibility(View.VISIBLE);
                }
                searchStr = s.toString();
                pageNum = 1;
                swipeRecyclerView.showLoading();
                loadFilterData();
            }
        });
        SpannableString text_name = new SpannableString(" 请输入要查找的轮胎品格/规格");
        etSearchProduct.setHint(text_name);
        // Handles only the search key: it hides the keyboard and reloads with the trimmed text,
        // returning true to consume the action; other actions return false and fall through.
        etSearchProduct.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                searchStr = etSearchProduct.getText().toString().trim();
                pageNum = 1;
                swipeRecyclerView.showLoading();
                loadFilterData();
                return true;
            }
            return false;
        });

        // Tapping the box forces focus and explicitly asks for the keyboard.
        RxView.clicks(etSearchProduct).subscribe(o -> {
            etSearchProduct.setFocusable(true);
            etSearchProduct.setFocusableInTouchMode(true);
            etSearchProduct.requestFocus();
            InputMethodManager immv = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            immv.showSoftInput(etSearchProduct, 0);
        });

        // 默认排序
        llFilterCategoryName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llFilterSales.setSelected(false);
                llFilter.setSelected(false);
                tvFilterCategoryName.setSelected(true);
                sort = 0;
                swipeRecyclerView.showLoading();
                // onRefresh resets pageNum to 1 before loading, so the new sort replaces the list
                // rather than appending to it.
                onRefresh();
            }
        });

        // 销量排序
        llFilterSales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llFilterSales.setSelected(true);
                llFilter.setSelected(false);
                tvFilterCategoryName.setSelected(false);
                sort = 5;
                swipeRecyclerView.showLoading();
                onRefresh();
            }
        });

        // filter
        llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only logged-in users reach the filter drawer; others are sent to the login
                // screen. The drawer is locked closed below, so it opens here programmatically but
                // cannot be swiped open.
                if (FastData.isLogin()) {
                    llFilter.setSelected(true);
                    llFilterSales.setSelected(false);
                    tvFilterCategoryName.setSelected(false);
                    drawerLayout.openDrawer(5);
                    drawerLayout.showContextMenu();

                } else {
                    LoginActivity.open(getCurrentActivity());
                }
            }
        });
        llChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ignore clicks within 300 ms of the previous one
                if (System.currentTimeMillis() - lastClickTime < 300) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                if (isWholeShow) {
                    isWholeShow = false;
                    ivChange.setImageResource(R.mipmap.change);
                } else {
                    isWholeShow = true;
                    ivChange.setImageResource(R.mipmap.change_list);
                }

                // The layout and adapter are swapped before reloading, so the page-1 result goes
                // to the adapter now on screen.
                initRecyclerView();

                pageNum = 1;
                swipeRecyclerView.showLoading();
                loadFilterData();
            }
        });
        ivChange.setImageResource(R.mipmap.change);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        swipeRecyclerView.showLoading();

        // Both adapters are created once and reused on every toggle; each gets sceneId before it
        // is displayed.
        adapter = new CategoriesFilterAdapter();
        adapter.sceneId = sceneId;
        wholeAdapter = new CategoriesWholeFilterAdapter();
        wholeAdapter.sceneId = sceneId;
        initRecyclerView();


        // Pull-to-refresh keeps the current search text, sort and filters, and only resets the
        // page.
        swipeRecyclerView.setOnRefreshListener(refreshlayout -> onRefresh());

        swipeRecyclerView.setNextPageListener(new OnListLoadNextPageListener() {
            @Override
            public void onLoadNextPage(View view) {
                // Example: if the last response reported size 3 and pageNum is 3, no request is
                // sent and load-more is finished.
                if (pageNum < pageSize) {
                    pageNum += 1;
                    loadFilterData();
                } else {
                    swipeRecyclerView.finishLoadmore();
                }
            }
        });
        // setText fires the text watcher added above, which sets searchStr again and starts a
        // load.
        if (!TextUtils.isEmpty(searchStr)) {
            etSearchProduct.setText(searchStr);
        }
        ll_delete_text.setOnClickListener(v -> etSearchProduct.setText(""));
    }

    /**
     * Each switch to the grid adds a fresh DataItemDecoration(10) and keeps it in
     * itemDecorationTwo so that a switch to the list can remove it; in both modes the
     * login-to-see-price listener opens the login flow.
     */
    private void initRecyclerView() {
        if (!isWholeShow) {
            swipeRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            swipeRecyclerView.setAdapter(adapter);
            itemDecorationTwo = new DataItemDecoration(10);
            swipeRecyclerView.getRecyclerView().addItemDecoration(itemDecorationTwo);
            adapter.setLoginSeePriceEventListener(v -> {
                Log.i(TAG, "user not login");
                LoginDelegate.goToLogin(this);
            });
        } else {
            swipeRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            swipeRecyclerView.setAdapter(wholeAdapter);
            if (itemDecorationTwo != null) {
                swipeRecyclerView.removeItemDecoration(itemDecorationTwo);
            }
            wholeAdapter.setLoginSeePriceEventListener(v -> {
                Log.i(TAG, "user not login");
                LoginDelegate.goToLogin(this);
            });
        }
    }

    private void clearFlag() {
        brandIds = brandIdOriginal;
        maxPrice = "";
        minPrice = "";
        activeType = "";
        nameIds = "";
        valueIds = "";
        pageNum = 1;
    }

    private void loadFilterData() {
        // Captured so stale responses can be dropped: typing "ab" then "abc" sends two requests,
        // and when the "ab" response arrives searchStr is "abc", so it is ignored. Only the search
        // text is compared, so changing sort or filters with the same text does not discard older
        // replies.
        final String requestSearchStr = searchStr;
        presenter.loadTyreGoodsByCategoryAndSortNewForSearch(
                activeType,
                brandIds,
                categoryId,
                maxPrice,
                minPrice,
                searchStr,
                pageNum,
                sort,
                valueIds,
                response -> {
                    if (!TextUtils.equals(requestSearchStr, searchStr)) {
                        return;
                    }

                    swipeRecyclerView.finishRefresh();
                    if (response.isSuccess()) {
                        shareBean = response.getResult().getShare();
                        pageSize = response.getResult().getSize();
                        if (response.getResult().getList().size() > 0) {
                            swipeRecyclerView.finishLoading();
                            if (!isWholeShow) {
                                // Page 1 replaces the adapter's content; later pages are appended.
                                if (pageNum == 1) {
                                    adapter.clear();
                                }
                                adapter.addGoods(response.getResult().getList());
                                adapter.notifyDataSetChanged();
                            } else {
                                if (pageNum == 1) {
                                    wholeAdapter.clear();
                                }
                                wholeAdapter.addGoods(response.getResult().getList());
                                wholeAdapter.notifyDataSetChanged();
                            }

                        } else if (pageNum > 1) {
                            swipeRecyclerView.finishLoadmore();
                        } else {
                            // An empty list on the first page clears the current adapter and shows the
                            // empty state.
                            if (!isWholeShow) {
                                adapter.clear();
                                adapter.notifyDataSetChanged();
                            } else {
                                wholeAdapter.clear();
                                wholeAdapter.notifyDataSetChanged();
                            }
                            swipeRecyclerView.showEmpty("空空如也，请返回重试", "search");
                        }

                    } else {
                        // On failure pageNum is rolled back so the next load-more asks for the
                        // same page again: if page 3 fails, pageNum returns to 2 and the next
                        // scroll requests 3.
                        if (pageNum > 1) pageNum--;
                        swipeRecyclerView.showError(new Throwable(response.getMsg()));
                    }
                },
                throwable -> {
                    if (!TextUtils.equals(requestSearchStr, searchStr)) {
                        return;
                    }
                    if (pageNum > 1) pageNum--;
                    swipeRecyclerView.showError(throwable);
                    Log.e(TAG, "error", throwable);
                });
    }


    /**
     * After a login, page 1 is reloaded with the current search, sort and filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(UserLoginEvent event) {
        onRefresh();
    }


    public void onRefresh() {
        pageNum = 1;
        loadFilterData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI so share flows started from share() receive
        // them.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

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

        Log.d(TAG, "activeType : " + activeType
                + " , maxPrice : " + maxPrice
                + " , minPrice : " + minPrice
                + " , nameIds : " + nameIds
                + " , valueIds : " + valueIds
                + " , brandIds: " + brandIds);
        pageNum = 1;
        swipeRecyclerView.showLoading();
        loadFilterData();
    }


}
