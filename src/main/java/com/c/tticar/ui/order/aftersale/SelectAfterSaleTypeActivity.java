/*
 * Shows the goods picked for after-sale in a list that cannot scroll, and lets the user choose
 * refund, exchange or repair. open packs orderId, ids, skuName and the picked list into the
 * Intent. onCreate binds views, sets up the adapter and the locked layout manager, then initView
 * reads those extras back and fills the adapter. Each of the three choices logs an analytics event
 * and passes the same four values on to ApplyExchangeGoodsActivity, changing only the title
 * string. A separate button flips the adapter's tag flag and redraws the list.
 */
package com.c.tticar.ui.order.aftersale;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c.tticar.R;
import com.c.tticar.TTICarApp;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.entity.responses.ApplyAfterSale.SelectApplyAfterSaleBean;
import com.c.tticar.common.okhttp.formvp.presenter.ApplyAfterSaleGoodsPresenter;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.ui.order.aftersale.adapter.SelectAfterSaleTypeAdapter;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.List;

/**
 * 功能：选择售后类型
 */
public class SelectAfterSaleTypeActivity extends BasePresenterActivity implements View.OnClickListener {

    @BindView(R.id.top_back)
    RelativeLayout topBack;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_refund)
    LinearLayout llRefund;
    @BindView(R.id.ll_exchange_goods)
    LinearLayout llExchangeGoods;
    @BindView(R.id.ll_repair)
    LinearLayout llRepair;
    @BindView(R.id.btn_shop_items)
    TextView btnShopItems;

    private ApplyAfterSaleGoodsPresenter presenter;
    private SelectAfterSaleTypeAdapter dataAdapter;
    private Unbinder bind;
    /**
     * orderId, ids, selectList and skuName are read from the launching Intent in initView and
     * forwarded unchanged by every option in onClick.
     */
    private String orderId;
    private String ids;
    private List<SelectApplyAfterSaleBean.GoodsOrderGoodssBean>selectList;
    private String skuName;

    /**
     * The list is cast to Serializable so it can travel as an Intent extra; the cast only succeeds
     * when the runtime list type is serializable, such as the ArrayList built by
     * SelectApplyAfterSaleGoodsActivity.getSelectList.
     */
    public static void open(Context mContext, String orderId, String ids,
                            List<SelectApplyAfterSaleBean.GoodsOrderGoodssBean> selectList, String skuName) {
        Intent intent = new Intent(mContext, SelectAfterSaleTypeActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("ids", ids);
        intent.putExtra("skuName", skuName);
        intent.putExtra("selectList", (Serializable) selectList);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_after_sale_type);
        bind = ButterKnife.bind(this);
        TTICarApp.listActivity.add(this);
        WindowsUtil.setTitleCompat(this, "选择申请售后类型");

        presenter = new ApplyAfterSaleGoodsPresenter(this);
        dataAdapter = new SelectAfterSaleTypeAdapter(getCurrentActivity());
        // canScrollVertically returns false, so the RecyclerView never scrolls vertically itself;
        // how many rows appear is left to the adapter's tag flag, which the button below toggles.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getCurrentActivity()) {
            @Override
            public boolean canScrollVertically() {
                //直接禁止垂直滑动
                return false;
            }
        };
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(dataAdapter);
        // initView must run after the adapter is created, because it writes the Intent's list into
        // dataAdapter.
        initView();
    }


    private void initView() {
        orderId = getIntent().getStringExtra("orderId");
        ids = getIntent().getStringExtra("ids");
        skuName = getIntent().getStringExtra("skuName");
        selectList = (List<SelectApplyAfterSaleBean.GoodsOrderGoodssBean>) getIntent().getSerializableExtra("selectList");
        topBack.setOnClickListener(this);
        llRefund.setOnClickListener(this);
        llExchangeGoods.setOnClickListener(this);
        llRepair.setOnClickListener(this);
        // The button and the starting flag share the same threshold: with 2 items the button is
        // GONE and tag is false; with 3 or more the button is VISIBLE and tag starts true.
        btnShopItems.setVisibility(selectList.size()<3?View.GONE:View.VISIBLE);
        dataAdapter.tag=selectList.size()>=3;
        dataAdapter.getDataList().clear();
        dataAdapter.getDataList().addAll(selectList);
        dataAdapter.notifyDataSetChanged();
        // The text is chosen from tag before it is flipped: when tag is true the button reads "收起"
        // and tag becomes false; the next click shows "点击查看更多" and sets tag back to true.
        btnShopItems.setOnClickListener(o->{
            btnShopItems.setText(dataAdapter.tag?"收起":"点击查看更多");
            dataAdapter.tag=!dataAdapter.tag;
            dataAdapter.notifyDataSetChanged();
        });
    }


    /**
     * Back closes the screen; the three options differ only in the analytics event id and the
     * title passed to ApplyExchangeGoodsActivity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_back:
                this.finish();
                break;
            case R.id.ll_refund://申请退款
                MobclickAgent.onEvent(getCurrentActivity(), "select_click_apply_refund");
                ApplyExchangeGoodsActivity.open(getCurrentActivity(), "申请退款", orderId, ids,selectList,skuName);
                break;
            case R.id.ll_exchange_goods://申请换货
                MobclickAgent.onEvent(getCurrentActivity(), "select_apply_exchange_goods");
                ApplyExchangeGoodsActivity.open(getCurrentActivity(), "申请换货", orderId, ids,selectList,skuName);
                break;
            case R.id.ll_repair://申请维修
                MobclickAgent.onEvent(getCurrentActivity(), "select_click_repair");
                ApplyExchangeGoodsActivity.open(getCurrentActivity(), "申请维修", orderId, ids,selectList,skuName);
                break;
            default:
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields; the binding throws IllegalStateException if unbind runs a
        // second time.
        bind.unbind();
    }


}
