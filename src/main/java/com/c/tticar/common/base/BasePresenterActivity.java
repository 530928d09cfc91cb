/*
 * Base activity that ties work to the page lifecycle. `onCreate` registers `IEventBus` pages with
 * EventBus. `onResume` logs a page statistic of the class name plus `baseReFid`. `onDestroy`
 * disposes every subscription added through `addDisposable`, then unregisters the page. The
 * title-bar helpers share `findRight`, which shows the right-hand area and returns its text view.
 */
package com.c.tticar.common.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.common.base.eventbus.EventBusDelegate;
import com.c.tticar.common.base.eventbus.IEventBus;
import com.c.tticar.common.base.eventbus.NoneEvent;
import com.c.tticar.common.utils.DataStatisticsUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;

/**
 * Activity基类: 持有Presenter交来的订阅(页面销毁时统一取消), 操作公共标题栏右侧按钮,
 * 在页面显示时记录一次页面统计, 实现了IEventBus的页面由这里注册EventBus.
 */
public abstract class BasePresenterActivity extends AppCompatActivity implements BasePresenterView {

    /**
     * The runtime subclass's simple name, so each page gets its own tag.
     */
    protected String TAG = getClass().getSimpleName();

    /**
     * 页面统计里和本页面一起记下的业务id(商品id、专题id、H5地址...), 子类在onCreate里赋值.
     */
    protected String baseReFid = "";

    /**
     * 标题栏右侧的点击区域(top_rel_right), 第一次调用setRight/setRightImg/setRightSize时查找.
     */
    protected View right;

    /**
     * Holds the subscriptions that presenters hand over; `clear()` in `onDestroy` disposes all of
     * them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public AppCompatActivity getCurrentActivity() {
        return this;
    }

    @Override
    public void addDisposable(Disposable dis) {
        // Null subscriptions are ignored rather than added.
        if (dis != null) {
            disposables.add(dis);
        }
    }

    /**
     * 实现了IEventBus的页面在这里注册EventBus(销毁时反注册), 它们自己不再注册.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the same check in `onDestroy`, so exactly the pages registered here are
        // unregistered.
        if (this instanceof IEventBus) {
            EventBusDelegate.register(this);
        }
    }

    /**
     * EventBus要求注册的对象至少有一个@Subscribe方法; 没有自己的订阅方法的IEventBus页面靠它注册.
     */
    @Subscribe
    public void onNoneEvent(NoneEvent event) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keyed by the full class name, e.g. `com.c.tticar.chat.ChatActivity`, with a null
        // `baseReFid` logged as ""; subclasses must set it before this runs.
        DataStatisticsUtil.saveData(getClass().getName(), baseReFid == null ? "" : baseReFid);
    }

    @Override
    protected void onDestroy() {
        // Disposed before the page is torn down, so pending results are not delivered to a
        // destroyed page.
        disposables.clear();
        if (this instanceof IEventBus) {
            EventBusDelegate.unregister(this);
        }
        super.onDestroy();
    }

    /**
     * 标题栏右侧显示文字, 点击交给listener.
     */
    public void setRight(String text, View.OnClickListener listener) {
        TextView tvRight = findRight();
        // A layout without the right-hand text view makes these helpers do nothing.
        if (tvRight == null) {
            return;
        }
        tvRight.setText(text);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setOnClickListener(listener);
    }

    /**
     * 标题栏右侧显示图片(作为top_right的背景, 调用方再按需调整它的宽高).
     */
    public void setRightImg(int resId) {
        TextView tvRight = findRight();
        if (tvRight == null) {
            return;
        }
        // The text is cleared so only the background image shows.
        tvRight.setText("");
        tvRight.setBackgroundResource(resId);
        tvRight.setVisibility(View.VISIBLE);
    }

    /**
     * 标题栏右侧文字大小, 单位sp.
     */
    public void setRightSize(int sizeSp) {
        TextView tvRight = findRight();
        if (tvRight != null) {
            // Sized in sp, so 14 gives 14 sp scaled by the user's font-size setting.
            tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        }
    }

    private TextView findRight() {
        // The container is looked up once and kept, then made visible on every call; the text view
        // itself is looked up each time.
        if (right == null) {
            right = findViewById(R.id.top_rel_right);
        }
        if (right != null) {
            right.setVisibility(View.VISIBLE);
        }
        return findViewById(R.id.top_right);
    }
}
