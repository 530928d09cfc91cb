/*
 * Shows one scanned waybill, handed in through the fragment arguments as a ScanBean under "value"
 * with a store id under "store_id", and lets the user confirm receipt. onCreateView reads those
 * arguments, binds the views and builds the presenter. onActivityCreated wires the click handlers
 * and fills the waybill and delivery text, a horizontal order list and an optional
 * supplementary-info row. The bottom button sends getScanReceive with the store id. On success it
 * opens a screen picked by the result type, shows a toast and posts ScanReceiveEvent on the
 * default EventBus. onDestroyView releases the bindings.
 */
package com.c.tticar.ui.order.logistic.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterFragment;
import com.c.tticar.common.okhttp.formvp.presentaion.LogisticDeliverPersentertion;
import com.c.tticar.common.okhttp.formvp.presenter.LogisticDeliverPresenter;
import com.c.tticar.ui.MainActivity;
import com.c.tticar.ui.mine.coupon.activity.QueryCouponActivity;
import com.c.tticar.ui.order.logistic.activity.AdditionalMessageActivity;
import com.c.tticar.ui.order.logistic.adapter.DeliverAdapter;
import com.c.tticar.ui.order.logistic.bean.ScanBean;
import com.c.tticar.ui.order.logistic.event.ScanReceiveEvent;
import com.c.tticar.ui.order.myorder.activity.MyOrderActivity;
import com.c.tticar.ui.webview.WebViewActivity;

import org.greenrobot.eventbus.EventBus;

import push.jerry.cn.scan.permisson.ToastUtil;

public class LogisticDeliverFragment extends BasePresenterFragment {

    Unbinder unbinder;
    @BindView(R.id.text_id)
    TextView textId;
    @BindView(R.id.text_timer)
    TextView textTimer;
    @BindView(R.id.logistics_id)
    TextView logisticsId;
    @BindView(R.id.logistics_name)
    TextView logisticsName;
    @BindView(R.id.logistics_timer)
    TextView logisticsTimer;
    @BindView(R.id.lin_logistics)
    LinearLayout linLogistics;
    @BindView(R.id.recy_item)
    RecyclerView recyItem;
    @BindView(R.id.tvGoodsNum)
    TextView tvGoodsNum;
    @BindView(R.id.ll_bulu_message)
    LinearLayout llBuluMessage;
    @BindView(R.id.ic_header_name)
    TextView tvHeaderName;
    @BindView(R.id.bottom_btn_layout)
    Button btBottomLayout;
    @BindView(R.id.tv_message_bulu)
    TextView tvMessageBulu;

    /**
     * Comes only from the arguments; onActivityCreated reads it without a null check, so the
     * arguments must carry a ScanBean under "value".
     */
    private ScanBean resultBean;
    private LogisticDeliverPersentertion.Presenter presenter;
    /**
     * Passed unchanged to getScanReceive; stays null when the arguments lack "store_id".
     */
    private String storeId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_logistic_deliver, container, false);
        Bundle bundle = getArguments();
        // With no arguments both resultBean and storeId stay null.
        if (bundle != null) {
            resultBean = (ScanBean) bundle.getSerializable("value");
            storeId = bundle.getString("store_id");
        }
        // Binding runs after inflation so the annotated fields point into this fragment's own
        // layout.
        unbinder = ButterKnife.bind(this, view);
        presenter = new LogisticDeliverPresenter(this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        btBottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first lambda handles a parsed response and the second handles a thrown
                // error, so exactly one of them reports back to the user for each request.
                presenter.getScanReceive(storeId, response -> {
                    if (response.isSuccess()) {
                        // A String switch throws NullPointerException on a null type, so the
                        // result must carry a type. An unlisted value such as "5" opens nothing
                        // but still gets the toast and the event below.
                        switch (response.getResult().getType()) {
                            case "0":
                                MainActivity.openSingleTop(getContext());

                                break;
                            case "1":
                                MyOrderActivity.open(getContext(), "tab0");

                                break;
                            case "2":
                                // The result's getData() is the only server value forwarded into
                                // the web screen; the other string arguments are fixed.
                                WebViewActivity.open(getCurrentActivity(), "", "资讯", response.getResult().getData(), false, "", "", "", "");

                                break;
                            case "3":
                                QueryCouponActivity.open(getCurrentActivity());

                                break;
                        }
                        // Runs after any navigation for every successful response, so listeners of
                        // ScanReceiveEvent hear about each confirmed receipt.
                        ToastUtil.show(getContext(), "操作成功");
                        EventBus.getDefault().post(new ScanReceiveEvent());
                    } else {
                        // A failed response shows the server message, and no event is posted in
                        // this case.
                        ToastUtil.show(getCurrentActivity(), response.getMsg());
                    }
                }, throwable -> {
                    ToastUtil.show(getCurrentActivity(), throwable.getMessage());
                    Log.e(TAG, "error", throwable);
                });

            }
        });

        // Every label is rebuilt from resultBean on each onActivityCreated, so a recreated view
        // shows the same data again.
        logisticsId.setText("物流单号：" + resultBean.getDeliveryCode());
        logisticsName.setText("物流类型：" + resultBean.getDeliveryType());
        logisticsTimer.setText("发货时间：" + resultBean.getDeliveryTime());
        textId.setText("运单号:" + resultBean.getBillCode());
        textTimer.setText("运单生成时间：" + resultBean.getBillTime());
        tvGoodsNum.setText(resultBean.getGoodsCount());
        tvHeaderName.setText(resultBean.getStatusDesc());

        // Vertical scrolling is turned off here and the orientation is set to horizontal below, so
        // this list scrolls only sideways.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动返回 false
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyItem.setLayoutManager(linearLayoutManager);
        DeliverAdapter deliverAdapter = new DeliverAdapter(getContext());
        recyItem.setAdapter(deliverAdapter);
        // The order list is set before notifyDataSetChanged so that the first layout already shows
        // it.
        deliverAdapter.setListData(resultBean.getOrderList());
        deliverAdapter.notifyDataSetChanged();

        tvMessageBulu.setText("信息补录：" + resultBean.getInfo());

        llBuluMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bill id is read at click time from the same resultBean that filled the
                // screen.
                AdditionalMessageActivity.open(getCurrentActivity(), resultBean.getBillId());
            }
        });

        // TextUtils.isEmpty counts both null and "" as empty, so the supplementary row and its
        // click target are hidden in either case.
        if (TextUtils.isEmpty(resultBean.getInfo())) {
            llBuluMessage.setVisibility(View.GONE);
        } else {
            llBuluMessage.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields. A second call throws IllegalStateException from the binding.
        unbinder.unbind();
    }
}
