/*
 * Shows the details of one withdrawal. open starts the screen with the record's ID as an intent
 * extra; onCreate reads it back, asks Api's service for the record and writes the fields of the
 * answer into the bound text views. The request runs off the main thread and is kept as a
 * Disposable so onDestroy can cancel it. The status text's color depends on whether its
 * description contains a fixed phrase.
 */
package com.c.tticar.ui.mine.balance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.Api;
import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.base.eventbus.IEventBus;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.views.swipe.TStatusView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WithDrawDetailActivity extends BasePresenterActivity implements IEventBus {
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_right)
    TextView topRight;
    @BindView(R.id.top_rel_right)
    RelativeLayout topRelRight;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.top_back)
    RelativeLayout topBack;
    @BindView(R.id.receipt_name)
    TextView receiptName;
    @BindView(R.id.receipt_bank)
    TextView receiptBank;
    @BindView(R.id.receipt_account)
    TextView receiptAccount;
    @BindView(R.id.apply_time)
    TextView applyTime;
    @BindView(R.id.with_draw_handle)
    TextView withDrawHandle;
    @BindView(R.id.accounting_date)
    TextView accountingDate;
    @BindView(R.id.receipt_money)
    TextView receiptMoney;
    @BindView(R.id.with_draw_status)
    TextView withDrawStatus;
    @BindView(R.id.status_view)
    TStatusView statusView;
    /**
     * Whatever open stored under the "id" key; getStringExtra gives null when the extra is absent,
     * and the value is sent to the request as read.
     */
    private String mID;
    /**
     * Set only in onCreate; the null check in onDestroy covers a screen destroyed before it was
     * assigned.
     */
    private Disposable detailDisposable;

    /**
     * The "id" key written here must match the key read in onCreate.
     */
    public static void open(Context context, String id) {
        Intent intent = new Intent(context, WithDrawDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_draw_detail_layout);
        // Binding has to follow setContentView, because the views are looked up in the window
        // content it creates.
        ButterKnife.bind(this);
        WindowsUtil.setTopLeftClick(this);
        WindowsUtil.setTitleCompat(this, "提现详情");

        mID = getIntent().getStringExtra("id");

        // The loading state stays until the request answers. A failed request is logged and
        // shows the empty state.
        statusView.showLoading();
        // The call runs on the io scheduler and its result is observed on the main thread, since
        // both callbacks change views.
        detailDisposable = Api.getApiServiceInstance().withDrawDetail(mID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only a successful response hides the status view and fills the fields; each
                    // text is copied from the result as is, with no formatting.
                    if (response.isSuccess()) {
                        statusView.finish();
                        receiptBank.setText(response.getResult().getBank());
                        receiptName.setText(response.getResult().getName());
                        receiptAccount.setText(response.getResult().getCardno());
                        applyTime.setText(response.getResult().getApplyTime());
                        accountingDate.setText(response.getResult().getSuccessTime());
                        withDrawHandle.setText(response.getResult().getAcceptTime());
                        receiptMoney.setText(response.getResult().getWithDrawMoney());
                        withDrawStatus.setText(response.getResult().getStatusDesc());
                        // A null or empty description, or one without the phrase, gets
                        // text_333333; only a description containing the phrase gets c_ff434e.
                        if (!TextUtils.isEmpty(response.getResult().getStatusDesc())) {
                            if (response.getResult().getStatusDesc().contains("审核不通过")) {
                                withDrawStatus.setTextColor(getResources().getColor(R.color.c_ff434e));
                            } else {
                                withDrawStatus.setTextColor(getResources().getColor(R.color.text_333333));
                            }

                        } else {
                            withDrawStatus.setTextColor(getResources().getColor(R.color.text_333333));
                        }
                    } else {
                        statusView.showEmpty("");
                    }
                }, throwable -> {
                    Log.e(TAG, throwable.toString());
                    statusView.showEmpty("");
                });
    }

    /**
     * Disposing before super.onDestroy stops a late response from writing into views of a
     * destroyed screen.
     */
    @Override
    public void onDestroy() {
        if (detailDisposable != null) {
            detailDisposable.dispose();
        }
        super.onDestroy();
    }


}
