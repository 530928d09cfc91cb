/*
 * Shows a countdown as either an hours:minutes:seconds row or a days-and-hours row, inflated from
 * a layout into this LinearLayout. init starts a java.util.Timer whose task lowers mSeconds once a
 * second on the timer thread and sends a tick message to MyHandler. The handler runs on the thread
 * that built the view and redraws the digits through Message and second2TimeSecond. The timer is
 * stopped when the view leaves the window and restarted on reattach with the time spent away
 * subtracted. When the count runs out, the finish listener is called.
 */
package com.c.tticar.ui.homepage.secondkill;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Describe:自定义TextView
 */
public class CountDownTextView extends LinearLayout {
    private static final String TAG = "CountdownTextView";
    @BindView(R.id.tv_hour)
    TextView mHour;
    @BindView(R.id.tv_seperate_1)
    TextView mSeperate1;
    @BindView(R.id.tv_minute)
    TextView mMinute;
    @BindView(R.id.tv_seperate_2)
    TextView mSeperate2;
    @BindView(R.id.tv_second)
    TextView mSecond;
    @BindView(R.id.ll_second)
    LinearLayout mLlsecond;
    @BindView(R.id.tv_day)
    TextView mDay;
    @BindView(R.id.tv_seperate_3)
    TextView mSeperate3;
    @BindView(R.id.tv_day_hour)
    TextView mDayHour;
    @BindView(R.id.tv_seperate_4)
    TextView mSeperate4;
    @BindView(R.id.ll_day)
    LinearLayout mLlDay;

    /**
     * Remaining seconds; written by the timer thread in the task and read on the handler's thread
     * when each tick is drawn.
     */
    private long mSeconds;
    private OnFinishListener mOnFinishListener;
    private TimerTask mTimerTask;
    /**
     * Timers keyed by the starting seconds value; a non-empty map is how onDetachedFromWindow
     * tells that a countdown is running.
     */
    private Map<Long, Timer> mTimerMap;
    private Handler mHandler;
    /**
     * Set with mDetachedAt when the view is detached mid-count, so onAttachedToWindow knows to
     * resume and how much time passed.
     */
    private boolean mDetachedWhileCounting;
    private long mDetachedAt;
    /**
     * Keeps only a weak reference to the view, so a queued tick does not keep a discarded view
     * reachable; if the view is gone, the message is dropped. It is bound to the Looper of the
     * thread that creates the view.
     */
    private static class MyHandler extends Handler {

        private WeakReference<CountDownTextView> mContext;

        public MyHandler(CountDownTextView activity) {
            mContext = new WeakReference<CountDownTextView>(activity);

        }

        @Override
        public void handleMessage(Message msg) {
            CountDownTextView countDownView = mContext.get();
            if (mContext != null && countDownView != null)
                countDownView.Message(msg.what);
        }

    }

    public CountDownTextView(Context context) {
        super(context);
        initView(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setOnFinishListener(OnFinishListener listener) {
        mOnFinishListener = listener;
    }

    private void initView(Context context) {
        View countDownView = LayoutInflater.from(context).inflate(R.layout.count_down_layout, this);
        // Inflating with this as root returns this view, so binding it fills the @BindView fields;
        // every later text call depends on this having run.
        ButterKnife.bind(countDownView);
        if (mHandler == null) {
            mHandler = new MyHandler(this);
        }
    }

    /**
     * 文字颜色
     */
    public void setTextColor(int color) {
        mHour.setTextColor(color);
        mMinute.setTextColor(color);
        mSecond.setTextColor(color);
        mDay.setTextColor(color);
        mDayHour.setTextColor(color);
        mSeperate1.setTextColor(color);
        mSeperate2.setTextColor(color);
        mSeperate3.setTextColor(color);
        mSeperate4.setTextColor(color);
    }

    /**
     * Cancels any running task and timers, then builds a fresh map and task and schedules it. For
     * example, init(3) fires at once (3 becomes 2, shown as 2), after one second (shown as 1), and
     * after two seconds finds 1 and finishes, so the starting value and zero are never drawn.
     */
    public void init(long seconds) {
        if (mTimerTask != null && mTimerMap != null) {
            mTimerTask.cancel();
            cancelTimers();
        }
        mTimerMap = new HashMap<>();
        mSeconds = seconds;
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // The tick message carries no value; the handler reads mSeconds when it runs.
                if (mSeconds > 1) {
                    mSeconds--;
                    mHandler.sendEmptyMessage(1);
                } else {
                    mTimerTask.cancel();
                    cancelTimers();
                    mOnFinishListener.onFinish();
                }


            }
        };
        start(seconds);
    }

