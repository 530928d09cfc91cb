/*
 * Collects and submits an after-sale request (refund, exchange or repair) for goods chosen from an
 * order; the title passed to open() decides which type. onCreate binds the views and builds the
 * photo grid, then initView reads the intent extras and shows or hides the refund section. For
 * refunds, initView also fetches the maximum amount, return types and goods list from the API.
 * Photos chosen or trimmed in other activities come back through onActivityResult into
 * selImageList, which the photo adapter also shows. The throttled commit button checks the reason,
 * calls the presenter's applyAfterSale, and on success opens ReplacementDetailsActivity and
 * finishes.
 */
package com.c.tticar.ui.order.aftersale;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c.tticar.Api;
import com.c.tticar.R;
import com.c.tticar.TTICarApp;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.base.bottomsheet.ImageIconDialogFragment;
import com.c.tticar.common.base.progress.TProgressDialogFragment;
import com.c.tticar.common.entity.ApplicationForRefundBean;
import com.c.tticar.common.entity.responses.ApplyAfterSale.SelectApplyAfterSaleBean;
import com.c.tticar.common.okhttp.formvp.presentaion.ApplyAfterSaleGoodsPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.ApplyAfterSaleGoodsPresenter;
import com.c.tticar.common.photo.ImagePicker;
import com.c.tticar.common.photo.bean.ImageItem;
import com.c.tticar.common.photo.ui.ImagePreviewDelActivity;
import com.c.tticar.common.utils.AlertDialogUtil;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.views.EditTextWithDel;
import com.c.tticar.common.views.money.MoneyEditText;
import com.c.tticar.ui.order.aftersale.adapter.ApplicationForRefunAdapter;
import com.c.tticar.ui.order.aftersale.adapter.ApplyAfterSalePhotoAdapter;
import com.c.tticar.ui.order.aftersale.adapter.SelectAfterSaleTypeAdapter;
import com.c.tticar.ui.order.aftersale.adapter.SpannerAdapter;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 *      申请售后的商品
 */

