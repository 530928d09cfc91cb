/*
 * Loads the goods of one order for after-sale, lets the user tick items one at a time or all at
 * once, and on confirm passes the ticked items to SelectAfterSaleTypeActivity. Selection state
 * lives only in the checked flag of each bean in the adapter's data list. The row callback, the
 * select-all handler and the three getSelect helpers all read or write that flag, so they always
 * agree on which items are chosen. onCreate calls initView before getOldCustomerData because the
 * request needs orderId from the Intent. The adapter is also created before the request so the
 * response can fill it.
 */
package com.c.tticar.ui.order.aftersale;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c.tticar.R;
import com.c.tticar.TTICarApp;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.entity.responses.ApplyAfterSale.SelectApplyAfterSaleBean;
import com.c.tticar.common.okhttp.formvp.presentaion.ApplyAfterSaleGoodsPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.ApplyAfterSaleGoodsPresenter;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.views.swipe.SwipeRecyclerViewWithStatusView;
import com.c.tticar.ui.mine.mypage.OnClickCallback;
import com.c.tticar.ui.order.aftersale.adapter.ApplyAfterSaleGoodsAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能：选择售后商品列表
 */
public class SelectApplyAfterSaleGoodsActivity extends BasePresenterActivity implements View.OnClickListener {
    @BindView(R.id.top_back)
    RelativeLayout topBack;
    @BindView(R.id.swipe_recycler_view)
    SwipeRecyclerViewWithStatusView swipeRecyclerView;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.bottom_check_select_all)
    CheckBox bottomCheckSelectAll;
    /**
     * Declared as the presentation interface but built as ApplyAfterSaleGoodsPresenter; only
     * getSelectApplyAfterSale is called on it here.
     */
    private ApplyAfterSaleGoodsPresentation.Presenter presenter;
    private Unbinder bind;
    private ApplyAfterSaleGoodsAdapter dataAdapter;
    private String orderId;

    public static void open(Context mContext, String orderId) {
        Intent intent = new Intent(mContext, SelectApplyAfterSaleGoodsActivity.class);
        intent.putExtra("orderId", orderId);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_after_sale_goods);
        TTICarApp.listActivity.add(this);
        bind = ButterKnife.bind(this);
        WindowsUtil.setTitleCompat(this, "申请售后商品");

        presenter = new ApplyAfterSaleGoodsPresenter(this);
        initView();
        dataAdapter = new ApplyAfterSaleGoodsAdapter(getCurrentActivity());
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getCurrentActivity()));
        swipeRecyclerView.setAdapter(dataAdapter);
        swipeRecyclerView.showLoading();
        getOldCustomerData();
        //点击事件
        dataAdapter.setClickCallback(new OnClickCallback<SelectApplyAfterSaleBean.GoodsOrderGoodssBean>() {
            @Override
            public void callback(SelectApplyAfterSaleBean.GoodsOrderGoodssBean result) {
                result.setChecked(!result.isChecked());
                dataAdapter.notifyDataSetChanged();
                HashMap<Integer, Boolean> map = new HashMap<>();
                for (int i = 0; i < dataAdapter.getDataList().size(); i++) {
                    if (dataAdapter.getDataList().get(i).isChecked()) {
                        map.put(i, true);
                    } else {
                        map.put(i, false);
                    }
                }
                if (map.containsValue(false)) {
                    bottomCheckSelectAll.setChecked(false);
                } else {
                    bottomCheckSelectAll.setChecked(true);
                }
            }
        });
    }


    private void initView() {
        topBack.setOnClickListener(this);
        btConfirm.setOnClickListener(this);
        bottomCheckSelectAll.setOnClickListener(this);
        orderId = getIntent().getStringExtra("orderId");
    }


    /**
     * 获取数据
     */
    private void getOldCustomerData() {
        // A success with no goods shows the empty state; a success with goods appends them to the
        // adapter and ends the loading and refresh indicators; a failed response shows its message
        // as an error.
        presenter.getSelectApplyAfterSale(orderId, selectApplyAfterSaleBeanBaseResponse -> {
            if (selectApplyAfterSaleBeanBaseResponse.isSuccess()) {
                if (selectApplyAfterSaleBeanBaseResponse.getResult().getGoodsOrderGoodss().isEmpty()) {
                    swipeRecyclerView.showEmpty("空空如也，请返回重试");
                } else {
                    dataAdapter.getDataList().addAll(selectApplyAfterSaleBeanBaseResponse.getResult().getGoodsOrderGoodss());
                    dataAdapter.notifyDataSetChanged();
                    swipeRecyclerView.finishRefresh();
                    swipeRecyclerView.finishLoading();
                }
            } else {
                // The server message is wrapped in an Exception so it goes through the same
                // showError path as network failures.
                swipeRecyclerView.showError(new Exception(selectApplyAfterSaleBeanBaseResponse.getMsg()));
            }
        }, throwable -> {
            Log.e(TAG, "error", throwable);
            swipeRecyclerView.showError(throwable);
            swipeRecyclerView.finishRefresh();
            swipeRecyclerView.finishLoading();
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_back:
                this.finish();
                break;
            case R.id.bottom_check_select_all://全部商品选择状态改变
                // A CheckBox has already changed state when its click listener runs, so isChecked
                // here is the new state the user chose.
                if (bottomCheckSelectAll.isChecked()) {
                    setItemSelectStatus(true);
                } else {
                    setItemSelectStatus(false);
                }
                break;
            case R.id.bt_confirm://完成操作
                // ids, skuName and selectList are built from the same flags in adapter order, so
                // they describe the same items; an empty ids means nothing was ticked and shows a
                // toast instead of opening the next screen.
                String ids = getSelectID();
                String skuName = getSelectName();
                getSelectID();
                List<SelectApplyAfterSaleBean.GoodsOrderGoodssBean> selectList = getSelectList();
                if (!TextUtils.isEmpty(ids)) {
                    SelectAfterSaleTypeActivity.open(getCurrentActivity(), orderId, ids, selectList,skuName);
                } else {
                    ToastUtil.show(getCurrentActivity(), "请至少选择一个商品");
                }
                break;
            default:
                break;

        }
    }

    //提取选中的项
    private List<SelectApplyAfterSaleBean.GoodsOrderGoodssBean> getSelectList() {
        // Returns the adapter's own bean objects, not copies, in list order; an ArrayList is used
        // so the cast to Serializable in SelectAfterSaleTypeActivity.open succeeds.
        List<SelectApplyAfterSaleBean.GoodsOrderGoodssBean>dataList=new ArrayList<>();
        int length = dataAdapter.getDataList().size();
        for (int i = 0; i < length; i++) {
            if (dataAdapter.getDataList().get(i).isChecked()){
                dataList.add(dataAdapter.getDataList().get(i));
            }
        }

        return dataList;
    }


    /**
     * 设置每项商品选择状态
     *
     * @param status true：全部选择；false：全部未选
     */
    private void setItemSelectStatus(boolean status) {
        // Used only by the select-all box; it sets every item's flag and redraws once at the end.
        for (SelectApplyAfterSaleBean.GoodsOrderGoodssBean item : dataAdapter.getDataList()) {
            item.setChecked(status);
        }
        dataAdapter.notifyDataSetChanged();
    }

    /**
     * 提取选中的项的商品ID
     */
    private String getSelectID() {
        // Joins the goodsIds of ticked items, then removes the trailing comma. For example, ticked
        // ids 11 and 27 give "11,27," and then "11,27"; with nothing ticked the result stays "".
        String ids = "";
        int length = dataAdapter.getDataList().size();
        for (int i = 0; i < length; i++) {
            if (dataAdapter.getDataList().get(i).isChecked()) {
                ids += dataAdapter.getDataList().get(i).getGoodsId() + ",";
            }
        }
        ids = ids.trim();
        // The guard stops substring from running on an empty string, where length minus 1 would be
        // -1.
        if (!TextUtils.isEmpty(ids)) {
            ids = ids.substring(0, ids.length() - 1);
        }

        return ids;
    }

    /**
     * 提取选中的项的商品名称
     */
    private String getSelectName() {
        // Same joining as getSelectID but uses each ticked item's skuCfg, so the names come out in
        // the same order as the ids.
        String skuName = "";
        int length = dataAdapter.getDataList().size();
        for (int i = 0; i < length; i++) {
            if (dataAdapter.getDataList().get(i).isChecked()) {
                skuName += dataAdapter.getDataList().get(i).getSkuCfg() + ",";
            }
        }
        skuName = skuName.trim();
        if (!TextUtils.isEmpty(skuName)) {
            skuName = skuName.substring(0, skuName.length() - 1);
        }

        return skuName;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields; the binding throws IllegalStateException if unbind runs a
        // second time.
        bind.unbind();
    }


}