    /**
     * init always passes a new empty map, so this check succeeds there and a timer is scheduled
     * with no delay and a 1000 ms period.
     */
    private void start(long position) {
        if (mTimerMap.get(position) == null) {
            Timer mTimer = new Timer();
            mTimerMap.put(position, mTimer);
            mTimerMap.get(position).schedule(mTimerTask, 0, 1000);
        }
    }

    private void cancelTimers() {
        if (mTimerMap != null) {
            for (Timer timer : mTimerMap.values()) {
                timer.cancel();
            }
            // Clearing the map marks the view as not counting, so a finished or cancelled
            // countdown is not resumed on reattach.
            mTimerMap.clear();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only a running countdown is paused here; a finished one leaves the map empty and is
        // skipped.
        if (mTimerTask != null && mTimerMap != null && !mTimerMap.isEmpty()) {
            mDetachedWhileCounting = true;
            mDetachedAt = SystemClock.elapsedRealtime();
            mTimerTask.cancel();
            cancelTimers();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mDetachedWhileCounting) {
            mDetachedWhileCounting = false;
            // Whole seconds spent detached are removed, e.g. 120 remaining and 30.5 s away
            // restarts at 120 - 30 = 90.
            init(mSeconds - (SystemClock.elapsedRealtime() - mDetachedAt) / 1000);
        }
    }

    /**
     * Handles the messages sent by the timer task; only the tick code redraws the digits.
     */
    public void Message(int msg) {
        switch (msg) {
            case what_count_down_tick:
                second2TimeSecond(mSeconds);
                break;
            default:
                break;
        }
    }

    @Override
    public void removeOnLayoutChangeListener(OnLayoutChangeListener listener) {
        // Logs each removal at error level before passing it to the base class.
        Log.e(TAG, "removeOnLayoutChangeListener");
        super.removeOnLayoutChangeListener(listener);
    }

    @Override
    public void removeOnAttachStateChangeListener(OnAttachStateChangeListener listener) {
        Log.e(TAG, "removeOnAttachStateChangeListener");

        super.removeOnAttachStateChangeListener(listener);
    }

    public interface OnFinishListener {
        void onFinish();
    }

    /**
     * Must equal the 1 passed to sendEmptyMessage in init, or ticks fall to the default branch and
     * nothing is drawn.
     */
    private final int what_count_down_tick = 1;

    /**
     * 将剩余秒数显示为天、时、分、秒
     */
    private void second2TimeSecond(long second) {
        String secHour, secMinute, secSecond, sedDay, secDayHour;
        // 单位:秒,时,分,天
        long hour = second / 3600;
        long minute = ((second % 3600) / 60);
        long sencond = second % 60;
        long day = second / (24 * 3600);
        long dayHour = (second % (24 * 3600)) / 3600;

        // Each field below 10 gets a leading zero, so 0 becomes "00" and 7 becomes "07".
        if (hour < 10) {
            secHour = "0";
            if (hour == 0) {
                secHour += "0";
            } else {
                secHour += String.valueOf(hour);
            }
        } else {
            secHour = String.valueOf(hour);
        }

        if (minute < 10) {
            secMinute = "0";
            if (minute == 0) {
                secMinute += "0";
            } else {
                secMinute += String.valueOf(minute);
            }
        } else {
            secMinute = String.valueOf(minute);
        }

        if (sencond < 10) {
            secSecond = "0";
            if (sencond == 0) {
                secSecond += "0";
            } else {
                secSecond += String.valueOf(sencond);
            }
        } else {
            secSecond = String.valueOf(sencond);
        }
        if (dayHour < 10) {
            secDayHour = "0";
            if (dayHour == 0) {
                secDayHour += "0";
            } else {
                secDayHour += String.valueOf(dayHour);
            }
        } else {
            secDayHour = String.valueOf(dayHour);
        }
        sedDay = String.valueOf(day);
        mHour.setText(secHour);
        mMinute.setText(secMinute);
        mSecond.setText(secSecond);
        mDay.setText(sedDay);
        mDayHour.setText(secDayHour);

        // With a day or more left, only the day row shows, so the hour row is seen only with hours
        // below 24.
        if (day > 0) {
            mLlDay.setVisibility(VISIBLE);
            mLlsecond.setVisibility(GONE);
        } else {
            mLlsecond.setVisibility(VISIBLE);
            mLlDay.setVisibility(GONE);
        }

    }


}
