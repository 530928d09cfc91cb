/*
 * Shows one store's page: a collapsing header with the store image, a detail panel (phones,
 * business scope, area, address, intro, promotions, follow state) and a tab area that either lists
 * goods or shows the store introduction. getShopDetail loads the store through the
 * ShopPresentation presenter, and its callback picks the first goods tab from the response's
 * category setting. The choose* methods set the tab highlight and icons and then call a loader;
 * the loader's callback builds a new adapter, while the *Pager loaders add rows to that adapter.
 * The fields flagRefresh, pageIndexAll and pageCount decide what pull-to-refresh and load-more
 * request next. Following, calling, chatting and sharing all read the cached detail response, and
 * the static shareBoolean flag decides whether finish() closes the screen.
 */
package com.c.tticar.ui.shopdetail.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.c.tticar.Api;
import com.c.tticar.R;
import com.c.tticar.TTICarApp;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.base.bottomsheet.ShareDialogFragment;
import com.c.tticar.common.entity.ShopDeltailGoodsBean;
import com.c.tticar.common.entity.responses.shop.ShopDetailBean;
import com.c.tticar.common.entity.responses.shop.ShopDetailResponse;
import com.c.tticar.common.okhttp.formvp.presentaion.CollectPresentation;
import com.c.tticar.common.okhttp.formvp.presentaion.ShopPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.CollectPresenter;
import com.c.tticar.common.okhttp.formvp.presenter.ShopPresenter;
import com.c.tticar.common.utils.ConnecStatusUtils;
import com.c.tticar.common.utils.DensityUtil;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.common.utils.LoadingDialog;
import com.c.tticar.common.utils.StringUtil;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticar.common.views.MyListView;
import com.c.tticar.common.views.menu.ActionMenuDialogFragment;
import com.c.tticar.common.views.message.MessageMoreView;
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView;
import com.c.tticar.common.views.swipe.TStatusView;
import com.c.tticar.ui.firstscreen.model.DataItemDecoration;
import com.c.tticar.ui.homepage.search.activity.Search_ProductActivity;
import com.c.tticar.ui.homepage.search.adapter.PhoneAdapter;
import com.c.tticar.ui.registerlogin.LoginDelegate;
import com.c.tticar.ui.shopdetail.adapter.ShopDetailNewAdapter;
import com.c.tticar.ui.shopdetail.adapter.ShopGoodsAdapter;
import com.c.tticar.ui.shopdetail.adapter.StoreDetailTypeAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Store page screen. It is its own click listener for the tabs, header icons and detail rows, and
 * it reaches the network through presenters whose callbacks update the views.
 */
public class ShopDetailActivity extends BasePresenterActivity implements View.OnClickListener {
    private Toolbar toolbar;
    private TextView tv_phone, my_title;
    private ImageView iv_back, iv_search, image_shop_preview;
    private MessageMoreView iv_shar;
    private TStatusView tstatus_view;
    private Button bt_top;
    /**
     * Login state seen at the last check. onResume compares it with FastData.isLogin() so it
     * reloads only when the user has logged in or out since then.
     */
    private boolean myIsLogin;
    //findviewById
    private TextView tv_see_details_campaign, tv_phone_two, tv_manage_scope, tv_manage_scope_two, tv_area, tv_shop_name, tv_area_two, tv_address, tv_address_two, tv_details, tv_see_details;
    private LinearLayout ll_good_class, ll_address, ll_contact, ll_call, ll_area_two, ll_manage_scope_two, ll_phone_two, ll_new_good, ll_dpjj, ll_all_good, ll_head, ll_all_good_v, ll_view_all;
    private LinearLayout lin_campaign;
    private ImageView iv_guanzhu, iv_new_good, iv_qbsp_v, iv_dpjj, iv_qbsp;
    private TextView textViewShow;
    private PullRecyclerViewWithStatusView recyclerview;
    private ShopDetailNewAdapter shopDetailNewAdapter;
    private ShopGoodsAdapter shopGoodsAdapter;
    private StoreDetailTypeAdapter storeDetailTypeAdapter;
    private NestedScrollView nestedScrollView;
    private ShopPresentation.Presenter presenter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Reset to 1 when the intro tab opens. The paging code below reads pageIndexAll, not this
     * field.
     */
    private int pageIndex = 1;
    /**
     * Highest page of the current list as reported by the server (getSize()). It is set to 1 in
     * the categorised mode, so load-more there never asks for a second page.
     */
    private int pageCount;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private AppBarLayout appBarLayout;
    /**
     * Last app bar state the offset listener handled. It starts as null, so the first offset
     * callback always records a state and sets the matching icons.
     */
    private CollapsingToolbarLayoutState state;
    /**
     * Store id from the launching intent. After a successful detail load it is replaced with the
     * id in the response, and every later request uses that value.
     */
    private String storeId = "";
    private String hitId;
    private String from;
    /**
     * Tab request from the product detail screen: "2" reopens the all-goods tab and "3" the
     * newest-goods tab in onStart. onClick sets it to "-1", so after any tap onStart stops
     * reloading.
     */
    private String flag;
    private String equCode;
    /**
     * Detail response cached by getShopDetail. The follow toggle, the chat routing and sharing
     * read it, and they do nothing or return early while it is still null.
     */
    private ShopDetailResponse shopDetailResponse;
    private boolean isQuan = true;
    private SHARE_MEDIA share_media;
    private UMImage image;
    private ActionMenuDialogFragment dialogFragment;
    private String sharememo;
    /**
     * Copy of the store's phone list, filled on each successful detail load. It stays null until
     * then, and the call row ignores taps in that state.
     */
    private List<String> mobile;
    private PhoneAdapter adapter;
    private View line_area, line_address, line_manage_scope, line_phone;
    /**
     * Whether the full-text row under address, area, business scope or phone is open. Each flag
     * flips on a tap, but only when that field's text overflows its one-line width.
     */
    private boolean addressShow = false, areaShow = false, manageScopeShow = false, phoneShow = false;
    private int width = 0, imageHeight = 0;
    private int height;
    private CollectPresentation.Presenter collectPresenter;
    /**
     * Number passed to the call report and the dialer. It is set from the tapped list row, or to
     * the empty string before a chat request.
     */
    private String telephone;
    /**
     * Chooses what telephoneStatistics does after the report returns: "2" opens chat only for an
     * audited store, "3" opens chat with the first flag set to true. "1" is set before dialing,
     * which goes through telephoneStatistics2 and never reaches that routing.
     */
    private String which;
    private boolean allOrNew = false;//true全部商品，false新鲜事
    private boolean shopIntro = true;//true店铺简介，false
    private TextView textView_type_name;
    /**
     * Page of the current goods list that was last requested. It starts at 1 on each tab switch or
     * refresh, goes up by one per load-more, and goes back down by one when a page request fails.
     */
    private int pageIndexAll = 1;
    /**
     * Current list mode: "ALL" is the categorised list, "ALL_N" the flat paged list, and "NEW" (or
     * the initial empty string) the newest-goods list. The refresh and load-more listeners branch
     * on it.
     */
    private String flagRefresh = "";
    /**
     * Audit flag of the store from the latest detail load. The chat request opens chat only when
     * it is true.
     */
    private boolean isAudit;

