package com.c.tticar.ui.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.httpdns.HttpDns;
import com.alibaba.sdk.android.httpdns.HttpDnsService;
import com.c.tticar.Api;
import com.c.tticar.R;
import com.c.tticar.TTICarApp;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.base.bottomsheet.ShareDialogFragment;
import com.c.tticar.common.entity.responses.category.SubCategoriesResponse;
import com.c.tticar.common.entity.responses.category.SubCategoryBean;
import com.c.tticar.common.okhttp.formvp.model.UserModel;
import com.c.tticar.common.okhttp.formvp.presenter.CategoriesPresenter;
import com.c.tticar.common.utils.StringUtil;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticar.common.views.menu.ActionDialogContentView;
import com.c.tticar.common.views.swipe.TStatusView;
import com.c.tticar.ui.MainActivity;
import com.c.tticar.ui.classify.activity.CategoriesGoodsFilterActivity;
import com.c.tticar.ui.homepage.message.activity.NewActivity;
import com.c.tticar.ui.homepage.message.activity.New_OrderActivity;
import com.c.tticar.ui.homepage.message.activity.NewsSystemActivity;
import com.c.tticar.ui.homepage.message.activity.TTNewsSystemActivity;
import com.c.tticar.ui.homepage.search.activity.AccessoriesAreaActivity;
import com.c.tticar.ui.homepage.search.activity.AccessoriesInfoActivity;
import com.c.tticar.ui.homepage.secondkill.SecondKillActivity;
import com.c.tticar.ui.homepage.sign.SignInActivity;
import com.c.tticar.ui.homepage.subject.activity.SubjectInfoActivity;
import com.c.tticar.ui.homepage.subject.activity.SubjectListActivity;
import com.c.tticar.ui.homepage.subject.activity.TyreSubjectInfoActivity;
import com.c.tticar.ui.homepage.witness.WitnessActivity;
import com.c.tticar.ui.mine.coupon.activity.MyCouponActivity;
import com.c.tticar.ui.mine.coupon.activity.QueryCouponActivity;
import com.c.tticar.ui.order.myorder.OrderDetailActivity;
import com.c.tticar.ui.productdetail.activity.ProductDetailsActivity2;
import com.c.tticar.ui.registerlogin.LoginDelegate;
import com.c.tticar.ui.shopdetail.activity.ShopDetailActivity;
import com.c.tticarc.CApiService;
import com.c.tticarc.activity.CMainActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class WebViewActivity extends BasePresenterActivity {
    /**
     * Set in init only inside the pre-resolve branch; shouldInterceptRequest skips all request
     * rewriting while this is null.
     */
    private HttpDnsService httpdns;
    private String h5Str = "";
    private SharPopupWindowView menuWindow;
    private ShareDialogFragment dialogFragment;
    private SHARE_MEDIA share_media;
    /**
     * from and title come from the intent in onCreate; json is the optional payload that makes
     * back navigation report a result and is handed to the page's authorInfo function after each
     * load.
     */
    private String title, sharmemo, from, json;
    private boolean isshare;
    @BindView(R.id.top_back)
    RelativeLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_right)
    TextView topRight;
    @BindView(R.id.top_rel_right)
    RelativeLayout topRelRight;
    private TextView top_tv_right;
    /**
     * Share thumbnail built from the sharepath extra; it is set only when the share icon is shown.
     */
    private UMImage image;

    /**
     * Starts the page without expecting a result, so back just finishes; the sharepath, sharememo,
     * sharetitle and shareurl extras are read later by onCreate and shar. Does nothing when
     * mContext is null.
     */
    public static void open(Context mContext, String from, String title, String h5, boolean isshare, String sharepath, String sharememo, String sharetitle, String shareurl) {
        if (mContext != null) {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("from", from);
            intent.putExtra("title", title);
            intent.putExtra("h5", h5);
            intent.putExtra("isshare", isshare);
            intent.putExtra("sharepath", sharepath);
            intent.putExtra("sharememo", sharememo);
            intent.putExtra("sharetitle", sharetitle);
            intent.putExtra("shareurl", shareurl);
            mContext.startActivity(intent);
        }
    }

    /**
     * Same extras plus json, but started for a result with request code 200, so mContext must be
     * an Activity or the cast throws ClassCastException. The page answers through AndroidTransform
     * (result 100, back=1) or through the back arrow or key (result 100, back=0).
     */
    public static void open(Context mContext, String from, String title, String h5, boolean isshare, String sharepath, String sharememo, String sharetitle, String shareurl, String json) {
        if (mContext != null) {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("from", from);
            intent.putExtra("title", title);
            intent.putExtra("h5", h5);
            intent.putExtra("isshare", isshare);
            intent.putExtra("sharepath", sharepath);
            intent.putExtra("sharememo", sharememo);
            intent.putExtra("sharetitle", sharetitle);
            intent.putExtra("shareurl", shareurl);
            intent.putExtra("json", json);
            ((Activity) mContext).startActivityForResult(intent, 200);
        }
    }


    /**
     * Shorthand for a result-returning page with no title, no share icon and empty share extras;
     * from is passed as an empty string, which onCreate needs to be non-null.
     */
    public static void open(Context mContext, String h5, String json) {
        open(mContext, "", "", h5, false, "", "", "", "", json);
    }


    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.lin_webview)
    LinearLayout linWebview;
    @BindView(R.id.status_view)
    TStatusView statusView;
    @BindView(R.id.imageView)
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        baseReFid = getIntent().getStringExtra("h5");
        // initView starts loading the URL before from, title and json are read below; this works
        // because onPageFinished, which reads title and json, is delivered on the main thread only
        // after onCreate returns.
        initView();
        from = getIntent().getStringExtra("from");
        title = getIntent().getStringExtra("title");
        WindowsUtil.setTitleCompat(this, title);
        sharmemo = getIntent().getStringExtra("sharememo");
        // The default memo is kept in the field only; shar reads the raw sharememo extra instead.
        if (StringUtil.isEmpty(sharmemo)) {
            sharmemo = "关注行业发展，我们翼起见证";
        }
        try {
            isshare = getIntent().getBooleanExtra("isshare", false);
        } catch (Exception e) {
            isshare = false;
        }
        // from must be non-null here because equals is called on it; the three-argument open and
        // in-page route 2 both supply an empty string. Either the witnessTogether origin or the
        // isshare flag shows the share icon.
        if (from.equals("witnessTogether") || isshare) {
            setRightImg(R.drawable.share_wing_icon);
            // Layout params are in pixels, so the icon box is 52 by 48 px regardless of screen
            // density.
            topRight.getLayoutParams().width = 52;
            topRight.getLayoutParams().height = 48;
            image = new UMImage(this, getIntent().getStringExtra("sharepath"));
            Log.i("test",getIntent().getStringExtra("sharepath"));
        } else {
            // Hiding the right-hand container also hides the share click target wired below.
            findViewById(R.id.top_rel_right).setVisibility(View.GONE);
        }
        // The loading overlay stays up until onPageFinished calls finishWithAnimation.
        statusView.showLoading();
        json = getIntent().getStringExtra("json");
        // With a json payload the caller started this screen for a result, so back reports result
        // code 100 with back=0 to signal the user left without a page answer; otherwise it simply
        // finishes. onBackPressed applies the same rule to the hardware key.
        RxView.clicks(topBack).subscribe(o -> {
            if (!TextUtils.isEmpty(json)) {
                Intent intent = new Intent();
                intent.putExtra("back", 0);
                setResult(100, intent);
                finish();
            } else {
                finish();
            }
        }, throwable -> {
            Log.d("TAG", "异常" + throwable.getMessage());
        });
        // For a page whose title equals this fixed string no share handler is attached, even when
        // the icon is visible.
        if (!"关于".equals(title)) {
            RxView.clicks(topRelRight).subscribe(o -> {
                shar();
            }, throwable -> {
                Log.d("TAG", "异常" + throwable.getMessage());
            });
        }
    }

    /**
     * Builds the share content fresh from the intent extras on every tap: the memo becomes both
     * the text and the web card description, shareurl is the link, and image from onCreate is the
     * thumbnail. The prepared action is handed to the dialog fragment created in initView, which
     * presents the share targets.
     */
    private void shar() {
        TTICarApp.shareBoolean = false;
        ShareAction shareAction = new ShareAction(this);
        shareAction.withText(getIntent().getStringExtra("sharememo"));
        UMWeb umWeb = new UMWeb(getIntent().getStringExtra("shareurl"));
        umWeb.setTitle(getIntent().getStringExtra("sharetitle"));
        umWeb.setThumb(image);
        umWeb.setDescription(getIntent().getStringExtra("sharememo"));  //描述
        shareAction.withMedia(umWeb);
        dialogFragment.setShareAction(shareAction);
        dialogFragment.show(getSupportFragmentManager(), "shareDialog");

    }

    private void initView() {
        // The dialog fragment must exist before any share tap, so it is created before the page
        // starts loading.
        dialogFragment = ShareDialogFragment.newInstance();
        init();
    }

    private void init() {
        WebSettings settings = webView.getSettings();
        // JavaScript is needed both for the authorInfo call in onPageFinished and for the android
        // bridge object.
        settings.setJavaScriptEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        /**
         * 提前解析主机域名
         */
        if ("tticar-pro".equals("tticar-pro")) {
            // 提前预解析h5某些域名的IP
            httpdns = HttpDns.getService(getCurrentActivity());
            // 设置要预解析的一列host
            ArrayList<String> hostList = new ArrayList<>(Arrays.asList("app.shop.example", "h5.shop.example"));
            httpdns.setPreResolveHosts(hostList);
        }
        // Both clients are installed before loadUrl so the first navigation and its subresource
        // requests already pass through them.
        WebViewClients webViewClients = new WebViewClients();
        webView.setWebViewClient(webViewClients);
        webView.setWebChromeClient(mOpenFileWebChromeClient);
        webView.loadUrl(getIntent().getStringExtra("h5"));
        // Exposes AndroidTransform to page scripts as the android object, so a page calls
        // android.AndroidTransform(text) to hand data back.
        webView.addJavascriptInterface(new AndroidTransform(), "android");
    }

    public class WebViewClients extends WebViewClient {


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // When both FastData flags are true nothing happens, and since the method still
            // returns true the navigation is dropped.
            if (!FastData.isUserNoBack() || !FastData.isUserDefaultCStoreIndex()) {
                Log.i("test", url);
            // Returning true at the end means the WebView never follows a link on its own; every
            // page change goes through an explicit view.loadUrl here.
            switch (url) {
                case "888":
                    view.loadUrl(url);
                    break;
                default:
                    // Branches test contains, not startsWith, and are tried in order, so the first
                    // match wins. Routes 0 and 1 are matched only to swallow the link.
                    if (url.contains("tticarstorecall://0/")) {

                    } else if (url.contains("tticarstorecall://1/")) {
                    } else if (url.contains("tticarstorecall://2/")) {
                        String proId = url.substring(20);
                        Intent intent = new Intent(getCurrentActivity(), WebViewActivity.class);
                        intent.putExtra("from", "");
                        intent.putExtra("h5", proId);
                        startActivity(intent);
                    } else if (url.contains("tticarstorecall://4/")) {
                        //登录
                        try {
                            // A logged-in user gets a server refresh of the login and audit flags
                            // through checkLogin; otherwise the login screen opens.
                            if (FastData.isLogin()) {
                                checkLogin(getCurrentActivity());
                            } else {
                                LoginDelegate.goToLogin(getCurrentActivity());
                            }


                        } catch (Throwable e) {
                            Log.e("WebViewActivity", "error", e);
                        }
                    } else if (url.contains("tticarstorecall://5/")) {
                        //签到
                        if (FastData.isLogin()) {
                            // Sign-in needs both login and audit approval; a user who is not yet
                            // audited only sees a toast.
                            if (FastData.getIsAudit()) {
                                getCurrentActivity().startActivity(new Intent(getCurrentActivity(), SignInActivity.class));
                            } else {
                                ToastUtil.show(getCurrentActivity(), "信息正在审核");
                            }

                        } else {
                            LoginDelegate.goToLogin(getCurrentActivity());
                        }
                    } else if (url.contains("tticarstorecall://8/")) {
                        //工作台
                        getCClientForbidden(getCurrentActivity(), false);
                    } else if (url.contains("tticarstorecall://100/")) {
                        //商品详情
                        String proId = url.substring(22);
                        ProductDetailsActivity2.open(getCurrentActivity(), "", proId, "");
                    } else if (url.contains("tticarstorecall://101/")) {
                        //专场活动
                        String proId = url.substring(22);
                        SubjectInfoActivity.open(getCurrentActivity(), "示例品牌专场活动", proId);
                    } else if (url.contains("tticarstorecall://102/")) {
                        //店铺详情
                        String storeId = url.substring(22);
                        Intent intent = new Intent(WebViewActivity.this, ShopDetailActivity.class);
                        intent.putExtra("storeId", storeId);
                        startActivity(intent);
                    } else if (url.contains("tticarstorecall://104/")) {
                        //订单详情
                        String proId = url.substring(22);
                        Intent intent = new Intent(getCurrentActivity(), OrderDetailActivity.class);
                        intent.putExtra("orderId", proId);
                        startActivity(intent);
                    } else if (url.contains("tticarstorecall://105/")) {
                        //回到首页并切换标签
                        MainActivity.openSingleTop(getCurrentActivity());
                        // The tab switch is posted after MainActivity is brought to the front; the
                        // event carries tab index 1.
                        EventBus.getDefault().post(new ActionDialogContentView.HomePageChangeTabEvent(1));
                    } else if (url.contains("tticarstorecall://107/")) {
                        //配件详情
                        String proId = url.substring(22);
                        AccessoriesInfoActivity.open(getCurrentActivity(), proId);
                    } else if (url.contains("tticarstorecall://200/")) {
                        //轮胎专场
                        TyreSubjectInfoActivity.open(getCurrentActivity());
                    } else if (url.contains("tticarstorecall://201/")) {
                        //秒杀活动
                        SecondKillActivity.open(getCurrentActivity(), "tab0");
                    } else if (url.contains("tticarstorecall://202/")) {
                        //专场列表
                        SubjectListActivity.open(getCurrentActivity());
                    } else if (url.contains("tticarstorecall://203/")) {
                        //新闻资讯
                        TTNewsSystemActivity.open(getCurrentActivity());
                    } else if (url.contains("tticarstorecall://204/")) {
                        //配件专区
                        Intent intent = new Intent(getCurrentActivity(), AccessoriesAreaActivity.class);
                        intent.putExtra("flag", "2");
                        getCurrentActivity().startActivity(intent);
                    } else if (url.contains("tticarstorecall://205/")) {
                        //一起来见证
                        Intent intent = new Intent(getCurrentActivity(), WitnessActivity.class);
                        getCurrentActivity().startActivity(intent);
                    } else if (url.contains("tticarstorecall://206/")) {
                        //优惠卷查询
                        QueryCouponActivity.open(getCurrentActivity());
                    } else if (url.contains("tticarstorecall://207/")) {
                        //我的优惠卷列表
                        if (FastData.isLogin()) {
                            MyCouponActivity.open(getCurrentActivity());
                        } else {
                            LoginDelegate.goToLogin(getCurrentActivity());
                        }


                    } else if (url.contains("tticarstorecall://208/")) {
                        Uri uri = Uri.parse(url);
                        final String cId = uri.getQueryParameter("cid");
                        final String sId = uri.getQueryParameter("sid");
                        // The subcategories load asynchronously; the filter screen opens only on
                        // success, and errors are only logged.
                        new CategoriesPresenter(WebViewActivity.this).loadSubCategories(cId, response -> {
                            SubCategoriesResponse rp = new SubCategoriesResponse();
                            SubCategoryBean subCategoryBean = null;
                            for (SubCategoriesResponse item : response.getResult()) {
                                // The list is created lazily, so an empty result leaves
                                // subCategories null when the filter screen opens.
                                if (rp.getSubCategories() == null) {
                                    rp.setSubCategories(new ArrayList<>());
                                }
                                rp.getSubCategories().add(item.getCategory());
                                // The entry whose id equals sid becomes the preselected one; with
                                // no sid or no match it stays null, and a later duplicate id
                                // overwrites an earlier match.
                                if (sId != null && sId.equals(item.getCategory().getId())) {
                                    subCategoryBean = item.getCategory();
                                }
                            }
                            CategoriesGoodsFilterActivity.open(WebViewActivity.this, subCategoryBean, rp, "00003");
                        }, thr -> {
                            Log.e("HomeDispatcherDelegate", "error", thr);
                        });

                    } else if (url.contains("tticarstorecall://301/")) {
                        //新品上市
                        NewActivity.open(getCurrentActivity());
                    } else if (url.contains("tticarstorecall://302/")) {
                        // 系统消息

                        Intent intent = new Intent(getCurrentActivity(), NewsSystemActivity.class);
                        intent.putExtra("which", "2");
                        getCurrentActivity().startActivity(intent);
                    } else if (url.contains("tticarstorecall://303/")) {
                        // 订单消息

                        Intent intent = new Intent(getCurrentActivity(), New_OrderActivity.class);
                        intent.putExtra("which", "3");
                        getCurrentActivity().startActivity(intent);

                    } else if (url.contains("tticarstorecall://304/")) {
                        // 最新订单

                        Intent intent = new Intent(getCurrentActivity(), New_OrderActivity.class);
                        intent.putExtra("which", "1");
                        getCurrentActivity().startActivity(intent);


                    } else {
                        // Unrecognized URLs, including plain http links, are loaded explicitly
                        // because returning true below would otherwise cancel them.
                        view.loadUrl(url);


                    }

                    break;

            }}

            return true;

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs for every finished page, including later navigations, so the overlay finish is
            // called each time.
            statusView.finishWithAnimation();
            // Without an explicit title the page's own document title is used and refreshed on
            // each load.
            if (StringUtil.isEmpty(title)) {
                WindowsUtil.setTitleCompat(getCurrentActivity(), view.getTitle());
            }
            if (!TextUtils.isEmpty(json)) {
                // The json text is spliced in unquoted, so it must be a JavaScript expression such
                // as an object literal; authorInfo is called again after every page load, not only
                // the first.
                view.loadUrl("javascript:authorInfo(" + json + ")");
            }
        }

        /**
         * 拦截网络请求，若能通过httpDns解析出IP，则用HttpUrlConnection请求，并返回给WebView
         *
         * @param view    WebView
         * @param request 请求信息
         * @return {@link WebResourceResponse}
         */
        @Nullable
        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Both operands are the same literal, so this is always true; the effective gate is
            // whether init created httpdns.
            boolean isProduction = "tticar-pro".equals("tticar-pro");
            if (httpdns != null & isProduction) {
                String scheme = request.getUrl().getScheme().trim();
                String url = request.getUrl().toString();
                Map<String, String> headerFields = request.getRequestHeaders();
                // Only GET over http or https is rewritten, since a WebResourceRequest exposes no
                // request body to replay; every other request falls through to the default loader.
                if (request.getMethod().equalsIgnoreCase("get")
                        && (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"))) {
                    HttpURLConnection conn = null;
                    try {
                        URL oldUrl = new URL(url);
                        // 通过HTTPDNS获取IP
                        String ip = httpdns.getIpByHostAsync(oldUrl.getHost());
                        if (ip != null & !TextUtils.isEmpty(ip)) {
                            // 通过HTTPDNS获取IP成功，进行URL替换和HOST头设置
                            String host = oldUrl.getHost();
                            String newUrl = url.replaceFirst(host, ip);
                            // 进行HTTP或HTTPS请求
                            conn = (HttpURLConnection) new URL(newUrl).openConnection();
                            // The Host header keeps the original name so the server still selects
                            // the right site; the page's own request headers are copied after it.
                            conn.setRequestProperty("Host", host);
                            for (String key : headerFields.keySet()) {
                                conn.setRequestProperty(key, headerFields.get(key));
                            }
                            //处理HTTPS请求
                            if (conn instanceof HttpsURLConnection) {
                                ((HttpsURLConnection) conn).setHostnameVerifier(new HostnameVerifier() {
                                    @Override
                                    public boolean verify(String hostname, SSLSession session) {
                                        // The certificate is checked against the original host
                                        // name rather than the IP now in the URL, since the
                                        // certificate is issued for the name.
                                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
                                    }
                                });
                            }
                            // 获取响应的Content，ContentType，HTTPCode，HTTPCodeMsg以及headers，用以构造新的WebResourceResponse
                            String contentType = conn.getContentType();
                            // For text/html; charset=utf-8, getMine gives text/html and
                            // getEncoding gives utf-8; a type without a charset, such as
                            // image/png, gives a null encoding and the request is left to the
                            // WebView.
                            String mine = getMine(contentType);
                            String encoding = getEncoding(contentType);
                            if (!TextUtils.isEmpty(mine) && !TextUtils.isEmpty(encoding)) {
                                // getResponseCode sends the request; the input stream is then
                                // handed to the WebView to read, so the connection is left open on
                                // this path.
                                int statusCode = conn.getResponseCode();
                                String responseMessage = conn.getResponseMessage();
                                Set<String> headerKeySet = conn.getHeaderFields().keySet();
                                WebResourceResponse resourceResponse = new WebResourceResponse(mine, encoding, conn.getInputStream());
                                resourceResponse.setStatusCodeAndReasonPhrase(statusCode, responseMessage);
                                Map<String, String> responseHeader = new HashMap<>();
                                for (String key : headerKeySet) {
                                    // getHeaderField returns the last value of a repeated header,
                                    // so multi-valued headers arrive with one value; the status
                                    // line appears under a null key in HttpURLConnection header
                                    // maps.
                                    responseHeader.put(key, conn.getHeaderField(key));
                                }
                                resourceResponse.setResponseHeaders(responseHeader);
                                return resourceResponse;
                            }
                            // Reached when the content type lacks a MIME type or charset; the
                            // connection is closed and the default handler fetches the resource
                            // again.
                            conn.disconnect();
                        }
                    } catch (Exception e) {
                        // Any URL or I/O error is logged and the request falls back to the default
                        // handler.
                        e.printStackTrace();
                        if (conn != null) {
                            conn.disconnect();
                        }
                    }
                }
            }

            // 其余情况交给WebView默认处理
            return super.shouldInterceptRequest(view, request);
        }
    }

    /**
     * Returns the part before the first semicolon, e.g. text/css from text/css;charset=UTF-8, or
     * the whole string when there is no semicolon; null only for a null input.
     */
    private String getMine(String contentType) {
        String mine;
        if (contentType == null) {
            return null;
        } else {
            String[] infos = contentType.split(";");
            mine = infos[0];
        }
        return mine;
    }

    /**
     * Takes the text after the first = in the second semicolon segment, e.g. utf-8 from text/html;
     * charset=utf-8. Returns null when there is no second segment or it has no =, and any
     * parameters after a second semicolon are ignored.
     */
    private String getEncoding(String contentType) {
        String encoding;
        if (contentType == null) {
            return null;
        } else {
            String[] infos = contentType.split(";");
            if (infos.length <= 1) {
                return null;
            }
            String desc = infos[1];
            if (!desc.contains("=")) {
                return null;
            } else {
                encoding = desc.substring(desc.indexOf("=") + 1);
            }
        }
        return encoding;
    }


    /**
     * Bridge object published to page scripts as android; its method shares the class name but has
     * a void return type, so it is an ordinary method, and only methods marked JavascriptInterface
     * are visible to scripts.
     */
    public class AndroidTransform {
        @JavascriptInterface
        public void AndroidTransform(String jsonObject) {
            // Returns the page's text to the caller under jsonObject with back=1 and result code
            // 100, then closes the page; callers tell this apart from a plain back press, which
            // sends back=0.
            Intent intent = new Intent();
            intent.putExtra("jsonObject", jsonObject);
            intent.putExtra("back", 1);
            setResult(100, intent);
            finish();
        }
    }

    /**
     * Asks the server whether the user may enter the workbench and acts on the error object in the
     * reply: a non-empty url opens that page here, code 0 opens CMainActivity, -99999 shows the
     * server message in a dialog and -99998 shows a toast unless isFromLogin. Any other code only
     * clears isCMain. Route 8 calls this with isFromLogin false.
     */
    private static void getCClientForbidden(final Context context, boolean isFromLogin) {
        CApiService apiService = Api.createApiServiceForCJson();
        Call<JSONObject> call = apiService.forbidden();
        call.enqueue(new retrofit2.Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // A null body, as Retrofit gives for a non-success HTTP status, is ignored without
                // feedback.
                JSONObject obj = response.body();


                if (obj != null) {
                    try {
                        // getJSONObject throws when error is absent, which lands in the catch and
                        // shows the failure toast; optString returns an empty string for missing
                        // keys, so code and url are never null.
                        JSONObject result = obj.getJSONObject("error");
                        String code = result.optString("code");
                        String url = result.optString("url");
                        // The literal text null is rejected too, since a JSON null read with
                        // optString becomes that text.
                        if (url != null && !TextUtils.isEmpty(url) && !url.equals("null")) {
                            WebViewActivity.open(context, "", "", url, false, "", "", "", "");
                        } else {
                            if (result != null && code.equals("0")) {
                                // isCMain records on the app object whether the user entered the
                                // workbench; every non-zero code resets it to false.
                                TTICarApp.isCMain = true;
                                context.startActivity(new Intent(context, CMainActivity.class));
                            } else {
                                TTICarApp.isCMain = false;
                                switch (code) {
                                    case "-99999":
                                        String message = result.optString("message");
                                        new AlertDialog.Builder(context).setTitle("提示").setMessage(message).setPositiveButton("确定", (dialog, which) -> {

                                        }).create().show();
                                        break;


                                    case "-99998":
                                        if (!isFromLogin)

                                            ToastUtil.showT("对不起，您还未开通工作台权限，如需开通，请联系客服！客户热线：400-0000000");
                                        break;
                                }
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtil.showT("请求失败");
                    }
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                // A network failure only shows a toast; no flags change.
                ToastUtil.showT("请求失败");
            }
        });
    }

    /**
     * Refreshes the login and audit flags from the server on the main thread, then logs into the
     * chat service with them current; errors are only logged and the flags stay as they were.
     */
    public void checkLogin(final Context context) {
        new UserModel().
                checkLogin()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    FastData.setIsLogin(response.isLogin());
                    FastData.setIsAudit(response.getResult().isAudit());
                    WindowsUtil.loginEaseChat(context, false, false, "EASE_CHAT_PASSWORD_PLACEHOLDER", "");
                }, throwable -> {
                    Log.e("HomePageIcon", "error", throwable);

                });
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void onBackPressed() {
        // Same rule as the top back button: with a json payload the caller gets result 100 and
        // back=0, and without it the page closes with no result set. WebView history is not walked
        // back.
        if (!TextUtils.isEmpty(json)) {
            Intent intent = new Intent();
            intent.putExtra("back", 0);
            setResult(100, intent);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded first so share SDK callbacks still arrive for requests this class does not
        // handle itself.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // The request code is the one the chrome client used when it started the chooser through
        // this activity.
        if (requestCode == OpenFileWebChromeClient.REQUEST_FILE_PICKER) {
            if (mOpenFileWebChromeClient.mFilePathCallback != null) {
                // A cancelled pick or missing data leads to null, which must still be sent so the
                // page's file input is released and can be used again.
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                if (result != null) {
                    // The content URI is resolved to a file system path and passed on as a file
                    // URI.
                    String path = MediaUtility.getPath(getApplicationContext(), result);
                    Uri uri = Uri.fromFile(new File(path));
                    mOpenFileWebChromeClient.mFilePathCallback.onReceiveValue(uri);
                } else {
                    mOpenFileWebChromeClient.mFilePathCallback.onReceiveValue(null);
                }
            }
            if (mOpenFileWebChromeClient.mFilePathCallbacks != null) {
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                if (result != null) {
                    String path = MediaUtility.getPath(getApplicationContext(), result);
                    Uri uri = Uri.fromFile(new File(path));
                    // The array callback expects one entry per chosen file; this flow only ever
                    // delivers one.
                    mOpenFileWebChromeClient.mFilePathCallbacks.onReceiveValue(new Uri[]{uri});
                } else {
                    mOpenFileWebChromeClient.mFilePathCallbacks.onReceiveValue(null);
                }
            }
            // Both callbacks are cleared so a later result cannot answer an old chooser;
            // onShowFileChooser stores a fresh one each time.
            mOpenFileWebChromeClient.mFilePathCallback = null;
            mOpenFileWebChromeClient.mFilePathCallbacks = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WebView's native resources once the activity is being torn down.
        webView.destroy();
    }


    /**
     * Created at construction with this activity, so it exists before init installs it and before
     * onActivityResult reads its callbacks.
     */
    public OpenFileWebChromeClient mOpenFileWebChromeClient = new OpenFileWebChromeClient(this);

    /**
     * Opens the system picker when a page's file input is clicked and keeps the WebView callback
     * until onActivityResult answers it.
     */
    public class OpenFileWebChromeClient extends WebChromeClient {
        public static final int REQUEST_FILE_PICKER = 1;
        Activity mContext;
        public ValueCallback<Uri> mFilePathCallback;
        /**
         * Set by onShowFileChooser and cleared in onActivityResult after it has been answered.
         */
        public ValueCallback<Uri[]> mFilePathCallbacks;

        public OpenFileWebChromeClient(Activity context) {
            mContext = context;
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Storing the callback and returning true means this client commits to answering it;
            // onActivityResult does so, with null on cancel.
            mFilePathCallbacks = filePathCallback;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            mContext.startActivityForResult(Intent.createChooser(intent, "File Chooser"), OpenFileWebChromeClient.REQUEST_FILE_PICKER);
            return true;
        }


    }
}