public class ApplyExchangeGoodsActivity extends BasePresenterActivity implements View.OnClickListener, ApplyAfterSalePhotoAdapter.OnRecyclerViewItemClickListener {
    /**
     * Returned by ButterKnife.bind in onCreate and released in onDestroy; once unbound, every
     * bound view field is null.
     */
    private Unbinder bind;
    @BindView(R.id.top_back)
    RelativeLayout topBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerview;
    @BindView(R.id.photo_recyclerview)
    RecyclerView photoRecyclerView;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.ll_refund)
    LinearLayout llRefund;

    @BindView(R.id.ll_refund_account)
    LinearLayout ll_refund_account;

    @BindView(R.id.tv_refund_reason)
    EditTextWithDel tvRefundReason;
    @BindView(R.id.edit_text_fee)
    MoneyEditText editTextFee;
    @BindView(R.id.btn_shop_items)
    TextView btnShopItems;
    @BindView(R.id.tv_price_translate)
    TextView tvPriceTranslate;
    @BindView(R.id.tv_apply_reason)
    TextView tvApplyReason;
    @BindView(R.id.spinner)
    Spinner spinner;

    /**
     * Progress dialog shown while a submission is running; both the success and the error
     * callbacks dismiss it.
     */
    private TProgressDialogFragment dialogFragment = TProgressDialogFragment.newInstance("");
    /**
     * Goods passed in through open(); they fill the goods list for exchange and repair and feed
     * the sums in getTransportPrice.
     */
    private List<SelectApplyAfterSaleBean.GoodsOrderGoodssBean> selectList;
    private ApplicationForRefunAdapter dataforAdapter;
    private SelectAfterSaleTypeAdapter dataAdapter;
    /**
     * onActivityResult only accepts images returned from the preview screen when they carry this
     * code.
     */
    public static final int REQUEST_CODE_PREVIEW = 101;//预览
    private ImageIconDialogFragment choosePhotoDialogFragment;
    private ApplyAfterSalePhotoAdapter adapter;
    private String topTitle;
    /**
     * Upper bound on attached photos; the picker limit is always set to this minus the photos
     * already chosen.
     */
    private int maxImgCount = 3;
    /**
     * The same list object is handed to the photo adapter in initWidget; picker results append to
     * it and preview results replace its contents.
     */
    private ArrayList<ImageItem> selImageList = new ArrayList<>();
    private ApplyAfterSaleGoodsPresentation.Presenter presenter;
    private String orderId;
    private String ids;
    /**
     * After-sale type sent to the server: "1" refund, "2" exchange, "3" repair, set from the title
     * in initView.
     */
    private String applyType ="";
    /**
     * Maximum refundable amount taken from the refund API response; it stays null until that
     * response arrives.
     */
    private Double maxReturnMoney;

    /**
     * Running totals that getTransportPrice adds to; they start at zero.
     */
    double goodsPrice = 0.0;
    double transportPrice = 0.0;
    /**
     * Formats with at least one integer digit and exactly two decimals, e.g. 3.5 becomes "3.50".
     */
    DecimalFormat    df   = new DecimalFormat("######0.00");
    private String skuName;
    private List<ApplicationForRefundBean.ReturnTypeListBean> returnTypeList;
    /**
     * Value of the return type chosen in the spinner; only refund submissions send it.
     */
    private String returnTypeValue;

    /**
     * Starts the screen; initView reads each of these extras back under the same key. The list is
     * cast to Serializable, so the caller must pass a serializable List such as ArrayList.
     */
    public static void open(Context mContext, String title, String orderId, String ids, List<SelectApplyAfterSaleBean.GoodsOrderGoodssBean> selectList, String skuName){
        Intent intent = new Intent(mContext, ApplyExchangeGoodsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("orderId", orderId);
        intent.putExtra("ids", ids);
        intent.putExtra("skuName",skuName);
        intent.putExtra("selectList", (Serializable) selectList);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_exchange_goods);
        // Views must be bound before initWidget and initView use them.
        bind = ButterKnife.bind(this);
        TTICarApp.listActivity.add(this);
        initWidget();
        // Vertical scrolling is turned off for the goods list's own layout manager.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getCurrentActivity()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerview.setLayoutManager(linearLayoutManager);

        initView();

    }

    /**
     * The Disposables returned by subscribe are not kept, hence the lint suppression.
     */
    @SuppressLint("CheckResult")
    private void initView() {
        orderId = getIntent().getStringExtra("orderId");
        ids = getIntent().getStringExtra("ids");
        skuName = getIntent().getStringExtra("skuName");
        selectList = (List<SelectApplyAfterSaleBean.GoodsOrderGoodssBean>) getIntent().getSerializableExtra("selectList");

        choosePhotoDialogFragment = new ImageIconDialogFragment();
        // With no photos chosen yet, this sets the picker limit to 3.
        ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
        topTitle = getIntent().getStringExtra("title");
        WindowsUtil.setTitleCompat(this,topTitle);

        presenter = new ApplyAfterSaleGoodsPresenter(this);
        //售后类型（1：退款 2：换货 3：维修）
        if("申请维修".equals(topTitle)){
           llRefund.setVisibility(View.GONE);
           ll_refund_account.setVisibility(View.GONE);
            applyType = "3";
            tvApplyReason.setText("维修");
        }else if("申请换货".equals(topTitle)){
            llRefund.setVisibility(View.GONE);
            ll_refund_account.setVisibility(View.GONE);
            applyType = "2";
            tvApplyReason.setText("换货");
        }else{
            llRefund.setVisibility(View.VISIBLE);
            ll_refund_account.setVisibility(View.VISIBLE);
            applyType = "1";
            tvApplyReason.setText("退款");

            // Refund data arrives on the main thread, so the callback can update the fee field,
            // the description, the spinner and the list directly.
            Api.getApiServiceInstance().getApplicationForRefund(ids,orderId,skuName)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(request->{
                returnTypeList = request.getResult().getReturnTypeList();
                // The amount comes as a string and is parsed with Double.valueOf; the parsed value
                // is written back into the fee field as the default refund.
                maxReturnMoney = Double.valueOf(request.getResult().getMaxReturnMoney());
                editTextFee.setText(maxReturnMoney+"");
                tvPriceTranslate.setText(request.getResult().getReturnDesc());
                SpannerAdapter spannerAdapter = new SpannerAdapter(getCurrentActivity());
                spannerAdapter.setDate(request.getResult().getReturnTypeList());
                spinner.setAdapter(spannerAdapter);//设置Adapter
                dataforAdapter = new ApplicationForRefunAdapter(this.getCurrentActivity());

                recyclerview.setAdapter(dataforAdapter);
                // With 3 or more goods the see-more button is shown and tag starts true; with 2
                // the button is hidden and tag is false.
                btnShopItems.setVisibility(request.getResult().getGoodsList().size() < 3 ? View.GONE : View.VISIBLE);
                dataforAdapter.tag = (request.getResult().getGoodsList().size() >= 3);
                dataforAdapter.getDataList().clear();
                dataforAdapter.getDataList().addAll(request.getResult().getGoodsList());
                dataforAdapter.notifyDataSetChanged();

                // 查看更多被点击
                btnShopItems.setOnClickListener(o -> {
                    btnShopItems.setText(dataforAdapter.tag ? "收起" : "点击查看更多");
                    dataforAdapter.tag = !dataforAdapter.tag;
                    dataforAdapter.notifyDataSetChanged();
                });
            },throwable -> {
                Log.e(TAG, "error", throwable);
                ToastUtil.show(getCurrentActivity(), "获取退款信息失败");
            });
        }
        // The totals accumulate into fields, so this must run once per screen; initView is only
        // called from onCreate.
        getTransportPrice();
        topBack.setOnClickListener(this);
        // throttleFirst lets the first tap through and drops further taps for the next 2 seconds,
        // so a quick double tap sends one request.
        RxView.clicks(tvCommit).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> {
            String refundReason = tvRefundReason.getText().toString().trim();
            // A reason that is empty or only whitespace stops the submission, with a toast that
            // names the title.
            if(TextUtils.isEmpty(refundReason)){
                ToastUtil.show(this.getCurrentActivity(), "请输入"+topTitle+"的原因");
            }else{
                // Only the exact refund title sends the amount, the maximum and the return type;
                // the other branches send empty strings for these three.
                if("申请退款".equals(topTitle)){//退款
                    String etRefundMoney = editTextFee.getText().toString();
                            dialogFragment.show(this);
                            // The typed amount is sent as entered text, and the maximum as
                            // String.valueOf of the Double, e.g. "120.5".
                            presenter.applyAfterSale(applyType, ids, skuName ,selImageList, orderId, etRefundMoney, refundReason, String.valueOf(maxReturnMoney),returnTypeValue,resultBaseResponse -> {
                                if(resultBaseResponse.isSuccess()){
                                    ReplacementDetailsActivity.open(getCurrentActivity(), applyType, resultBaseResponse.getResult());
                                    finish();
                                }else{
                                    // A refund failure shows the server message in a dialog;
                                    // exchange and repair failures show it as a toast.
                                    AlertDialogUtil.showCartFalse(getCurrentActivity(), resultBaseResponse.getMsg());
                                }
                                // Dismissed after the result is handled, on both success and
                                // failure.
                                dialogFragment.dismiss();
                            }, throwable -> {
                                dialogFragment.dismiss();
                                Log.e(TAG, "error", throwable);
                                ToastUtil.show(getCurrentActivity(), "提交失败");
                            });

                }else if("申请换货".equals(topTitle)){//换货
                    dialogFragment.show(this);
                    presenter.applyAfterSale(applyType, ids, skuName,selImageList, orderId, "", refundReason,"","",resultBaseResponse -> {
                        if(resultBaseResponse.isSuccess()){
                            ReplacementDetailsActivity.open(getCurrentActivity(), applyType, resultBaseResponse.getResult());
                            finish();
                        }else{
                            ToastUtil.show(resultBaseResponse.getMsg());
                        }
                        dialogFragment.dismiss();
                    }, throwable -> {
                        dialogFragment.dismiss();
                        Log.e(TAG, "error", throwable);
                        ToastUtil.show(getCurrentActivity(), "提交失败");
                    });
                }else{//维修
                    // This branch handles repair and also any title that matched neither of the
                    // two above.
                    dialogFragment.show(this);
                    presenter.applyAfterSale(applyType, ids, skuName ,selImageList, orderId, "", refundReason,"","",resultBaseResponse -> {
                        if(resultBaseResponse.isSuccess()){
                            ReplacementDetailsActivity.open(getCurrentActivity(), applyType, resultBaseResponse.getResult());
                            finish();
                        }else{
                            ToastUtil.show(resultBaseResponse.getMsg());
                        }
                        dialogFragment.dismiss();
                    }, throwable -> {
                        dialogFragment.dismiss();
                        Log.e(TAG, "error", throwable);
                        ToastUtil.show(getCurrentActivity(), "提交失败");
                    });
                }
            }
        });

        // Exchange and repair list the goods passed in the intent right away instead of waiting
        // for an API response.
        if(!"申请退款".equals(topTitle)){
            dataAdapter = new SelectAfterSaleTypeAdapter(this.getCurrentActivity());
            recyclerview.setAdapter(dataAdapter);

            btnShopItems.setVisibility(selectList.size() < 3 ? View.GONE : View.VISIBLE);
            dataAdapter.tag = (selectList.size() >= 3);
            dataAdapter.getDataList().clear();
            dataAdapter.getDataList().addAll(selectList);
            dataAdapter.notifyDataSetChanged();

            // 查看更多被点击
            btnShopItems.setOnClickListener(o -> {
                btnShopItems.setText(dataAdapter.tag ? "收起" : "点击查看更多");
                dataAdapter.tag = !dataAdapter.tag;
                dataAdapter.notifyDataSetChanged();
            });
        }

        editTextFee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String etRefundMoney = editTextFee.getText().toString();
                // Empty text and a lone dot are skipped because neither parses to a number; this
                // also means clearing the field from the dialog does not fire the check again.
                if(!TextUtils.isEmpty(etRefundMoney) && !".".equals(editTextFee.getText().toString())){
                    try{
                        double money = Double.parseDouble(etRefundMoney);
                        // Example: with a maximum of 50.0, typing "60" opens the dialog, while
                        // "50" passes.
                        if (money > maxReturnMoney){
                            // The dialog cannot be cancelled, so it closes only through its
                            // button, which empties the fee field.
                            new AlertDialog.Builder(getCurrentActivity())
                                    .setCancelable(false)
                                    .setTitle("退款金额大于订单总价格，请修改")
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            editTextFee.setText("");
                                        }
                                    })
                                    .show();
                        }

                    }catch (Exception e){

                    }
                }
            }
        });

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // With an empty list nothing is chosen and returnTypeValue keeps its earlier
                // value, null at first.
                if(returnTypeList.size() > 0){
                    ApplicationForRefundBean.ReturnTypeListBean returnTypeListBean = returnTypeList.get(position);
                    returnTypeValue = returnTypeListBean.getValue();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * For each item, adds count times fee to transportPrice and count times price to goodsPrice;
     * e.g. count "2", fee "5", price "30" adds 10.0 and 60.0. A non-numeric string throws
     * NumberFormatException out of initView.
     */
    private void getTransportPrice(){
        for (int i=0;i<selectList.size();i++){
            transportPrice += Double.parseDouble(selectList.get(i).getCount())*Double.parseDouble(selectList.get(i).getFee());
            goodsPrice += Double.parseDouble(selectList.get(i).getCount())*Double.parseDouble(selectList.get(i).getPrice());
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener.
        switch (v.getId()){
            case R.id.top_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a three-column photo grid whose adapter holds selImageList and maxImgCount, so
     * changes to the list show up in the grid.
     */
    private void initWidget(){
        adapter = new ApplyAfterSalePhotoAdapter(this, selImageList,maxImgCount);
        adapter.setOnItemClickListener(this);
        photoRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        photoRecyclerView.setHasFixedSize(true);
        photoRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Position -1 is the add slot; any other position is the index of a chosen photo.
        switch (position){
            case -1:
                // Recomputed on every open, e.g. with 2 photos already chosen the picker allows 1
                // more.
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                choosePhotoDialogFragment.setHead(false);
                choosePhotoDialogFragment.show(getSupportFragmentManager(), "choosePhotoDialogFragment");
                break;
            default:
                // Opens the preview at the tapped photo with the adapter's current images; its
                // result returns under REQUEST_CODE_PREVIEW.
                Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
                intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter.getImages());
                intentPreview.putExtra("selected_image_position",position);
                intentPreview.putExtra("extra_from_items",true);
                startActivityForResult(intentPreview,REQUEST_CODE_PREVIEW);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == ImagePicker.RESULT_CODE_ITEMS){
            // Picked images are only appended when the request code is 1001 and data is present.
            if (data != null && requestCode == 1001) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if(images != null){
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        }else if(resultCode == ImagePicker.RESULT_CODE_BACK){
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if(images!=null){
                    // The preview returns the full remaining list after any deletions, so the list
                    // is replaced, not appended to.
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls every bound view; the photo list is cleared as the screen goes away.
        bind.unbind();
        selImageList.clear();
    }
}
