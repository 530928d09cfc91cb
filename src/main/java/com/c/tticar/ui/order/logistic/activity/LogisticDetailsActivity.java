/*
 * Shows the details of one order, identified by the "orderId" extra, and lets the user confirm
 * receipt of it. onCreate binds the views, creates the presenter and wires the back and bottom
 * buttons, then calls initData. initData asks the presenter for the order and fills the goods
 * list, the store header and the order number. The bottom button sends a scan-receipt request for
 * the same order id, and on success closes the screen and posts OrderScanReceiveEvent.
 * StoreGoodAdapter's isMore flag, toggled through llLessMore, limits the goods list to three rows.
 */
package com.c.tticar.ui.order.logistic.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.entity.ShopProDuctBean;
import com.c.tticar.common.okhttp.formvp.presentaion.LogisticDeliverPersentertion;
import com.c.tticar.common.okhttp.formvp.presenter.LogisticDeliverPresenter;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.common.views.recyleview.FullyLinearLayoutManager;
import com.c.tticar.common.views.swipe.TStatusView;
import com.c.tticar.ui.order.logistic.adapter.StoreGoodAdapter;
import com.c.tticar.ui.order.logistic.bean.ScanBean;
import com.c.tticar.ui.order.logistic.event.OrderScanReceiveEvent;
import com.c.tticar.ui.order.logistic.event.ScanReceiveEvent;
import com.c.tticar.ui.productdetail.fragment.DialogImageShopFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import push.jerry.cn.scan.permisson.ToastUtil;

public class LogisticDetailsActivity extends BasePresenterActivity  {

