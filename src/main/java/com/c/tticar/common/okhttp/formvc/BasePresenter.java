/*
 * Base for presenters: it holds the view they report to, plus a log tag taken from the runtime
 * subclass name.
 */
package com.c.tticar.common.okhttp.formvc;

import com.c.tticar.common.base.BasePresenterView;

public abstract class BasePresenter {
    protected static final int PAGE_SIZE = 10;
    protected BasePresenterView view;
    protected String TAG = this.getClass().getSimpleName();

    public BasePresenter(BasePresenterView view) {
        this.view = view;
    }

    public boolean isNull(Object obj) {
        return obj == null;
    }
}
