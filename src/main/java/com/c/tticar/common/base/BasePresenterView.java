/*
 * Contract a presenter uses to reach its view: the current activity, plus a place to hand Rx
 * disposables.
 */
package com.c.tticar.common.base;

import android.support.v7.app.AppCompatActivity;

import io.reactivex.disposables.Disposable;

/**
 * P层和V层公共接口规范,P层依赖视图的接口
 */

public interface BasePresenterView {

    AppCompatActivity getCurrentActivity();

    void addDisposable(Disposable dis);

}
