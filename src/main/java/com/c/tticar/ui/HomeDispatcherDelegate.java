package com.c.tticar.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.test.suitebuilder.annotation.SmallTest;
import android.text.TextUtils;
import android.util.Log;

import com.c.tticar.Api;
import com.c.tticar.TTICarApp;
import com.c.tticar.common.base.BasePresenterView;
import com.c.tticar.common.entity.responses.category.SubCategoriesResponse;
import com.c.tticar.common.entity.responses.category.SubCategoryBean;
import com.c.tticar.common.okhttp.formvp.model.UserModel;
import com.c.tticar.common.okhttp.formvp.presenter.CategoriesPresenter;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticar.common.views.menu.ActionDialogContentView;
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
import com.c.tticar.ui.webview.WebViewActivity;
import com.c.tticarc.CApiService;
import com.c.tticarc.activity.CMainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeDispatcherDelegate {

    /**
     * The link given at construction; it may be null, in which case dispatcher returns without
     * acting.
     */
    private Uri uri;

    public HomeDispatcherDelegate(Uri uri) {
        this.uri = uri;
    }

    /**
     * Builds a sample categories link and sends it through dispatcher, logging any Throwable
     * instead of rethrowing it.
     */
    @SmallTest
    public void test(BasePresenterView context) {
        try {
            Uri uri = Uri.parse("tticar://store/categories?cid=1001091000&sid=100109100010001");
            new HomeDispatcherDelegate(uri).dispatcher(context);
        } catch (Throwable throwable) {
            Log.e("delegate", "error", throwable);
        }
    }

    /** Dispatches tticarstorecall:// and tticar:// links */
    public void dispatcher(BasePresenterView context) throws Throwable {
        if (FastData.isUserNoBack() && FastData.isUserDefaultCStoreIndex()) {
            return;
        }
        if (uri == null) {
            return;
        }
        String uriScheme = uri.getScheme();
        // Schemes other than tticar and tticarstorecall match no case and nothing happens.
        switch (uriScheme) {
            case "tticar":
                dispatcherNewSchema(context);
                break;
            case "tticarstorecall":
                String tticarstorecall = uri.toString();
                // Branches test substrings of the whole link in order and the first match wins; a
                // link that matches none reaches the final else and opens MainActivity.
                if (tticarstorecall.contains("tticarstorecall://0/") || tticarstorecall.contains("tticarstorecall://1/")) {
                    MainActivity.openSingleTop(context.getCurrentActivity());
                } else if (tticarstorecall.contains("tticarstorecall://2/")) {
                    int urlLength = "tticarstorecall://2/".length();
                    String h5 = tticarstorecall.substring(urlLength);
                    Intent h5Intent = new Intent(context.getCurrentActivity(), WebViewActivity.class);
                    h5Intent.putExtra("from", "");
                    h5Intent.putExtra("h5", h5);
                    context.getCurrentActivity().startActivity(h5Intent);
                } else if (tticarstorecall.contains("tticarstorecall://4/")) {
                    // A logged-in user has the session refreshed through checkLogin, otherwise the
                    // login screen opens; any Throwable from either path is swallowed.
                    try {
                        if (FastData.isLogin()) {
                            checkLogin(context.getCurrentActivity());
                        } else {
                            LoginDelegate.goToLogin(context.getCurrentActivity());
                        }
                    } catch (Throwable throwable) {
                    }
                } else if (tticarstorecall.contains("tticarstorecall://5/")) {
                    // Sign-in opens only for a user who is logged in and audited; a logged-in user
                    // still awaiting audit gets a toast instead.
                    if (FastData.isLogin()) {
                        if (FastData.getIsAudit()) {
                            context.getCurrentActivity().startActivity(new Intent(context.getCurrentActivity(), SignInActivity.class));
                        } else {
                            ToastUtil.show(context.getCurrentActivity(), "信息正在审核");
                        }
                    } else {
                        LoginDelegate.goToLogin(context.getCurrentActivity());
                    }
                } else if (tticarstorecall.contains("tticarstorecall://8/")) {
                    // Passing false lets the -99998 reply show its toast, which is suppressed when
                    // the call comes from login.
                    getCClientForbidden(context.getCurrentActivity(), false);
                } else if (tticarstorecall.contains("tticarstorecall://100/")) {
                    int urlLength = "tticarstorecall://100/".length();
                    String prodId = tticarstorecall.substring(urlLength);
                    ProductDetailsActivity2.open(context.getCurrentActivity(), "", prodId, "");
                } else if (tticarstorecall.contains("tticarstorecall://101/")) {
                    int urlLength = "tticarstorecall://101/".length();
                    String subId = tticarstorecall.substring(urlLength);
                    SubjectInfoActivity.open(context.getCurrentActivity(), "远山专场活动", subId);
                } else if (tticarstorecall.contains("tticarstorecall://102/")) {
                    int urlLength = "tticarstorecall://102/".length();
                    String produId = tticarstorecall.substring(urlLength);
                    Intent shopIntent = new Intent(context.getCurrentActivity(), ShopDetailActivity.class);
                    shopIntent.putExtra("storeId", produId);
                    context.getCurrentActivity().startActivity(shopIntent);
                } else if (tticarstorecall.contains("tticarstorecall://104/")) {
                    int urlLength = "tticarstorecall://104/".length();
                    String orderId = tticarstorecall.substring(urlLength);
                    Intent intent = new Intent(context.getCurrentActivity(), OrderDetailActivity.class);
                    intent.putExtra("orderId", orderId);
                    context.getCurrentActivity().startActivity(intent);
                } else if (tticarstorecall.contains("tticarstorecall://105/")) {
                    MainActivity.openSingleTop(context.getCurrentActivity());
                    // EventBus delivers this non-sticky event only to subscribers registered at
                    // the moment of posting, right after the open call.
                    EventBus.getDefault().post(new ActionDialogContentView.HomePageChangeTabEvent(1));
                } else if (tticarstorecall.contains("tticarstorecall://107/")) {
                    int urlLength = "tticarstorecall://107/".length();
                    String accesId = tticarstorecall.substring(urlLength);
                    AccessoriesInfoActivity.open(context.getCurrentActivity(), accesId);
                } else if (tticarstorecall.contains("tticarstorecall://200/")) {
                    TyreSubjectInfoActivity.open(context.getCurrentActivity());
                } else if (tticarstorecall.contains("tticarstorecall://201/")) {
                    SecondKillActivity.open(context.getCurrentActivity(), "tab0");
                } else if (tticarstorecall.contains("tticarstorecall://202/")) {
                    SubjectListActivity.open(context.getCurrentActivity());
                } else if (tticarstorecall.contains("tticarstorecall://203/")) {
                    TTNewsSystemActivity.open(context.getCurrentActivity());
                } else if (tticarstorecall.contains("tticarstorecall://204/")) {
                    Intent intentCollect = new Intent(context.getCurrentActivity(), AccessoriesAreaActivity.class);
                    intentCollect.putExtra("flag", "2");
                    context.getCurrentActivity().startActivity(intentCollect);
                } else if (tticarstorecall.contains("tticarstorecall://205/")) {
                    Intent witness = new Intent(context.getCurrentActivity(), WitnessActivity.class);
                    context.getCurrentActivity().startActivity(witness);
                } else if (tticarstorecall.contains("tticarstorecall://206/")) {
                    QueryCouponActivity.open(context.getCurrentActivity());
                } else if (tticarstorecall.contains("tticarstorecall://207/")) {
                    if (FastData.isLogin()) {
                        MyCouponActivity.open(context.getCurrentActivity());
                    } else {
                        LoginDelegate.goToLogin(context.getCurrentActivity());
                    }
                } else if (tticarstorecall.contains("tticarstorecall://208/")) {
                    // Unlike the other branches, this one reads cid and sid as query parameters
                    // instead of a path suffix.
                    Uri uri = Uri.parse(tticarstorecall);
                    String cid = uri.getQueryParameter("cid");
                    String sid = uri.getQueryParameter("sid");
                    // The current activity is cast to BasePresenterView, so it must implement that
                    // type or a ClassCastException reaches dispatcher's caller.
                    new CategoriesPresenter((BasePresenterView) context.getCurrentActivity()).loadSubCategories(cid, response -> {
                        SubCategoriesResponse rp = new SubCategoriesResponse();
                        SubCategoryBean subCategoryBean = null;
                        // Collects every returned category into rp and keeps the one whose id
                        // equals sid; with no match or no sid the selection stays null, and with
                        // an empty result rp's list is never created and stays null.
                        for (SubCategoriesResponse item : response.getResult()) {
                            if (rp.getSubCategories() == null) {
                                rp.setSubCategories(new ArrayList<>());
                            }
                            rp.getSubCategories().add(item.getCategory());
                            if (sid != null && sid.equals(item.getCategory().getId())) {
                                subCategoryBean = item.getCategory();
                            }
                        }
                        // Runs after the asynchronous load, so it uses whichever activity is
                        // current at that later moment.
                        CategoriesGoodsFilterActivity.open(context.getCurrentActivity(), subCategoryBean, rp, "00003");
                    }, throwable -> {
                        Log.e("HomeDispatcherDelegate", "error", throwable);
                    });
                } else if (tticarstorecall.contains("tticarstorecall://301/")) {
                    NewActivity.open(context.getCurrentActivity());
                } else if (tticarstorecall.contains("tticarstorecall://302/")) {
                    Intent newsIntent = new Intent(context.getCurrentActivity(), NewsSystemActivity.class);
                    // The 302, 303 and 304 branches differ in target screen and in the which
                    // extra, 2, 3 and 1.
                    newsIntent.putExtra("which", "2");
                    context.getCurrentActivity().startActivity(newsIntent);
                } else if (tticarstorecall.contains("tticarstorecall://303/")) {
                    Intent orderIntent = new Intent(context.getCurrentActivity(), New_OrderActivity.class);
                    orderIntent.putExtra("which", "3");
                    context.getCurrentActivity().startActivity(orderIntent);
                } else if (tticarstorecall.contains("tticarstorecall://304/")) {
                    Intent orderIntent = new Intent(context.getCurrentActivity(), New_OrderActivity.class);
                    orderIntent.putExtra("which", "1");
                    context.getCurrentActivity().startActivity(orderIntent);
                } else {
                    MainActivity.openSingleTop(context.getCurrentActivity());
                }
                break;
        }
    }

    /**
     * Calls forbidden() asynchronously through Retrofit; the callback picks the destination from
     * the error object in the JSON body.
     */
    private void getCClientForbidden(final Context context, final boolean isFromLogin) {
        CApiService apiService = Api.createApiServiceForCJson();
        Call<JSONObject> call = apiService.forbidden();
        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                JSONObject object = response.body();
                // A null body, e.g. from an unsuccessful HTTP status, is ignored with no feedback
                // to the user.
                if (object != null) {
                    try {
                        // getJSONObject throws JSONException when error is absent, which lands in
                        // the catch and shows the failure toast; optString returns an empty string
                        // for a missing code or url.
                        JSONObject responseData = object.getJSONObject("error");
                        String errorCode = responseData.optString("code");
                        final String url = responseData.optString("url");
                        // A url that is non-empty and not the literal text null takes priority and
                        // opens in the web view, whatever the code.
                        if (url != null && !TextUtils.isEmpty(url) && !url.equals("null")) {
                            WebViewActivity.open(context, "", "", url, false, "", "", "", "");
                        } else {
                            // Code 0 sets the shared TTICarApp.isCMain flag and opens
                            // CMainActivity; every other code clears the flag.
                            if (responseData != null && errorCode.equals("0")) {
                                TTICarApp.isCMain = true;
                                Intent intent = new Intent(context, CMainActivity.class);
                                context.startActivity(intent);
                            } else {
                                TTICarApp.isCMain = false;
                                // -99999 shows the server's message in a dialog, -99998 a toast
                                // unless the call came from login, and any other code shows
                                // nothing.
                                switch (errorCode) {
                                    case "-99999":
                                        String message = responseData.optString("message");
                                        new AlertDialog.Builder(context)
                                                .setTitle("提示")
                                                .setMessage(message)
                                                .setPositiveButton("确定", (dialogInterface, i) -> {

                                                })
                                                .create().show();
                                        break;
                                    case "-99998":
                                        if (!isFromLogin) {
                                            ToastUtil.showT("对不起，您还未开通工作台权限，如需开通，请联系客服！客户热线：400-1234567");
                                        }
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

            // Network or conversion failures show the generic failure toast.
            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                ToastUtil.showT("请求失败");
            }
        });
    }

    /**
     * Refreshes the login and audit flags from the server on the main thread, then logs into the
     * chat service; a failure is only logged and leaves the stored flags unchanged.
     */
    public void checkLogin(Context context) {
        new UserModel().checkLogin().observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            FastData.setIsLogin(response.isLogin());
            // This audit flag is what the 5 branch checks before opening SignInActivity.
            FastData.setIsAudit(response.getResult().isAudit());
            WindowsUtil.loginEaseChat(context, false, false, "YOUR_EASE_CHAT_PASSWORD", "");
        }, throwable -> {
            Log.e("HomePageIcon", "error", throwable);
        });
    }


    /** tticar schema */
    private void dispatcherNewSchema(BasePresenterView context) {
        if (FastData.isUserNoBack() && FastData.isUserDefaultCStoreIndex()) {
            return;
        }
        String host = uri.getHost();
        // Only the store host is handled; other hosts, and paths other than the three cases below,
        // do nothing.
        if (!TextUtils.isEmpty(host) && "store".equals(host)) {
            String path = uri.getPath();
            switch (path) {
                case "/subjects":
                    SubjectListActivity.open(context.getCurrentActivity());
                    break;
                case "/accessoryInfo":
                    String id = uri.getQueryParameter("id");
                    AccessoriesInfoActivity.open(context.getCurrentActivity(), id);
                    break;
                case "/categories":
                    String cid = uri.getQueryParameter("cid");
                    String sid = uri.getQueryParameter("sid");
                    // Unlike the 208 branch, the presenter is built from context directly, with
                    // the same selection: the category whose id equals sid, or null.
                    new CategoriesPresenter(context).loadSubCategories(cid, response -> {
                        SubCategoriesResponse rp = new SubCategoriesResponse();
                        SubCategoryBean subCategoryBean = null;
                        for (SubCategoriesResponse item : response.getResult()) {
                            if (rp.getSubCategories() == null) {
                                rp.setSubCategories(new ArrayList<>());
                            }
                            rp.getSubCategories().add(item.getCategory());
                            if (sid != null && sid.equals(item.getCategory().getId())) {
                                subCategoryBean = item.getCategory();
                            }
                        }
                        CategoriesGoodsFilterActivity.open(context.getCurrentActivity(), subCategoryBean, rp, "00003");
                    }, throwable -> {
                        Log.e("HomeDispatcherDelegate", "error", throwable);
                    });
                    break;
            }
        }
    }
}
