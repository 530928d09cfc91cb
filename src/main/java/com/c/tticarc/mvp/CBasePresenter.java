/*
 * Base presenter that stores the view passed to its constructor. TAG takes the runtime subclass's
 * simple name, not CBasePresenter.
 */
package com.c.tticarc.mvp;

public abstract class CBasePresenter {

    protected String TAG = getClass().getSimpleName();
    protected static final int PAGE_SIZE = 10;//一页请求的数据

    /**
     * 判断对象是否为空
     */
    public boolean isNull(Object data) {
        return data == null ? true : false;
    }

    protected CBasePresenterView view;

    public CBasePresenter(CBasePresenterView view) {
        this.view = view;
    }

}
