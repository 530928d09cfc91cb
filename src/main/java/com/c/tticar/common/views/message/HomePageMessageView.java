package com.c.tticar.common.views.message;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.c.tticar.R;
import com.c.tticar.common.okhttp.formvp.model.UserModel;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticar.ui.homepage.message.activity.NewActivity;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The message icon of the home page with its unread badge. The badge shows the count of the last
 * MessageCountEvent (MainActivity posts one every 30 seconds, logout posts 0): hidden below 1,
 * the number up to 99, "..." above. A tap checks the login and opens the message centre.
 */
public class HomePageMessageView extends FrameLayout {

    private AppCompatTextView tvCount;
    private UserModel userModel;

    public HomePageMessageView(Context context) {
        super(context);
        init(context);
    }

    public HomePageMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomePageMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        AppCompatImageView icon = new AppCompatImageView(context);
        icon.setImageResource(R.mipmap.icon_new);
        int iconSize = dp(24);
        LayoutParams iconParams = new LayoutParams(iconSize, iconSize, Gravity.CENTER);
        addView(icon, iconParams);

        tvCount = new AppCompatTextView(context);
        tvCount.setTextColor(Color.WHITE);
        tvCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        tvCount.setGravity(Gravity.CENTER);
        tvCount.setMinWidth(dp(14));
        tvCount.setBackgroundColor(Color.parseColor("#FF434E"));
        tvCount.setVisibility(GONE);
        addView(tvCount, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(14), Gravity.TOP | Gravity.END));

        setOnClickListener(v -> openMessages());
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Shows the badge for a count: nothing below 1, the number up to 99, "..." above.
     */
    private void setCount(int count) {
        if (count < 1) {
            tvCount.setVisibility(GONE);
        } else if (count <= 99) {
            tvCount.setVisibility(VISIBLE);
            tvCount.setText(String.valueOf(count));
        } else {
            tvCount.setVisibility(VISIBLE);
            tvCount.setText("...");
        }
    }

    private void openMessages() {
        if (userModel == null) {
            userModel = new UserModel();
        }
        userModel.checkLogin().subscribe(response -> {
            MobclickAgent.onEvent(getContext(), "f_click_new");
            FastData.setIsLogin(response.isLogin());
            NewActivity.open(getContext());
        }, throwable -> Log.e("HomePageMessageView", "error", throwable));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageCountEvent(MessageCountEvent event) {
        setCount(event.getCount());
    }

    /**
     * The number of unread messages (server messages and chat), posted on the EventBus.
     */
    public static class MessageCountEvent {
        private final int count;

        public MessageCountEvent(int count) {
            this.count = count;
        }

        public int getCount() {
            return count;
        }
    }
}
