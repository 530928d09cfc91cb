/*
 * Opens the goods-receipt screen for one store id: it asks the presenter for the scan data and,
 * based on the returned status, places one of two fragments in the scan frame. Both fragments get
 * the whole result under "value" and an id under "store_id". An unsuccessful response shows an
 * empty state with the server's message, and a thrown error shows the error state. Event-bus
 * events either close the screen or trigger a fresh load, and a fresh load replaces the fragment.
 */
package com.c.tticar.ui.order.logistic.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.base.eventbus.IEventBus;
import com.c.tticar.common.okhttp.formvp.presentaion.LogisticDeliverPersentertion;
import com.c.tticar.common.okhttp.formvp.presenter.LogisticDeliverPresenter;
import com.c.tticar.common.views.swipe.TStatusView;
import com.c.tticar.ui.order.logistic.bean.ScanBean;
import com.c.tticar.ui.order.logistic.event.OrderScanReceiveEvent;
import com.c.tticar.ui.order.logistic.event.ScanReceiveEvent;
import com.c.tticar.ui.order.logistic.fragment.LogisticDeliverFragment;
import com.c.tticar.ui.order.logistic.fragment.LogisticDetailsFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LogisticDeliverActivity extends BasePresenterActivity implements IEventBus{

    @BindView(R.id.top_back)
    RelativeLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.scan_frame)
    FrameLayout scanFrame;
    @BindView(R.id.status_view)
    TStatusView statusView;
    /**
     * Holds the last result received; every successful load overwrites it.
     */
    ScanBean resultBean;



    /**
     * Unlike AdditionalMessageActivity.open, no new-task flag is added here, so the context passed
     * in should be an activity.
     */
    public static void open(Context context, String store_id){
        Intent intent = new Intent(context, LogisticDeliverActivity.class);
        intent.putExtra("store_id", store_id);
        context.startActivity(intent);
    }

    private String store_id;
    private LogisticDeliverPersentertion.Presenter presenter;
    Unbinder unbinder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistic_deliver);
        unbinder = ButterKnife.bind(this);
        // The extra and the presenter must be set before loadData, which uses both.
        this.store_id = getIntent().getStringExtra("store_id");
        this.presenter = new LogisticDeliverPresenter(this);
        topTitle.setText("确认收货");
        topBack.setOnClickListener(v -> finish());
        loadData();

    }

    private void loadData() {
        statusView.showLoading();
        presenter.getLogisticDeliver(this.store_id, response -> {
            if (response.isSuccess()){
                statusView.finish();
                resultBean = response.getResult();
                // The status is compared as the exact string "1"; any other value, such as "01",
                // takes the details branch.
                if (response.getResult().getStatus().equals("1")){
                    LogisticDeliverFragment storeGoodsFragment =
                            new LogisticDeliverFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("value", response.getResult());
                    // Despite the key name, the deliver fragment gets the bill id here, while the
                    // other branch puts the order id under the same key.
                    bundle.putString("store_id", response.getResult().getBillId());
                    storeGoodsFragment.setArguments(bundle);
                    // commitAllowingStateLoss lets the transaction run even when the response
                    // arrives after the activity state was saved. Each load replaces the fragment
                    // in scan_frame.
                    getSupportFragmentManager().beginTransaction().replace(R.id.scan_frame, storeGoodsFragment).show(storeGoodsFragment).commitAllowingStateLoss();
                }else {
                    LogisticDetailsFragment deliverFragment =
                            new LogisticDetailsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("value", response.getResult());
                    bundle.putString("store_id", response.getResult().getOrderId());
                    deliverFragment.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction().replace(R.id.scan_frame, deliverFragment).show(deliverFragment).commitAllowingStateLoss();
                }

            }else{
                // A non-success response shows the empty state with the server's message rather
                // than an error state.
                statusView.showEmpty(response.getMsg());
            }
        }, throwable -> {
            statusView.showError(throwable);
            Log.e(TAG, "error", throwable);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the bound views, including statusView, which the load callbacks use.
        unbinder.unbind();
    }


    /**
     * A ScanReceiveEvent closes this screen; the event is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ScanReceiveEvent scanReceiveEvent) {
        finish();
    }

    /**
     * An OrderScanReceiveEvent reloads the data, which replaces the current fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderScanReceiveEvent scanReceiveEvent) {
        loadData();
    }

}
