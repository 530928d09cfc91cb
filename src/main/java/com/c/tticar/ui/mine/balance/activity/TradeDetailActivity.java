/*
 * Shows the detail of one account entry. The id passed to open() is read in onCreate and sent to
 * tradeDetailCash, and a successful response fills the shop, order, payment, delivery and
 * product-list views. The order id from that response is kept for the delivery row, which opens
 * CheckLogisticsActivity with it. The single request is held in detailDisposable, and onDestroy
 * disposes it if it is still active.
 */
package com.c.tticar.ui.mine.balance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.Api;
import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.base.eventbus.IEventBus;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.views.MyItemDecoration;
import com.c.tticar.common.views.message.MessageMoreView;
import com.c.tticar.common.views.swipe.TStatusView;
import com.c.tticar.ui.mine.balance.adapter.TradeDetailProductListAdapter;
import com.c.tticar.ui.order.myorder.CheckLogisticsActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TradeDetailActivity extends BasePresenterActivity implements IEventBus {
    /**
     * Extra key shared by open(), which writes the id, and onCreate, which reads it back.
     */
    private static final String ID = "storeID";
    private static final String NAME = "name";
    private static final String MONEY = "money";
    private static final String IMAGE = "image";
    private static final String STATUS = "status";
    private static final String TIME = "time";

    /**
     * Starts the screen for one entry id; no other extras or flags are set.
     */
    public static void open(Context context, String id) {
        Intent intent = new Intent(context, TradeDetailActivity.class);
        intent.putExtra(ID, id);
        context.startActivity(intent);
    }

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.top_back)
    RelativeLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_right)
    TextView topRight;
    @BindView(R.id.top_rel_right)
    RelativeLayout topRelRight;
    @BindView(R.id.trade_product_list)
    RecyclerView tradeProductList;
    @BindView(R.id.trade_delivery_info)
    TextView tradeDeliveryInfo;
    @BindView(R.id.trade_delivery_info_view)
    LinearLayout tradeDeliveryInfoView;
    @BindView(R.id.trade_delivery_type)
    TextView tradeDeliveryType;
    @BindView(R.id.trade_total_money)
    TextView tradeTotalMoney;
    @BindView(R.id.trade_pay_in_fact)
    TextView tradePayInFact;
    @BindView(R.id.trade_pay_way)
    TextView tradePayWay;
    @BindView(R.id.pay_way_type_text_view)
    TextView payWayTypeTextView;
    @BindView(R.id.time_typw_text_view)
    TextView timeTypwTextView;
    @BindView(R.id.ll_order_address)
    LinearLayout llOrderAddress;
    @BindView(R.id.ll_trade_way_info)
    LinearLayout llTradeWayInfo;
    @BindView(R.id.ll_product_info)
    LinearLayout llProductInfo;
    @BindView(R.id.trade_total_products_num)
    TextView tradeTotalProductsNum;
    @BindView(R.id.message)
    MessageMoreView message;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.status_view)
    TStatusView statusView;
    @BindView(R.id.trade_order_address)
    TextView tradeOrderAddress;
    @BindView(R.id.shop_head_image_view)
    ImageView shopHeadImageView;
    @BindView(R.id.shop_name_text_view)
    TextView shopNameTextView;
    @BindView(R.id.shop_trade_type)
    TextView shopTradeType; //交易状态描述
    @BindView(R.id.trade_order_id)
    TextView tradeOrderId; //订单号
    @BindView(R.id.trade_created_time)
    TextView tradeCreatedTime;//创建时间
    @BindView(R.id.trade_cash_num)
    TextView tradeCashNum; //提现金额
    private TradeDetailProductListAdapter adapter;
    /**
     * Entry id from the launching intent. getStringExtra returns null when the extra is absent,
     * and that null is then sent to tradeDetailCash.
     */
    private String mID;
    /**
     * Order id from the successful detail response. It stays null until then, so a tap on the
     * delivery row before the response arrives sends a null orderId.
     */
    private String orderId;
    private Disposable detailDisposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_detail_layout);
        ButterKnife.bind(this);
        mID = getIntent().getStringExtra(ID);
        adapter = new TradeDetailProductListAdapter(this);
        WindowsUtil.setTopLeftClick(this);
        WindowsUtil.setTitleCompat(this, "账单详情");
        // This layout manager refuses vertical scrolling, so swipes on the product list do not
        // scroll the list itself.
        tradeProductList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        tradeProductList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // orderId is read when the row is tapped, not when the listener is set, so the click picks
        // up the value stored by the later response.
        tradeDeliveryInfoView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getCurrentActivity(),CheckLogisticsActivity.class);
                intent.putExtra("orderId",orderId);
                startActivity(intent);
            }
        } );
        tradeProductList.addItemDecoration(new MyItemDecoration(0, 0, 0, 10));
        // The loading view stays up until a response arrives. A failed response switches it to the
        // empty state, and an error is logged and also switches it to the empty state.
        statusView.showLoading();

        //加载数据
        detailDisposable = Api.getApiServiceInstance().tradeDetailCash(mID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tradeCashDetailResponseBaseResponse -> {
                    // Every view is filled from the same result object. The product rows go to the
                    // adapter, the three amount and count lines are formatted into their string
                    // resources through getString, and the remaining fields are shown as returned.
                    if (tradeCashDetailResponseBaseResponse.isSuccess()) {
                        statusView.finish();
                        adapter.setDataList(tradeCashDetailResponseBaseResponse.getResult().
                                getGoodsOrderGoods());
                        tradePayWay.setText(tradeCashDetailResponseBaseResponse.getResult().
                                getPayOrigin());
                        tradePayInFact.setText(getString(R.string
                                .pay_trade_money, tradeCashDetailResponseBaseResponse.
                                getResult().getTotalMoney()));
                        tradeTotalMoney.setText(getString(R.string
                                .total_trade_money, tradeCashDetailResponseBaseResponse.
                                getResult().getAllAmount()));
                        tradeTotalProductsNum.setText(getString
                                (R.string.total_trade_products, tradeCashDetailResponseBaseResponse
                                        .getResult().getTotalCount()));
                        tradeOrderAddress.setText(tradeCashDetailResponseBaseResponse.getResult()
                                .getRecAddr());
                        tradeDeliveryType.setText(tradeCashDetailResponseBaseResponse
                                .getResult().getSendTypeName()); //配送方式
                        tradeDeliveryInfo.setText(tradeCashDetailResponseBaseResponse.getResult().
                                getShipName());//物流
                        shopTradeType.setText(tradeCashDetailResponseBaseResponse.getResult().
                                getStatusDesc()); //交易状态
                        shopNameTextView.setText(tradeCashDetailResponseBaseResponse.getResult()
                                .getSellStoreName()); //店铺名
                        // The seller's image is loaded as a circle into the shop header image
                        // view.
                        ImageUtil.displayImageCircle(tradeCashDetailResponseBaseResponse.getResult().
                                getSellStoreImg(), shopHeadImageView);
                        tradeOrderId.setText(tradeCashDetailResponseBaseResponse.getResult().
                                getOrderId());
                        tradeCreatedTime.setText(tradeCashDetailResponseBaseResponse.getResult().
                                getOrderTime());

                        tradeCashNum.setText(tradeCashDetailResponseBaseResponse.getResult().
                                getAddMoney());
                        // Stored after all views are filled, for the delivery row's click handler.
                        orderId = tradeCashDetailResponseBaseResponse.getResult().getOrderId();
                    } else {
                        // A failed response fills no field and leaves only the empty state
                        // showing.
                        statusView.showEmpty("");
                    }
                }, throwable -> {
                    Log.e(TAG, throwable.toString());
                    statusView.showEmpty("");
                });


    }

    @Override
    protected void onDestroy() {
        // Disposing a request that is still running stops a late response from writing into the
        // views of a destroyed activity.
        if (detailDisposable != null && !detailDisposable.isDisposed()) {
            detailDisposable.dispose();
        }
        super.onDestroy();
    }
}
