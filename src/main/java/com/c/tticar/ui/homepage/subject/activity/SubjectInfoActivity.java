/*
 * Shows one subject page: a header (a banner carousel or a single header image, with the subject
 * memo) above a paged product list, shown either as a two-column grid or as a single-column list.
 * onCreate binds the views, builds the presenter and both adapters, and wires search, layout
 * toggle and clear-text listeners, then calls setEvents, loadHeader and the first loadData. Page,
 * sort, search text and layout mode live in fields that every loadData call reads. Each reload
 * path sets pageNo to 1 before calling it, the next-page listener increments it, and failures roll
 * it back. loadHeader fills shareBean and endTimeString, which shareClicked and loadData use
 * later.
 */
package com.c.tticar.ui.homepage.subject.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.TTICarApp;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.base.bottomsheet.ShareDialogFragment;
import com.c.tticar.common.base.eventbus.IEventBus;
import com.c.tticar.common.entity.BannerIntentBean;
import com.c.tticar.common.entity.event.UserLoginEvent;
import com.c.tticar.common.entity.responses.goods.GoodBean;
import com.c.tticar.common.entity.responses.index.bean.SubjectBannerBean;
import com.c.tticar.common.entity.responses.share.ShareBean;
import com.c.tticar.common.okhttp.formvp.presentaion.SubjectPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.SubjectPresenter;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.views.BannerView;
import com.c.tticar.common.views.ExpandableTextView;
import com.c.tticar.common.views.menu.ActionMenuDialogFragment;
import com.c.tticar.common.views.message.MessageMoreView;
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView;
import com.c.tticar.push.IntentUtil;
import com.c.tticar.ui.firstscreen.model.DataItemDecoration;
import com.c.tticar.ui.homepage.subject.adapter.SubjectAdapter;
import com.c.tticar.ui.homepage.subject.adapter.SubjectWholeAdapter;
import com.c.tticar.ui.homepage.subject.view.SubjectHeaderView;
import com.c.tticar.ui.homepage.subject.view.SubjectToolbarView;
import com.c.tticar.ui.productdetail.activity.ProductDetailsActivity2;
import com.c.tticar.ui.registerlogin.LoginDelegate;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 精选详情页
 */

public class SubjectInfoActivity extends BasePresenterActivity implements IEventBus, SubjectToolbarView.OnSortChangeEventListener, BannerView.BannerOnClickListener {
    @BindView(R.id.swipe_refresh_status_view)
    PullRecyclerViewWithStatusView swipeRefreshStatusView;
    @BindView(R.id.subject_header_view)
    SubjectHeaderView subjectHeaderView;
    @BindView(R.id.banner_layout)
    LinearLayout bannerLayout;
    @BindView(R.id.textview_expand_title)
    ExpandableTextView expandableTextView;
    @BindView(R.id.subject_header_banner_view)
    BannerView subjectBannerView;
    @BindView(R.id.subject_tool_bar)
    SubjectToolbarView subjectToolBar;

    @BindView(R.id.message)
    MessageMoreView message;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    /**
     * Replaced in onCreate by the "subjectId" intent extra; loadData finishes the activity when it
     * is empty or null.
     */
    private String subjectId = "";
    private SubjectPresentation.Presenter presenter;
    private SubjectAdapter subjectAdapter;
    private SubjectWholeAdapter subjectWholeAdapter;
    private ActionMenuDialogFragment dialogFragment;
    private ShareBean shareBean = null;
    /**
     * 1-based page sent to the presenter. pageCount holds the size value of the last successful
     * response, and the next-page listener treats it as the number of pages.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private int spanCount = 2;
    private int pageCount = 1;
    /**
     * sort, searchStr and filter go unchanged into every loadSubjectGoods call. sort changes only
     * through sortChanged, searchStr only through the two search actions, and filter stays 0 in
     * this class.
     */
    private int sort = 0;
    private String searchStr = "";
    private int filter = 0;

