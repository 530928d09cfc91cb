/*
 * Shows a confirmation of a completed balance withdrawal, filling in the bank name, card number
 * and amount from the launching intent and stamping the time the screen was created. The static
 * open helper puts the three strings under the keys that onCreate reads back. Five seconds after
 * creation, a handler message opens TradeCashActivity and finishes this screen. The back button
 * opens the same screen but does not finish this one. onDestroy drops any pending message so the
 * redirect cannot run after the activity is gone.
 */
package com.c.tticar.ui.mine.balance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.base.eventbus.IEventBus;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 提现成功页面
 */
public class BalanceWithdrawSuccessActivity extends BasePresenterActivity implements IEventBus{
    //返回
    @BindView(R.id.top_back)
    RelativeLayout topBack;
    //标题名称
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * These start empty, but onCreate always overwrites them with the intent extras, which are
     * null when a key was never put.
     */
    String bank = "";
    String money = "";
    String cardId = "";

    /**
     * The handler switches on this code; onCreate and onDestroy pass the literal 1, which has the
     * same value.
     */
    private static final int MSG_DELAY_FIVE_SECONDS = 1;

    public static void open(Context context, String cardId, String money, String bank) {
        Intent intent = new Intent(context, BalanceWithdrawSuccessActivity.class);
        intent.putExtra("cardId", cardId);
        intent.putExtra("money", money);
        intent.putExtra("bank", bank);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_withdraw_success);
        ButterKnife.bind(this);
        topBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TradeCashActivity.open(BalanceWithdrawSuccessActivity.this);
            }
        });
        topTitle.setText("余额提现");

        bank = getIntent().getStringExtra("bank");
        money = getIntent().getStringExtra("money");
        cardId = getIntent().getStringExtra("cardId");
        // Rendered as bank name followed by the card number in parentheses, so bank "X" with card
        // "1234" shows X(1234).
        tvBank.setText(bank + "(" + cardId + ")");
        tvMoney.setText("提现金额：￥" + money);

        Date currentTime = new Date();
        // Two spaces separate the date from the time, and the device's default time zone and
        // locale apply.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
        String dateString = formatter.format(currentTime);
        tvTime.setText(dateString);

        // The delay is 5000 ms; the message code 1 is the one handleMessage acts on.
        mHandler.sendEmptyMessageDelayed(1, 5000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Only messages with code 1 are removed, which covers the single message this screen
        // posts.
        mHandler.removeMessages(1);
    }

    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch(msg.what){
                case MSG_DELAY_FIVE_SECONDS:
                    // Opens the next screen before finishing this one, so the user never lands
                    // back on the previous activity.
                    TradeCashActivity.open(BalanceWithdrawSuccessActivity.this);
                    finish();
                    break;
            }
        }
    };
}
