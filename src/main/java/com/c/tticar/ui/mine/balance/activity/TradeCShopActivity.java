/*
 * Shows the detail of one cash-account bill. open() stores the bill id in the intent, and onCreate
 * reads it back, sets up a product list that does not scroll on its own, shows a loading state and
 * requests the detail from Api. The request runs on an io thread and its results arrive on the
 * main thread. A successful response fills the shop, time, amount, payment and product views and
 * clears the status view; an unsuccessful response or an error switches the status view to its
 * empty state. The subscription is kept in detailDisposable and disposed in onDestroy, so a late
 * response does not update a destroyed screen.
 */
package com.c.tticar.ui.mine.balance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.c.tticar.common.views.swipe.TStatusView;
import com.c.tticar.ui.mine.balance.adapter.TradeCShopDetailProductListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 现金账户账单详情
 */

public class TradeCShopActivity extends BasePresenterActivity implements IEventBus {


    @BindView(R.id.shop_head_image_view)
    ImageView shopHeadImageView;
    @BindView(R.id.shop_name_text_view)
    TextView shopNameTextView;
    @BindView(R.id.trade_cash_num)
    TextView tradeCashNum;
    @BindView(R.id.trade_order_time)
    TextView tradeOrderTime;
    @BindView(R.id.trade_account_time)
    TextView tradeAccountTime;
    @BindView(R.id.trade_pay_way)
    TextView tradePayWay;
    @BindView(R.id.trade_product_list)
    RecyclerView tradeProductList;
    @BindView(R.id.trade_total_products_num)
    TextView tradeTotalProductsNum;
    @BindView(R.id.trade_total_money)
    TextView tradeTotalMoney;
    @BindView(R.id.trade_pay_in_fact)
    TextView tradePayInFact;
    @BindView(R.id.status_view)
    TStatusView statusView;
    @BindView(R.id.top_back)
    RelativeLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_right)
    TextView topRight;
    @BindView(R.id.top_rel_right)
    RelativeLayout topRelRight;
    @BindView(R.id.imageView)
    ImageView imageView;
    /**
     * Created in onCreate before the request starts and filled only when a successful response
     * arrives.
     */
    private TradeCShopDetailProductListAdapter adapter;
    @BindView(R.id.ll_pay_way)
    LinearLayout llPayWay;

    /**
     * The intent extra key under which open() stores the bill id and onCreate reads it back.
     */
    private static final String ID = "storeID";
    private static final String IMAGE = "image";
    private static final String NAME = "name";
    private static final String TIME = "time";
    private static final String MONEY = "money";
    private static final String STATUS = "status";
    /**
     * Null if the activity was started without the extra, and it is passed to the request
     * unchanged.
     */
    private String mID;
    private Disposable detailDisposable;

    public static void open(Context context,
                            String id){
        Intent intent = new Intent(context,TradeCShopActivity.class);
        intent.putExtra(ID,id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_cshop_detail_layout);
        ButterKnife.bind(this);

        // getStringExtra returns null when the key is absent.
        mID = getIntent().getStringExtra(ID);
        adapter = new TradeCShopDetailProductListAdapter(this);


        WindowsUtil.setTopLeftClick(this);
        WindowsUtil.setTitleCompat(this,"账单详情");
        // A local placeholder icon, shown until the response replaces it with the shop image.
        shopHeadImageView.setImageResource(R.mipmap.icon_haodianzhang);
        // Returning false from canScrollVertically stops the list from scrolling by itself, so its
        // rows move with the rest of the page.
        tradeProductList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        tradeProductList.setAdapter(adapter);
        // The adapter has no data yet, so this only draws the empty list.
        adapter.notifyDataSetChanged();
        tradeProductList.addItemDecoration(new MyItemDecoration(0,0,0,10));
        // The loading state stays until one of the two callbacks replaces it.
        statusView.showLoading();
        // subscribeOn(io) keeps the network call off the UI thread, and observeOn(mainThread) lets
        // both callbacks touch views directly.
        detailDisposable = Api.getApiServiceInstance().tradeCShopDetailCash(mID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tradeCashDetailResponseBaseResponse -> {
                    if (tradeCashDetailResponseBaseResponse.isSuccess()){
                        statusView.finish();
                        adapter.setDataList(tradeCashDetailResponseBaseResponse.getResult().getGoodsOrderGoods());
                        shopNameTextView.setText(tradeCashDetailResponseBaseResponse.getResult().getShopName());
                        tradeOrderTime.setText(tradeCashDetailResponseBaseResponse.getResult().getOrderTime());
                        tradeCashNum.setText(tradeCashDetailResponseBaseResponse.getResult().getAddMoney());
                        tradePayWay.setText(tradeCashDetailResponseBaseResponse.getResult().getCarNo());
                        // TextUtils.isEmpty is true for both null and "", so the payment row is
                        // hidden in either case and shown otherwise.
                        if (TextUtils.isEmpty(tradeCashDetailResponseBaseResponse.getResult().getCarNo())){
                            llPayWay.setVisibility(View.GONE);
                        }else {
                            llPayWay.setVisibility(View.VISIBLE);
                        }
                        // Each amount is formatted into its string resource, so the label text
                        // comes from the resource and only the value comes from the response.
                        tradePayInFact.setText(getString(R.string.pay_trade_money,tradeCashDetailResponseBaseResponse.getResult().getTotalMoney()));
                        tradeTotalMoney.setText(getString(R.string.total_trade_money,tradeCashDetailResponseBaseResponse.getResult().getAllAmount()));
                        tradeTotalProductsNum.setText(getString(R.string.total_trade_products,tradeCashDetailResponseBaseResponse.getResult().getTotalCount()));
                        ImageUtil.displayImageCircle(tradeCashDetailResponseBaseResponse.getResult().getShopImg(),shopHeadImageView);
                        tradeAccountTime.setText(tradeCashDetailResponseBaseResponse.getResult().getAccountTime());

                    }else statusView.showEmpty("");
                },throwable -> {
                    // An error is logged under the base class's TAG and shown as the same empty
                    // state as an unsuccessful response.
                    Log.e(TAG,throwable.toString());
                    statusView.showEmpty("");
                });

    }

    @Override
    protected void onDestroy() {
        // Disposing drops a request that has not answered yet, so neither callback runs after the
        // activity is gone.
        if (detailDisposable != null) {
            detailDisposable.dispose();
        }
        super.onDestroy();
    }
}
