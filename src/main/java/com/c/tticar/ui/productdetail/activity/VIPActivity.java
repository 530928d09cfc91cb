/*
 * Shows a VIP application agreement in a WebView and lets the user submit the application. open
 * checks both ids and starts the activity with them as extras. onCreate reads the extras back,
 * wires the save button and calls getVip. getVip asks the presenter for the agreement by goods id
 * and, on success, passes the returned URL to init, which loads it. Tapping save calls saveVip,
 * which applies by store id and closes the screen on success.
 */
package com.c.tticar.ui.productdetail.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.okhttp.formvp.presenter.ShopProductPresenter;
import com.c.tticar.common.utils.LoadingDialog;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;

public class VIPActivity extends BasePresenterActivity implements View.OnClickListener {
    private WebView webView;
    private ShopProductPresenter shopProductPresenter;
    private LinearLayout lin_vip_save;
    private String goodid, storeId;
    private RelativeLayout top_back;

    /**
     * Refuses to launch when either id is null or empty and shows a toast instead, so this path
     * always delivers both extras.
     */
    public static void open(Context context, String storeId, String id) {
        if (TextUtils.isEmpty(storeId) || TextUtils.isEmpty(id)) {
            ToastUtil.show("参数错误");
            return;
        }
        Intent intent = new Intent(context, VIPActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        shopProductPresenter = new ShopProductPresenter(this);
        WindowsUtil.setTitleCompat(this, "VIP申请协议");
        WindowsUtil.setTopLeftClick(this);
        // Both ids must be read before getVip runs: its request uses goodid, and saveVip later
        // uses storeId.
        goodid = getIntent().getStringExtra("id");
        storeId = getIntent().getStringExtra("storeId");
        initView();
        initEvent();
        getVip();
    }

    private void initView() {
        top_back = findViewById(R.id.top_back);
        lin_vip_save = findViewById(R.id.lin_vip_save);
    }

    private void initEvent() {
        lin_vip_save.setOnClickListener(this);
    }


    private void getVip() {

        LoadingDialog.showDialog(this);
        // The response's vip value name is used as the page URL. A failed response only shows its
        // message and leaves the WebView empty; showError hides the dialog when the request itself
        // fails.
        shopProductPresenter.applyVipByGoodId(goodid, vipByGoodIdResponse -> {
            if (vipByGoodIdResponse.isSuccess()) {
                init(vipByGoodIdResponse.getResult().getVip().getValuename());
            } else {
                ToastUtil.show(vipByGoodIdResponse.getMsg());
            }
            LoadingDialog.hide();
        }, this::showError);
    }

    private void showError(Throwable throwable) {
        LoadingDialog.hide();
        Log.e(TAG, "error", throwable);
    }


    private void saveVip() {
        LoadingDialog.showDialog(this);
        // Only a successful response finishes the activity. On failure the dialog is hidden and
        // the message shown, so the user can tap save again.
        shopProductPresenter.applyVip(storeId, baseResponse -> {
            if (baseResponse.isSuccess()) {
                LoadingDialog.hide();
                ToastUtil.show(this, baseResponse.getMsg());
                finish();
            } else {
                LoadingDialog.hide();
                ToastUtil.show(this, baseResponse.getMsg());
            }
        }, this::showError);
    }


    private void init(final String vip) {
        webView = findViewById(R.id.vip_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(vip);
        // Every link the page tries to follow reloads the agreement URL in place, so navigation
        // never leaves that page. When a load finishes, the screen title is replaced with the
        // page's own title.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(vip);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                WindowsUtil.setTitleCompat(getCurrentActivity(), view.getTitle());
                LoadingDialog.hide();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.lin_vip_save:
                saveVip();
                break;
            default:
                break;
        }
    }
}