    /**
     * Starts this screen with the given extras. onCreate reads them back, and it reads flag only
     * when from equals "productDetail".
     */
    public static void open(Context mContext, String storeId, String hitId, String from, String flag) {
        Intent intent = new Intent(mContext, ShopDetailActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("hitId", hitId);
        intent.putExtra("from", from);
        intent.putExtra("flag", flag);
        mContext.startActivity(intent);
    }

    /**
     * 监听 UMENG
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        // The platform is matched by its enum name: a favourite on that platform shows the
        // "collected" toast, and every other platform shows the "shared" toast.
        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(ShopDetailActivity.this, " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(ShopDetailActivity.this, " 分享成功啦", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The throwable's string form is appended to the toast text, so the user sees the
            // error class and message.
            Toast.makeText(ShopDetailActivity.this, " 分享失败了" + t, Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(ShopDetailActivity.this, " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initView, because initView looks up every view by id and
        // attaches listeners.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopdetail);
        WindowsUtil.setStatusBar(this);
        presenter = new ShopPresenter(this);
        myIsLogin = FastData.isLogin();
        // getStringExtra returns null rather than throwing when the extra is missing, so storeId
        // can be null here. getShopDetail then only logs, and the loading state stays on screen.
        try {
            storeId = getIntent().getStringExtra("storeId");
        } catch (Exception e) {
            storeId = "";
        }
        Log.i("test", "h5的：" + storeId);
        try {
            hitId = getIntent().getStringExtra("hitId");
            from = getIntent().getStringExtra("from");
        } catch (Exception e) {
            hitId = "";
        }
        // flag is read only for launches from product detail. For any other origin it stays null,
        // and onStart does nothing.
        if ("productDetail".equals(from)) {
            flag = getIntent().getStringExtra("flag");
        }
        WindowManager wm = this.getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        // Half the display width minus 30 px, a two-column cell height. For example, a width of
        // 1080 gives (1080 - 30) / 2 = 525.
        height = (width - 30) / 2;
        initView();
    }

    /**
     * Opens the action menu from the header's more icon and sends a share-click analytics event.
     * The menu's share entry leads to onShare, which sends the same event a second time.
     */
    private void showActionMenu() {
        MobclickAgent.onEvent(this, "shop_click_share");
        dialogFragment = ActionMenuDialogFragment.newInstance();
        dialogFragment.show(this);
        dialogFragment.setShareAction(v1 -> {
            onShare();
        });
    }

    /**
     * Runs after onCreate and every time the screen returns to the foreground. For a
     * product-detail launch it reloads the tab named by flag: "2" gives the flat list if the last
     * mode was "ALL_N" and the categorised list otherwise, and "3" gives newest goods. On the
     * first start this load comes on top of the tab chosen in getShopDetail's callback.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if ("productDetail".equals(from)) {
            if ("2".equals(flag)) {
                if ("ALL_N".equals(flagRefresh)) {
                    chooseAllGood_v(pageIndexAll);
                } else {
                    chooseAllGood();
                }
            } else if ("3".equals(flag)) {
                chooseNewGood();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        //解决登录成功后判断是否已收藏
        if (myIsLogin != FastData.isLogin()) {
            myIsLogin = FastData.isLogin();
            getShopDetail();
            if (ll_new_good.isSelected()) {
                chooseNewGood();
            } else if (ll_all_good.isSelected()) {
                if ("ALL_N".equals(flagRefresh)) {
                    chooseAllGood_v(pageIndexAll);
                } else {
                    chooseAllGood();
                }
            }
        }
    }

    /**
     * Binds all views, sizes the header to the status bar, sets up the scroll fade, attaches
     * click, refresh and load-more listeners, and starts the detail request. It must run after
     * setContentView.
     */
    private void initView() {
        width = ConnecStatusUtils.getWidths(ShopDetailActivity.this);
        imageHeight = (width - 30) / 2;
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_search = (ImageView) findViewById(R.id.iv_search);
        iv_shar = (MessageMoreView) findViewById(R.id.iv_shar);
        // Taps on the more icon go through an Rx click stream into showActionMenu. Stream errors
        // are only logged.
        RxView.clicks(iv_shar)
                .subscribe(aVoid -> showActionMenu()
                        , throwable -> Log.e("ShopDetail", "error", throwable));
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        tstatus_view = (TStatusView) findViewById(R.id.tstatus_view);
        // The page-level loading state stays up until getShopDetail's callback calls finish, or
        // showError replaces it with an error state.
        tstatus_view.showLoading();
        my_title = (TextView) findViewById(R.id.my_title);
        tv_phone_two = (TextView) findViewById(R.id.tv_phone_two);
        tv_manage_scope = (TextView) findViewById(R.id.tv_manage_scope);
        tv_manage_scope_two = (TextView) findViewById(R.id.tv_manage_scope_two);
        tv_area = (TextView) findViewById(R.id.tv_area);
        tv_shop_name = (TextView) findViewById(R.id.tv_shop_name);
        tv_area_two = (TextView) findViewById(R.id.tv_area_two);
        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_address_two = (TextView) findViewById(R.id.tv_address_two);
        tv_details = (TextView) findViewById(R.id.tv_details);
        tv_see_details = (TextView) findViewById(R.id.tv_see_details);
        tv_see_details_campaign = (TextView) findViewById(R.id.tv_see_details_campaign);
        ll_good_class = (LinearLayout) findViewById(R.id.ll_good_class);
        ll_contact = (LinearLayout) findViewById(R.id.ll_contact);
        lin_campaign = (LinearLayout) findViewById(R.id.lin_campaign);
        ll_call = (LinearLayout) findViewById(R.id.ll_call);
        recyclerview = (PullRecyclerViewWithStatusView) findViewById(R.id.recyclerView);
        textViewShow = (TextView) findViewById(R.id.textViewShow);
        line_area = findViewById(R.id.line_area);
        ll_area_two = (LinearLayout) findViewById(R.id.ll_area_two);
        line_address = findViewById(R.id.line_address);
        ll_address = (LinearLayout) findViewById(R.id.ll_address);
        line_manage_scope = findViewById(R.id.line_manage_scope);
        ll_manage_scope_two = (LinearLayout) findViewById(R.id.ll_manage_scope_two);
        line_phone = findViewById(R.id.line_phone);
        ll_phone_two = (LinearLayout) findViewById(R.id.ll_phone_two);
        ll_head = (LinearLayout) findViewById(R.id.ll_head);
        textView_type_name = (TextView) findViewById(R.id.textView_type_name);
        image_shop_preview = (ImageView) findViewById(R.id.iv_bg);
        nestedScrollView = (NestedScrollView) findViewById(R.id.nestedScrollView);
        iv_guanzhu = (ImageView) findViewById(R.id.iv_guanzhu);
        iv_new_good = (ImageView) findViewById(R.id.iv_new_good);
        ll_new_good = (LinearLayout) findViewById(R.id.ll_new_good);
        ll_dpjj = (LinearLayout) findViewById(R.id.ll_dpjj);
        ll_all_good = (LinearLayout) findViewById(R.id.ll_all_good);
        ll_all_good_v = (LinearLayout) findViewById(R.id.ll_all_good_v);
        iv_qbsp_v = (ImageView) findViewById(R.id.iv_qbsp_v);
        iv_dpjj = (ImageView) findViewById(R.id.iv_dpjj);
        iv_qbsp = (ImageView) findViewById(R.id.iv_qbsp);
        bt_top = (Button) findViewById(R.id.bt_top);
        recyclerview.addItemDecoration(new DataItemDecoration(10));

        // The system status bar height is read from the platform dimension resource. It stays -1
        // if that resource is not found.
        int statusBarHeight = -1;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().
                    getDimensionPixelSize(resourceId);
        }
        // Makes the header 50 dp plus the status bar tall and pads it down by the status bar
        // height, so the icons sit below the status bar. For example, at 3 px per dp with a 72 px
        // status bar: 150 + 72 = 222 px.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll_head.getLayoutParams();
        layoutParams.height = DensityUtil.dip2px(this, 50) + statusBarHeight;
        ll_head.setLayoutParams(layoutParams);
        ll_head.setPadding(0, statusBarHeight, 0, 0);

        // Scroll distance over which the header fades in: the 262 dp banner minus the header
        // height. With the numbers above it is 786 - 222 = 564 px, so mid is 282.
        int statusBarAndToolBarHight = statusBarHeight + DensityUtil.dip2px(this, 50);
        int iv_bg_hight = DensityUtil.dip2px(this, 262);//轮播图高度
        int scrollHight = iv_bg_hight - statusBarAndToolBarHight;
        int mid = scrollHight / 2;
        collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsingbar);
        appBarLayout = (AppBarLayout) findViewById(R.id.appbarlayout);
        //监听滑动渐变
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The fade fraction is computed in integer math and then stored as a float. For
                // example, with scrollHight 564 and an offset of 141: 141 * 100 / 564 = 25, alpha
                // = 255 * 25 / 100 = 63.75, and the cast gives 63.
                float scale1Toobar = 0;
                float alpha;
                toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));

                int myVerticalOffset = Math.abs(verticalOffset);

                scale1Toobar = myVerticalOffset * 100 / scrollHight;
                Log.i("test", "scale1Toobar=" + scale1Toobar);

                //工具栏渐变
                alpha = (255 * scale1Toobar) / 100;
                ll_head.setBackgroundColor(Color.argb((int) alpha, 241, 241, 241));
                my_title.setTextColor(Color.argb((int) alpha, 51, 51, 51));
                // Icons change over at mid. Above it the dark icons fade out: at offset 141 with
                // mid 282 the alpha is (282 - 141) / 282 = 0.5. Below it the light icons fade in
                // by the same ratio. At exactly mid neither branch runs, and the icons keep their
                // last image and alpha.
                if (myVerticalOffset < mid) {
                    float xiangdui1 = mid - myVerticalOffset;
                    float scale1 = xiangdui1 / mid;
                    iv_back.setAlpha(scale1);
                    iv_search.setAlpha(scale1);
                    iv_shar.setAlpha(scale1);
                    iv_back.setImageResource(R.drawable.ic_action_back_dark);
                    iv_search.setImageResource(R.drawable.ic_action_search_dark);
                    iv_shar.setImageResource(R.drawable.ic_action_more_dark);
                } else if (myVerticalOffset > mid) {
                    float xiangdui2 = myVerticalOffset - mid;
                    float scale2 = xiangdui2 / mid;
                    iv_back.setAlpha(scale2);
                    iv_search.setAlpha(scale2);
                    iv_shar.setAlpha(scale2);
                    iv_back.setImageResource(R.drawable.icon_navigation_back);
                    iv_search.setImageResource(R.drawable.ic_action_search);
                    iv_shar.setImageResource(R.drawable.ic_more);
                }
                collapsingToolbarLayout.setCollapsedTitleTextColor(Color.BLACK);
                // Fully expanded and fully collapsed each force their icon set once per entry into
                // that state. The state check stops the images from being reset on every offset
                // event at the ends.
                if (verticalOffset == 0) {
                    if (state != CollapsingToolbarLayoutState.EXPANDED) {
                        state = CollapsingToolbarLayoutState.EXPANDED;//修改状态标记为展开
                        iv_back.setImageResource(R.drawable.ic_action_back_dark);
                        iv_search.setImageResource(R.drawable.ic_action_search_dark);
                        iv_shar.setImageResource(R.drawable.ic_action_more_dark);
                    }
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                        state = CollapsingToolbarLayoutState.COLLAPSED;//修改状态标记为折叠
                        iv_back.setImageResource(R.drawable.icon_navigation_back);
                        iv_search.setImageResource(R.drawable.ic_action_search);
                        iv_shar.setImageResource(R.drawable.ic_more);
                    }
                } else {
                    if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                        if (state == CollapsingToolbarLayoutState.COLLAPSED) {
                        }
                        state = CollapsingToolbarLayoutState.INTERNEDIATE;//修改状态标记为中间
                    }
                }
                // On platforms before Lollipop the header switches from transparent to a solid
                // colour once scale1Toobar reaches 1, that is, once the offset is at least 1% of
                // scrollHight, instead of fading gradually.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    if (scale1Toobar >= 1) {
                        ll_head.setBackgroundColor(getResources().getColor(R.color.f9));
                    } else {
                        ll_head.setBackgroundColor(Color.TRANSPARENT);
                    }
                }
            }
        });

        //绑定监听事件
        ll_all_good.setOnClickListener(ShopDetailActivity.this);
        ll_dpjj.setOnClickListener(ShopDetailActivity.this);
        ll_new_good.setOnClickListener(ShopDetailActivity.this);
        iv_back.setOnClickListener(ShopDetailActivity.this);
        iv_search.setOnClickListener(ShopDetailActivity.this);
        iv_guanzhu.setOnClickListener(ShopDetailActivity.this);
        ll_good_class.setOnClickListener(ShopDetailActivity.this);
        ll_contact.setOnClickListener(ShopDetailActivity.this);
        ll_call.setOnClickListener(ShopDetailActivity.this);
        tv_address.setOnClickListener(ShopDetailActivity.this);
        tv_area.setOnClickListener(ShopDetailActivity.this);
        tv_phone.setOnClickListener(ShopDetailActivity.this);
        tv_manage_scope.setOnClickListener(ShopDetailActivity.this);
        bt_top.setOnClickListener(ShopDetailActivity.this);
        ll_all_good_v.setOnClickListener(ShopDetailActivity.this);
        // Setting true and then false leaves the all-goods tab unselected until a choose* method
        // or a click selects a tab.
        ll_all_good.setSelected(true);
        ll_all_good.setSelected(false);
        ll_head.setBackgroundColor(Color.TRANSPARENT);
        getShopDetail();
        recyclerview.showLoading();
        // Pull-to-refresh reloads page 1 in the current mode. getAllGood() and getAllGood(int)
        // build new adapters, and getNewGood builds a new one too. All three paths set
        // pageIndexAll back to 1.
        recyclerview.setOnRefreshListener(refreshLayout -> {
            if (flagRefresh.equals("ALL")) {
                pageIndexAll = 1;
                flagRefresh = "ALL";
                getAllGood();
            } else if(flagRefresh.equals("ALL_N")){
                pageIndexAll = 1;
                flagRefresh = "ALL_N";
                getAllGood(pageIndexAll);
            } else{
                pageIndexAll = 1;
                getNewGood(pageIndexAll);
            }
        });
        // Load-more. In "ALL" mode pageCount is 1, so the first pull at the bottom switches to the
        // flat paged list through chooseAllGood_v(1). In the other two modes it asks for the next
        // page until pageIndexAll reaches pageCount. For example, with pageCount 3, two pulls load
        // pages 2 and 3 and the third pull only ends the footer.
        recyclerview.setNextPageListener(view -> {
            if (flagRefresh.equals("ALL")) {
                if (pageIndexAll < pageCount) {
                    pageIndexAll++;
                    getAllGood();
                } else {
                    recyclerview.finishLoadmore();
                    chooseAllGood_v(1);
                }
            } else if(flagRefresh.equals("ALL_N")){
                if (pageIndexAll < pageCount) {
                    pageIndexAll++;
                    getAllGoodPager(pageIndexAll);
                } else {
                    recyclerview.finishLoadmore();
                }
            }else{
                if (pageIndexAll < pageCount) {
                    pageIndexAll++;
                    getNewGoodPager(pageIndexAll);
                } else {
                    recyclerview.finishLoadmore();
                }
            }
        });
    }

    /**
     * 获取新鲜翻页＋
     *
     * @param pageIndex
     */
    private void getNewGoodPager(int pageIndex) {
        // This appends to the adapter that getNewGood creates, so it must only run after
        // getNewGood has succeeded. An empty page adds nothing.
        flagRefresh = "NEW";
        // The loading dialog is hidden on every reply, whether or not a dialog was shown.
        presenter.loadGoodsOrderByNew(storeId, pageIndex, response -> {
            LoadingDialog.hide();
            if (response.isSuccess()) {
                if (response.getResult().getList().size() == 0) {

                    recyclerview.finishLoading();
                } else {
                    shopDetailNewAdapter.getNewDataList().addAll(response.getResult().getList());
                    shopDetailNewAdapter.notifyDataSetChanged();
                    recyclerview.finishLoading();
                    recyclerview.finishRefresh();
                }
            } else {
                // A failed page rolls the counter back, so the next pull asks for the same page
                // again rather than skipping it.
                if (pageIndexAll > 1) {
                    pageIndexAll--;
                }
                ToastUtil.show(response.getMsg());
                LoadingDialog.hide();
                recyclerview.finishLoading();
            }
        }, this::showError);

    }

    /**
     * 获取全部商品翻页＋
     *
     * @param pageIndex
     */
    private void getAllGoodPager(int pageIndex) {
        flagRefresh = "ALL_N";
        presenter.loadGoods(storeId, "5", pageIndex, response -> {
            if (response.isSuccess()) {
                // If the reply succeeds but has a null result, nothing is appended and the footer
                // is not finished here.
                if (response.getResult() != null) {
                    pageCount = response.getResult().getSize();
                    initGoodsDataPager(response.getResult().getList());
                }
            } else {
                if (pageIndexAll > 1) {
                    pageIndexAll--;
                }
                ToastUtil.show(response.getMsg());
                recyclerview.finishLoading();
            }
        }, this::showError);
    }

    /**
     * 获得店铺详情
     */
    public void getShopDetail() {
        // A missing hitId is sent as the empty string.
        if (TextUtils.isEmpty(hitId)) {
            hitId = "";
        }
        if (TextUtils.isEmpty(storeId)) {
            Log.e(TAG, "storeId is null");
        } else {
            presenter.loadDetail(storeId, hitId, response -> {
                LoadingDialog.hide();
                tstatus_view.finish();
                if (response.isSuccess()) {
                    shopDetailResponse = response.getResult();
                    storeId = response.getResult().getId();
                    StringBuilder phoneBuilder = new StringBuilder("");
                    // getWorktel() must not be null here. Numbers are joined with two spaces, so
                    // ["a", "b"] becomes "a  b", and an empty list gives an empty line.
                    if (!response.getResult().getWorktel().isEmpty()) {
                        for (String item : response.getResult().getWorktel()) {
                            if (phoneBuilder.length() == 0) {
                                phoneBuilder.append(item);
                            } else {
                                phoneBuilder.append("  ");
                                phoneBuilder.append(item);
                            }
                        }
                    }
                    tv_phone.setText(phoneBuilder.toString());
                    tv_phone_two.setText(phoneBuilder.toString());
                    // The category setting picks the opening list: true selects the categorised
                    // all-goods tab, and false the flat paged list starting at pageIndexAll. Each
                    // tab's button is shown or hidden to match.
                    if (response.getResult().getShowCategory()) {
                        ll_all_good.setVisibility(View.VISIBLE);
                        ll_new_good.setVisibility(View.GONE);
                        chooseAllGood();
                    } else {
                        chooseAllGood_v(pageIndexAll);
                        ll_all_good.setVisibility(View.GONE);
                        ll_new_good.setVisibility(View.VISIBLE);
                    }
                    tv_manage_scope.setText(response.getResult().getMgrscope());
                    tv_manage_scope_two.setText(response.getResult().getMgrscope());
                    // The area is shown as "province>city>area" only when a province name is
                    // present. If the province is missing, both area lines are cleared, even when
                    // a city is set.
                    if (StringUtil.isEmpty(response.getResult().getProvinceName())) {
                        tv_area.setText("");
                        tv_area_two.setText("");
                    } else {
                        String text_area = String.format(Locale.CHINA, "%s>%s>%s", response.getResult().getProvinceName(),
                                response.getResult().getCityName(), response.getResult().getAreaName());
                        tv_area.setText(text_area);
                        tv_area_two.setText(text_area);
                    }
                    tv_address.setText(response.getResult().getAddr());
                    tv_address_two.setText(response.getResult().getAddr());
                    // With an intro text the text is shown and the placeholder hidden; with no
                    // intro the placeholder is shown.
                    if (!TextUtils.isEmpty(response.getResult().getMemo())) {
                        tv_see_details.setVisibility(View.GONE);
                        tv_details.setText(response.getResult().getMemo());
                        tv_details.setVisibility(View.VISIBLE);
                    } else {
                        tv_details.setVisibility(View.GONE);
                        tv_see_details.setVisibility(View.VISIBLE);
                    }

                    // getStoreGoodsActivityList() and each getType() must not be null. Type "1"
                    // shows 满赠, "2" shows 满减, and any other value shows 其他. Each successful load
                    // replaces the contents of lin_campaign with a new container.
                    if (response.getResult().getStoreGoodsActivityList().size() > 0) {
                        // One vertical container holds a promotion row per activity, so a single
                        // removeAllViews on lin_campaign clears the previous load.
                        LinearLayout linearLayout = new LinearLayout(this);
                        linearLayout.setOrientation(LinearLayout.VERTICAL);
                        for (int j = 0; j < response.getResult().getStoreGoodsActivityList().size(); j++) {
                            View view = View.inflate(this, R.layout.item_shopdetail_promotion, null);
                            TextView image_pdservice = (TextView) view.findViewById(R.id.image_pdservice);//标题
                            TextView tv_pdservice_name = (TextView) view.findViewById(R.id.tv_pdservice_name);//内容
                            tv_pdservice_name.setText(response.getResult()
                                    .getStoreGoodsActivityList().get(j).getVisitcontent());
                            if (response.getResult().getStoreGoodsActivityList().get(j).getType().equals("1")) {
                                image_pdservice.setText("满赠");
                            } else if (response.getResult().getStoreGoodsActivityList().get(j).getType().equals("2")) {
                                image_pdservice.setText("满减");
                            } else {
                                image_pdservice.setText("其他");
                            }
                            linearLayout.addView(view);
                        }
                        lin_campaign.removeAllViews();
                        lin_campaign.addView(linearLayout);
                        lin_campaign.setVisibility(View.VISIBLE);
                        tv_see_details_campaign.setVisibility(View.GONE);
                    } else {
                        lin_campaign.setVisibility(View.GONE);
                        tv_see_details_campaign.setVisibility(View.VISIBLE);
                    }
                    // The audit flag decides later whether chat may open.
                    isAudit = response.getResult().isAudit();
                    // The follow icon reflects the server's collect flag. collectShop and
                    // cancelCollectShop later keep the cached flag and the icon in step.
                    if (response.getResult().getCollect()) {
                        iv_guanzhu.setImageResource(R.mipmap.icon_dianpu_yiguanzhu);
                    } else {
                        iv_guanzhu.setImageResource(R.mipmap.icon_dianpu_guanzhu);
                    }

                    String image_url = response.getResult().getPath();
                    ImageUtil.displayImage(image_url, image_shop_preview);
                    tv_shop_name.setText(response.getResult().getName());
                    // The share thumbnail is built from the store image path under a fixed files
                    // host, and onShare attaches it.
                    image = new UMImage(getCurrentActivity(), "http://files.example/" + image_url);
                    sharememo = response.getResult().getShare().getMemo();
                    // An empty share text falls back to a fixed invitation sentence.
                    if (StringUtil.isEmpty(sharememo)) {
                        sharememo = "刚刚在示例商城发现一家不错得店铺，分享给你，快来看看";
                    }
                    // A new list on each load, so the call dialog always shows the latest phone
                    // numbers.
                    mobile = new ArrayList<>();
                    mobile.addAll(response.getResult().getWorktel());
                } else {
                    ToastUtil.show(response.getMsg());
                }
            }, this::showError);
        }
    }

    /**
     * 获取新鲜事
     */
    public void getNewGood(int pageIndex) {
        flagRefresh = "NEW";
        presenter.loadGoodsOrderByNew(storeId, pageIndex, response -> {
                    LoadingDialog.hide();
                    if (response.isSuccess()) {
                        if (response.getResult().getList().size() == 0) {
                            recyclerview.setLayoutManager(new GridLayoutManager(getCurrentActivity(), 2));
                            recyclerview.setBackgroundColor(getResources().getColor(R.color.Background));
                            shopDetailNewAdapter = new ShopDetailNewAdapter(getCurrentActivity());
                            shopDetailNewAdapter.getNewDataList().clear();
                            shopDetailNewAdapter.getNewDataList().addAll(response.getResult().getList());
                            recyclerview.setAdapter(shopDetailNewAdapter);
                            shopDetailNewAdapter.notifyDataSetChanged();
                            recyclerview.finishLoading();
                            recyclerview.finishRefresh();
                            recyclerview.setVisibility(View.INVISIBLE);
                            textViewShow.setVisibility(View.VISIBLE);
                        } else {
                            pageCount = response.getResult().getSize();
                            recyclerview.setLayoutManager(new GridLayoutManager(getCurrentActivity(), 2));
                            recyclerview.setBackgroundColor(getResources().getColor(R.color.Background));
                            shopDetailNewAdapter = new ShopDetailNewAdapter(getCurrentActivity());
                            shopDetailNewAdapter.getNewDataList().clear();
                            shopDetailNewAdapter.getNewDataList().addAll(response.getResult().getList());
                            textViewShow.setVisibility(View.GONE);
                            recyclerview.setVisibility(View.VISIBLE);
                            recyclerview.setAdapter(shopDetailNewAdapter);
                            shopDetailNewAdapter.notifyDataSetChanged();
                            recyclerview.finishLoading();
                            recyclerview.finishRefresh();
                        }
                    } else {
                        ToastUtil.show(response.getMsg());
                    }
                }
                , this::showError);
    }

    /**
     * 获取全部商品
     */
    public void getAllGood(int pageIndex) {
        presenter.loadGoods(storeId, "5", pageIndex, response -> {
                    if (response.isSuccess()) {
                        if (response.getResult() != null) {
                            gridLayoutManager = new GridLayoutManager(getCurrentActivity(), 2);
                            recyclerview.setLayoutManager(gridLayoutManager);
                            recyclerview.setBackgroundColor(getResources().getColor(R.color.Background));
                            pageCount = response.getResult().getSize();
                            initGoodsData(response.getResult().getList());
                        }
                    } else {
                        ToastUtil.show(response.getMsg());
                        recyclerview.finishLoading();
                    }
                }
                , this::showError);
    }

    /**
     * 获取全部商品huafen
     */
    public void getAllGood() {
        Api.getApiServiceInstance().loadShopAllGoods(storeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response1 -> {
                    if (response1.isSuccess()) {
                if (response1.getResult().getGoods() != null) {
                    pageCount = 1;
                    recyclerview.setLayoutManager(new LinearLayoutManager(getCurrentActivity()));
                    initGoodsDataFen(response1.getResult().getGoods());
                }
            } else {
                ToastUtil.show(response1.getMsg());
                recyclerview.finishLoading();
            }
        }, this::showError);
    }

    /**
     * 初始化商品数据
     *
     * @param list
     */
    public void initGoodsData(List<ShopDetailBean.Cat1ListBean.ListBean> list) {
        shopGoodsAdapter = new ShopGoodsAdapter(getCurrentActivity());
        shopGoodsAdapter.getAlldataList().clear();
        shopGoodsAdapter.getAlldataList().addAll(list);
        shopGoodsAdapter.notifyDataSetChanged();
        //监听滑动显示
        recyclerview.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int Index = gridLayoutManager.findFirstVisibleItemPosition();
                if (Index >= 10) {
                    setBackTopShow(true);
                } else {
                    setBackTopShow(false);
                }
            }
        });
        recyclerview.setAdapter(shopGoodsAdapter);
        recyclerview.finishLoading();
        recyclerview.finishRefresh();
    }

    //visible和gone
    private void setBackTopShow(boolean whetherShow) {
        if (whetherShow) {
            bt_top.setVisibility(View.VISIBLE);
        } else {
            bt_top.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化商品数据分分分
     *
     * @param list
     */
    public void initGoodsDataFen(List<ShopDeltailGoodsBean> list) {
        storeDetailTypeAdapter = new StoreDetailTypeAdapter(getCurrentActivity(), storeId);
        storeDetailTypeAdapter.getDataList().clear();
        storeDetailTypeAdapter.getDataList().addAll(list);
        recyclerview.setAdapter(storeDetailTypeAdapter);
        recyclerview.finishLoading();
        recyclerview.finishRefresh();
    }

    /**
     * 商品数据加载分页＋
     *
     * @param list
     */
    public void initGoodsDataPager(List<ShopDetailBean.Cat1ListBean.ListBean> list) {
        shopGoodsAdapter.getAlldataList().addAll(list);
        shopGoodsAdapter.notifyDataSetChanged();
        recyclerview.finishLoading();
        recyclerview.finishRefresh();
    }

    /**
     * 商品数据加载分页分类＋
     *
     * @param list
     */
    public void initGoodsDataFenPager(List<ShopDeltailGoodsBean> list) {
        storeDetailTypeAdapter.getDataList().addAll(list);
        storeDetailTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Failure handler shared by every request: it hides the loading dialog, stops the footer
     * spinner, puts the page status view into its error state and logs the throwable.
     */
    private void showError(Throwable throwable) {
        LoadingDialog.hide();
        recyclerview.finishLoading();
        tstatus_view.showError(throwable);
        Log.e(TAG, "error", throwable);
    }

    /**
     * 取消关注店铺
     */
    private void cancelCollectShop() {
        // On success it clears the cached collect flag as well as the icon, so the next tap on the
        // follow button calls collectShop.
        presenter.cancelCollect(storeId, response -> {
            if (response.isSuccess()) {
                shopDetailResponse.setCollect(false);
                iv_guanzhu.setImageResource(R.mipmap.icon_dianpu_guanzhu);
                ToastUtil.show("取消关注成功");
            } else {
                ToastUtil.show(response.getMsg());
            }
        }, this::showError);
    }

    /**
     * 收藏店铺
     */
    private void collectShop() {
        // On success it sets the cached collect flag, so the next tap on the follow button calls
        // cancelCollectShop.
        presenter.collectShop(storeId, response -> {
            if (response.isSuccess()) {
                shopDetailResponse.setCollect(true);
                iv_guanzhu.setImageResource(R.mipmap.icon_dianpu_yiguanzhu);
                ToastUtil.show("关注成功");
            } else {
                ToastUtil.show(response.getMsg());
            }
        }, this::showError);
    }

    /**
     * 电话接口统计
     */
    private void telephoneStatistics(String ctype) {
        // Shows the loading dialog and reports the contact event, with the collect presenter
        // created on first use. Only when the report succeeds does it route by which, and the
        // dialog is hidden at the end of that callback. On failure showError hides it.
        LoadingDialog.showDialog(this);
        if (collectPresenter == null) {
            collectPresenter = new CollectPresenter(this);
        }
        collectPresenter.telephoneStatistics(storeId, ctype, telephone, response -> {
            if ("2".equals(which)) {
                if (isAudit) {
                    // Opens chat with the store's chat id from the cached detail. Stores that are
                    // not audited only get a toast.
                    WindowsUtil.loginEaseChat(this,false,false,shopDetailResponse.getIm(), "");
                } else {
                    ToastUtil.show(this, "信息正在审核");
                }
            } else if (("3".equals(which))) {
                WindowsUtil.loginEaseChat(this,true,false,shopDetailResponse.getIm(), "");
            }
            LoadingDialog.hide();
        }, this::showError);
    }

    /**
     * Saves the store id and the chosen number in FastData, then opens the dialer with the number
     * filled in. ACTION_DIAL does not place the call itself.
     */
    private void telephoneStatistics2() {
        LoadingDialog.showDialog(this);
        FastData.setStoreidTelephoneCall(storeId);
        FastData.setTelephonenumberTelephoneCall(telephone);
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telephone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        LoadingDialog.hide();
    }

    private void onShare() {
        MobclickAgent.onEvent(this, "shop_click_share");
        // Nothing can be shared before the detail has loaded, because the link, title and
        // thumbnail all come from it.
        if (shopDetailResponse == null) {
            return;
        }
        // Clearing shareBoolean makes finish() do nothing until the back key, the back icon or
        // onActivityResult sets it true again.
        TTICarApp.shareBoolean = false;
        ShareAction shareAction = new ShareAction(ShopDetailActivity.this);
        shareAction.withText(sharememo);
        UMWeb web = new UMWeb(shopDetailResponse.getShare().getUrl());
        web.setTitle(shopDetailResponse.getShare().getTitle());
        web.setThumb(image);
        web.setDescription(sharememo);
        shareAction.withMedia(web);
        shareAction.setCallback(umShareListener);
        ShareDialogFragment dialogFragment = ShareDialogFragment.newInstance();
        dialogFragment.setShareAction(shareAction);
        dialogFragment.show(getSupportFragmentManager(), "shareDialog");
    }

    @Override
    public void onClick(View v) {
        // Every click first hides the empty notice and sets flag to "-1", which stops onStart from
        // reloading a tab when the screen comes back.
        textViewShow.setVisibility(View.GONE);
        flag = "-1";
        switch (v.getId()) {
            case R.id.bt_top:
                recyclerview.getRecyclerView().smoothScrollToPosition(0);
                break;
            case R.id.iv_back:
                TTICarApp.shareBoolean = true;
                finish();
                break;
            case R.id.iv_guanzhu://关注
                MobclickAgent.onEvent(this, "shop_click_zg");
                if (FastData.isLogin()) {
                    // Before the detail has loaded the follow tap is ignored. Logged-out users are
                    // sent to login, and onResume reloads once the login state changes.
                    if (shopDetailResponse == null) {
                        break;
                    }
                    if (shopDetailResponse.getCollect()) {
                        cancelCollectShop();
                    } else {
                        collectShop();
                    }
                } else {
                    LoginDelegate.goToLogin(getCurrentActivity());
                }
                break;
            case R.id.ll_call: //打电话
                MobclickAgent.onEvent(this, "shop_click_tel");
                if (mobile == null) {
                    break;
                }
                if (mobile.size() > 0) {
                    // Shows a dialog listing every number. Tapping one closes the dialog and opens
                    // the dialer with that number.
                    final LinearLayout call = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_access_tel, null);
                    call.setGravity(Gravity.CENTER);
                    final Dialog dialog = new AlertDialog.Builder(ShopDetailActivity.this).create();
                    dialog.show();
                    dialog.getWindow().setContentView(call);
                    MyListView listView = (MyListView) call.findViewById(R.id.access_listView);
                    adapter = new PhoneAdapter(getCurrentActivity(), mobile);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            telephone = mobile.get(position);
                            dialog.dismiss();
                            which = "1";
                            telephoneStatistics2();
                        }
                    });
                } else {
                    ToastUtil.show(ShopDetailActivity.this, "该配件商未登记固定电话/手机号码！");
                }
                break;
            case R.id.ll_contact://联系卖家
                MobclickAgent.onEvent(this, "shop_click_chat");
                // The detail is requested again only to get a current audit flag. The rest of the
                // page is not updated from this reply, and a failed reply does nothing.
                presenter.loadDetail(storeId, hitId, response -> {
                    if (response.isSuccess()) {
                        isAudit = response.getResult().isAudit();
                        if (FastData.isLogin()) {
                            telephone = "";
                            which = "2";
                            telephoneStatistics("2");
                        } else {
                            LoginDelegate.goToLogin(getCurrentActivity());
                        }
                    }
                }, this::showError);
                break;
            case R.id.ll_good_class: //店铺分类
                MobclickAgent.onEvent(this, "shop_click_fl");
                Intent intent = new Intent(this, ShopClassActivity.class);
                intent.putExtra("storeId", storeId);
                this.startActivity(intent);
                break;
            // Switches to the categorised list; chooseAllGood also sets the mode and page.
            case R.id.ll_all_good://全部商品
                flagRefresh = "ALL";
                pageIndexAll = 1;
                chooseAllGood();
                break;
            // Shows the introduction panel in place of the goods list and highlights only its tab.
            // No request is made.
            case R.id.ll_dpjj://店铺简介
                ll_dpjj.setSelected(true);
                ll_all_good.setSelected(false);
                ll_all_good_v.setSelected(false);
                ll_new_good.setSelected(false);
                recyclerview.setVisibility(View.GONE);
                nestedScrollView.setVisibility(View.VISIBLE);
                iv_dpjj.setImageResource(R.mipmap.icon_dp_jj_red);
                iv_qbsp.setImageResource(R.mipmap.icon_shop_fen_lei_n);
                iv_new_good.setImageResource(R.mipmap.icon_zxsp_gray);
                iv_qbsp_v.setImageResource(R.mipmap.icon_qbsp_gray);
                recyclerview.setFootLodText("上拉加载更多");
                shopIntro = true;
                allOrNew = false;
                pageIndex = 1;
                break;
            case R.id.ll_new_good://最新商品
                chooseNewGood();
                break;
            case R.id.iv_search:
                MobclickAgent.onEvent(this, "shop_click_search");
                Search_ProductActivity.open(this, storeId, "", "", "2", "", "");
                break;
            // Switches to the flat paged list starting from page 1.
            case R.id.ll_all_good_v://全部商品整体
                pageIndexAll = 1;
                flagRefresh = "ALL_N";
                chooseAllGood_v(pageIndexAll);
                break;
            case R.id.tv_address://地址
                // The full-text row only opens when the one-line field cannot fit its text;
                // otherwise the tap is ignored. The same rule applies to area, business scope and
                // phone below.
                if (isOverFlowed(tv_address)) {
                    if (!addressShow) {
                        addressShow = true;
                        line_address.setVisibility(View.VISIBLE);
                        ll_address.setVisibility(View.VISIBLE);
                    } else {
                        addressShow = false;
                        line_address.setVisibility(View.GONE);
                        ll_address.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.tv_area://地区
                if (isOverFlowed(tv_area)) {
                    if (!areaShow) {
                        areaShow = true;
                        line_area.setVisibility(View.VISIBLE);
                        ll_area_two.setVisibility(View.VISIBLE);
                    } else {
                        areaShow = false;
                        line_area.setVisibility(View.GONE);
                        ll_area_two.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.tv_manage_scope://经营范围
                if (isOverFlowed(tv_manage_scope)) {
                    if (!manageScopeShow) {
                        manageScopeShow = true;
                        line_manage_scope.setVisibility(View.VISIBLE);
                        ll_manage_scope_two.setVisibility(View.VISIBLE);
                    } else {
                        manageScopeShow = false;
                        line_manage_scope.setVisibility(View.GONE);
                        ll_manage_scope_two.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.tv_phone://电话
                if (isOverFlowed(tv_phone)) {
                    if (!phoneShow) {
                        phoneShow = true;
                        line_phone.setVisibility(View.VISIBLE);
                        ll_phone_two.setVisibility(View.VISIBLE);
                    } else {
                        phoneShow = false;
                        line_phone.setVisibility(View.GONE);
                        ll_phone_two.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    /**
     * Selects the newest-goods tab, hides the empty notice and the intro panel, and loads page 1.
     * The "NEW" mode is set inside getNewGood.
     */
    private void chooseNewGood() {
        recyclerview.setFootLodText("上拉加载更多");
        ll_all_good.setSelected(false);
        ll_dpjj.setSelected(false);
        ll_new_good.setSelected(true);
        ll_all_good_v.setSelected(false);
        textViewShow.setVisibility(View.GONE);
        nestedScrollView.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        iv_dpjj.setImageResource(R.mipmap.icon_dp_jj_gray);
        iv_qbsp.setImageResource(R.mipmap.icon_shop_fen_lei_n);
        iv_new_good.setImageResource(R.mipmap.icon_zxsp_red);
        iv_qbsp_v.setImageResource(R.mipmap.icon_qbsp_gray);
        shopIntro = false;
        allOrNew = false;
        pageIndexAll = 1;
        getNewGood(pageIndexAll);
    }

    /**
     * Selects the categorised tab, sets "ALL" mode with page 1 and loads all goods grouped by
     * category. The footer text tells the user that pulling up loads all goods, matching the
     * load-more switch to the flat list.
     */
    private void chooseAllGood() {
        recyclerview.setFootLodText("上拉加载全部商品");
        ll_all_good.setSelected(true);
        ll_dpjj.setSelected(false);
        ll_new_good.setSelected(false);
        ll_all_good_v.setSelected(false);
        nestedScrollView.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        iv_dpjj.setImageResource(R.mipmap.icon_dp_jj_gray);
        iv_qbsp.setImageResource(R.mipmap.icon_shop_fen_lei_y);
        iv_new_good.setImageResource(R.mipmap.icon_zxsp_gray);
        iv_qbsp_v.setImageResource(R.mipmap.icon_qbsp_gray);
        shopIntro = false;
        allOrNew = true;
        pageIndexAll = 1;
        flagRefresh = "ALL";
        getAllGood();
    }

    /**
     * Selects the flat all-goods tab and sets "ALL_N" mode. pageIndexAll is reset to 1 while the
     * request uses the pageIndex argument; every call shown here passes 1 or pageIndexAll.
     */
    private void chooseAllGood_v(int pageIndex) {
        ll_all_good.setSelected(false);
        ll_dpjj.setSelected(false);
        ll_new_good.setSelected(false);
        ll_all_good_v.setSelected(true);
        recyclerview.setFootLodText("上拉加载更多");
        nestedScrollView.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        iv_dpjj.setImageResource(R.mipmap.icon_dp_jj_gray);
        iv_qbsp.setImageResource(R.mipmap.icon_shop_fen_lei_n);
        iv_new_good.setImageResource(R.mipmap.icon_zxsp_gray);
        iv_qbsp_v.setImageResource(R.mipmap.icon_qbsp_red);
        shopIntro = false;
        allOrNew = true;
        pageIndexAll = 1;
        flagRefresh = "ALL_N";
        getAllGood(pageIndex);
    }

    /**
     * 判断是否有超出的
     */
    public static boolean isOverFlowed(TextView textView) {
        int textViewWidth = textView.getWidth();

        int availableWidth = textViewWidth - textView.getPaddingLeft() - textView.getPaddingRight();
        Paint textViewPaint = textView.getPaint();
        float textWidth = textViewPaint.measureText(textView.getText().toString());
        return textWidth > availableWidth;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The footer text is reset to the default prompt as the screen is destroyed.
        recyclerview.setFootLodText("上拉加载更多");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key re-enables finish(), so back closes the screen even after a share cleared
        // shareBoolean.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            TTICarApp.shareBoolean = true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from a share target re-enables finish(), and the result is passed to the share
        // library so its callback listener fires.
        TTICarApp.shareBoolean = true;
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        // Closes the screen only while shareBoolean is true. When it is false, any call to
        // finish(), including the default back handling, leaves the screen open.
        if (TTICarApp.shareBoolean) {
            super.finish();
        }
    }

    /**
     * App bar positions tracked by the offset listener: fully open, fully closed, or anywhere in
     * between.
     */
    private enum CollapsingToolbarLayoutState {
        EXPANDED,
        COLLAPSED,
        INTERNEDIATE
    }
}
