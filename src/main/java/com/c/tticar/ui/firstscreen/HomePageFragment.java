/*
 * Runs the app's home screen: a two-column grid whose first items come from the home-page beans
 * and whose tail is paged recommended goods, below a top bar with search, scan, message and
 * workbench buttons. The presenter is created in setDate and loads the page; setDataNew stores the
 * beans in list, and setRecommendsGoods must come after it to rebuild the adapter from that list
 * plus the first goods page. Pull-to-refresh, a login event, or a login state that changed while
 * the screen was away all go through onRefresh. Scrolling adds up homeIndex, which fades the bar
 * from transparent to white and swaps its icons.
 */
package com.c.tticar.ui.firstscreen;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.c.tticar.Api;
import com.c.tticar.R;
import com.c.tticar.TTICarApp;
import com.c.tticar.common.base.BasePresenterFragment;
import com.c.tticar.common.entity.HomePageBean;
import com.c.tticar.common.entity.event.UserLoginEvent;
import com.c.tticar.common.entity.responses.BaseResponse;
import com.c.tticar.common.entity.responses.index.RecommendResponse;
import com.c.tticar.common.okhttp.formvc.HomePagePresentationNew;
import com.c.tticar.common.okhttp.formvp.model.UserModel;
import com.c.tticar.common.okhttp.formvp.presenter.HomePagePresenterNew;
import com.c.tticar.common.utils.ConnecStatusUtils;
import com.c.tticar.common.utils.DataStatisticsUtil;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticar.common.views.recyleview.page.AutoGridLayoutManager;
import com.c.tticar.common.views.swipe.DeliveryHeader;
import com.c.tticar.common.views.swipe.TStatusView;
import com.c.tticar.ui.firstscreen.model.HomePageItemDecoration;
import com.c.tticar.ui.firstscreen.model.adapter.HomePageAdapter2;
import com.c.tticar.ui.homepage.message.activity.NewActivity;
import com.c.tticar.ui.homepage.search.activity.SearchActivity2;
import com.c.tticar.ui.order.logistic.activity.LogisticDeliverActivity;
import com.c.tticar.ui.registerlogin.LoginDelegate;
import com.c.tticar.ui.webview.WebViewActivity;
import com.c.tticarc.CApiService;
import com.c.tticarc.activity.CMainActivity;
import com.hyphenate.chat.EMClient;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import push.jerry.cn.scan.CaptureActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the presenter's View: the presenter hands results back through setDataNew and
 * setRecommendsGoods.
 */
