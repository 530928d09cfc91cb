/*
 * Confirms that the withdrawal password was set, then moves on by itself. onCreate posts a delayed
 * message to a handler, which after three seconds opens the withdrawal safety settings screen and
 * closes this one. The back button closes the screen at once, and onDestroy removes the pending
 * message so the jump does not follow.
 */
package com.c.tticar.ui.mine.balance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.base.eventbus.IEventBus;
import com.c.tticar.ui.mine.setting.WithdrawSafeSettingActivity;

public class WithdrawPasswordSetSuccessActivity extends BasePresenterActivity implements IEventBus {
    @BindView(R.id.top_back)
    RelativeLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;

    public static void open(Context context) {
        Intent intent = new Intent(context, WithdrawPasswordSetSuccessActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_password_set_success);
        ButterKnife.bind(this);
        topBack.setOnClickListener(v -> {
            finish();
        });

        topTitle.setText("取款密码设置成功");

        // 3000 ms gives the three-second delay that the message constant is named for.
        mHandler.sendEmptyMessageDelayed(MSG_DELAY_THREE_SECONDS,3000);
    }

    private static final int MSG_DELAY_THREE_SECONDS = 1;
    /**
     * Created with the activity, so it uses the looper of the constructing thread, the main thread
     * for activities.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case MSG_DELAY_THREE_SECONDS:
                    //跳到安全设置页面
                    WithdrawSafeSettingActivity.open(WithdrawPasswordSetSuccessActivity.this,true);
                    // Finishing after the jump takes this screen off the back stack.
                    finish();
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Needed when the user leaves within three seconds; without it, the handler would still
        // open the settings screen.
        mHandler.removeMessages(MSG_DELAY_THREE_SECONDS);
    }
}
