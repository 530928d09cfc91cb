/*
 * A status panel that shows either a loading animation or an empty/error picture with a message,
 * and turns taps on its title, error text, error image or retry button into refresh requests.
 * Three refresh targets can be registered through the setters: a SwipeRefreshLayout listener, a
 * RefreshLayout that gets auto-refreshed, and an OnRefreshListenerHome callback. Each tap notifies
 * every one of them that is non-null. The loading and empty states toggle the same child views in
 * opposite ways, and isLoading reads that toggling back. Every showEmpty overload ends in
 * showEmpty(int, String), which also makes the whole panel visible.
 */
package com.c.tticar.common.views.swipe;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.annotation.StyleRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jerry.views.statusview.StatusView;

import com.bumptech.glide.Glide;
import com.c.tticar.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.umeng.socialize.utils.Log;

import retrofit2.HttpException;

@SuppressWarnings("unused")
public class TStatusView extends StatusView {
    @BindView(R.id.iv_error)
    ImageView ivError;
    @BindView(R.id.iv_loading)
    ImageView ivLoading;

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.tv_title_btn)
    AppCompatTextView tv_title_btn;

    /**
     * These three targets are independent, and a click calls all that are set, so registering more
     * than one triggers several refreshes per tap.
     */
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener;
    public OnRefreshListenerHome onRefreshListenerTs;
    private RefreshLayout refreshLayout;

    public TStatusView(@NonNull Context context) {
        super(context);
    }

    public TStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TStatusView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TStatusView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // The @BindView fields stay null until this call, so every line below depends on it
        // running first.
        ButterKnife.bind(this);

        // At runtime the panel starts hidden until a show method is called. In the layout editor
        // it stays visible so it can be previewed.
        if (!isInEditMode()) {
            setVisibility(GONE);
        }else {
            setVisibility(VISIBLE);
        }
        tvTitle.setText("正在努力加载…");
        // Only a tap on the title switches to the loading state before refreshing. If both the
        // SwipeRefreshLayout listener and the RefreshLayout are set, showLoading runs twice, which
        // is harmless. The home callback is notified without any state change.
        RxView.clicks(tvTitle)
                .subscribe(o -> {
                    if (onRefreshListener != null) {
                        showLoading();
                        onRefreshListener.onRefresh();
                    }
                    if (refreshLayout != null) {
                        showLoading();
                        refreshLayout.autoRefresh();
                    }
                    if(onRefreshListenerTs!=null){
                        onRefreshListenerTs.onRefreshListener();
                    }
                }, throwable -> Log.e("Error", "error", new Exception(throwable)));
        // Tapping the error text, retry button or error image fires the same refresh calls as the
        // title, but leaves the empty/error state on screen.
        RxView.clicks(tvError)
                .subscribe(o -> {
                    if (onRefreshListener != null) {
                        onRefreshListener.onRefresh();
                    }
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                    if(onRefreshListenerTs!=null){
                        onRefreshListenerTs.onRefreshListener();
                    }
                }, throwable -> Log.e("Error", "error", new Exception(throwable)));
        RxView.clicks(tv_title_btn)
                .subscribe(o -> {
                    if (onRefreshListener != null) {
                        onRefreshListener.onRefresh();
                    }
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                    if(onRefreshListenerTs!=null){
                        onRefreshListenerTs.onRefreshListener();
                    }
                }, throwable -> Log.e("Error", "error", new Exception(throwable)));
        RxView.clicks(ivError)
                .subscribe(o -> {
                    if (onRefreshListener != null) {
                        onRefreshListener.onRefresh();
                    }
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                    if(onRefreshListenerTs!=null){
                        onRefreshListenerTs.onRefreshListener();
                    }
                }, throwable -> Log.e("Error", "error", new Exception(throwable)));
    }

    @Override
    protected int getContentResource() {
        return R.layout.view_tticar_statusview2;
    }

    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    /**
     * This overload stores a RefreshLayout rather than a listener. Clicks then drive that layout
     * through autoRefresh.
     */
    public void setOnRefreshListener(RefreshLayout onRefreshListener) {
        this.refreshLayout = onRefreshListener;
    }

    public void setOnRefreshListenerHome(OnRefreshListenerHome onRefreshListenerHome) {
        this.onRefreshListenerTs = onRefreshListenerHome;
    }
    public interface OnRefreshListenerHome{
      void  onRefreshListener();
    }
    /**
     * After the superclass handles the error, the panel is redrawn as an empty state chosen by
     * error kind. HTTP 504 shows the no-network icon with a "network cable is cut" message. HTTP
     * 502 shows a server-connection failure message. Any other HTTP code asks the user to check
     * the network and tap to retry. Non-HTTP throwables get a reassuring generic message.
     */
    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
        if (throwable instanceof HttpException) {
            // 错误请求捕捉
            if ((((HttpException) throwable).code()) == 504) {
                showEmpty(R.mipmap.ic_status_view_not_network, "嘿，哥们! 你的网线断了!");
            } else if (((HttpException) throwable).code() == 502) {
                showEmpty(R.mipmap.ic_status_view_empty_data, "连接服务器失败，请重试!");
            } else {
                showEmpty(R.mipmap.ic_status_view_empty_data, "请求出错，请检查网络后，点击重试");
            }

        } else {
            showEmpty(R.mipmap.ic_status_view_empty_data, "淡定，那都不是事儿...");
        }
    }
    /**
     * This uses the same status-code mapping as showError but skips the superclass call. The retry
     * button is made visible after showEmpty, because showEmpty hides it; reversing the order
     * would leave the button hidden.
     */
    public void showErrorHome(Throwable throwable) {
        if (throwable instanceof HttpException) {
            // 错误请求捕捉
            if (((HttpException) throwable).code() == 504) {
                showEmpty(R.mipmap.ic_status_view_not_network, "嘿，哥们! 你的网线断了!");
            } else if (((HttpException) throwable).code() == 502) {
                showEmpty(R.mipmap.ic_status_view_empty_data, "连接服务器失败，请重试!");
            } else {
                showEmpty(R.mipmap.ic_status_view_empty_data, "请求出错，请检查网络后，点击重试");
            }

        } else {
            showEmpty(R.mipmap.ic_status_view_empty_data, "淡定，那都不是事儿...");
        }
        tv_title_btn.setVisibility(View.VISIBLE);
    }

    /**
     * This shows the no-network icon with a plain no-connection message, whatever the actual error
     * was.
     */
    public void showNetworkError() {
        showEmpty(R.mipmap.ic_status_view_not_network, "没有网络连接");
    }

    @Override
    public void showLoading() {
        super.showLoading();
        ivLoading.setVisibility(VISIBLE);
        tvTitle.setVisibility(VISIBLE);
        tvError.setVisibility(GONE);
        ivError.setVisibility(GONE);
        tv_title_btn.setVisibility(GONE);
        // The tticar_head_login drawable has to be an animation drawable, because the cast on the
        // next line relies on it.
        ivLoading.setImageResource(R.drawable.tticar_head_login);
        AnimationDrawable animationDrawable = (AnimationDrawable) ivLoading.getDrawable();
        animationDrawable.start();
        tvTitle.setText("在路上了，马上到...");
    }

    /**
     * The type key selects the icon, for example "order" selects icon_no_order. An unknown or null
     * type falls through to the generic empty-data icon, because equals is called on the literal.
     */
    public void showEmpty(String str, String type) {
        setAlpha(1.0f);
        if ("coupon".equals(type)) {
            showEmpty(R.mipmap.icon_coupon_no_user, str);
        } else if ("vip".equals(type)) {
            showEmpty(R.mipmap.icon_no_vip, str);
        } else if ("collect".equals(type)) {
            showEmpty(R.mipmap.icon_no_collection, str);
        } else if ("search".equals(type)) {
            showEmpty(R.mipmap.icon_no_search, str);
        } else if ("news".equals(type)) {
            showEmpty(R.mipmap.icon_no_news, str);
        }else if ("order".equals(type)) {
            showEmpty(R.mipmap.icon_no_order, str);
        } else {
            showEmpty(R.mipmap.ic_status_view_empty_data, str);
        }
    }

    public void showEmpty(String str) {
        setAlpha(1.0f);
        showEmpty(R.mipmap.ic_status_view_empty_data, str);
    }

    /**
     * This is the single place that builds the empty/error look. It hides the loading image, title
     * and retry button, shows the error image and text, and loads the resource id into ivError
     * through Glide. A null or empty message is replaced with a "nothing here" text.
     */
    public void showEmpty(int image, String error) {
        setVisibility(VISIBLE);
        ivLoading.setVisibility(GONE);
        setAlpha(1.0f);
        ivError.setVisibility(VISIBLE);
        tvTitle.setVisibility(GONE);
        tv_title_btn.setVisibility(GONE);
        tvError.setVisibility(VISIBLE);
        Glide.with(getContext()).load(image).fitCenter().into(ivError);
        if (TextUtils.isEmpty(error)) {
            tvError.setText("空空如也!");
        } else {
            tvError.setText(error);
        }
    }

    /**
     * Both the panel and the loading image must be visible. After any showEmpty call, ivLoading is
     * GONE, so this returns false.
     */
    public boolean isLoading() {
        return getVisibility() == VISIBLE && ivLoading.getVisibility() == VISIBLE;
    }
}
