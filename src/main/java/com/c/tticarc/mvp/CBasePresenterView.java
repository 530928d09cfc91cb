/*
 * Contract a presenter's view meets: it supplies the current AppCompatActivity and accepts RxJava
 * Disposables through addDisposable.
 */
package com.c.tticarc.mvp;

import android.support.v7.app.AppCompatActivity;

import io.reactivex.disposables.Disposable;

public interface CBasePresenterView {
    AppCompatActivity getCurrentActivity();
    void addDisposable(Disposable disposable);

}
