/*
 * Callback contract that the models use to return tagged response bodies or failures.
 */
package com.c.tticar.common.okhttp.formvc;

public interface ViewInterFace {
    void onDataSuccess(String tag, Object obj);
    void onErrorStatus(boolean isComplete);
    void onFailture(Throwable throwable);
}