public class HomePageFragment extends BasePresenterFragment implements HomePagePresentationNew.View {


    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.rec_home_page_swipe)
    EpoxyRecyclerView swipeRecyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.deliver_header)
    DeliveryHeader deliver_header;
    @BindView(R.id.home_new_rel)
    RelativeLayout homeNewRel;
    @BindView(R.id.home_page_con)
    ConstraintLayout home_page_con;
    @BindView(R.id.t_status_view_home)
    TStatusView t_status_view;
    @BindView(R.id.home_search)
    ImageView homeSearch;
    @BindView(R.id.home_search_text)
    TextView home_search_text;

    @BindView(R.id.home_card_view)
    CardView homeCardView;
    @BindView(R.id.home_top)
    AppCompatImageView home_top;
    /**
     * Created in recycle, so every use of it depends on setDate having run.
     */
    private HomePageAdapter2 homePageAdapterv2;
    /**
     * Null until setDate runs; onRefresh checks for this and skips the reload while it is still
     * null.
     */
    HomePagePresentationNew.Presenter presenter;
    @BindView(R.id.tv_message_count)
    TextView tv_message_count;
    @BindView(R.id.homepage_scanv)
    ImageView homepageScanv;
    @BindView(R.id.homepage_scanv_rel)
    RelativeLayout homepageScanvRel;
    @BindView(R.id.homepage_good_shop)
    RelativeLayout homepageGoodShop;
    @BindView(R.id.home_new_image)
    ImageView homeNewImage;
    @BindView(R.id.homepage_good_shop_image)
    ImageView homepageGoodShopImage;
    @BindView(R.id.view_lin_transparent)
    ImageView view_lin_transparent;

    /**
     * Screen height in pixels; the back-to-top button shows once homeIndex goes past it.
     */
    private int windowHeight;
    /**
     * Login state when the page last loaded; onResume compares it with the stored state to decide
     * whether to reload.
     */
    private boolean lastLoginStatus = false;

    /**
     * Status bar height in pixels, used to size the pull header and the transparent overlay.
     */
    private int windowStateHeight;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home_page, container, false);
        // Binding must come before setDate, which uses the bound views right away.
        unbinder = ButterKnife.bind(this, root);
        setDate();
        // throttleFirst keeps the first tap and drops any others in the next 500 ms, so a double
        // tap opens the message screen only once.
        RxView.clicks(homeNewRel)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    MessageClickNews();
                });


        RxView.clicks(homepageGoodShop)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // false lets the "no workbench permission" toast show for code -99998.
                    getCClientForbidden(false);
                    MobclickAgent.onEvent(HomePageFragment.super.getActivity(), "h_jump_to_c");
                });

        RxView.clicks(homepageScanvRel)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    MobclickAgent.onEvent(HomePageFragment.super.getActivity(), "h_jump_zxing");
                    // Scanning needs a logged-in user; otherwise the login flow runs and its after
                    // callback opens the scanner. The scanned string goes to the logistics
                    // delivery screen.
                    if (FastData.isLogin()) {
                        CaptureActivity.open(HomePageFragment.super.getActivity(), s -> LogisticDeliverActivity.open(HomePageFragment.super.getActivity(), s));

                    } else {
                        LoginDelegate.goToLogin(getCurrentActivity(), new LoginDelegate.LoginAction() {
                            @Override
                            public void befor(@NotNull Context context) {

                            }

                            @Override
                            public void after(@NotNull Context context) {
                                CaptureActivity.open(HomePageFragment.super.getActivity(), s -> LogisticDeliverActivity.open(HomePageFragment.super.getActivity(), s));

                            }
                        });
                    }
                });

        homeCardView.setOnClickListener(v -> {
            MobclickAgent.onEvent(HomePageFragment.super.getActivity(), "h_jump_search");
            SearchActivity2.open(HomePageFragment.super.getActivity(), "1");
        });
        // Scrolls back to the first item. The scroll listener lowers homeIndex as the list moves
        // up, and that hides this button again.
        home_top.setOnClickListener(v -> swipeRecyclerView.smoothScrollToPosition(0));
        return root;
    }

    /**
     * Page of recommended goods last loaded; starts at 1 after every full load.
     */
    private int pageNumber;
    /**
     * Set from the response's getSize; load more compares pageNumber with it and treats it as the
     * last page number.
     */
    private int pageCount;

    public void setDate() {
        // The loading view stays until setRecommendsGoods calls finish, or until a failed load
        // shows the error page.
        t_status_view.showLoading();
        windowHeight = ConnecStatusUtils.getScreenHeight(HomePageFragment.super.getActivity());
        windowStateHeight = WindowsUtil.getWindowStateHeight(getContext()); // 获取状态栏高度

        view_lin_transparent.setAlpha(0.5f);
        // Pull header height is the status bar plus 60 dp; for example a 72 px status bar and 60
        // dp worth 180 px give 252 px.
        deliver_header.setHeader(windowStateHeight + ConnecStatusUtils.dpToPx(getContext(), 60));
        ViewGroup.LayoutParams layoutParams = view_lin_transparent.getLayoutParams();
        // Overlay height is the status bar plus 50 dp, so it covers the area behind the top bar.
        int topHeight = windowStateHeight + ConnecStatusUtils.dpToPx(getContext(), 50);
        layoutParams.height = topHeight;

        presenter = new HomePagePresenterNew(this);
        lastLoginStatus = FastData.getLogin();
        // recycle creates the adapter, so it has to run before the listener setup at the end of
        // this method.
        recycle();

        HeadTitle(); // 确定标题是白色还是黑色的


        refreshLayout.setOnLoadmoreListener(refreshlayout -> {
            // Loads the next page only while pages remain. For example, with pageCount 3 and
            // pageNumber 3 the else branch marks that there is no more data.
            if (pageNumber < pageCount) {
                pageNumber = pageNumber + 1;
                presenter.loadRecommendGoods(
                        pageNumber,
                        moreGoods -> {
                            if (moreGoods.isSuccess()) {
                                // Each page's response can change the page count.
                                pageCount = moreGoods.getResult().getSize();

                                // size is read before addGoods, so it is the first position of the
                                // new goods, and the growth since then is their count.
                                int size = homePageAdapterv2.getDataSize();
                                homePageAdapterv2.addGoods(moreGoods.getResult().getRecommends());
                                // size is taken before addGoods, so it is the first position of
                                // the appended goods, and the growth since is their count.
                                homePageAdapterv2.notifyItemRangeInserted(size, homePageAdapterv2.getDataSize() - size);
                            }
                            finishRefresh();
                        }, throwable -> {
                            // Moves back to the failed page so the next pull asks for it again; it
                            // never goes below 1.
                            if (pageNumber > 1) {
                                pageNumber = pageNumber - 1;
                            }
                            finishRefresh();
                            ToastUtil.show("加载失败!请重新加载...");
                            Log.e(TAG, "error", throwable);
                        });
            } else {
                finishLoadmore();
            }
        });


        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());

        // 重新加载
        t_status_view.setOnRefreshListenerHome(() -> {
            t_status_view.showLoading();
            presenter.loadPageDataNew(throwable -> {
                Log.e(TAG, "error", throwable);
                t_status_view.showErrorHome(throwable); // 设置页面错误显示
            });
        });

        // First load; only the failure handler is passed here, and a failure replaces the content
        // with the error page.
        presenter.loadPageDataNew(throwable -> {
            Log.e(TAG, "error", throwable);
            t_status_view.showErrorHome(throwable); // 设置页面错误显示
        });

        // Login-to-see-price leads to login with empty before and after actions; the page is
        // reloaded afterwards by onResume's login check or the login event.
        homePageAdapterv2.setLoginSeePriceEventListener(v -> LoginDelegate.goToLogin(getCurrentActivity(),
                new LoginDelegate.LoginAction() {
                    @Override
                    public void befor(@NotNull Context context) {

                    }

                    @Override
                    public void after(@NotNull Context context) {

                    }
                }));

    }

    /**
     * 结束刷新（加载更多）动画
     */
    public void finishRefresh() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        // resetNoMoreData turns load more back on after finishLoadmore has marked the end.
        refreshLayout.resetNoMoreData();
    }

    /**
     * 刷新完成并且没数据更多数据
     */
    public void finishLoadmore() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        // Stops both animations and shows the footer's no-more-data state, so further pulls do not
        // fire the load-more listener until the next finishRefresh.
        refreshLayout.finishLoadmoreWithNoMoreData();
    }

    public void recycle() {
        homePageAdapterv2 = new HomePageAdapter2(HomePageFragment.super.getActivity());
        // Spacing of 10 between items, passed to the decoration.
        swipeRecyclerView.addItemDecoration(new HomePageItemDecoration(10));

        final AutoGridLayoutManager gridLayoutManager = new AutoGridLayoutManager(getContext(), 2);
        homePageAdapterv2.setSpanCount(2);
        // The grid has two columns, and the adapter's lookup decides how many of them each item
        // takes.
        gridLayoutManager.setSpanSizeLookup(homePageAdapterv2.getSpanSizeLookup());
        swipeRecyclerView.setLayoutManager(gridLayoutManager);
        swipeRecyclerView.setNestedScrollingEnabled(false);
        // A pool of its own, so recycled views are not shared with other lists.
        swipeRecyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool()); // 设置引线的复用
        // Stable ids plus a null item animator mean a full notifyDataSetChanged rebinds in place
        // with no change animations.
        homePageAdapterv2.setHasStableIds(true);
        swipeRecyclerView.setHasFixedSize(true);
        swipeRecyclerView.setItemAnimator(null);
        swipeRecyclerView.setAdapter(homePageAdapterv2);

        swipeRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // homeIndex is the scroll distance added up since HeadTitle last set it to 0;
                // moving up makes dy negative and lowers it.
                homeIndex = homeIndex + dy;
                // Near the top (under 20 px) the bar goes back to its transparent look. isimmBarV2
                // makes HeadTitle run once per return to this range, not on every scroll event.
                if (homeIndex < 20) {
                    if (isimmBarV2) {
                        isimmBarV2 = false;
                        HeadTitle();

                    }
                    isimmBar = true;
                } else {
                    isimmBarV2 = true;
                    if (isimmBar) {
                        isimmBar = false;
                    }

                    // Opacity grows with distance: 255 * homeIndex / 350, capped at 255. For
                    // example, homeIndex 175 gives alpha 127, and 350 or more gives a fully white
                    // bar.
                    int i = (int) (255 * (homeIndex / 350.0f));
                    home_page_con.setBackgroundColor(Color.argb(
                            (i > 255) ? 255 : i, 255, 255, 255)
                    );
                }

                // Light icons and a white search card up to 80 px of scroll; past that, dark icons
                // on a grey card to stand out against the whitening bar.
                if (homeIndex < 80) {
                    homepageScanv.setBackgroundResource(R.mipmap.saoyisao_1);
                    homepageGoodShopImage.setBackgroundResource(R.mipmap.client_c_1);
                    homeNewImage.setBackgroundResource(R.mipmap.icon_new_1);
                    homeCardView.setCardBackgroundColor(Color.argb(
                            255, 255, 255, 255));
                } else {
                    homeCardView.setCardBackgroundColor(Color.argb(
                            255, 238, 238, 238));
                    homepageScanv.setBackgroundResource(R.mipmap.saoyisao);
                    homepageGoodShopImage.setBackgroundResource(R.mipmap.client_c);
                    homeNewImage.setBackgroundResource(R.mipmap.icon_new);
                }

                // The back-to-top button shows only after more than one screen height of scroll.
                if (homeIndex > windowHeight) {
                    home_top.setVisibility(View.VISIBLE);
                } else {
                    home_top.setVisibility(View.GONE);
                }
            }
        });

        refreshLayout.setOnMultiPurposeListener(new OnMultiPurposeListener() {
            @Override
            public void onHeaderPulling(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
                // offset 0 means the header is fully closed, so the top bar comes back. Any pull
                // hides the bar and overlay so the refresh header can be seen.
                if (offset == 0) {
                    if (view_lin_transparent != null & home_page_con != null) {
                        view_lin_transparent.setVisibility(View.VISIBLE);
                        home_page_con.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (view_lin_transparent != null & home_page_con != null) {
                        home_page_con.setVisibility(View.GONE);
                        view_lin_transparent.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
                // If the user lets go before the header is fully out, the bar comes back. Past the
                // full height, it stays hidden while the refresh runs.
                if (offset < headerHeight) {
                    if (view_lin_transparent != null & home_page_con != null) {
                        home_page_con.setVisibility(View.VISIBLE);
                        view_lin_transparent.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (view_lin_transparent != null & home_page_con != null) {
                        home_page_con.setVisibility(View.GONE);
                        view_lin_transparent.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {
                if (view_lin_transparent != null & home_page_con != null) {
                    home_page_con.setVisibility(View.GONE);
                    view_lin_transparent.setVisibility(View.GONE);
                }
            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {
                if (view_lin_transparent != null & home_page_con != null) {
                    home_page_con.setVisibility(View.VISIBLE);
                    view_lin_transparent.setVisibility(View.VISIBLE);
                }
            }

            // The footer and state callbacks are empty; loading more is handled by the listener
            // set in setDate.
            @Override
            public void onFooterPulling(RefreshFooter footer, float percent, int offset, int footerHeight, int extendHeight) {
            }

            @Override
            public void onFooterReleasing(RefreshFooter footer, float percent, int offset, int footerHeight, int extendHeight) {
            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight) {
            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
            }
        });
    }

    /**
     * Scroll offset used by the scroll listener, onHiddenChanged and HeadTitle; 0 stands for the
     * top of the list.
     */
    int homeIndex = 0;

    /**
     * Used for the login check behind the message badge and the message button.
     */
    UserModel userModel = new UserModel();

    /// 确定标题是白色还是黑色的///
    public void HeadTitle() {
        homeIndex = 0;
        home_top.setVisibility(View.GONE);
        home_page_con.setBackgroundColor(Color.argb(
                0, 255, 255, 255));
        homepageScanv.setBackgroundResource(R.mipmap.saoyisao_1);
        homepageGoodShopImage.setBackgroundResource(R.mipmap.client_c_1);
        homeNewImage.setBackgroundResource(R.mipmap.icon_new_1);
        homeCardView.setCardBackgroundColor(Color.argb(
                255, 255, 255, 255));
    }


    /**
     * isimmBar is only ever set, never read, in this class. isimmBarV2 records that the bar left
     * the top range; a full reload sets both flags back to true.
     */
    boolean isimmBar = true;
    boolean isimmBarV2 = true;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Saves this class name to the statistics util each time the page becomes visible
            // again.
            DataStatisticsUtil.saveData("" + this.getClass().getName(), "");
            // The bar is reset only near the top, so a page left scrolled down keeps its opaque
            // bar when shown again.
            if (homeIndex < 20) {
                HeadTitle(); // 确定标题是白色还是黑色的
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads when the user logged in or out while the page was away, then saves the new state
        // so it reloads only once.
        if (lastLoginStatus != FastData.getLogin()) {
            onRefresh();
            lastLoginStatus = FastData.getLogin();
        }
        // The badge is counted again on every resume.
        MessageNews();
    }

    /**
     * 消息提示
     */
    public void MessageNews() {
        if (userModel != null) {
            userModel.checkLogin().subscribe(response -> {
                int MagCount = response.getResult().getMsgCount();
                int unread = EMClient.getInstance().chatManager().getUnreadMsgsCount();
                // The badge shows the server's message count plus unread chat messages: 3 + 4
                // shows "7", and 60 + 45 = 105 shows "..." because anything over 99 is shortened.
                int newCount = MagCount + unread;
                if (newCount < 1) { // 没有数据的时候重置显示
                    // Each view access is null-checked because the answer can come after
                    // onDestroyView, when unbind has set the bound views to null.
                    if (tv_message_count != null)
                        tv_message_count.setVisibility(View.GONE);
                } else if (newCount <= 99) {
                    if (tv_message_count != null) {
                        tv_message_count.setVisibility(View.VISIBLE);
                        tv_message_count.setText(newCount + "");
                    }
                } else {
                    if (tv_message_count != null) {
                        tv_message_count.setVisibility(View.VISIBLE);
                        tv_message_count.setText("...");
                    }
                }

            }, throwable -> Log.e("HomePageMessageView", "error", throwable));
        }

    }

    public void MessageClickNews() {
        // The message screen opens only after the login check works, which also saves the latest
        // login flag; a failed check is only logged.
        userModel.checkLogin().subscribe(response -> {
            MobclickAgent.onEvent(getContext(), "f_click_new");
            FastData.setIsLogin(response.isLogin());
            NewActivity.open(getContext());

        }, throwable -> Log.e("HomePageMessageView", "error", throwable));


    }

    /**
     * Asks the server whether the workbench may be opened. isFromLogin only hides the -99998
     * toast, and this class always passes false.
     */
    private void getCClientForbidden(boolean isFromLogin) {
        CApiService apiService = Api.createApiServiceForCJson();
        Call<JSONObject> call = apiService.forbidden();
        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // The home page may have been left before the answer came: nothing to open it from.
                if (!isAdded()) {
                    return;
                }
                JSONObject object = response.body();
                if (object != null) {
                    try {
                        // A body without an "error" object throws JSONException here, which is
                        // logged and answered with a toast.
                        JSONObject responseData = object.getJSONObject("error");
                        String errorCode = responseData.optString("code");
                        String url = responseData.optString("url");
                        // An empty or "null" url means the error code decides what happens;
                        // otherwise the url opens in a web view.
                        if (url == null || TextUtils.isEmpty(url) || url.equals("null")) {
                            // Code "0" means access is allowed: it sets the app-wide workbench
                            // flag and opens the workbench screen.
                            if (responseData != null && errorCode.equals("0")) {
                                TTICarApp.isCMain = true;
                                startActivity(new Intent(HomePageFragment.super.getActivity(), CMainActivity.class));
                            } else {
                                // Other codes clear the flag. -99999, 40007 and 40008 show the
                                // server's message in a dialog whose button only closes it; any
                                // other code shows nothing.
                                TTICarApp.isCMain = false;
                                switch (errorCode) {
                                    case "-99998":
                                        if (!isFromLogin) {
                                            ToastUtil.showT("对不起，您还未开通工作台权限，如需开通，请联系客服！客户热线：400-0000000");
                                        }
                                        break;
                                    case "-99999":
                                        String message = responseData.optString("message");
                                        new AlertDialog.Builder(HomePageFragment.super.getActivity()).setTitle("提示").setMessage(message)
                                                .setPositiveButton("确定", (dialog, which) -> {

                                                }).create().show();
                                        break;
                                    case "40007":
                                        String messageerr = responseData.optString("message");
                                        new AlertDialog.Builder(HomePageFragment.super.getActivity()).setTitle("提示").setMessage(messageerr)
                                                .setPositiveButton("确定", (dialog, which) -> {

                                                }).create().show();
                                        break;
                                    case "40008":
                                        String messageer = responseData.optString("message");
                                        new AlertDialog.Builder(HomePageFragment.super.getActivity()).setTitle("提示").setMessage(messageer)
                                                .setPositiveButton("确定", (dialog, which) -> {

                                                }).create().show();
                                        break;
                                }
                            }
                        } else {
                            WebViewActivity.open(HomePageFragment.super.getActivity(), "", "", url, false, "", "", "", "");
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A body with an "error" object that cannot be parsed falls back to the
                        // same toast as a network failure.
                        ToastUtil.showT("请求失败");
                    }

                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                // Network or conversion failure: only a toast is shown and nothing opens.
                ToastUtil.showT("请求失败");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(UserLoginEvent event) {
        onRefresh();

    }

    /**
     * Full reload from page 1; the success path ends the animation in setRecommendsGoods.
     */
    public void onRefresh() {
        if (presenter != null) {
            pageNumber = 1;
            presenter.loadPageDataNew(throwable -> {
                try {
                    // On failure the stored home beans are dropped, so the next successful goods
                    // load builds the list without them.
                    list.clear();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Stops the pull animation and turns load more back on, so a failed reload does
                // not leave the spinner running.
                finishRefresh();
            });
        }
    }

    /**
     * Home beans from the last successful setDataNew; setRecommendsGoods copies them into the
     * adapter ahead of the goods.
     */
    private List<HomePageBean> list = new ArrayList<>();

    @Override
    public void setDataNew(BaseResponse<List<HomePageBean>> data) {
        // A failed response keeps the previous beans, so a later rebuild reuses them.
        if (data.isSuccess()) { // 正常数据
            isimmBar = true;
            isimmBarV2 = true;
            list = data.getResult();
        }

    }

    @Override
    public void setRecommendsGoods(BaseResponse<RecommendResponse> response) {
        isimmBar = true;
        isimmBarV2 = true;
        // The refresh animation ends whether or not the response worked.
        finishRefresh();
        if (response.isSuccess()) {
            pageNumber = 1;
            // pageNumber goes back to 1 and pageCount is taken from this response, so load more
            // starts again from page 2.
            pageCount = response.getResult().getSize();

            // Rebuilds in order: clear, then home beans, then the first goods page, so the beans
            // always come before the goods.
            homePageAdapterv2.clear();
            homePageAdapterv2.setDate(list); // 首页数据

            homePageAdapterv2.addGoods(response.getResult().getRecommends()); // 推荐数据
            // Sends the full redraw through RxAndroid's main-thread scheduler, so it runs on the
            // main thread whichever thread delivered the response.
            Observable.just("")
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(data -> homePageAdapterv2.notifyDataSetChanged(),
                    throwable -> Log.d("TAG", "", throwable));
        }
        // The loading view ends on success and failure alike; a failed goods load keeps the
        // adapter's previous content.
        t_status_view.finish(); // 结束动画
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; later async callbacks see null fields, which the message badge
        // code checks for.
        unbinder.unbind();
    }


}
