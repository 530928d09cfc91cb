/*
 * Shows the shipment tracking screen for one order. onCreate binds the views, reads the "orderId"
 * extra, sets up listeners in initView and then calls getLogistics1, which asks LogisticPresenter
 * for the order's tracking data. On a successful response the callback fills the list adapter and
 * picks one of three header layouts from the shipment type. It also stores the carrier phone
 * number in telephoneNum, which the phone icon's listener reads to open a confirm dialog that
 * launches the dialer. The thumbnail and the zoomable PhotoView toggle each other, and
 * onBackPressed closes the enlarged photo before leaving the screen.
 */
package com.c.tticar.ui.order.myorder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.entity.responses.logistic.LogisticGoodBean1;
import com.c.tticar.common.okhttp.formvp.presenter.LogisticPresenter;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.common.utils.LoadingDialog;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.views.MyListView;
import com.c.tticar.common.views.photoView.PhotoView;
import com.c.tticar.ui.order.logistic.adapter.LogisticInformationAdapter;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;

/**
 *  * 功能描述：查看物流详情页面
 */
public class CheckLogisticsActivity extends BasePresenterActivity {
    @BindView(R.id.lv_logistics)
    MyListView lvLogistics;
    @BindView(R.id.top_back)
    RelativeLayout topBack;
    @BindView(R.id.ll_item_one)
    LinearLayout llItemOne;
    @BindView(R.id.ll_item_two)
    LinearLayout llItemTwo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.photoview)
    PhotoView photoview;
    @BindView(R.id.iv_telephone)
    ImageView ivTelephone;
    @BindView(R.id.tv_danhao)
    TextView tvOrderNum;

    /**
     * Created in initView, which onCreate runs before getLogistics1, so the adapter already exists
     * when the response callback appends to its data list.
     */
    private LogisticInformationAdapter mAdapter;
    private String orderId;
    private List<LogisticGoodBean1> messageOrderDtos;
    /**
     * Written only by the success callback; while it is null or empty, tapping the phone icon does
     * nothing.
     */
    private String telephoneNum;

    /**
     * Built during field initialization with this activity, so it already exists when onCreate
     * calls getLogistics1.
     */
    LogisticPresenter logisticPresenter = new LogisticPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_logistics);
        // Must run before initView and getLogistics1, since both use the bound views.
        ButterKnife.bind(this);
        WindowsUtil.setTitleCompat(this, "订单跟踪");
        // Passed to the presenter as is, so a missing extra reaches the request as null.
        orderId = getIntent().getStringExtra("orderId");
        initView();
        getLogistics1();
    }

    /**
     *获取物流消息
     */
    private void getLogistics1() {
        if (logisticPresenter != null) {
            // The second callback receives request errors and sends them to showError, which only
            // logs them.
            logisticPresenter.loadLogisticInformation(orderId, response -> {
                // 请求成功
                if (response.isSuccess()) {
                    messageOrderDtos = response.getResult().getMessageOrderDtos();

                    // Items are appended to whatever the adapter already holds, so each successful
                    // load adds rows rather than replacing them; the adapter is attached only
                    // after it is filled.
                    mAdapter.getDataList().addAll(response.getResult().getMessageOrderDtos());
                    lvLogistics.setAdapter(mAdapter);

                    llItemOne.setVisibility(View.VISIBLE);
                    // A null or empty shipment type hides both header blocks and clears the phone
                    // number, which turns the phone icon's click into a no-op.
                    if (TextUtils.isEmpty(response.getResult().getGoodsOrderShipDto().getType()) || "".equals(response.getResult().getGoodsOrderShipDto().getType())) {
                        llItemTwo.setVisibility(View.GONE);
                        llItemOne.setVisibility(View.GONE);
                        telephoneNum = "";
                    } else if ("2".equals(response.getResult().getGoodsOrderShipDto().getType()) || "".equals(response.getResult().getGoodsOrderShipDto().getType())) {
                        llItemTwo.setVisibility(View.GONE);
                        tvOrderNum.setVisibility(View.GONE);
                        tvType.setText("快递单");
                        tvName.setText(WindowsUtil.concatString("快递单号：", response.getResult().getGoodsOrderShipDto().getNumber()));
                        tvNum.setText(WindowsUtil.concatString("快递公司：", response.getResult().getGoodsOrderShipDto().getName()));
                        telephoneNum = response.getResult().getGoodsOrderShipDto().getMobile();
                        // The phone icon shows only when a number came back, matching the
                        // emptiness check in the click listener.
                        if (TextUtils.isEmpty(telephoneNum)) {
                            ivTelephone.setVisibility(View.GONE);
                        } else {
                            ivTelephone.setVisibility(View.VISIBLE);
                        }
                        tvOrderNum.setText("");
                    } else {
                        // Any other non-empty type gives the logistics layout, with company,
                        // remark, a separate number line and the waybill image block.
                        llItemTwo.setVisibility(View.VISIBLE);
                        tvOrderNum.setVisibility(View.VISIBLE);
                        tvType.setText("物流单");
                        tvName.setText(WindowsUtil.concatString("物流公司：", response.getResult().getGoodsOrderShipDto().getName()));
                        tvNum.setText(WindowsUtil.concatString("物流备注：", response.getResult().getGoodsOrderShipDto().getDescription()));
                        telephoneNum = response.getResult().getGoodsOrderShipDto().getMobile();
                        if (TextUtils.isEmpty(telephoneNum)) {
                            ivTelephone.setVisibility(View.GONE);
                        } else {
                            ivTelephone.setVisibility(View.VISIBLE);
                        }
                        tvOrderNum.setText(WindowsUtil.concatString("物流单号：", response.getResult().getGoodsOrderShipDto().getNumber()));
                        try {
                            // A non-empty path loads the same image into the thumbnail and the
                            // zoomable view, so a tap enlarges that picture; a null path also
                            // takes this branch, because "".equals(null) is false.
                            if (!"".equals(response.getResult().getGoodsOrderShipDto().getPath())) {
                                ImageUtil.displayImage(response.getResult().getGoodsOrderShipDto().getPath(), img);
                                ImageUtil.displayImage(response.getResult().getGoodsOrderShipDto().getPath(), photoview);
                            } else {
                                ImageUtil.displayImage("", img);
                                ImageUtil.displayImage("", photoview);
                            }
                        } catch (Exception e) {
                            LoadingDialog.hide();
                        }
                    }
                }
                // Runs after every response the callback receives, whether or not isSuccess() was
                // true.
                LoadingDialog.hide();
            },this::showError);
        }
    }

    public void showError(Throwable throwable) {
        Log.e(TAG, "error", throwable);
    }

    private void initView() {
        mAdapter = new LogisticInformationAdapter(getCurrentActivity());
        lvLogistics.setFocusable(false);
        lvLogistics.clearFocus();

        // Only the full view is shown here; the thumbnail's visibility is left alone, and closing
        // the photo sets it back to visible.
        img.setOnClickListener(v -> photoview.setVisibility(View.VISIBLE));

        // 启用图片缩放功能
        photoview.enable();
        photoview.setOnClickListener(v -> {
            photoview.setVisibility(View.GONE);
            img.setVisibility(View.VISIBLE);
        });
        ivTelephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the field at click time, so the dialog uses the number from the latest
                // load.
                if (!TextUtils.isEmpty(telephoneNum)) {
                    LinearLayout layout = (LinearLayout) LayoutInflater.from(CheckLogisticsActivity.this).inflate(R.layout.dialog_tel, null);
                    layout.setGravity(Gravity.CENTER);
                    TextView tvTel = (TextView) layout.findViewById(R.id.tv_tel);
                    tvTel.setText(telephoneNum);
                    final Dialog dialog = new AlertDialog.Builder(CheckLogisticsActivity.this).create();
                    dialog.show();
                    // Set after show(), because an AlertDialog builds its own window content the
                    // first time it is shown and would otherwise replace this layout.
                    dialog.getWindow().setContentView(layout);
                    RxView.clicks(layout.findViewById(R.id.ll_yes))
                            .subscribe(object -> {
                                        // ACTION_DIAL only opens the dialer with the number filled
                                        // in and places no call; the dialog is dismissed after the
                                        // dialer is started.
                                        Intent intentCall = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telephoneNum));
                                        intentCall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intentCall);
                                        dialog.dismiss();
                                    },
                                    throwable -> {
                                    });
                    RxView.clicks(layout.findViewById(R.id.ll_no))
                            .subscribe(object -> {
                                        dialog.dismiss();
                                    },
                                    throwable -> {
                                    });

                }
            }
        });
        topBack.setOnClickListener(v->finish());
    }

    @Override
    public void onBackPressed() {
        // While the enlarged photo is visible, the first back press only closes it, and a second
        // press leaves the screen.
        if (photoview.getVisibility() == View.VISIBLE) {
            photoview.setVisibility(View.GONE);
            img.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }
}
