package com.c.tticar.common.views.message;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.Log;

import com.c.tticar.R;
import com.c.tticar.common.okhttp.formvp.model.UserModel;
import com.hyphenate.chat.EMClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The "more" button of a title bar (the screens open ActionMenuDialogFragment from it). A red dot
 * on its top right corner tells that there are unread messages: reloadCount asks the server for
 * the count (plus unread chat messages), and every HomePageMessageView.MessageCountEvent updates
 * it while the view is attached.
 */
public class MessageMoreView extends AppCompatImageView {

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private UserModel userModel;

    public MessageMoreView(Context context) {
        super(context);
        init();
    }

    public MessageMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MessageMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        dotPaint.setColor(Color.parseColor("#FF434E"));
        if (getDrawable() == null) {
            setImageResource(R.drawable.ic_more);
        }
    }

    private void setCount(int count) {
        this.count = count;
        invalidate();
    }

    /**
     * Reloads the unread count: the server's message count plus the unread chat messages.
     */
    public void reloadCount() {
        if (userModel == null) {
            userModel = new UserModel();
        }
        userModel.checkLogin().subscribe(response -> {
            if (response.isLogin() && response.getResult() != null) {
                setCount(response.getResult().getMsgCount() + EMClient.getInstance().chatManager().getUnreadMsgsCount());
            } else {
                setCount(0);
            }
        }, throwable -> Log.e("MessageMoreView", "error", throwable));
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
    public void onMessageCountEvent(HomePageMessageView.MessageCountEvent event) {
        setCount(event.getCount());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count > 0) {
            float radius = 3 * getResources().getDisplayMetrics().density;
            canvas.drawCircle(getWidth() - getPaddingRight() - radius, getPaddingTop() + radius, radius, dotPaint);
        }
    }
}
