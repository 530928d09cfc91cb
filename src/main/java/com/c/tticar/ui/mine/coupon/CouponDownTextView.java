/*
 * Shows a countdown in separate hour, minute and second text views and reports each tick to a
 * CouponDownInterface listener. init turns a millisecond duration into whole seconds and schedules
 * a TimerTask that lowers mSeconds once a second on a Timer thread. Each decrement posts a message
 * to MyHandler, which calls Message and then second2TimeSecond on the handler's thread. Detaching
 * stops the timer and stamps the time, and reattaching calls init again with the remaining time
 * minus the time spent detached.
 */
package com.c.tticar.ui.mine.coupon;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.c.tticar.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 优惠券的倒数计时
 */

public class CouponDownTextView extends LinearLayout {
    private static final String TAG = "CountdownTextView";
    private final int what_count_down_tick = 1;//倒计时更新
    private long mSeconds;//时长
    public CouponDownInterface couponDownInterface;
    private Handler mHandler;//消息句柄
    private TextView mHour, mMinute, mSecond;
    /**
     * Timers keyed by the value passed to start; init replaces this with an empty map on every
     * call.
     */
    private Map<Long, Timer> mTimerMap;//保存计时器

    public CouponDownTextView(Context context) {
        super(context);
        initView(context);
    }

    public CouponDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CouponDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 初始化视图
     *
     * @param context 上下文环境
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.coupon_down_layout, this);
        mHour = (TextView) findViewById(R.id.tv_hour);
        mMinute = (TextView) findViewById(R.id.tv_minute);
        mSecond = (TextView) findViewById(R.id.tv_second);
        //如果句柄为空新建一个新的句柄
        if (mHandler == null) {
            // The no-argument Handler uses the constructing thread's Looper, so ticks posted from
            // the Timer thread are handled on that thread, where the text views may be changed.
            mHandler = new MyHandler(this);
        }
    }

    private TimerTask mTimerTask;
    private Timer timer;
    /**
     * Wall-clock time of the last detach during a count, or 0 when no restart is pending.
     */
    private long mDetachedAt;

    /**
     * 开启一个倒计时
     *
     * @param seconds 单位：毫秒
     */
    public void init(long seconds, CouponDownInterface couponDownInterface) {
        this.couponDownInterface = couponDownInterface;
        //停止此前的计时任务和计时器
        if (mTimerTask != null && timer != null) {
            mTimerTask.cancel();
            timer.cancel();
            //清除队列中已取消的任务
            timer.purge();

        }
        mTimerMap = new HashMap<>();
        mDetachedAt = 0;
        //将毫秒转为秒
        mSeconds = seconds / 1000;
        // Durations under 1000 ms also land here, because the division truncates; one tick is
        // posted at once so 00:00:00 shows and runDown fires.
        if (mSeconds == 0) {
            mHandler.sendEmptyMessage(what_count_down_tick);
        }
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                if (mSeconds > 0) {
                    mSeconds--;
                    //发出更新ui的消息
                    mHandler.sendEmptyMessage(what_count_down_tick);
                } else {
                    mTimerTask.cancel();
                    timer.cancel();
                    //清除队列中已取消的任务
                    timer.purge();
                }
            }
        };
        start(seconds);
    }

    /**
     * 开启一个timer
     *
     * @param timerId
     */
    private void start(long timerId) {
        // init has just replaced mTimerMap, so this lookup finds nothing and a new Timer is made
        // each time; the timer field is updated so later cancels reach it.
        if (mTimerMap.get(timerId) == null) {
            timer = new Timer();
            mTimerMap.put(timerId, timer);
            mTimerMap.get(timerId).schedule(mTimerTask, 0, 1000);
        }
    }

    private static class MyHandler extends Handler {
        /**
         * Holds the view weakly so queued messages do not keep a detached view from being
         * collected.
         */
        private WeakReference<CouponDownTextView> mContext;

        public MyHandler(CouponDownTextView activity) {
            super();
            mContext = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            CouponDownTextView brandActivity = mContext.get();
            if (mContext != null && brandActivity != null) {
                brandActivity.Message(msg.what);
            }
        }
    }

    //处理消息
    public void Message(int msg) {
        switch (msg) {
            case what_count_down_tick:
                second2TimeSecond(mSeconds);
                break;
        }

    }

    @Override
    public void removeOnLayoutChangeListener(View.OnLayoutChangeListener listener) {
        Log.e(TAG, "removeOnLayoutChangeListener");
        super.removeOnLayoutChangeListener(listener);
    }

    @Override
    public void removeOnAttachStateChangeListener(View.OnAttachStateChangeListener listener) {
        Log.e(TAG, "removeOnAttachStateChangeListener");
        super.removeOnAttachStateChangeListener(listener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only a count with time left is stopped, so a finished count leaves mDetachedAt at 0 and
        // is not restarted on reattach.
        if (mTimerTask != null && timer != null && mSeconds > 0) {
            mTimerTask.cancel();
            timer.cancel();
            timer.purge();
            mDetachedAt = System.currentTimeMillis();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Example: 120 s left and 30 000 ms detached gives init(90 000), that is 90 s; a detach
        // longer than the time left clamps to 0, and runDown fires at once.
        if (mDetachedAt > 0) {
            long elapsed = System.currentTimeMillis() - mDetachedAt;
            mDetachedAt = 0;
            init(Math.max(0, mSeconds * 1000 - elapsed), couponDownInterface);
        }
    }

    /**
     * 将秒转换成00:00:00
     *
     * @param second 秒
     */
    private void second2TimeSecond(long second) {
        // Example: 3725 gives 1 hour, 2 minutes and 5 seconds, shown as 01, 02, 05; hours are not
        // capped, so 360 000 s shows 100.
        long hours = second / 3600;
        long minutes = second % 3600 / 60;
        long seconds = second % 60;
        String mHourStr, mMinuteStr, mSecondStr;
        if (hours < 10) {
            mHourStr = "0";
            if (hours == 0) {
                mHourStr += "0";
            } else {
                mHourStr += String.valueOf(hours);
            }
        } else {
            mHourStr = String.valueOf(hours);
        }
        if (minutes < 10) {
            mMinuteStr = "0";
            if (minutes == 0) {
                mMinuteStr += "0";
            } else {
                mMinuteStr += String.valueOf(minutes);
            }
        } else {
            mMinuteStr = String.valueOf(minutes);
        }
        if (seconds < 10) {
            mSecondStr = "0";
            if (seconds == 0) {
                mSecondStr += "0";
            } else {
                mSecondStr += String.valueOf(seconds);
            }
        } else {
            mSecondStr = String.valueOf(seconds);
        }
        mHour.setText(mHourStr);
        mMinute.setText(mMinuteStr);
        mSecond.setText(mSecondStr);
        // All three fields read 00 only when second is 0, which ends the count through runDown;
        // otherwise the remaining time goes out in milliseconds.
        if (mHourStr.equals(mMinuteStr) && mHourStr.equals(mSecondStr) && mHourStr.equals("00")) {
            couponDownInterface.runDown();
        } else {
            couponDownInterface.runText(second * 1000);
        }
    }

    /**
     * runText gets the remaining time in milliseconds on each tick; runDown is called when zero is
     * shown.
     */
    public interface CouponDownInterface {
        void runText(long s);

        void runDown();
    }


}
