/*
 * Shows one product's detail page: every time the screen resumes it asks ShopProductPresenter for
 * the product named by the launching Intent, then fills the header pager, the tagged title, the
 * price or flash-sale block, promotions, coupons, store figures and the first review from the
 * returned result. That result is kept in resultshop, and the click handlers, the marquee and the
 * purchase flow read it later, so they act on whichever load succeeded last. The scroll listener
 * measures section heights, fades the title bar in over the image pager and highlights one of four
 * section tabs, and the tab taps scroll to the same computed offsets. The chosen spec names, SKU
 * ids, quantity, price and action tag are public state with accessors. This class only reads the
 * two maps, in onEvent and BuyShop, which builds the single-item order map handed to
 * SubmitActivity.
 */
package com.c.tticar.ui.productdetail.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.TTICarApp;
import com.c.tticar.chat.util.LocalTrackInfo;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.base.bottomsheet.ShareDialogFragment;
import com.c.tticar.common.base.eventbus.IEventBus;
import com.c.tticar.common.entity.SerializableMap;
import com.c.tticar.common.entity.ShopProDuctBean;
import com.c.tticar.common.entity.event.BuyHelpEvent;
import com.c.tticar.common.entity.event.ShopDataEvent;
import com.c.tticar.common.entity.event.ShopSkuEvent;
import com.c.tticar.common.entity.responses.BaseResponse;
import com.c.tticar.common.okhttp.formvp.presenter.CollectPresenter;
import com.c.tticar.common.okhttp.formvp.presenter.SecondKillPresenter;
import com.c.tticar.common.okhttp.formvp.presenter.ShopProductPresenter;
import com.c.tticar.common.photo.HtmlHttpImageGetter;
import com.c.tticar.common.utils.AlertDialogUtil;
import com.c.tticar.common.utils.ConnecStatusUtils;
import com.c.tticar.common.utils.DensityUtil;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.utils.analytics.AnalyticsFactory;
import com.c.tticar.common.views.GradationScrollView;
import com.c.tticar.common.views.HorizontalListView;
import com.c.tticar.common.views.IconTextSpan;
import com.c.tticar.common.views.RVAdapter;
import com.c.tticar.common.views.UPMarqueeView;
import com.c.tticar.common.views.menu.ActionMenuDialogFragment;
import com.c.tticar.common.views.message.MessageMoreView;
import com.c.tticar.common.views.recyleview.RecyclerViewHolder;
import com.c.tticar.common.views.swipe.TStatusView;
import com.c.tticar.ui.homepage.secondkill.CountDownTextView;
import com.c.tticar.ui.homepage.secondkill.SecondKillCenterContentProgressBar;
import com.c.tticar.ui.homepage.subject.activity.SubjectInfoActivity;
import com.c.tticar.ui.mine.coupon.activity.QueryCouponActivity;
import com.c.tticar.ui.productdetail.ProductDetailTranslate;
import com.c.tticar.ui.productdetail.adapter.PD_PdInfoAdapter;
import com.c.tticar.ui.productdetail.adapter.PdCouponGridViewAdapter;
import com.c.tticar.ui.productdetail.event.VipPriceEvent;
import com.c.tticar.ui.productdetail.fragment.DialogImageShopFragment;
import com.c.tticar.ui.productdetail.fragment.EvaluateFragment;
import com.c.tticar.ui.productdetail.fragment.PdServiceDialogFragment;
import com.c.tticar.ui.productdetail.fragment.PromotionDialogFragment;
import com.c.tticar.ui.productdetail.fragment.ShopSkuDialogFragment;
import com.c.tticar.ui.productdetail.fragment.SpecificationsDialogFragment;
import com.c.tticar.ui.productdetail.fragment.TransportDesFragment;
import com.c.tticar.ui.productdetail.viewpager.ShopViewPager;
import com.c.tticar.ui.registerlogin.LoginActivity;
import com.c.tticar.ui.registerlogin.LoginDelegate;
import com.c.tticar.ui.shopcart.FragmentPageActivity;
import com.c.tticar.ui.shopdetail.activity.ShopDetailActivity;
import com.c.tticar.ui.submit.activity.SubmitActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * 商品详情
 */
public class ProductDetailsActivity2 extends BasePresenterActivity implements GradationScrollView.ScrollViewListener, View.OnClickListener, IEventBus {

