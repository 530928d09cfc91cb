/*
 * Keeps at most one loading spinner on screen through a single static slot. Showing first
 * dismisses whatever the slot holds, and the slot is filled only after the new dialog has been
 * shown. Both methods lock the class, so a show and a hide never interleave.
 */
package com.c.tticar.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * 全局唯一的加载框: showDialog显示(已有加载框时先关掉旧的), hide关闭.
 */
public class LoadingDialog {

    private static Dialog dialog;

    private LoadingDialog() {
    }

    public static synchronized void showDialog(Context context) {
        // Clearing first means a second call replaces the spinner instead of leaving the earlier
        // one on screen with nothing pointing to it.
        hide();
        // A finishing activity cannot host a new window, so no dialog is built and the slot stays
        // empty.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        Dialog loading = new Dialog(context);
        loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loading.setContentView(new ProgressBar(context));
        loading.setCancelable(true);
        loading.setCanceledOnTouchOutside(false);
        Window window = loading.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        try {
            loading.show();
            dialog = loading;
        } catch (RuntimeException e) {
            // the window of the activity is gone (e.g. it finished meanwhile): nothing to show
            dialog = null;
        }
    }

    public static synchronized void hide() {
        if (dialog == null) {
            return;
        }
        // The slot is cleared before dismissing, so a dismiss that throws still leaves no stale
        // reference behind.
        Dialog showing = dialog;
        dialog = null;
        try {
            if (showing.isShowing()) {
                showing.dismiss();
            }
        } catch (RuntimeException e) {
            // the activity that showed it has been destroyed; its window went with it
        }
    }
}
