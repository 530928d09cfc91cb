/*
 * Shows the supplementary delivery details recorded for one bill: the delivery name and code, a
 * remark, up to three photos and a time text. open passes the bill id as an extra. onCreate binds
 * the views and builds the presenter before it loads, so both exist by the time the request
 * callback touches them. A status view covers the page while loading and shows an error if the
 * request throws or the server reports no success.
 */
package com.c.tticar.ui.order.logistic.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.okhttp.formvp.presentaion.LogisticDeliverPersentertion;
import com.c.tticar.common.okhttp.formvp.presenter.LogisticDeliverPresenter;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.views.swipe.TStatusView;

public class AdditionalMessageActivity extends BasePresenterActivity implements View.OnClickListener {
    @BindView(R.id.top_back)
    RelativeLayout topBack;
    @BindView(R.id.tv_additional_name)
    TextView tvAdditionalName;
    @BindView(R.id.tv_additional_number)
    TextView tvAdditionalNumber;
    @BindView(R.id.tv_additional_beizhu)
    TextView tvAdditionalBeizhu;
    @BindView(R.id.iv_additional_image1)
    ImageView ivAdditionalImage1;
    @BindView(R.id.iv_additional_image2)
    ImageView ivAdditionalImage2;
    @BindView(R.id.iv_additional_image3)
    ImageView ivAdditionalImage3;
    @BindView(R.id.tv_additional_comment)
    TextView tvAdditionalComment;
    @BindView(R.id.status_view)
    TStatusView tStatusView;
    private Unbinder bind;
    private LogisticDeliverPersentertion.Presenter presenter;
    private String billId;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity.
     */
    public static void open(Context mContext, String billId) {
        Intent intent = new Intent(mContext, AdditionalMessageActivity.class);
        intent.putExtra("billId", billId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aditional_message);
        bind = ButterKnife.bind(this);
        presenter = new LogisticDeliverPresenter(this);
        // This is null when the activity is started without the "billId" extra, and it is passed
        // to the request unchanged.
        billId = getIntent().getStringExtra("billId");
        initView();
        loadData();
    }

    private void initView() {
        WindowsUtil.setTitleCompat(this, "补录信息");
        topBack.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding sets every bound view field to null, so nothing may use those fields after
        // this point.
        bind.unbind();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void loadData() {
        tStatusView.showLoading();
        presenter.getBillInfoDetail(billId, response -> {
            if (response.isSuccess()) {
                tStatusView.finish();
                tvAdditionalName.setText(response.getResult().getDeliveryName());
                tvAdditionalNumber.setText(response.getResult().getDeliveryCode());
                tvAdditionalBeizhu.setText(response.getResult().getRemark());
                // The photo URLs arrive as one comma-separated string, and TextUtils.split returns
                // an empty array for an empty string, so an empty string falls into the else
                // branch below.
                String[] images = TextUtils.split(response.getResult().getImgs(), ",");
                if (images != null && images.length > 0) {
                    // Photos are placed in reverse order. With "a,b" the first view shows b and
                    // the second shows a; with three URLs the first view gets the third. Four or
                    // more URLs match no branch and leave the views as they were.
                    if (images.length == 1) {
                        ivAdditionalImage1.setVisibility(View.VISIBLE);
                        ivAdditionalImage2.setVisibility(View.GONE);
                        ivAdditionalImage3.setVisibility(View.GONE);
                        ImageUtil.displayImage(this, images[0], ivAdditionalImage1);
                    } else if (images.length == 2) {
                        ivAdditionalImage1.setVisibility(View.VISIBLE);
                        ivAdditionalImage2.setVisibility(View.VISIBLE);
                        ivAdditionalImage3.setVisibility(View.GONE);
                        ImageUtil.displayImage(this, images[1], ivAdditionalImage1);
                        ImageUtil.displayImage(this, images[0], ivAdditionalImage2);
                    } else if (images.length == 3) {
                        ivAdditionalImage1.setVisibility(View.VISIBLE);
                        ivAdditionalImage2.setVisibility(View.VISIBLE);
                        ivAdditionalImage3.setVisibility(View.VISIBLE);
                        ImageUtil.displayImage(this, images[2], ivAdditionalImage1);
                        ImageUtil.displayImage(this, images[1], ivAdditionalImage2);
                        ImageUtil.displayImage(this, images[0], ivAdditionalImage3);
                    }
                } else {
                    // With no photos, the first view stays visible but nothing is loaded into it.
                    ivAdditionalImage1.setVisibility(View.VISIBLE);
                    ivAdditionalImage2.setVisibility(View.GONE);
                    ivAdditionalImage3.setVisibility(View.GONE);
                }
                tvAdditionalComment.setText(response.getResult().getInfoTime());
            } else {
                // A non-success response is shown as an error built from the server's message.
                tStatusView.showError(new Throwable(response.getMsg()));
            }
        }, throwable -> {
            tStatusView.showError(throwable);
            Log.e(TAG, "error", throwable);
        });
    }
}