    @BindView(R.id.shop_head_title)
    LinearLayout shopHeadTitle;
    @BindView(R.id.shop_tag_lin)
    LinearLayout shopTagLin;
    @BindView(R.id.shop_product_image_ViewPager)
    ImageView shopProductImageViewPager;
    @BindView(R.id.shop_baby_header)
    LinearLayout shopBabyHeader;
    @BindView(R.id.shopViewPager)
    ShopViewPager shopViewPager;
    /**
     * Assigned only when the review panel is opened; the back paths touch it only after
     * evaluateFragment exists, and both are set in that same branch.
     */
    private FragmentManager supportFragmentManager;
    /**
     * Created on the first tap on the review section and afterwards only shown or hidden, so it is
     * added to the container once per activity.
     */
    private EvaluateFragment evaluateFragment;
    @BindView(R.id.text_name_title)
    HtmlTextView textNameTitle;
    @BindView(R.id.text_name_title_v)
    TextView textNameTitle_v;
    @BindView(R.id.text_name_huoDong)
    TextView textNameHuoDong;
    @BindView(R.id.text_shop_price)
    TextView text_shop_price;
    @BindView(R.id.text_shop_help)
    TextView textShopHelp;
    @BindView(R.id.back_shop_product)
    ImageView backShopProduct;
    @BindView(R.id.text_shop_product)
    TextView textShopProduct;
    @BindView(R.id.text_shop_recommend)
    TextView textShopRecommend;
    /**
     * Found by id in onCreate rather than bound; its height is the recommend section height in the
     * scroll math. The local TextView of the same name in inSet shadows it inside that loop.
     */
    private View viewById;
    @BindView(R.id.imageView11)
    ImageView imageView11;
    @BindView(R.id.imageView22)
    ImageView imageView22;
    @BindView(R.id.textView8)
    TextView textView8; //添加购物车
    /**
     * Its label doubles as state: onClick treats the two remind labels set in processSecondKill as
     * a remind toggle and any other text as a buy action.
     */
    @BindView(R.id.textView14)
    TextView textView14;
    @BindView(R.id.image_product_sz)
    ImageView imageProductSz;
    @BindView(R.id.shop_MinNum)
    TextView shopMinNum;
    /**
     * Receives one vertical child of preferential rows; the isResume flag lets that happen only
     * once per activity instance.
     */
    @BindView(R.id.myListView)
    LinearLayout myListView;
    @BindView(R.id.tv_product_store_qbsp)
    TextView tvProductStoreQbsp;
    @BindView(R.id.rel_shopData)
    RelativeLayout relsShopData;
    @BindView(R.id.rel_shopData_work)
    RelativeLayout relShopDataWork;
    @BindView(R.id.shop_cart)
    ImageView shopCart;
    @BindView(R.id.rel_shop_cart_m)
    RelativeLayout relShopCartM;
    @BindView(R.id.shop_data_lin)
    LinearLayout shopDataLin;
    @BindView(R.id.pd_gridView)
    HorizontalListView pdGridView;
    @BindView(R.id.rl_textView14)
    RelativeLayout rl_textView14;
    @BindView(R.id.lin_shop_cart_buy)
    LinearLayout linShopCartBuy;
    @BindView(R.id.rel_shop_data)
    RelativeLayout relShopData;
    @BindView(R.id.imageViewV22)
    ImageView imageViewV22;
    @BindView(R.id.imageView12)
    ImageView imageView12;
    @BindView(R.id.image_shop_data)
    ImageView imageShopData;
    @BindView(R.id.text_shop_data)
    TextView textShopData;
    @BindView(R.id.text_ijk_play)
    TextView text_ijk_play;
    @BindView(R.id.text_ijk_play_rel)
    RelativeLayout text_ijk_play_rel;
    @BindView(R.id.text_shop_vip_trade_price)
    TextView textShopVipTradePrice;
    @BindView(R.id.lin_vip_trade_Price)
    LinearLayout linVipTradePrice;
    @BindView(R.id.image_shop_vip_trade_price)
    ImageView imageShopVipTradePrice;
    @BindView(R.id.pd_coupon_gridView)
    HorizontalListView pdCouponGridView;
    @BindView(R.id.pd_coupon_gridView_i)
    ImageView pd_coupon_gridView_i;
    @BindView(R.id.rel_coupon_gridView)
    LinearLayout relCouponGridView;
    @BindView(R.id.rel_pd_gridView)
    LinearLayout relPdGridView;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.login_text_shop)
    TextView loginTextShop;
    @BindView(R.id.text_shop_browse)
    TextView textShopBrowse;
    @BindView(R.id.shop_scroll)
    GradationScrollView shopScroll;
    @BindView(R.id.rel_transport_des)
    RelativeLayout relRransportDes;
    @BindView(R.id.text_shop_freight)
    TextView textShopFreight;
    @BindView(R.id.text_name_huoDong_Time)
    TextView text_name_huoDong_Time;
    @BindView(R.id.rel_shop_give)
    RelativeLayout rel_shop_give;
    /**
     * Scrolls the rows built by AddGiveViews, one row per store activity.
     */
    @BindView(R.id.upMarqueeView)
    UPMarqueeView uPMarqueeView;
    /**
     * Used here only to cancel a favourite after the user confirms.
     */
    private CollectPresenter presenter;

    @BindView(R.id.shop_evaluate_v_g)
    LinearLayout shopEvaluateVG;
    @BindView(R.id.shop_evaluate_value)
    TextView shopEvaluateValue;
    @BindView(R.id.shop_evaluate_sku_value)
    TextView shopEvaluateSkuValue;
    @BindView(R.id.shop_evaluate_timer)
    TextView shopEvaluateTimer;
    @BindView(R.id.shop_evaluate_title)
    TextView shopEvaluateTitle;
    @BindView(R.id.shop_evaluate_image_head)
    ImageView shopEvaluateImageHead;
    @BindView(R.id.lin_evaluate_see)
    LinearLayout linEvaluateSee;
    @BindView(R.id.text_shop_evaluate)
    TextView textShopEvaluate;
    @BindView(R.id.lin_evaluate_shop)
    LinearLayout linEvaluateShop;
    @BindView(R.id.product_evaluate)
    FrameLayout product_evaluate;
    @BindView(R.id.test_shop_notice)
    TextView testShopNotice;

    /**
     * The section heights below are refreshed on every scroll callback and read by the tab taps in
     * onClick, so before the first scroll they are all 0.
     */
    private int shopViewPagerHeight;
    private SpecificationsDialogFragment specificationsDialogFragment;
    /**
     * Title-bar alpha from 0 to 255 computed in the fade range of onScrollChanged;
     * shopHeadTitleImage and shopHeadTitleHidden reuse the last value.
     */
    private float alphaTitle;
    private int shopBabyHeight;
    private int evaluateShopHeight;
    private int shopRecommendHeight;
    private int shopWebViewHeight;
    private SecondKillPresenter secondKillPresenter;
    /**
     * Starts from the reserve count of the activity and is changed by one locally on each remind
     * toggle, without reloading the product.
     */
    private long mRemindNumber;

    @BindView(R.id.lin_product_secondkill)
    LinearLayout linProductSecondKill;
    @BindView(R.id.tv_number_product_price)
    TextView tv_number_product_price;
    @BindView(R.id.tv_price_product_secondkill)
    TextView tv_price_product_secondkill;
    @BindView(R.id.countDownTextView)
    CountDownTextView countDownTextView;
    @BindView(R.id.tv_number_product_begin_secondkill)
    TextView tv_number_product_begin_secondkill;
    @BindView(R.id.secondKillCenterContentProgressBar)
    SecondKillCenterContentProgressBar secondKillCenterContentProgressBar;
    @BindView(R.id.lin_product_begin_secondkill)
    LinearLayout linProductBeginSecondKill;
    @BindView(R.id.tv_number_product_begin_price)
    TextView tv_number_product_begin_price;
    @BindView(R.id.tv_number_product_secondkill)
    TextView tv_number_product_secondkill;
    @BindView(R.id.tv_price_product_begin_secondkill)
    TextView tv_price_product_begin_secondkill;
    @BindView(R.id.countDownTextView2)
    CountDownTextView countDownTextView2;
    @BindView(R.id.tv_product_store_bzsx)
    TextView tvProductStoreBzsx;
    @BindView(R.id.tv_product_store_gzrs)
    TextView tvProductStoreGzrs;
    @BindView(R.id.shop_more)
    MessageMoreView shopMore;
    @BindView(R.id.tStatusView)
    TStatusView tStatusView;
    @BindView(R.id.rl_into_shop)
    RelativeLayout rlIntoShop;

    /**
     * Product id from the "productGoodsId" extra; the fetch, the favourite and the stock notice
     * all use it. goodId starts equal but is replaced by the goods id from the server.
     */
    private String id;
    private String goodId;
    /**
     * Set in processSecondKill and sent with remind requests.
     */
    private String actId;
    /**
     * Title bar height, subtracted from every section offset so a scroll target lands just below
     * the bar.
     */
    private int height;
    private boolean isLogin = false;
    private ShopProductPresenter shopProductPresenter;
    private String storeId;
    /**
     * Keyed by spec name; its size is compared with the spec count to tell whether the selection
     * is complete.
     */
    public HashMap<String, String> selectProName = new HashMap<>();
    /**
     * Keyed by spec name; BuyShop looks each spec up here in spec order to build the skuId string.
     */
    public HashMap<String, String> selectSkuId = new HashMap<>();
    /**
     * Quantity sent as "count" in the order; defaults to one.
     */
    public long shopNum = 1L;
    /**
     * Price sent in the order; null until a caller sets it.
     */
    public String shopPrice;
    //分享的弹窗
    private ActionMenuDialogFragment dialogFragment;
    /**
     * One instance reused for every share, given a fresh ShareAction each time.
     */
    private ShareDialogFragment shareDialogFragment;

    public HashMap<String, String> getSelectProName() {
        return selectProName;
    }

    public HashMap<String, String> getSelectSkuId() {
        return selectSkuId;
    }

    public String getShopPrice() {
        return shopPrice;
    }

    public void setShopPrice(String shopPrice) {
        this.shopPrice = shopPrice;
    }

    public long getShopNum() {
        return shopNum;
    }

    public void setShopNum(long shopNum) {
        this.shopNum = shopNum;
    }

    /**
     * 1,加入购物车2：立即购买3:确认预订
     */
    public String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    private String sceneId;
    /**
     * Last scroll y, kept so shopHeadTitleImage gives the right header look when called from a
     * back action rather than from a scroll.
     */
    private int slideHeight;
    /**
     * Always two decimals and at least one integer digit, with no grouping: 12.5 gives "12.50", 3
     * gives "3.00". The price spans below depend on the last two characters being those decimals.
     */
    DecimalFormat df = new DecimalFormat("######0.00");
    String hitId;

    /**
     * These overloads pass "" for each missing argument, so a screen opened through open always
     * carries all six extras and never reads null for them.
     */
    public static void open(Context mContext, String storeId, String goodId, String hitId) {
        open(mContext, storeId, goodId, hitId, "", "", "");
    }

    public static void open(Context mContext, String storeId, String goodId, String hitId, String sceneId) {
        open(mContext, storeId, goodId, hitId, sceneId, "", "");
    }

    public static void open(Context mContext, String storeId, String goodId, String hitId, String sceneId, String recommendId) {
        open(mContext, storeId, goodId, hitId, sceneId, recommendId, "");
    }

    /**
     * Each key written here is read back in onCreate or inset; "productGoodsId" carries the goods
     * id.
     */
    public static void open(Context mContext, String storeId, String goodId, String hitId, String sceneId, String recommendId, String recommendId2) {
        Intent intent = new Intent(mContext, ProductDetailsActivity2.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("productGoodsId", goodId);
        intent.putExtra("hitId", hitId);
        intent.putExtra("sceneId", sceneId);
        intent.putExtra("recommendId", recommendId);
        intent.putExtra("recommendId2", recommendId2);
        mContext.startActivity(intent);
    }

    private ShopProDuctBean.ResultBean resultshop;
    private String im;
    private String subjectId;
    private String subjectName;
    private List<ShopProDuctBean.ResultBean.PicturesBean> pictures;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenters are created before the layout is set, and ButterKnife.bind has to run
        // before any bound view such as product_evaluate is touched.
        super.onCreate(savedInstanceState);
        shopProductPresenter = new ShopProductPresenter(this);
        secondKillPresenter = new SecondKillPresenter(this);
        presenter = new CollectPresenter(this);
        Intent intent = getIntent();
        id = intent.getStringExtra("productGoodsId");
        baseReFid = id;
        goodId = id;
        sceneId = intent.getStringExtra("sceneId");
        hitId = getIntent().getStringExtra("hitId");
        setContentView(R.layout.activity_product_details2);
        WindowsUtil.setStatusBar(this);
        ButterKnife.bind(this);
//      anchor向上移动的距离
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) product_evaluate.getLayoutParams();
        // Top margin of the review container is the height from WindowsUtil.getWindowStateHeight
        // plus 50dp, so the panel starts under the title bar. At density 3 with 72px reported, the
        // margin is 72 + 150 = 222px.
        layoutParams.topMargin = WindowsUtil.getWindowStateHeight(getCurrentActivity()) + DensityUtil.dip2px(this,50);
        product_evaluate.setLayoutParams(layoutParams);

        // Stays in the loading state until inset's response calls finish, showEmpty or showError.
        tStatusView.showLoading();

        shopScroll.setScrollViewListener(this);
        viewById = findViewById(R.id.shop_recommend);

        // Each of these views is routed by id through the single onClick switch.
        textShopProduct.setOnClickListener(this);
        textShopRecommend.setOnClickListener(this);
        textShopHelp.setOnClickListener(this);
        backShopProduct.setOnClickListener(this);
        imageView11.setOnClickListener(this);
        imageView12.setOnClickListener(this);
        shopDataLin.setOnClickListener(this);
        relShopData.setOnClickListener(this);
        imageProductSz.setOnClickListener(this);
        shopProductImageViewPager.setOnClickListener(this);
        textView8.setOnClickListener(this);
        textView14.setOnClickListener(this);
        relShopCartM.setOnClickListener(this);
        shopCart.setOnClickListener(this);
        shopEvaluateVG.setOnClickListener(this);
        testShopNotice.setOnClickListener(this);
        textNameHuoDong.setOnClickListener(this);
        relsShopData.setOnClickListener(this);
        relShopDataWork.setOnClickListener(this);
        imageView22.setOnClickListener(this);
        text_ijk_play_rel.setOnClickListener(this);
        imageShopData.setOnClickListener(this);
        textShopEvaluate.setOnClickListener(this);
        linEvaluateSee.setOnClickListener(this);
        rel_shop_give.setOnClickListener(this);
        relRransportDes.setOnClickListener(this);