    /**
     * Kept so that a banner click position can be mapped back to its bean in onClickListener.
     */
    private List<SubjectBannerBean> bannerList;
    @BindView(R.id.et_search_product)
    EditText editTextWithDel;
    @BindView(R.id.ll_delete_text)
    LinearLayout ll_delete_text;
    @BindView(R.id.ll_chanage)
    LinearLayout llChange;
    @BindView(R.id.iv_change)
    ImageView ivChange;

    /**
     * Time of the last accepted layout-toggle click, used to drop clicks less than 300 ms apart.
     */
    private long lastClickTime = 0;
    @BindView(R.id.rel_search)
    RelativeLayout rel_search;

    /**
     * false means grid layout with subjectAdapter and true means linear layout with
     * subjectWholeAdapter; loadData picks the adapter to fill from this flag.
     */
    private boolean isWholeShow = false;

    /**
     * Held so that switching to list mode can remove the decoration the grid added.
     */
    private DataItemDecoration subjectGridDecoration;

    /**
     * Does not start the activity when subjectId is null or empty; it only logs. Otherwise it
     * passes both values as extras.
     */
    public static void open(Context context, String name, String subjectId) {
        if (TextUtils.isEmpty(subjectId)) {
            Log.e("SubjectInfoActivity", "subject id can not be null.");
        } else {
            Intent intent = new Intent(context, SubjectInfoActivity.class);
            intent.putExtra("name", name);
            intent.putExtra("subjectId", subjectId);
            context.startActivity(intent);
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boutique_info_v2);
        subjectId = getIntent().getStringExtra("subjectId");
        WindowsUtil.setTopLeftClick(this);
        // Must follow setContentView, because binding looks the views up in the inflated window.
        ButterKnife.bind(this);
        baseReFid = subjectId;
        TextView textView = (TextView) findViewById(R.id.top_right);
        // Layout params are in raw pixels, so this size is not density-scaled.
        textView.getLayoutParams().width = 52;
        textView.getLayoutParams().height = 48;

        presenter = new SubjectPresenter(this);

        subjectAdapter = new SubjectAdapter();
        subjectWholeAdapter = new SubjectWholeAdapter();

        initRecyclerView();
        swipeRefreshStatusView.getRecyclerView().setBackgroundResource(R.color.Background);
        // Keyboard search action: hides the keyboard, stores the trimmed text and reloads from
        // page 1. Unlike the search button, it accepts empty text, which sends an empty search
        // string and so clears a previous search.
        editTextWithDel.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            //点击搜索按键后的操作
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                searchStr = editTextWithDel.getText().toString().trim();

                swipeRefreshStatusView.showLoading();
                pageNo = 1;
                loadData();

                handled = true;
            }
            return handled;
        });
        // EditText 文本变化监听
        editTextWithDel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while the field holds text.
                if ("".equals(s.toString())) {
                    ll_delete_text.setVisibility(View.GONE);
                } else {
                    ll_delete_text.setVisibility(View.VISIBLE);
                }
            }

        });
        RxView.clicks(editTextWithDel)
                .subscribe(o -> {
                    // Focus is enabled only on click, and the keyboard is then requested
                    // explicitly.
                    editTextWithDel.setFocusable(true);
                    editTextWithDel.setFocusableInTouchMode(true);
                    editTextWithDel.requestFocus();
                    // 显示输入法
                    InputMethodManager immv = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    immv.showSoftInput(editTextWithDel, 0);
                });
        // 切换列表/网格显示
        RxView.clicks(llChange)
                .subscribe(o -> {
                    // The analytics event is sent before the debounce check, so it also counts
                    // clicks that are then dropped.
                    MobclickAgent.onEvent(this, "subject_action");
                    // Debounce: with an accepted click at 1000 ms, a click at 1200 ms returns
                    // early and leaves lastClickTime at 1000, while a click at 1300 ms is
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
                    // Switches the layout manager and adapter, then reloads page 1; the adapter
                    // for the new mode is cleared when that first page arrives.
                    initRecyclerView();
                    pageNo = 1;
                    swipeRefreshStatusView.showLoading();
                    loadData();
                }, throwable -> {
                    Log.e(TAG, "error", throwable);
                });

        ll_delete_text.setOnClickListener(view -> {
            editTextWithDel.setText("");
        });
        rel_search.setOnClickListener(view -> {
            // The search button rejects empty input with a toast instead of searching.
            if (TextUtils.isEmpty(editTextWithDel.getText().toString().trim())) {
                ToastUtil.show("请输入搜索词");
            } else {
                InputMethodManager imm = (InputMethodManager) view.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                }
                searchStr = editTextWithDel.getText().toString().trim();

                swipeRefreshStatusView.showLoading();
                pageNo = 1;
                loadData();
            }
        });
        ivChange.setImageResource(R.mipmap.change);
        setEvents();
        loadHeader();

        swipeRefreshStatusView.showLoading();
        // First product load; it runs alongside loadHeader, and the two responses may arrive in
        // either order.
        loadData();
    }

    /**
     * Configures the list for the current isWholeShow mode. List mode sets a vertical
     * LinearLayoutManager and removes the stored grid decoration. Grid mode builds a
     * GridLayoutManager with spanCount 2, using the adapter's own span lookup, and adds a new
     * DataItemDecoration(10) on each call, keeping only the latest in subjectGridDecoration.
     */
    private void initRecyclerView() {
        if (isWholeShow) {
            swipeRefreshStatusView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            swipeRefreshStatusView.setAdapter(subjectWholeAdapter);
            if (subjectGridDecoration != null)
                swipeRefreshStatusView.removeItemDecoration(subjectGridDecoration);
        } else {

            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, spanCount);
            gridLayoutManager.setSpanSizeLookup(subjectAdapter.getSpanSizeLookup());
            subjectAdapter.setSpanCount(spanCount);
            swipeRefreshStatusView.setLayoutManager(gridLayoutManager);
            subjectGridDecoration = new DataItemDecoration(10);
            swipeRefreshStatusView.getRecyclerView().addItemDecoration(subjectGridDecoration);
            swipeRefreshStatusView.getRecyclerView().setHasFixedSize(true);
            swipeRefreshStatusView.setAdapter(subjectAdapter);
            swipeRefreshStatusView.showLoading();
            swipeRefreshStatusView.getRecyclerView().setBackgroundResource(R.color.Background);
        }
    }

    /**
     * Reloads page 1 on the main thread after a login event, without showing the loading state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(UserLoginEvent event) {
        pageNo = 1;
        loadData();
    }

    /**
     * Requests page pageNo with the current sort, search and filter. On success it stores
     * pageCount, and on page 1 it clears the active adapter. An empty first page shows the empty
     * view and collapses the app bar; an empty later page just appends nothing. On failure pageNo
     * is stepped back, so a failed page 3 leaves pageNo at 2 and the next scroll asks for page 3
     * again.
     */
    private void loadData() {
        if (TextUtils.isEmpty(subjectId)) {
            ToastUtil.show("参数错误");
            finish();
            return;
        }
        presenter.loadSubjectGoods(subjectId, pageNo, pageSize, sort, searchStr, filter, response -> {
            // Ends any pull-to-refresh animation first, whatever the outcome.
            swipeRefreshStatusView.finishRefresh();
            if (response.isSuccess()) {
                pageCount = response.getResult().getSize();
                if (!isWholeShow) {
                    if (pageNo == 1) {
                        subjectAdapter.clear();
                    }
                    if (response.getResult().getGoods().size() < 1 && pageNo == 1) {
                        swipeRefreshStatusView.showEmpty("空空如也，请返回重试", "search");
                        appbarLayout.setExpanded(false, true);
                    } else {
                        subjectAdapter.setTimeLessVisible(true);
                        // endTimeString is applied again on every filled page, so the adapters get
                        // it even if the header response came first.
                        subjectAdapter.setTimeLessTitle(endTimeString);
                        swipeRefreshStatusView.finishLoading();
                        subjectAdapter.addGoods(response.getResult().getGoods());
                        subjectAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (pageNo == 1) {
                        subjectWholeAdapter.clear();
                    }
                    if (response.getResult().getGoods().size() < 1 && pageNo == 1) {
                        swipeRefreshStatusView.showEmpty("空空如也，请返回重试", "search");
                        appbarLayout.setExpanded(false, true);
                    } else {
                        subjectWholeAdapter.setTimeLessVisible(true);
                        subjectWholeAdapter.setTimeLessTitle(endTimeString);
                        swipeRefreshStatusView.finishLoading();
                        subjectWholeAdapter.addGoods(response.getResult().getGoods());
                        subjectWholeAdapter.notifyDataSetChanged();
                    }
                }


            } else {
                if (pageNo > 1) {
                    pageNo--;
                }
                swipeRefreshStatusView.showEmpty(response.getMsg());
            }
        }, throwable -> {
            if (pageNo > 1) {
                pageNo--;
            }
            swipeRefreshStatusView.showError(throwable);
            Log.e(TAG, "error", throwable);
        });
    }

    /**
     * Filled by loadHeader; it stays empty until that response succeeds.
     */
    private String endTimeString = "";

    /**
     * On success, a non-empty banner list shows the carousel and the expandable memo and hides the
     * single header. Otherwise the header view shows the path image and the memo. Either way, the
     * share title becomes the page title, and shareBean and endTimeString are stored. Code R05004
     * shows an expired dialog whose button finishes the activity; other failures and errors are
     * only logged or ignored.
     */
    private void loadHeader() {
        presenter.loadInfo(subjectId, infoResponse -> {
            if (infoResponse.isSuccess()) {
                bannerList = infoResponse.getResult().getBanners();
                if (bannerList != null && bannerList.size() > 0) {

                    List<String> bannerStringList = new ArrayList<>();
                    for (SubjectBannerBean item : bannerList) {
                        bannerStringList.add(item.getPath());
                    }
                    subjectBannerView.setList(bannerStringList);
                    subjectBannerView.setOnClickListener(this);
                    Rect rect = TTICarApp.getInstanse().getScreenRect();
                    subjectBannerView.setMinimumWidth(rect.width());
                    // Height keeps a 1.63 width-to-height ratio: a 1080 px screen width gives 1080
                    // / 1.63 = 662.58, cast to 662 px.
                    subjectBannerView.setMinimumHeight((int) ((double) rect.width() / 1.63));
                    subjectHeaderView.setVisibility(View.GONE);
                    bannerLayout.setVisibility(View.VISIBLE);
                    expandableTextView.setText(WindowsUtil.concatString(infoResponse.getResult().getMemo(), ""));
                } else {
                    subjectHeaderView.setHeaderImageSource(infoResponse.getResult().getPath());
                    subjectHeaderView.setTitle(WindowsUtil.concatString(infoResponse.getResult().getMemo(), ""));
                    subjectHeaderView.setVisibility(View.VISIBLE);
                    bannerLayout.setVisibility(View.GONE);
                }
                WindowsUtil.setTitleCompat(this, infoResponse.getResult().getShare().getTitle());
                shareBean = infoResponse.getResult().getShare();
                endTimeString = infoResponse.getResult().getEndTimeString();
                subjectAdapter.setTimeLessTitle(endTimeString);
                subjectWholeAdapter.setTimeLessTitle(endTimeString);

            } else if ("R05004".equals(infoResponse.getCode())) {
                new AlertDialog.Builder(this).setTitle("活动已过期").setPositiveButton("确定", (dialog1, which) -> {
                    finish();
                }).show();
            }
        }, throwable -> {
            Log.e(TAG, "error", throwable);
        });
    }

    /**
     * A new menu fragment is created on each tap; its share item logs an analytics event and calls
     * shareClicked.
     */
    private void showActionMenu() {
        dialogFragment = ActionMenuDialogFragment.newInstance();
        dialogFragment.setShareAction(view -> {
            MobclickAgent.onEvent(this, "subject_info_share");
            shareClicked();
        });
        dialogFragment.show(this);
    }

    private void setEvents() {
        message.setVisibility(View.VISIBLE);
        RxView.clicks(message)
                .subscribe(o -> {
                    showActionMenu();
                }, throwable -> {
                    Log.e(TAG, "error", throwable);
                });
        // Both adapters get the same pair of handlers. The price button opens login, and the item
        // opens product details by store and goods id. Each handler does nothing when the view has
        // no GoodBean tag.
        subjectAdapter.setLoginSeePriceEventListener(v -> {
            GoodBean goodsInBoutiques = getSubject(v);
            if (goodsInBoutiques != null) {
                showLogin();
            }
        });
        subjectAdapter.setShowDetailEventListener(v -> {
            GoodBean goodsInBoutiques = getSubject(v);
            if (goodsInBoutiques != null) {
                ProductDetailsActivity2.open(this, goodsInBoutiques.getStoreId(), goodsInBoutiques.getId(), "");
            }
        });
        if (subjectWholeAdapter != null) {
            subjectWholeAdapter.setLoginSeePriceEventListener(v -> {
                GoodBean goodsInBoutiques = getSubject(v);
                if (goodsInBoutiques != null) {
                    showLogin();
                }
            });
        }
        subjectWholeAdapter.setShowDetailEventListener(v -> {
            GoodBean goodsInBoutiques = getSubject(v);
            if (goodsInBoutiques != null) {
                ProductDetailsActivity2.open(this, goodsInBoutiques.getStoreId(), goodsInBoutiques.getId(), "");
            }
        });
        // Pull-to-refresh restarts from page 1 with the current sort and search.
        swipeRefreshStatusView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                loadData();
            }
        });
        // Load-more is ignored during a refresh. It requests the next page only while pageNo <
        // pageCount: with pageCount 3, pageNo 2 loads page 3, while pageNo 3 just ends the
        // load-more state.
        swipeRefreshStatusView.setNextPageListener(view -> {
            if (!swipeRefreshStatusView.isSwipeLayoutRefreshing()) {
                if (pageNo < pageCount) {
                    pageNo++;
                    loadData();
                } else {
                    swipeRefreshStatusView.finishLoadmore();
                }
            }
        });
        subjectToolBar.setOnSortChangeEventListener(this);
    }

    /**
     * Reads the GoodBean stored under R.string.tag_obj on the clicked view; the result is null if
     * no bean was tagged there.
     */
    private GoodBean getSubject(View v) {
        return (GoodBean) v.getTag(R.string.tag_obj);
    }

    /**
     * Does nothing until loadHeader has stored shareBean. Otherwise it builds a web share with the
     * url, a thumbnail from path, the title and the memo, and shows it in a share dialog.
     */
    public void shareClicked() {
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

    @Override
    public void sortChanged(int s) {
        // Reloads from page 1 only when the sort value really changes, so reselecting the current
        // sort sends no request.
        if (sort != s) {
            sort = s;
            pageNo = 1;
            swipeRefreshStatusView.showLoading();
            loadData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the Umeng share API, which needs them to finish share flows started
        // from this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showLogin() {
        LoginDelegate.goToLogin(getCurrentActivity());
    }

    @Override
    public void onClickListener(int pos) {
        try {
            MobclickAgent.onEvent(this, "subject_info_banner");
            // Guards against stale or out-of-range positions: with 3 banners, pos 3 returns
            // without acting.
            if (bannerList == null || pos > bannerList.size() - 1) return;
            SubjectBannerBean item = bannerList.get(pos);
            // A fixed scene id and an empty recommended sku id are passed with every banner click
            // from this page.
            String sceneId = "00004";
            String recSkuId = "";
            BannerIntentBean bannerIntentBean = new BannerIntentBean(item.getId(),
                    "", "",
                    item.getEvent(),
                    item.getRefid(), item.getH5url(), item.getMemo(),
                    null, false);
            IntentUtil.ClickIntents(this, bannerIntentBean, sceneId, recSkuId);


        } catch (Throwable e) {
            Log.d("Banner", "banner item clicked error.");
            Log.e("BannerModel", "error", e);
        }
    }


}
