/*
 * Shows the trade-success screen and routes the user onward. open packs the order data into Intent
 * extras, and initView reads them back and wires three buttons. Back only closes the screen.
 * Stroll posts a home tab change event with index 0, brings MainActivity forward and closes. The
 * comment button opens either the evaluation screen or the order list, depending on the type
 * extra. ButterKnife.bind in onCreate must run before initView touches the views.
 */
package com.c.tticar.ui.order.myorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.entity.responses.order.OrderBeanGoods;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.views.menu.ActionDialogContentView;
import com.c.tticar.ui.MainActivity;
import com.c.tticar.ui.order.myorder.activity.MyOrderActivity;
import com.c.tticar.ui.order.myorder.activity.PublishEvaluationActivity;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TradeSuccessActivity extends BasePresenterActivity {

    @BindView(R.id.top_back)
    RelativeLayout topBack;
    @BindView(R.id.trade_button_comment)
    Button tradeButtonComment;
    @BindView(R.id.trade_btn_Stroll)
    Button tradeBtnStroll;
    /**
     * Filled from the Intent in initView; type decides what the comment button does.
     */
    private String type, StoreName, orderId, storeId;


    public static void open(FragmentActivity mContext, String type, String storeName,
                            List<OrderBeanGoods> goodsOrderGoodss, String orderId,
                            String storeId) {
        Intent intent = new Intent(mContext, TradeSuccessActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("storeName", storeName);
        // The list passed in must implement Serializable, or this cast throws before the activity
        // starts.
        intent.putExtra("goodsOrderGoodss", (Serializable) goodsOrderGoodss);
        intent.putExtra("orderId", orderId);
        intent.putExtra("storeId", storeId);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_success);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        type = getIntent().getStringExtra("type");
        StoreName = getIntent().getStringExtra("storeName");
        orderId = getIntent().getStringExtra("orderId");
        storeId = getIntent().getStringExtra("storeId");
        // Unchecked cast back from the Serializable extra; it is null if the extra was not set,
        // and only the evaluation branch uses it.
        List<OrderBeanGoods> goodsOrderGoodss = (List<OrderBeanGoods>)
                getIntent().getSerializableExtra("goodsOrderGoodss");
        WindowsUtil.setTitleCompat(getCurrentActivity(), "交易成功");
        topBack.setOnClickListener(o -> {
            finish();
        });

        tradeBtnStroll.setOnClickListener(o -> {
            EventBus.getDefault().post(new ActionDialogContentView.HomePageChangeTabEvent(0));
            MainActivity.openSingleTop(getCurrentActivity());
            finish();
        });
        tradeButtonComment.setOnClickListener(o -> {
            // Type '1' opens evaluation for this order's goods and store, and type '2' opens
            // MyOrderActivity with the tab extra 'tab4'. Any other value leaves the button with no
            // effect and the screen open.
            if (type.equals("1")) {//评价
                PublishEvaluationActivity.open(getCurrentActivity(),
                        StoreName, goodsOrderGoodss, orderId, storeId);
                finish();
            } else if (type.equals("2")) {//查看订单
                        startActivity(new Intent(getCurrentActivity(), MyOrderActivity.class)
                                .putExtra("tab", "tab4"));
                finish();
            }
        });
    }


}