//        分享
        shareDialogFragment = ShareDialogFragment.newInstance();
        // The menu's share action is set later in inSet, once a product result exists to build it
        // from.
        shopMore.setImageResource(R.mipmap.shop_more);
        dialogFragment = ActionMenuDialogFragment.newInstance();
        // A tap opens the action menu with its "shop_cart" entry hidden; errors from the click
        // stream are only logged.
        RxView.clicks(shopMore)
                .subscribe(o -> {
                    MobclickAgent.onEvent(this, "p_click_share");
                    dialogFragment.hideMenu("shop_cart").show(this);
                }, throwable -> Log.e("ShopDetail", "error", throwable));

        // The two horizontal lists are made non-focusable, so focus does not move into them inside
        // the scroll view.
        pdGridView.setFocusable(false);
        relCouponGridView.setFocusable(false);
    }

    @Override
    protected void onResume() {
        // The product is reloaded on every resume, so returning from login, the SKU dialog or
        // checkout refreshes the login, audit, price and favourite state.
        super.onResume();
        isDestroy = false;
        // Any failure while issuing the request is logged instead of being allowed to end the
        // activity.
        try {
            inset();
        } catch (Throwable e) {
            e.printStackTrace();
            Log.d("TAG", "", e);
        }
    }

    private void inset() throws Exception {
        // The retry listener calls this method again, re-registering itself and issuing a new
        // request.
        tStatusView.setOnRefreshListener(() -> {
            try {
                inset();
            } catch (Exception e) {
                Log.e(TAG, "error", e);
            }
        });
        // Falls back to "" when the extra is absent, such as when another screen starts this
        // activity without open.
        String recommendId = "";
        if (getIntent() != null) {
            if (getIntent().hasExtra("recommendId")) {
                recommendId = getIntent().getStringExtra("recommendId");
            }
        }
        Consumer<BaseResponse<ShopProDuctBean.ResultBean>> baseResponseConsumer = resultBeanBaseResponse -> {
            // A response that arrives after onDestroy is dropped so that no view of the finished
            // activity is updated.
            if (isDestroy) return;
            if (resultBeanBaseResponse.isSuccess()) {
                resultshop = resultBeanBaseResponse.getResult();
                // The web detail is loaded only when picDetail is present; otherwise the WebView
                // keeps whatever it showed before.
                if (resultshop.getPicDetail() != null) {
                    inHeadWebview();
                }
                tStatusView.finish();
                pictures = resultBeanBaseResponse.getResult().getPictures();
                // The pager is filled only for a non-empty picture list, with the cover picture
                // passed alongside.
                if (pictures.size() > 0) {
                    inHeadViewPagerImage(pictures, resultBeanBaseResponse.getResult().getCoverPic());
                }
                inSet(resultBeanBaseResponse.getResult());
                // The duration is printed as seconds in a fixed "00′ss″" shape: "7" gives 00′07″
                // and "45" gives 00′45″. A value of 60 or more is printed as given, so "75" gives
                // 00′75″. A duration that does not parse as an integer shows the fallback text.
                if (resultBeanBaseResponse.getResult().getVideo() != null && !TextUtils.isEmpty(resultBeanBaseResponse.getResult().getVideo())) {
                    text_ijk_play_rel.setVisibility(View.VISIBLE);
                    try {
                        Integer integer = Integer.valueOf(resultBeanBaseResponse.getResult().getVideoDuration());
                        if (integer < 10) {
                            text_ijk_play.setText("00′0" + resultBeanBaseResponse.getResult().getVideoDuration() + "″");
                        } else {
                            text_ijk_play.setText("00′" + resultBeanBaseResponse.getResult().getVideoDuration() + "″");
                        }
                    } catch (Exception e) {
                        text_ijk_play.setText("视屏播放");
                    }
                } else {
                    text_ijk_play_rel.setVisibility(View.GONE);
                }
            } else if (resultBeanBaseResponse.getMsg().contains("下架")) {
                tStatusView.showEmpty("商品已下架");
                AlertDialogUtil.showShop(this, resultBeanBaseResponse.getMsg());
            } else {
                Log.d("TAG", resultBeanBaseResponse.toString());
                ToastUtil.show(resultBeanBaseResponse.getMsg());
            }
        };
        // Network errors put the status view in its error state, and its refresh listener retries
        // through inset.
        shopProductPresenter.getShopProduct(id, hitId, recommendId, getIntent().getStringExtra("recommendId2"), sceneId, baseResponseConsumer, throwable -> {
            Log.d("TAG", "error", throwable);
            if (tStatusView != null) {
                tStatusView.showError(throwable);
            }
            Log.e("TAG", "===========" + throwable.getMessage());
        });
    }

    /**
     * Guards the one-time build of the preferential rows, because inSet runs again on every resume
     * and on each countdown finish while myListView keeps its earlier children.
     */
    private boolean isResume = true;
    private boolean isDestroy = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isDestroy = true;
    }

    private void inHeadWebview() {
        // Lets the WebView fetch the images referenced inside the detail HTML.
        webview.getSettings().setBlockNetworkImage(false);
        webview.loadData(ProductDetailTranslate.INSTANCE.wrapperHtml(resultshop.getPicDetail()), "text/html; charset=UTF-8", null);
    }

    private void inSet(ShopProDuctBean.ResultBean result) throws Exception {
        // The header thumbnail is set from the product path first and only shown once the title
        // bar has started to fade in.
        ImageUtil.displayImage(result.getPath(), shopProductImageViewPager);
        // The non-short-circuit & calls size() on both lists, so both must be non-null here. Badge
        // spans are tried only when both lists have entries; otherwise the plain name is shown.
        if (result.getValueNameTop().size() > 0 & result.getGoodsTagsTop().size() > 0) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            int tagCount = 0;
            for (String tag : result.getValueNameTop()) {
                // An entry of the form "label@a_b_c" becomes a badge: the label is padded with
                // spaces and IconTextSpan receives b, c, a and the label. For "X@a_b_c" the text "
                // X " is appended and the span covers those three characters.
                if (tag.contains("@")) {
                    tagCount++;
                    try {
                        String[] split = tag.split("@");
                        String[] split1 = split[1].split("_");
                        String thisTag = " " + split[0] + " ";
                        stringBuilder.append(thisTag);
                        IconTextSpan span = new IconTextSpan(
                                textNameTitle_v.getContext(),
                                split1[1], split1[2], split1[0], split[0]
                                , 13, 0);
                        // The span covers exactly the padded label just appended, starting at the
                        // builder length minus that label's length.
                        stringBuilder.setSpan(span, stringBuilder.length() - thisTag.length(), stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        stringBuilder.append(" ");
                    } catch (Exception e) {
                        // A tag that has an "@" but lacks the parts below is not counted, so the
                        // title falls back to the HTML form and the rest of the page still loads.
                        tagCount--;
                    }
                }
            }
            stringBuilder.append(result.getName());
            // Spans are used only if every entry produced a badge. With three entries of which two
            // parse, tagCount is 2, which differs from 3, so the HTML title with image tags is
            // used. An entry without "@" is never counted and also leads to the HTML title.
            if (result.getValueNameTop().size() == tagCount) {
                textNameTitle_v.setVisibility(View.VISIBLE);
                textNameTitle.setVisibility(View.GONE);
                textNameTitle_v.setText(stringBuilder);
            } else {
                StringBuilder temp = new StringBuilder();
                for (String i : result.getGoodsTagsTop()) {
                    // Each goodsTagsTop value becomes an inline image tag on the shop's image
                    // host, followed by the product name.
                    temp.append("<img  src='http://f.shop.example/" + i + "'/> ");
                }
                temp.append(result.getName());
                textNameTitle_v.setVisibility(View.GONE);
                textNameTitle.setVisibility(View.VISIBLE);
                // HtmlHttpImageGetter fetches those tag images and sizes them by the text_16
                // dimension so they line up with the title text.
                textNameTitle.setHtml(temp.toString(), new HtmlHttpImageGetter(textNameTitle, (int) getResources().getDimension(R.dimen.text_16), this, "pro"));
            }
        } else {
            textNameTitle_v.setVisibility(View.VISIBLE);
            textNameTitle.setVisibility(View.GONE);
            textNameTitle_v.setText(result.getName());
        }

        // When a subject memo exists, a fixed suffix is added, and tapping the view opens the
        // subject page from onClick.
        if (TextUtils.isEmpty(result.getSubjectMemo())) {
            textNameHuoDong.setVisibility(View.GONE);
        } else {
            textNameHuoDong.setVisibility(View.VISIBLE);
            String sub = result.getSubjectMemo() + "  查看详情，点击进入活动专场";
            SpannableString msp = new SpannableString(sub);
            // Underlines the last 8 characters of the suffix, which are exactly the words that
            // invite the user into the activity page.
            msp.setSpan(new UnderlineSpan(), sub.length() - 8, sub.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textNameHuoDong.setText(msp);
        }
        // Store id, goods id and chat id are taken from the server result; the store links, the
        // review fragment and customer service use these instead of the Intent values.
        storeId = result.getStoreId();
        goodId = result.getGoodsId();
        im = result.getIm();
        // A new specification dialog is built on every load with the Intent's product id, so the
        // rel_shop_data toggle always works on the latest instance.
        specificationsDialogFragment = SpecificationsDialogFragment.newInstance(id, shopProductPresenter);
        subjectId = result.getSubjectId();
        subjectName = result.getSubjectName();
        boolean isCollection = result.isIsCollection();//是否收藏过
        if (isCollection) {
            imageProductSz.setImageResource(R.mipmap.goods_icon_collect_text_point);
        } else {
            imageProductSz.setImageResource(R.mipmap.goods_icon_collect_text);
        }
        // Decides the visible price block from login and audit state before the stock check below
        // can override the bottom bar.
        SwitchMoney(result);
        if (result.getPreferential() != null && !TextUtils.isEmpty(result.getPreferential())) {
            // Preferential text is split on commas and each piece becomes one inflated row: "A,B"
            // gives two rows. This happens only on the first successful load.
            if (isResume) {
//                动态加满赠优惠项
                LinearLayout linearLayout = new LinearLayout(this);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                String[] strings = result.getPreferential().split(",");
                final List<String> buysend = new ArrayList<>();//满赠
                for (int j = 0; j < strings.length; j++) {//循环遍历并把广告内容循环加入动态ui中
                    buysend.add(strings[j]);
                    View view = View.inflate(this, R.layout.item_pd_buysend, null);
                    TextView viewById = (TextView) view.findViewById(R.id.tv_pd_buysend);
                    viewById.setText(strings[j]);
                    linearLayout.addView(view);
                }
                myListView.addView(linearLayout);
                isResume = false;
            }
        } else {
            // Hides the container when the product has no preferential text.
            myListView.setVisibility(View.GONE);
        }
        textShopFreight.setText(result.getFeeTypeDesc());
        // An empty view count is shown as zero views.
        if (TextUtils.isEmpty(result.getViewCount())) {
            textShopBrowse.setText("0次浏览量");
        } else {
            textShopBrowse.setText(result.getViewCount() + "次浏览量");
        }
        // The minimum batch is shown only above one: "5" shows a five-piece minimum and "1" or
        // null hides the label.
        if (result.getMinBatch() != null) {
            if (Long.valueOf(result.getMinBatch()) > 1) {
                shopMinNum.setText(result.getMinBatch() + "件起批");
            } else {
                shopMinNum.setVisibility(View.GONE);
            }
        } else {
            shopMinNum.setVisibility(View.GONE);
        }
        ImageUtil.displayImage(result.getStoreImage(), imageShopData);

//        店铺头部满赠
        if (result.isStoreActivityExist()) {
            rel_shop_give.setVisibility(View.VISIBLE);
            AddGiveViews();
        } else {
            rel_shop_give.setVisibility(View.GONE);
        }
        textShopData.setText(result.getStoreName());
        tvProductStoreQbsp.setText(result.getGoodsNum());
        tvProductStoreBzsx.setText(result.getGoodsWeekNum());
        tvProductStoreGzrs.setText(result.getCollectionNum());
        // Each comment's value name becomes one cell of the horizontal list; a null or empty list
        // hides the whole row.
        if (result.getComments() != null) {
            if (result.getComments().size() > 0) {
                List<String> pd_info = new ArrayList<>();
                for (int i = 0; i < result.getComments().size(); i++) {
                    pd_info.add(result.getComments().get(i).getValuename());
                }
                PD_PdInfoAdapter Adapter = new PD_PdInfoAdapter(pd_info, this);
                pdGridView.setAdapter(Adapter);
            } else {
                relPdGridView.setVisibility(View.GONE);
            }
        } else {
            relPdGridView.setVisibility(View.GONE);
        }
        // Coupons fill the horizontal list; the small icon beside it opens the full coupon page
        // for this store and goods.
        if (result.getCouponList() != null) {
            if (result.getCouponList().size() > 0) {
                relCouponGridView.setVisibility(View.VISIBLE);
                pdCouponGridView.setAdapter(new PdCouponGridViewAdapter(result.getCouponList(), this));
                pd_coupon_gridView_i.setOnClickListener(v -> {
                    MobclickAgent.onEvent(this, "h_click_icon_6");//优惠券icon
                    QueryCouponActivity.open(this, result.getStoreId(), result.getGoodsId());
                });
            } else {
                relCouponGridView.setVisibility(View.GONE);
            }
        } else {
            relCouponGridView.setVisibility(View.GONE);
        }
//      加入购物车
        if (result.getInventory() != null && !TextUtils.isEmpty(result.getInventory())) {
            if (Long.valueOf(result.getInventory()) > 0) {
                testShopNotice.setVisibility(View.GONE);
                linShopCartBuy.setVisibility(View.VISIBLE);
            } else {
                testShopNotice.setVisibility(View.VISIBLE);
                linShopCartBuy.setVisibility(View.GONE);
                if (result.isNotify()) {
                    testShopNotice.setClickable(true);
                    testShopNotice.setEnabled(true);
                    testShopNotice.setBackgroundColor(Color.parseColor("#FCCC46"));
                } else {
                    testShopNotice.setClickable(false);
                    testShopNotice.setEnabled(false);
                    testShopNotice.setBackgroundColor(Color.parseColor("#999999"));
                }
            }
        }

//        分享商品
        dialogFragment.setShareAction(v -> {
            TTICarApp.shareBoolean = false;
            ShareAction shareAction = new ShareAction(this);
            shareAction.withText(result.getShare().getMemo());
            UMWeb umWeb = new UMWeb(result.getShare().getUrl());
            umWeb.setTitle(result.getShare().getTitle());
//          缩略图
            UMImage image = new UMImage(this, result.getShare().getPath());
            umWeb.setThumb(image);
            umWeb.setDescription(result.getShare().getMemo());
            shareAction.withMedia(umWeb);
            shareDialogFragment.setShareAction(shareAction);
            shareDialogFragment.show(getSupportFragmentManager(), "shareDialog");
        });

        //        价格的超级计算
        EventBus.getDefault().post(new VipPriceEvent(result));
        // Both events go to the default EventBus bus for any subscribers, carrying the whole
        // result and its buy-help data.
        EventBus.getDefault().post(new BuyHelpEvent(result.getBuyHelp()));
//        评价
        if (result.isCommentsExist()) {
            shopEvaluateTv.setText("商品评价 (" + result.getCommentsCount() + ")");
            shopEvaluateVG.setVisibility(View.VISIBLE);
            ImageUtil.displayImageCircle(result.getCommentsGoods().getCommentsStoreImg(), shopEvaluateImageHead);
            shopEvaluateTitle.setText(result.getCommentsGoods().getCommentsStoreName());
            shopEvaluateTimer.setText(result.getCommentsGoods().getCommentsCreateTime());
            shopEvaluateValue.setText(result.getCommentsGoods().getCommentsContent());
            shopEvaluateSkuValue.setText(result.getCommentsGoods().getCommentsSkuName());
        } else {
            shopEvaluateVG.setVisibility(View.GONE);
            shopEvaluateTv.setText("暂无商品评价...");
        }
    }

    /**
     * Reused list; AddGiveViews clears it first so repeated loads do not stack duplicate rows.
     */
    List<View> giveViews = new ArrayList<>();

    public void AddGiveViews() {
        // Needs resultshop to be set already; inset assigns it before calling inSet, which calls
        // this method.
        giveViews.clear();
        resultshop.getStoreActivityList();
        for (int i = 0; i < resultshop.getStoreActivityList().size(); i++) {
            LinearLayout give_items = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.give_shop_items, null);

            // Each row shows one activity's content and its type description.
            TextView tv_give = give_items.findViewById(R.id.tv_give_item);
            TextView image_pdservice = give_items.findViewById(R.id.image_pdservice);
            tv_give.setText(resultshop.getStoreActivityList().get(i).getContent());
            image_pdservice.setText(resultshop.getStoreActivityList().get(i).getTypeDesc());
            giveViews.add(give_items);
        }
        uPMarqueeView.setViews(giveViews);
    }

    public void ShopSkuDialog() {
        // A new dialog per tap. onClick sets tag to 1, 2 or 3 just before calling this, and the
        // dialog receives this activity, the loaded result and the presenter.
        ShopSkuDialogFragment shopSkuDialogFragment = new ShopSkuDialogFragment();
        shopSkuDialogFragment.newInstance(this, resultshop, shopProductPresenter);
        shopSkuDialogFragment.show(getSupportFragmentManager(), "shopSkuDialog");
    }

    private void inHeadViewPagerImage(List<ShopProDuctBean.ResultBean.PicturesBean> list, String path) {
        // Page taps open the full-screen preview at the tapped index.
        shopViewPager.setData(list, 1, 1, path);
        shopViewPager.getAdapter().setOnItemClickListener(new RVAdapter.OnItemClickListener<ShopProDuctBean.ResultBean.PicturesBean>() {
            @Override
            public void onItemClick(RecyclerViewHolder holder, int position, ShopProDuctBean.ResultBean.PicturesBean data) {
                showFullScreenDialog(position);
            }
        });
    }

    public void SwitchMoney(ShopProDuctBean.ResultBean result) {
        // Three states: not logged in, logged in but not audited, and audited. Only the audited
        // state shows real prices; the first two show a prompt label instead, plus the activity
        // time for act types 0 and 1. All three end in processSecondKill.
        if (!result.isLogin()) {
            loginTextShop.setVisibility(View.VISIBLE);
            loginTextShop.setText("登录后查看价格");
            if (result.getActType() == 0 || result.getActType() == 1) {
                text_name_huoDong_Time.setText("活动时间：" + result.getActTime());
                text_name_huoDong_Time.setVisibility(View.VISIBLE);
            } else {
                text_name_huoDong_Time.setVisibility(View.GONE);
            }
            linVipTradePrice.setVisibility(View.GONE);
            // The prompt opens LoginActivity as a new task; the unaudited state below sets no tap
            // action on its label.
            RxView.clicks(loginTextShop).subscribe(o -> {
                Intent intent = new Intent(this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            });
            processSecondKill(result);
        } else if (!result.isAudit()) {
            loginTextShop.setVisibility(View.VISIBLE);
            loginTextShop.setText("审核后查看价格");
            if (result.getActType() == 0 || result.getActType() == 1) {
                text_name_huoDong_Time.setText("活动时间：" + result.getActTime());
                text_name_huoDong_Time.setVisibility(View.VISIBLE);
            } else {
                text_name_huoDong_Time.setVisibility(View.GONE);
            }
            linVipTradePrice.setVisibility(View.GONE);
            processSecondKill(result);
        } else {
            linVipTradePrice.setVisibility(View.VISIBLE);
            loginTextShop.setVisibility(View.GONE);

            // Both flash-sale panels are hidden first; processSecondKill shows one of them again
            // for act types 0 and 1.
            linProductSecondKill.setVisibility(View.GONE);
            linProductBeginSecondKill.setVisibility(View.GONE);
            // The price is formatted with df and its last two characters get the text_16 size:
            // "128.5" becomes "128.50" with "50" resized.
            String format = df.format(Double.valueOf(result.getPriceValue()));
            Spannable WordtoSpanPrice = new SpannableString(format);
            WordtoSpanPrice.setSpan(new AbsoluteSizeSpan((int) getResources().getDimension(R.dimen.text_16)), format.length() - 2, format.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textShopVipTradePrice.setText(WordtoSpanPrice);
            // The original price is struck through by adding the flag to the existing paint flags,
            // but the view is hidden just below until the second switch decides.
            if (result.getPrice() != null && !TextUtils.isEmpty(result.getPrice())) {
                String s = "¥" + df.format(Double.valueOf(result.getPrice()));
                text_shop_price.setText(s);
                text_shop_price.getPaint().setFlags(text_shop_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            linShopCartBuy.setVisibility(View.VISIBLE);
            testShopNotice.setVisibility(View.GONE);

            text_shop_price.setVisibility(View.GONE);
            // Price type "0" shows a gray, non-clickable notice and hides the buy bar; "1" to "5"
            // pick the badge image; any other value sets no badge.
            switch (result.getPriceType()) {
                case "0":
                    testShopNotice.setVisibility(View.VISIBLE);
                    testShopNotice.setText("暂不支持线上交易");
                    testShopNotice.setClickable(false);
                    testShopNotice.setTextColor(Color.WHITE);
                    testShopNotice.setBackgroundColor(Color.GRAY);
                    linShopCartBuy.setVisibility(View.GONE);
                    break;
                case "1":
                    imageShopVipTradePrice.setImageDrawable(imageShopVipTradePrice.getResources().getDrawable(R.mipmap.pifa_shop));
                    break;
                case "2":
                    imageShopVipTradePrice.setImageDrawable(imageShopVipTradePrice.getResources().getDrawable(R.mipmap.price_h1));
                    break;
                case "3":
                    imageShopVipTradePrice.setImageDrawable(imageShopVipTradePrice.getResources().getDrawable(R.mipmap.price_v1));
                    break;
                case "4":
                    imageShopVipTradePrice.setImageDrawable(imageShopVipTradePrice.getResources().getDrawable(R.mipmap.price_v2));
                    break;
                case "5":
                    imageShopVipTradePrice.setImageDrawable(imageShopVipTradePrice.getResources().getDrawable(R.mipmap.price_v3));
                    break;
                default:
                    break;
            }
            // Types "0" and "1" hide the struck price and the badge, so the image set for "1"
            // above is not shown; every other type shows both.
            switch (result.getPriceType()) {
                case "1":
                case "0":
                    text_shop_price.setVisibility(View.GONE);
                    imageShopVipTradePrice.setVisibility(View.GONE);
                    break;
                default:
                    text_shop_price.setVisibility(View.VISIBLE);
                    imageShopVipTradePrice.setVisibility(View.VISIBLE);
                    break;
            }
            processSecondKill(result);
        }
    }

    private void processSecondKill(ShopProDuctBean.ResultBean result) {
        // actId is stored for the remind request even when the act type leads to no panel.
        actId = result.getActId();
        // 活动提醒人数
        if (!TextUtils.isEmpty(result.getActReserveNum())) {
            mRemindNumber = Long.valueOf(result.getActReserveNum());
        }
        // Act type 0 shows the pre-start panel with the remind button and reserve count, type 1
        // the running panel with the sales progress and the buy label, and type 3 hides both. Any
        // other value leaves the panels as SwitchMoney set them.
        switch (result.getActType()) {
            case 0:
                // The activity time is divided by 1000 before the countdown starts; when it ends,
                // inset reloads the product so the page moves to the next activity state.
                countDownTextView2.init(result.getActDisTime() / 1000);
                countDownTextView2.setTextColor(getResources().getColor(R.color.color_28b400));
                countDownTextView2.setOnFinishListener(() -> {
                    try {
                        inset();
                    } catch (Throwable e) {
                        e.printStackTrace();
                        Log.d("TAG", "", e);
                    }
                });
                linProductSecondKill.setVisibility(View.GONE);
                linProductBeginSecondKill.setVisibility(View.VISIBLE);
                // These two exact labels are what onClick compares against to send the remind
                // request instead of buying.
                if (result.isRemind()) {
                    textView14.setText("取消提醒");
                } else {
                    textView14.setText("提醒我");
                }
                rl_textView14.setBackgroundColor(getResources().getColor(R.color.color_28b400));
                // The activity price is shown only to audited, logged-in users; others see "?" and
                // the original price is made INVISIBLE, which keeps its space in the layout.
                if (result.isAudit() && result.isLogin()) {
                    String format = df.format(Double.valueOf(result.getActPrice()));
                    Spannable WordtoSpanPrice = new SpannableString(format);
                    WordtoSpanPrice.setSpan(new AbsoluteSizeSpan((int) getResources().getDimension(R.dimen.text_22)), format.length() - 2, format.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_price_product_begin_secondkill.setText(WordtoSpanPrice);
                    tv_number_product_begin_price.setText("¥" + df.format(Double.valueOf(result.getPrice())));
                    // setFlags replaces every paint flag with just strike-through and anti-alias,
                    // unlike the OR used in SwitchMoney.
                    tv_number_product_begin_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    tv_number_product_begin_price.setVisibility(View.VISIBLE);
                } else {
                    tv_price_product_begin_secondkill.setText("?");
                    tv_number_product_begin_price.setVisibility(View.INVISIBLE);
                }
                tv_number_product_begin_secondkill.setText(result.getActReserveNum() + "人想买");
                text_name_huoDong_Time.setText("活动时间：" + result.getActTime());
                text_name_huoDong_Time.setVisibility(View.VISIBLE);
                break;
            case 1:
                countDownTextView.init(result.getActDisTime() / 1000);
                countDownTextView.setOnFinishListener(() -> {
                    try {
                        inset();
                    } catch (Throwable e) {
                        e.printStackTrace();
                        Log.d("TAG", "", e);
                    }
                });
                countDownTextView.setTextColor(getResources().getColor(R.color.text_ff434e));
                // The percentage is scaled by 100 before it reaches the bar, so a fraction of 0.35
                // would be passed as 35.
                secondKillCenterContentProgressBar.setProgress(result.getActPercent() * 100);
                linProductSecondKill.setVisibility(View.VISIBLE);
                linProductBeginSecondKill.setVisibility(View.GONE);
                textView14.setText("立即购买");
                // The buy label sends the next tap on textView14 down the purchase path in
                // onClick.
                rl_textView14.setBackground(getResources().getDrawable(R.mipmap.pd_fred));

                if (result.isAudit() && result.isLogin()) {
                    String format = df.format(Double.valueOf(result.getActPrice()));
                    Spannable WordtoSpanPrice = new SpannableString(format);
                    WordtoSpanPrice.setSpan(new AbsoluteSizeSpan((int) getResources().getDimension(R.dimen.text_22)), format.length() - 2, format.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_price_product_secondkill.setText(WordtoSpanPrice);
                    tv_number_product_price.setVisibility(View.VISIBLE);
                    tv_number_product_price.setText("¥" + df.format(Double.valueOf(result.getPrice())));
                    tv_number_product_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                } else {
                    tv_price_product_secondkill.setText("?");
                    tv_number_product_price.setVisibility(View.INVISIBLE);
                }
                tv_number_product_secondkill.setText(result.getActSalesNum() + "人已购买");
                text_name_huoDong_Time.setText("活动时间：" + result.getActTime());
                text_name_huoDong_Time.setVisibility(View.VISIBLE);
                break;
            case 3:
                linProductSecondKill.setVisibility(View.GONE);
                linProductBeginSecondKill.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Heights are read from the laid-out views on every callback, so sections that grow after
        // load (the WebView, the review list) are picked up.
        shopViewPagerHeight = shopViewPager.getHeight();
        shopBabyHeight = shopBabyHeader.getHeight();
        evaluateShopHeight = linEvaluateShop.getHeight();
        shopRecommendHeight = viewById.getHeight();
        shopWebViewHeight = webview.getHeight() + linWebView.getHeight();

        height = shopHeadTitle.getHeight();

        slideHeight = y;

        // At the top (y up to 20) the tabs and the thumbnail are hidden and the bar is fully
        // transparent.
        if ((y <= 20)) {
            shopTagLin.setVisibility(View.GONE);
            shopProductImageViewPager.setVisibility(View.GONE);

            shopHeadTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));

        } else if ((y > 20) && (y <= (shopViewPagerHeight - height))) {
            shopTagLin.setVisibility(View.VISIBLE);
            // Alpha rises linearly across the fade range: with a pager height of 1000, a bar
            // height of 150 and y of 425, scale is 425/850 = 0.5 and alpha is 127.
            float scale = (float) y / (shopViewPagerHeight - height);
            float alpha = (255 * scale);
            alphaTitle = alpha;

            shopHeadTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            textShopProduct.setTextColor(Color.argb((int) alpha, 102, 102, 102));
            textShopEvaluate.setTextColor(Color.argb((int) alpha, 102, 102, 102));
            textShopRecommend.setTextColor(Color.argb((int) alpha, 102, 102, 102));
            textShopHelp.setTextColor(Color.argb((int) alpha, 102, 102, 102));
            shopProductImageViewPager.setVisibility(View.VISIBLE);
            shopHeadTitleImage();
        } else {
            // Past the fade range the thumbnail and bar are fully opaque.
            shopProductImageViewPager.setImageAlpha(255);
            shopHeadTitle.setBackgroundColor(Color.parseColor("#f9f9f9"));
        }

//      触发切换
        if ((y >= shopBabyHeight - height) && (y < shopBabyHeight + evaluateShopHeight - height)) {
            textShopProduct.setTextColor(Color.parseColor("#666666"));
            textShopEvaluate.setTextColor(Color.parseColor("#ff434e"));
            textShopRecommend.setTextColor(Color.parseColor("#666666"));
            textShopHelp.setTextColor(Color.parseColor("#666666"));
        } else if ((y >= shopBabyHeight + evaluateShopHeight - height) && (y < shopBabyHeight + evaluateShopHeight + shopWebViewHeight - height)) {
            textShopHelp.setTextColor(Color.parseColor("#666666"));
            textShopRecommend.setTextColor(Color.parseColor("#666666"));
            textShopEvaluate.setTextColor(Color.parseColor("#666666"));
            textShopProduct.setTextColor(Color.parseColor("#ff434e"));
        } else if ((y >= shopBabyHeight + evaluateShopHeight + shopWebViewHeight - height) && (y < shopBabyHeight + evaluateShopHeight + shopRecommendHeight + shopWebViewHeight - height)) {
            textShopHelp.setTextColor(Color.parseColor("#666666"));
            textShopRecommend.setTextColor(Color.parseColor("#ff434e"));
            textShopProduct.setTextColor(Color.parseColor("#666666"));
            textShopEvaluate.setTextColor(Color.parseColor("#666666"));
        } else if ((y >= shopBabyHeight + evaluateShopHeight + shopRecommendHeight + shopWebViewHeight - height)) {
            textShopHelp.setTextColor(Color.parseColor("#ff434e"));
            textShopRecommend.setTextColor(Color.parseColor("#666666"));
            textShopProduct.setTextColor(Color.parseColor("#666666"));
            textShopEvaluate.setTextColor(Color.parseColor("#666666"));
        } else if ((y < shopBabyHeight - height) && (y > shopViewPagerHeight - height)) {
            textShopProduct.setTextColor(Color.parseColor("#666666"));
            textShopRecommend.setTextColor(Color.parseColor("#666666"));
            textShopHelp.setTextColor(Color.parseColor("#666666"));
            textShopEvaluate.setTextColor(Color.parseColor("#666666"));
        }
    }

    public void shopHeadTitleImage() {
        // Applies the stored alpha to the thumbnail; the back actions call this too, to restore
        // the header after hiding the review panel.
        shopProductImageViewPager.setImageAlpha((int) alphaTitle);
        if ((slideHeight > 20) && (slideHeight <= (shopViewPagerHeight - height))) {
            shopHeadTitle.setBackgroundColor(Color.argb((int) alphaTitle, 249, 249, 249));
        } else {
            shopHeadTitle.setBackgroundColor(Color.parseColor("#f9f9f9"));
        }
        // In the first half of the fade range the light icons fade out as (255 - 2 × alpha) / 255:
        // alpha 51 gives 0.6. Past the halfway point the dark icons are used instead.
        if (!(slideHeight > (shopViewPagerHeight - height) / 2)) {
            backShopProduct.setBackgroundResource(R.mipmap.return_break);
            shopCart.setBackgroundResource(R.mipmap.shop_cart);
            shopMore.setImageResource(R.mipmap.shop_more);
            backShopProduct.setAlpha((255 - (alphaTitle * 2)) / 255f);
            shopCart.setAlpha((255 - (alphaTitle * 2)) / 255f);
            shopMore.setAlpha((255 - (alphaTitle * 2)) / 255f);
        } else {
            shopHeadTitleHidden(0);
        }
    }

    public void shopHeadTitleHidden(int mode) {
        // Swaps in the dark icon set. Mode 0 gives them alpha/2/255, reaching at most 0.5 at the
        // end of the fade; any other mode makes them and the thumbnail fully opaque, as the review
        // panel needs.
        backShopProduct.setBackgroundResource(R.mipmap.shop_break_return);
        shopCart.setBackgroundResource(R.mipmap.shop_cart2);
        shopMore.setImageResource(R.mipmap.shop_titles);
        if (mode == 0) {
            backShopProduct.setAlpha(alphaTitle / 2 / 255f);
            shopCart.setAlpha(alphaTitle / 2 / 255f);
            shopMore.setAlpha(alphaTitle / 2 / 255f);
        } else {
            shopProductImageViewPager.setImageAlpha(255);
            backShopProduct.setAlpha(1);
            shopCart.setAlpha(1);
            shopMore.setAlpha(1);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_shop_product:
                // The back arrow first closes an open review panel and restores the header; only
                // when none is shown does it finish the activity.
                if ((evaluateFragment != null) && !evaluateFragment.isHidden()) {
                    shopHeadTitleImage();
                    supportFragmentManager.beginTransaction().hide(evaluateFragment)
                            .commitAllowingStateLoss();
                } else {
                    finish();
                }
                break;
            case R.id.imageView11://客服
                MobclickAgent.onEvent(this, "p_click_into_kf");
                // A logged-in but unaudited user gets a ShopSkuEvent with "6". For an audited user
                // the shared LocalTrackInfo is filled with this product's title, price, image,
                // link and id, then the store phone request runs and, on success, the chat opens
                // with the store's chat id. Errors from that request are ignored.
                if (shopProductPresenter.isLogin()) {
                    if (!resultshop.isAudit()) {
                        EventBus.getDefault().post(new ShopSkuEvent("6"));
                    } else {
                        LocalTrackInfo localTrackInfo = LocalTrackInfo.getInstance();
                        localTrackInfo.setTitle(resultshop.getShare().getTitle());
                        localTrackInfo.setFlag(true);
                        localTrackInfo.setPrice(df.format(Double.valueOf(resultshop.getPriceValue())));
                        localTrackInfo.setImageUrl("http://f.shop.example/" + resultshop.getPath());
                        localTrackInfo.setItemUrl(resultshop.getShare().getUrl());
                        localTrackInfo.setId(goodId);
                        if (resultshop.getActType() == 0 || resultshop.getActType() == 1) {
                            localTrackInfo.setVipPrice(df.format(Double.valueOf(resultshop.getPriceValue())));
                        } else {
                            localTrackInfo.setVipPrice(df.format(Double.valueOf(resultshop.getPriceValue())));
                        }
                        shopProductPresenter.getTelephone(storeId, ConnecStatusUtils.getAndroidId(this), "2", "",
                                baseResponse -> WindowsUtil.loginEaseChat(this, true, false, im, "")
                                , throwable -> {
                                });
                    }
                } else {
                    LoginDelegate.goToLogin(getCurrentActivity());
                }
                break;
            // These three views all open the store page with no extra arguments.
            case R.id.imageView12:
            case R.id.image_shop_data:
            case R.id.shop_data_lin://店铺
                MobclickAgent.onEvent(this, "p_click_into_shop_1");
                ShopDetailActivity.open(this, storeId, "", "", "");
                break;
            case R.id.imageView22://客服 评分
                // The service rating dialog is built from the product's comments list.
                PdServiceDialogFragment pdServiceDialogFragment = PdServiceDialogFragment.newInstance(resultshop.getComments());
                pdServiceDialogFragment.show(getSupportFragmentManager(), "PdserviceDialog");
                break;
            case R.id.image_product_sz://收藏
                MobclickAgent.onEvent(this, "p_click_into_sc");
                // A successful save marks the item as a favourite. Any unsuccessful save response
                // instead asks whether to cancel the favourite, and on confirmation
                // CollectPresenter cancels it and restores the empty icon.
                if (shopProductPresenter.isLogin()) {
                    shopProductPresenter.getShopGoodSave(id, stringBaseResponse -> {
                        if (stringBaseResponse.isSuccess()) {
                            ToastUtil.show(stringBaseResponse.getMsg());
                            imageProductSz.setImageResource(R.mipmap.goods_icon_collect_text_point);
                        } else {
                            AlertDialogUtil.show(this, "提示", "是否确认取消收藏？", "确认"
                                    , "取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            presenter.cancelGoods(resultshop.getGoodsId(), response -> {
                                                if (response.isSuccess()) {
                                                    imageProductSz.setImageResource(R.mipmap.goods_icon_collect_text);
                                                    ToastUtil.show(getCurrentActivity(), response.getMsg());
                                                }
                                            }, throwable -> Log.e(TAG, "error", throwable));
                                        }
                                    });
                        }
                    }, throwable -> Log.e(TAG, "error", throwable));
                } else {
                    LoginDelegate.goToLogin(getCurrentActivity());
                }
                break;
            case R.id.shop_product_image_ViewPager://图片图片预览
                // pictures is set only by a successful load; the preview opens at the first image.
                if ((pictures.size() > 0) && (pictures.get(0) != null)) {
                    showFullScreenDialog(0);
                }
                break;
            case R.id.textView8://BottomDialog//加入购物车m
                MobclickAgent.onEvent(this, "p_click_add_shopcar");
                // Sets tag "1" before opening the SKU dialog; unaudited users get the ShopSkuEvent
                // with "6" instead. The cart analytics event is recorded whether or not the user
                // is logged in.
                if (shopProductPresenter.isLogin()) {
                    tag = "1";
                    if (!resultshop.isAudit()) {
                        EventBus.getDefault().post(new ShopSkuEvent("6"));
                    } else {
                        ShopSkuDialog();
                    }
                } else {
                    LoginDelegate.goToLogin(getCurrentActivity());
                }
                AnalyticsFactory.createUmengAnalytics().addToShopCart(this);
                break;
            case R.id.textView14://BottomDialog //立即购买and发起预定
                MobclickAgent.onEvent(this, "p_click_jump_buy");
                // The remind toggle relies on the server's returned remind flag, not on the
                // current label, to choose +1 or -1 and the next label.
                if (("提醒我".equals(textView14.getText())) || ("取消提醒".equals(textView14.getText()))) {
                    secondKillPresenter.remindSecondKill(actId, secondKillItemBaseResponse -> {
                        if (secondKillItemBaseResponse.isSuccess()) {
                            if (secondKillItemBaseResponse.getResult().getRemind()) {
                                mRemindNumber++;
                                tv_number_product_begin_secondkill.setText(mRemindNumber + "人想买");
                                ToastUtil.showT("设置成功\n\n将在开抢3分钟前提醒您");
                                textView14.setText("取消提醒");
                            } else {
                                mRemindNumber--;
                                tv_number_product_begin_secondkill.setText(mRemindNumber + "人想买");
                                ToastUtil.showT("提醒已取消\n\n您可能会抢不到哦");
                                textView14.setText("提醒我");
                            }
                        } else {
                            ToastUtil.show(secondKillItemBaseResponse.getMsg());
                        }
                    }, throwable -> Log.d(TAG, "error : " + throwable));
                } else {
                    if (shopProductPresenter.isLogin()) {
                        // When the number of chosen spec names equals the spec count, the order
                        // goes straight to checkout: two specs with two chosen names call BuyShop.
                        // A product with no specs and no selection also matches, since both counts
                        // are 0. Otherwise the SKU dialog opens with tag "2", or the ShopSkuEvent
                        // with "6" is posted for an unaudited user.
                        if (resultshop.getStandardcfg().getSpec().size() == getSelectProName().size()) {
                            BuyShop();
                        } else {
                            if (!resultshop.isAudit()) {
                                EventBus.getDefault().post(new ShopSkuEvent("6"));
                            } else {
                                tag = "2";
                                ShopSkuDialog();
                            }
                        }
                    } else {
                        LoginDelegate.goToLogin(getCurrentActivity());
                    }
                    AnalyticsFactory.createUmengAnalytics().productByNow(this);
                }
                break;
            case R.id.rel_shopData://店铺页面
                ShopDetailActivity.open(this, storeId, "", "", "");
                break;
            case R.id.rel_shopData_work://店铺页面
                // Unlike the other store links, this one passes the product-detail source and "3"
                // to the store page.
                ShopDetailActivity.open(this, storeId, "", "productDetail", "3");
                break;
            case R.id.shop_cart://底部的购物车
                // The cart opens in FragmentPageActivity by fragment class name, with a "break"
                // tag in its arguments.
                if (shopProductPresenter.isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("tag", "break");
                    FragmentPageActivity.open(this, "com.c.tticar.ui.shopcart.ShopCartFragment2", bundle);
                } else {
                    LoginDelegate.goToLogin(getCurrentActivity());
                }
                break;

            case R.id.rel_shop_cart_m://确认预订
                MobclickAgent.onEvent(this, "p_click_jump_buy");
                // Reservation uses tag "3" and opens the SKU dialog whatever the audit state.
                if (shopProductPresenter.isLogin()) {
                    tag = "3";
                    ShopSkuDialog();
                } else {
                    LoginDelegate.goToLogin(getCurrentActivity());
                }
                break;
            case R.id.rel_shop_data:
                // Tapping again dismisses the specification dialog if it is already shown, or still
                // being added by a quick first tap.
                getSupportFragmentManager().executePendingTransactions();
                // specificationsDialogFragment is created in inSet, so this toggle works once a
                // product has loaded.
                if (specificationsDialogFragment.isAdded()) {
                    specificationsDialogFragment.dismiss();
                } else {
                    specificationsDialogFragment.show(getSupportFragmentManager(), "specific");
                }
                break;
            case R.id.rel_transport_des://配送说明
                // The delivery description dialog receives the product's fee page address.
                TransportDesFragment transportDesFragment = TransportDesFragment.newInstance(resultshop.getFeeUrl());
                transportDesFragment.show(getSupportFragmentManager(), "transportDialog");
                break;
            case R.id.rel_shop_give://店铺满赠
                PromotionDialogFragment promotionDialogFragment = PromotionDialogFragment.newInstance(resultshop.getStoreActivityList());
                promotionDialogFragment.show(getSupportFragmentManager(), "promotionDialog");
                break;
            case R.id.text_ijk_play_rel://播放视屏
                MobclickAgent.onEvent(this, "p_click_pm4");
                // The video path is appended to the shop's file host before being handed to the
                // player.
                PlayMP4Activity.open(this, "http://f.shop.example/" + resultshop.getVideo());
                break;
            case R.id.text_shop_evaluate:
                // Each tab scrolls to the start of its range in onScrollChanged, using the heights
                // measured at the last scroll.
                shopScroll.smoothScrollTo(0, shopBabyHeight - height);
                break;
            case R.id.text_shop_product:
                shopScroll.smoothScrollTo(0, shopBabyHeight + evaluateShopHeight - height);
                break;
            case R.id.text_shop_recommend:
                MobclickAgent.onEvent(this, "p_click_jump_info_1_1");
                shopScroll.smoothScrollTo(0, shopBabyHeight + evaluateShopHeight + shopWebViewHeight - height);
                break;
            case R.id.text_shop_help:
                shopScroll.smoothScrollTo(0, shopBabyHeight + shopRecommendHeight + shopWebViewHeight + evaluateShopHeight - height);
                break;
            case R.id.lin_evaluate_see:
            case R.id.shop_evaluate_v_g://商品评价
                // Opening the review panel makes the header solid with fully opaque icons. The
                // first time, the fragment is added into product_evaluate with the goods id as its
                // argument; later taps only show it. commitAllowingStateLoss lets the commit run
                // even after state has been saved.
                supportFragmentManager = getSupportFragmentManager();
                shopHeadTitle.setBackgroundColor(Color.parseColor("#f9f9f9"));
                shopHeadTitleHidden(1);
                if (evaluateFragment == null) {
                    evaluateFragment = new EvaluateFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", goodId);
                    evaluateFragment.setArguments(bundle);
                    supportFragmentManager.beginTransaction().add(R.id.product_evaluate, evaluateFragment)
                            .show(evaluateFragment)
                            .commitAllowingStateLoss();
                } else {
                    supportFragmentManager.beginTransaction().show(evaluateFragment)
                            .commitAllowingStateLoss();
                }
                break;
            case R.id.test_shop_notice://商品通知
                // With notify on, an arrival notice is requested; on success the button turns gray
                // and disabled and a ShopSkuEvent with "3" is posted. With notify off, the tap
                // sends the user to login.
                if (resultshop.isNotify()) {
                    shopProductPresenter.loadGoodsNotify(id, "", o -> {
                        if (o.isSuccess()) {
                            testShopNotice.setBackgroundColor(Color.parseColor("#999999"));
                            testShopNotice.setEnabled(false);
                            testShopNotice.setClickable(false);
                            EventBus.getDefault().post(new ShopSkuEvent("3"));
                        } else {
                            ToastUtil.show(o.getMsg());
                        }
                    }, throwable -> Log.d("TAG", throwable.getMessage()));
                } else {
                    LoginDelegate.goToLogin(getCurrentActivity());
                }
                break;
            case R.id.text_name_huoDong:
                SubjectInfoActivity.open(getCurrentActivity(), subjectName, subjectId);
                break;
        }
    }

    //    图片预览
    private void showFullScreenDialog(int i) {
        // The preview gets the start index and the whole picture list, and is shown through
        // getFragmentManager rather than the support manager the other dialogs use. Any failure
        // while opening it is only logged.
        try {
            DialogImageShopFragment bottomDialog = new DialogImageShopFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("index", i);
            bottomDialog.setArguments(bundle);
            bottomDialog.getImageShop(pictures);
            bottomDialog.show(getFragmentManager(), "show");
        } catch (Exception e) {
            Log.d("TAG", "", e);
        }
    }


    @Subscribe
    public void onEvent(ShopDataEvent event) {
        // No selection shows the pick prompt and a partial one asks for complete parameters. A
        // full selection lists each chosen value in curly quotes followed by a space, in the map's
        // iteration order, which HashMap does not fix.
        if (selectProName.size() > 0) {
            if (selectProName.size() < resultshop.getStandardcfg().getSpec().size()) {
                shopSkuName.setText("请选择完整的参数");
            } else {

                Iterator<Map.Entry<String, String>> iter = selectProName.entrySet().iterator();
                String str = "";
                while (iter.hasNext()) {
                    Map.Entry<String, String> entry = iter.next();
                    String val = entry.getValue();
                    str = str + "“" + val + "”" + " ";
                }
                shopSkuName.setText("已选:" + str);
            }
        } else {
            shopSkuName.setText("选择颜色 分类");
        }
    }

    /**
     * These are bound late in the class, but ButterKnife.bind in onCreate binds them along with
     * the others.
     */
    @BindView(R.id.shop_Sku_Name)
    TextView shopSkuName;
    @BindView(R.id.shop_evaluate_tv)
    TextView shopEvaluateTv;
    @BindView(R.id.lin_webview)
    RelativeLayout linWebView;

    //    立即购买,进入预约下单
    public void BuyShop() {
        // Looks up the SKU id for each spec in spec order and joins them with ":": ids 11 and 22
        // give "11:22". A spec with no id in the map contributes the text "null" through string
        // concatenation.
        String str = "";
        for (int i = 0; i < resultshop.getStandardcfg().getSpec().size(); i++) {
            String s = getSelectSkuId().get(resultshop.getStandardcfg().getSpec().get(i).getName());
            str = str + s + ":";
        }
        // Drops the trailing colon; with no specs the string stays "".
        if (str.length() > 0) {
            str = str.substring(0, str.length() - 1);
        }
        // Builds one orderList entry holding one orderGoodsList item with goodsId, price, count
        // and skuId; each loop runs exactly once.
        HashMap<String, Object> param = new HashMap<>();
        List orderList = new ArrayList<HashMap<String, String>>();
        for (int i = 0; i < 1; i++) {
            HashMap<String, Object> map1 = new HashMap<>();
            List<Map<String, Object>> lists = new ArrayList<Map<String, Object>>();
            for (int k = 0; k < 1; k++) {
                Map<String, Object> map2 = new HashMap<>();
                map2.put("goodsId", resultshop.getGoodsId());
                map2.put("price", shopPrice);
                map2.put("count", getShopNum());
                map2.put("skuId", str);
                lists.add(map2);
            }
            map1.put("orderGoodsList", lists);
            orderList.add(map1);
            param.put("orderList", orderList);
        }
        Intent intent = new Intent(this, SubmitActivity.class);
        // The map travels to SubmitActivity inside a SerializableMap under the "orderinfo" key.
        SerializableMap tmpmap = new SerializableMap();
        tmpmap.setMap(param);
        Bundle bundle = new Bundle();
        //把map集合传入bundle中
        bundle.putSerializable("orderinfo", tmpmap);
        //在Intent中存入bundle的信息
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so share flows started from this screen receive their
        // callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Mirrors the back arrow: an open review panel is hidden first and the header restored,
        // otherwise the activity finishes.
        if ((evaluateFragment != null) && !evaluateFragment.isHidden()) {
            shopHeadTitleImage();
            supportFragmentManager.beginTransaction().hide(evaluateFragment)
                    .commitAllowingStateLoss();
        } else {
            finish();
        }
    }
}