    @BindView(R.id.top_back)
    RelativeLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.recy_item)
    RecyclerView recyItem;
    @BindView(R.id.tvGoodsNum)
    TextView tvGoodsNum;
    @BindView(R.id.ic_header)
    ImageView icHeader;
    @BindView(R.id.ic_name)
    TextView icName;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.store_address)
    TextView storeAddress;
    @BindView(R.id.status_view)
    TStatusView statusView;
    @BindView(R.id.ic_expand)
    ImageView icExpand;
    @BindView(R.id.ll_less_more)
    LinearLayout llLessMore;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.bottom_btn_layout)
    Button btnBottom;
    @BindView(R.id.iv_order)
    TextView tvOrder;

    /**
     * Created in onCreate before initData runs and before the bottom button can be tapped; both
     * depend on it.
     */
    private LogisticDeliverPersentertion.Presenter presenter;
    private StoreGoodAdapter storeGoodAdapter;
    /**
     * Read once from the launching intent and passed unchanged to both presenter requests;
     * getStringExtra gives null if the extra is absent.
     */
    private String orderId;
    /**
     * Set only when the load succeeds with a non-null result; the header tap listener reads it
     * later.
     */
    ScanBean resultBean;



    /**
     * The "orderId" key written here must match the key read in onCreate.
     */
    public static void open(Context context, String id) {
        Intent intent = new Intent(context, LogisticDetailsActivity.class);
        intent.putExtra("orderId", id);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deliver_details);
        ButterKnife.bind(this);
        // Must come before initData at the end of onCreate, which calls into the presenter at
        // once.
        presenter = new LogisticDeliverPresenter(this);
        topTitle.setText("订单详情");

        orderId = getIntent().getStringExtra("orderId");

        topBack.setOnClickListener(v ->finish());

        btnBottom.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // On a success flag the screen closes and OrderScanReceiveEvent goes to other
                // subscribers. A false flag only toasts the server message and the screen stays
                // open. The toast uses the application context because finish() follows it.
                presenter.getScanReceive(orderId, onSuccess -> {
                    if (onSuccess.isSuccess()) {
                        ToastUtil.show(getApplicationContext(),"操作成功");
                        finish();
                        EventBus.getDefault().post(new OrderScanReceiveEvent());
                    } else {
                        ToastUtil.show(getCurrentActivity(), onSuccess.getMsg());
                    }
                }, onFaild -> {
                    // Transport or parsing failures arrive here as a Throwable; its message is
                    // toasted and the whole error is logged.
                    ToastUtil.show(getCurrentActivity(), onFaild.getMessage());
                    Log.e(TAG, "error", onFaild);
                });

            }
        });

        // Runs after both listeners are set, so the buttons are live while the loading view shows.
        initData();
    }


    /**
     * There are three outcomes. Success with a result fills the page. Success with a null result,
     * or a false success flag, hides the bottom button and shows the server message as the empty
     * state. A failed request hides the button and shows the error view.
     */
    private void initData() {
        statusView.showLoading();
        presenter.getLogisticDeliver(orderId, onSuccess -> {
            if (onSuccess.isSuccess()) {
                resultBean = onSuccess.getResult();
                if (resultBean != null) {
                    statusView.finish();
                    // Vertical scrolling is switched off for this list.
                    recyItem.setLayoutManager(new FullyLinearLayoutManager(this) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    storeGoodAdapter = new StoreGoodAdapter(this);
                    recyItem.setAdapter(storeGoodAdapter);
                    storeGoodAdapter.setListData(resultBean.getGoodsList());
                    // Starts collapsed, so at most three rows show (see
                    // StoreGoodAdapter.getItemCount).
                    storeGoodAdapter.setMore(true);
                    storeGoodAdapter.notifyDataSetChanged();
                    tvGoodsNum.setText(resultBean.getGoodsCount());

                    // The toggle appears only above three goods, because with three or fewer the
                    // adapter shows every row in either state.
                    if (resultBean.getGoodsList().size() > 3) {
                        llLessMore.setVisibility(View.VISIBLE);

                        // setMore(true) was just called, so this first load always takes the "展开"
                        // branch.
                        if (storeGoodAdapter.isMore()) {
                            tvMessage.setText("展开");
                            icExpand.setImageResource(R.mipmap.icon_expand_more);
                        } else {
                            tvMessage.setText("收起");
                            icExpand.setImageResource(R.mipmap.icon_expand_less);
                        }

                        // Flips isMore, swaps the label and icon, and calls notifyDataSetChanged
                        // so the row count is read again. For example, with 5 goods a tap goes
                        // from 3 rows to 5, and a second tap goes back to 3.
                        llLessMore.setOnClickListener(v -> {
                            if (storeGoodAdapter.isMore()) {
                                storeGoodAdapter.setMore(false);
                                tvMessage.setText("收起");
                                icExpand.setImageResource(R.mipmap.icon_expand_less);
                            } else {
                                storeGoodAdapter.setMore(true);
                                tvMessage.setText("展开");
                                icExpand.setImageResource(R.mipmap.icon_expand_more);
                            }
                            storeGoodAdapter.notifyDataSetChanged();
                        });


                    } else {
                        llLessMore.setVisibility(View.GONE);
                    }

                    ImageUtil.displayImage(this, resultBean.getStoreImg(), icHeader);
                    icName.setText(resultBean.getStoreName());
                    // Joins the owner's name and phone with a single space after the fixed prefix.
                    storeName.setText("供应商:" + resultBean.getStoreOwner() + " " + resultBean.getStoreOwnerTel());
                    storeAddress.setText("地址:" + resultBean.getStoreAddr());
                    tvOrder.setText("订单号："+resultBean.getOrderId());

                    // Wraps the store image path in a one-item picture list so the full-screen
                    // viewer can show it, passing 1 as the index.
                    icHeader.setOnClickListener(o->{
                        List<ShopProDuctBean.ResultBean.PicturesBean> pictures =new ArrayList<>();
                        ShopProDuctBean.ResultBean.PicturesBean picturesBean =new ShopProDuctBean.ResultBean.PicturesBean();
                        picturesBean.setPath(resultBean.getStoreImg());
                        pictures.add(picturesBean);

                        showFullScreenDialog(1,pictures);
                    });

                } else {
                    // The button is hidden whenever no order data was loaded, so a receipt cannot
                    // be confirmed for an order the page does not show.
                    btnBottom.setVisibility(View.GONE);
                    statusView.showEmpty(onSuccess.getMsg());
                }
            } else {
                btnBottom.setVisibility(View.GONE);
                statusView.showEmpty(onSuccess.getMsg());
            }
        }, onFaild -> {
            btnBottom.setVisibility(View.GONE);
            statusView.showError(onFaild);
            Log.e(TAG, "error", onFaild);
        });

    }



    /**
     * The index goes into the fragment arguments under "index", and the picture list is handed
     * over through getImageShop before the dialog is shown with tag "show". Any exception from
     * building or showing the dialog is logged at debug level and dropped, so the tap then does
     * nothing.
     */
    private void showFullScreenDialog(int i, List<ShopProDuctBean.ResultBean.PicturesBean> pictures) {

        try {
            DialogImageShopFragment bottomDialog = new DialogImageShopFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("index", i);
            bottomDialog.setArguments(bundle);
            bottomDialog.getImageShop(pictures);
            bottomDialog.show(getFragmentManager(), "show");
        } catch (Exception e) {
            Log.d("TAG", "", e);
        }
    }

    /**
     * Closes this screen whenever a ScanReceiveEvent is delivered; delivery happens on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ScanReceiveEvent receiveEvent) {
        finish();
    }


}
