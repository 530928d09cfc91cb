/*
 * Base for bottom-sheet dialogs that serve as presenter views. Subscriptions a presenter passes to
 * addDisposable are pooled in one CompositeDisposable and disposed together in onDestroyView. For
 * subclasses implementing IEventBus, onCreate registers with the default EventBus and onDestroy
 * unregisters, both through EventBusDelegate, so repeating either call does nothing.
 */
package com.c.tticar.common.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.c.tticar.common.base.bottomsheet.BottomSheetDialogFragmentView;
import com.c.tticar.common.base.eventbus.EventBusDelegate;
import com.c.tticar.common.base.eventbus.IEventBus;
import com.c.tticar.common.base.eventbus.NoneEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;

/**
 * 底部弹出框基类: 持有Presenter交来的订阅, 视图销毁时统一取消; 实现了IEventBus的由这里注册EventBus.
 */
public abstract class BasePresenterBottomSheetDialogFragment extends BottomSheetDialogFragmentView implements BasePresenterView {

    /**
     * Evaluated per instance, so it holds the concrete subclass's simple name rather than this
     * base class's.
     */
    protected String TAG = getClass().getSimpleName();

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public AppCompatActivity getCurrentActivity() {
        // Null when the fragment is not attached; a host activity that is not an AppCompatActivity
        // makes the cast throw ClassCastException.
        return (AppCompatActivity) getActivity();
    }

    @Override
    public void addDisposable(Disposable dis) {
        if (dis != null) {
            disposables.add(dis);
        }
    }

    /**
     * 实现了IEventBus的页面在这里注册EventBus(销毁时反注册), 它们自己不再注册.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
    public void onDestroy() {
        if (this instanceof IEventBus) {
            EventBusDelegate.unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // clear() disposes every held subscription but, unlike dispose(), leaves the container
        // open, so subscriptions added after the view is recreated are still kept and later
        // disposed.
        disposables.clear();
        super.onDestroyView();
    }
}
