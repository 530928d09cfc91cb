/*
 * Static helpers for activities: wiring the shared top bar, drawing under a transparent status bar
 * and measuring it, hiding the keyboard, reading the active network type, checking text,
 * formatting prices, requesting camera and storage permissions, and opening the customer-service
 * chat. The chat entry is the one multi-step flow. It shows the shared spinner and logs in to
 * Hyphenate with credentials saved earlier through SharedPreferencesUtil. On success it records
 * the login flag and opens ChatActivity; on failure it hides the spinner and shows a toast.
 */
package com.c.tticar.common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.chat.ChatActivity;
import com.c.tticar.common.utils.persistence.SharedPreferencesCommon;
import com.c.tticar.common.utils.persistence.SharedPreferencesUtil;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 窗口相关工具: 公共标题栏、状态栏、软键盘、网络类型、权限、环信客服入口、字符串拼接.
 */
public class WindowsUtil {

    private static final String TAG = "WindowsUtil";

    /**
     * 户名等输入允许的字符: 汉字、字母、数字、中英文括号、间隔号和空格.
     */
    private static final Pattern LEGAL_CHARS = Pattern.compile("^[\\u4e00-\\u9fa5a-zA-Z0-9()（）·\\s]+$");

    private WindowsUtil() {
    }

    /**
     * 设置公共标题栏(include_top_bar)的标题; 返回键还没有点击事件时, 点击关闭页面.
     */
    public static void setTitleCompat(Activity activity, String title) {
        TextView tvTitle = activity.findViewById(R.id.top_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        View back = activity.findViewById(R.id.top_back);
        // An existing click listener is kept, so a page that set its own back behaviour earlier is
        // not overridden. setTopLeftClick, by contrast, always replaces the listener.
        if (back != null && !back.hasOnClickListeners()) {
            back.setOnClickListener(v -> activity.finish());
        }
    }

    /**
     * 公共标题栏的返回键: 关闭页面.
     */
    public static void setTopLeftClick(Activity activity) {
        View back = activity.findViewById(R.id.top_back);
        if (back != null) {
            back.setOnClickListener(v -> activity.finish());
        }
    }

    /**
     * 状态栏透明, 内容画到状态栏下面(页面自己用getWindowStateHeight留出高度).
     */
    public static void setStatusBar(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // LAYOUT_FULLSCREEN lets content extend under the status bar, and LAYOUT_STABLE keeps
            // the insets from changing when system bars show or hide.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 状态栏高度(px); 系统没有提供时为0.
     */
    public static int getWindowStateHeight(Context context) {
        // The height is looked up by name among the platform's own dimensions, not through a
        // compiled resource id.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 依次拼接各段, null段跳过.
     */
    public static String concatString(String... strings) {
        StringBuilder builder = new StringBuilder();
        // A null varargs array, or parts that are all null, yield an empty string.
        if (strings != null) {
            for (String s : strings) {
                if (s != null) {
                    builder.append(s);
                }
            }
        }
        return builder.toString();
    }

    /**
     * 金额保留两位小数(四舍五入); 超过一万时以"万"为单位(调用方自己加"万"字).
     */
    public static String formatPrice(double price) {
        // Going through String.valueOf avoids binary fraction noise: 2.675 becomes exactly 2.675
        // and rounds to 2.68, whereas new BigDecimal(2.675) would round to 2.67.
        BigDecimal value = new BigDecimal(String.valueOf(price));
        // Only values strictly above 10000 are scaled: 10000 prints as 10000.00, while 12345.678
        // becomes 1.2345678 and prints as 1.23.
        if (price > 10000) {
            value = value.divide(new BigDecimal(10000));
        }
        return value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 收起软键盘
     */
    public static void hideSoftKeyBoard(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        View focus = ((Activity) context).getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to pass, so the keyboard is left as it is.
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 当前连接的是WiFi
     */
    public static boolean isWifi(Context context) {
        NetworkInfo info = activeNetwork(context);
        // A network that is active but not yet connected counts as neither WiFi nor mobile.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 当前连接的是移动网络
     */
    public static boolean isMobile(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /**
     * 文字只含允许的字符(汉字、字母、数字、括号、间隔号、空格)时返回true, 含其他特殊字符或为空时返回false.
     */
    public static boolean containsIllegalChar(String text) {
        // Returns true when the text is non-empty and every character is allowed, so "店铺A1（二）"
        // gives true, while "a,b" or "" gives false.
        return !TextUtils.isEmpty(text) && LEGAL_CHARS.matcher(text).matches();
    }

    /**
     * 拍照和选图前申请相机和存储权限(只申请还没有授予的).
     */
    public static void requestPermissions(Activity activity) {
        String[] permissions = {
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            // Only permissions not yet granted are requested. They use request code 1, which comes
            // back to the activity in its permission result callback.
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 1);
        }
    }

    /**
     * 用登录时保存的环信账号(STOREIM/EMCHAT)登录环信, 成功后打开与userId的会话.
     *
     * @param fromDetailActivity   从商品/店铺详情进入(会话页可发送商品)
     * @param fromImmdiateConnect  立即联系
     * @param userId               对方的环信id(店铺或客服)
     * @param searchKefuMessage    进入会话后发给客服的文字(如搜索词), 可为空
     */
    public static void loginEaseChat(Context context, boolean fromDetailActivity, boolean fromImmdiateConnect,
                                     String userId, String searchKefuMessage) {
        // getData returns Object; prefixing it with "" turns it into the String that the login
        // call takes.
        String user = "" + SharedPreferencesUtil.getData(context, SharedPreferencesCommon.STOREIM, "");
        String password = "" + SharedPreferencesUtil.getData(context, SharedPreferencesCommon.EMCHAT, "");
        // The spinner stays up until the success or error callback hides it; the progress callback
        // does nothing.
        LoadingDialog.showDialog(context);
        EMClient.getInstance().login(user, password, new EMCallBack() {
            @Override
            public void onSuccess() {
                SharedPreferencesUtil.saveData(context, SharedPreferencesCommon.CHATISLOGIN, true);
                // The UI work is handed to HandlerUtil.post instead of running directly inside the
                // login callback.
                HandlerUtil.post(() -> {
                    LoadingDialog.hide();
                    Intent intent = new Intent(context, ChatActivity.class);
                    intent.putExtra("fromDetailActivity", fromDetailActivity);
                    intent.putExtra("fromImmdiateConnect", fromImmdiateConnect);
                    intent.putExtra("userId", userId);
                    // The connect option is shown only when a target id was given.
                    intent.putExtra("showConnect", !TextUtils.isEmpty(userId));
                    intent.putExtra("chatType", 1);
                    intent.putExtra("SEND_SEARCH_KEFU_MESSAGE", searchKefuMessage == null ? "" : searchKefuMessage);
                    // Starting an activity from a non-Activity context needs a new task; otherwise
                    // Android rejects the call.
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                });
            }

            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "login ease chat: " + code + " " + message);
                HandlerUtil.post(() -> {
                    LoadingDialog.hide();
                    ToastUtil.show("登录环信失败");
                });
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }
}
