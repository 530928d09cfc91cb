package com.c.tticar.ui.webview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The share sheet of a web page: a popup at the bottom of the screen listing where to share
 * (微信好友, 微信朋友圈) and 取消. A tap on a target is passed to the listener given (the tapped
 * view's id is SHARE_WEIXIN or SHARE_CIRCLE) and closes the sheet; 取消 only closes it.
 */
public class SharPopupWindowView extends PopupWindow {

    public static final int SHARE_WEIXIN = 1;
    public static final int SHARE_CIRCLE = 2;

    private final Activity activity;

    public SharPopupWindowView(Activity activity, View.OnClickListener itemsOnClick) {
        super(activity);
        this.activity = activity;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.addView(item("微信好友", SHARE_WEIXIN, v -> {
            dismiss();
            itemsOnClick.onClick(v);
        }));
        content.addView(item("微信朋友圈", SHARE_CIRCLE, v -> {
            dismiss();
            itemsOnClick.onClick(v);
        }));
        content.addView(item("取消", View.NO_ID, v -> dismiss()));
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Shows the sheet at the bottom of the activity's window.
     */
    public void show() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private TextView item(String text, int id, View.OnClickListener listener) {
        TextView textView = new TextView(activity);
        textView.setId(id);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, activity.getResources().getDisplayMetrics());
        textView.setPadding(0, padding, 0, padding);
        textView.setOnClickListener(listener);
        return textView;
    }
}
