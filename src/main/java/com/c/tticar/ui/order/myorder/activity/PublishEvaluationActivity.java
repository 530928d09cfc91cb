/*
 * Collects a review for each goods line of an order (text, a score and up to three photos per
 * item) plus one shop rating, uploads the photos and posts everything as one JSON request. open()
 * packs the store name, goods list, order id and store id into the Intent, and initView turns each
 * goods item into a row bean shown by the adapter. Adapter callbacks record the tapped row in
 * position and open either the photo picker dialog or the preview screen; onActivityResult writes
 * the returned images back into that row. Tapping the top-right button reads the rating and runs
 * save(), an RxJava chain that onDestroy disposes.
 */
package com.c.tticar.ui.order.myorder.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.c.tticar.Api;
import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.base.bottomsheet.ImageIconDialogFragment;
import com.c.tticar.common.entity.PublishEvaluateBackGroundBean;
import com.c.tticar.common.entity.PublishEvaluationBean;
import com.c.tticar.common.entity.responses.BaseResponse;
import com.c.tticar.common.entity.responses.order.OrderBeanGoods;
import com.c.tticar.common.photo.ImagePicker;
import com.c.tticar.common.photo.bean.ImageItem;
import com.c.tticar.common.photo.ui.ImagePreviewDelActivity;
import com.c.tticar.common.utils.LoadingDialog;
import com.c.tticar.common.utils.OssFileUploadUtil;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticar.common.views.CustomRatingBar;
import com.c.tticar.ui.order.evaluation.EvaluationSelectPhotoAdapter;
import com.c.tticar.ui.order.evaluation.PublishEvaluationAdapter;
import com.google.gson.Gson;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PublishEvaluationActivity extends BasePresenterActivity implements EvaluationSelectPhotoAdapter.OnRecyclerViewItemClickListener {

    /**
     * ButterKnife handle created in onCreate and released in onDestroy after super.
     */
    private Unbinder bind;
    private String storeName;
    @BindView(R.id.comment_rating_bar)
    CustomRatingBar comment_rating_bar;
    @BindView(R.id.swipe_recycler_view)
    RecyclerView swipeRecyclerView;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    /**
     * One bean per goods item, in the Intent's order; the adapter is given this same list, so the
     * picker, preview and save() all read and write the same row objects.
     */
    private List<PublishEvaluationBean> publishEvaluationBean = new ArrayList<>();
    private PublishEvaluationAdapter publishEvaluationAdapter;
    @BindView(R.id.top_right)
    TextView topRight;
    /**
     * Row index of the last adapter callback; onActivityResult relies on it to know which row
     * receives images, so it must be set before the picker or preview opens.
     */
    private int position;
    @BindView(R.id.top_back)
    RelativeLayout topBack;
    private String orderId;
    /**
     * Shop-level score, read from the rating bar at tap time and sent as a string.
     */
    private int starStep;
    private String sellStoreId;
    private ImageIconDialogFragment choosePhotoDialogFragment;
    /**
     * Per-row photo cap; the picker limit is the cap minus photos already chosen.
     */
    private int maxImgCount = 3;
    /**
     * Per-goods payload rebuilt by every save() call and serialized inside RequestBean.
     */
    private List<PublishEvaluateBackGroundBean> publish = new ArrayList<>();
    public static final int REQUEST_CODE_PREVIEW = 101;
    public final MediaType JSONS = MediaType.parse("application/json; charset=utf-8");
    /**
     * Incremented once per image handed to the upload step.
     */
    int currentIndex = 0;
    /**
     * Image count of the current save(); bounds every scan over imageLists.
     */
    int totalNum = 0;
    /**
     * Kept so onDestroy can cancel an upload or request still running.
     */
    private Disposable publishDisposable;

    /**
     * The extra keys must match those read in initView; the list is cast to Serializable, so the
     * list passed in must really be serializable.
     */
    public static void open(FragmentActivity mContext, String storeName, List<OrderBeanGoods> goodsOrderGoodss, String orderId, String storeId) {
        Intent intent = new Intent(mContext, PublishEvaluationActivity.class);
        intent.putExtra("storeName", storeName);
        intent.putExtra("goodsOrderGoodss", (Serializable) goodsOrderGoodss);
        intent.putExtra("orderId", orderId);
        intent.putExtra("storeId", storeId);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_evaluation);
        bind = ButterKnife.bind(this);
        // Empties the row list so it holds only rows built from this Intent.
        publishEvaluationBean.clear();
        initView();
    }

    private void initView() {
        WindowsUtil.setTitleCompat(getCurrentActivity(), "发表评价");
        storeName = getIntent().getStringExtra("storeName");
        orderId = getIntent().getStringExtra("orderId");
        sellStoreId = getIntent().getStringExtra("storeId");
        // A required extra: if it is absent, the loop below fails on size().
        List<OrderBeanGoods> goodsOrderGoodss = (List<OrderBeanGoods>) getIntent().getSerializableExtra("goodsOrderGoodss");
        for (int i = 0; i < goodsOrderGoodss.size(); i++) {
            // Copies goods id, sku, image path and name from the order line, adds the order id and
            // the current store id from FastData; the empty strings are filled in later.
            publishEvaluationBean.add(new PublishEvaluationBean(goodsOrderGoodss.get(i).getGoodsId(),
                    "",
                    orderId,
                    "",
                    "",
                    goodsOrderGoodss.get(i).getSkuCfg(),
                    FastData.getStoreId(),
                    goodsOrderGoodss.get(i).getPath(),
                    goodsOrderGoodss.get(i).getName()));
        }
        // One dialog instance is reused for every row.
        choosePhotoDialogFragment = ImageIconDialogFragment.newInstance(this);

        publishEvaluationAdapter = new PublishEvaluationAdapter(getCurrentActivity(), publishEvaluationBean);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getCurrentActivity(), LinearLayoutManager.VERTICAL, false));
        swipeRecyclerView.setAdapter(publishEvaluationAdapter);
        publishEvaluationAdapter.OnItemPublishEvaluationAdapter(new PublishEvaluationAdapter. ItemPublishEvaluationAdapter() {
            @Override
            public void ItemPosition(int posi, int i) {
                position = posi;//当前的第几项
                // -1 means the add-photo cell was tapped; any other value is the index of an
                // existing photo to preview.
                switch (i) {
                    case -1:
                        // Example: a row holding 1 photo lets the picker select 3 - 1 = 2 more.
                        ImagePicker.getInstance().setSelectLimit(maxImgCount - publishEvaluationBean.get(position).getSelImageList().size());
                        choosePhotoDialogFragment.setHead(false);
                        choosePhotoDialogFragment.show(getSupportFragmentManager(), "choosePhotoDialogFragment");
                        break;
                    default:
                        Intent intentPreview = new Intent(PublishEvaluationActivity.this, ImagePreviewDelActivity.class);
                        // Preview gets the row's current list; its result returns under
                        // REQUEST_CODE_PREVIEW.
                        intentPreview.putExtra("extra_image_items", publishEvaluationBean.get(position).getSelImageList());
                        intentPreview.putExtra("selected_image_position", i);
                        intentPreview.putExtra("extra_from_items", true);
                        startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                        break;
                }

            }
        });

        tvShopName.setText(storeName);
        topRight.setVisibility(View.VISIBLE);
        topRight.setText("发布");
        topRight.setTextColor(getResources().getColor(R.color.text_ff434e));
        topRight.setOnClickListener(view -> {
            // The cast truncates the star value to an int before it is stored.
            starStep = (int) comment_rating_bar.getStarStep();
            save();
        });
        topBack.setOnClickListener(view -> finish());
    }

    /**
     * Uploads every chosen image, maps upload keys back to rows, builds one payload per goods item
     * and posts the request; the loading dialog stays up until the response or an error.
     */
    private void save() {
        LoadingDialog.showDialog(this);
        // 重试时不重复提交上次的评价
        publish.clear();
        // Flattens all rows' images into one array so the uploads run in a single stream; later
        // stages match results against this array.
        List<ImageItem> tatolList = new ArrayList<>();
        int beanSize = publishEvaluationBean.size();
        for (int i = 0; i < beanSize; i++) {
            tatolList.addAll(publishEvaluationBean.get(i).getSelImageList());
        }
        totalNum = tatolList.size();
        ImageItem[] imageLists = tatolList.toArray(new ImageItem[totalNum]);
        // Uploads run one after another on the io scheduler through uploadSync; toList waits for
        // all of them, so any failed upload skips the publish and goes straight to the error
        // handler. With no images the list is empty and the chain still reaches the publish call.
        publishDisposable = Flowable.fromArray(imageLists)
                .subscribeOn(Schedulers.io())
                .map(image -> {
                    currentIndex++;
                    return OssFileUploadUtil.uploadSync(image.path, OssFileUploadUtil.NameSpace.PUBLISHEVALUATE);
                })
                .toList()
                .flatMapObservable((Function<List<PutObjectRequest>, ObservableSource<ImageItem>>) putObjectRequests -> {
                    int size = putObjectRequests.size();
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < totalNum; j++) {
                            if (putObjectRequests.get(i).getUploadFilePath().equals(imageLists[j].path)) {
                                ImageItem imageItem = imageLists[j];
                                imageItem.ossPath = putObjectRequests.get(i).getObjectKey();
                            }
                        }
                    }
                    // For each row, joins the keys of its images with commas, skipping a key
                    // already in the string; e.g. keys a and b give "a,b," before trimming.
                    for (int j = 0; j < beanSize; j++) {
                        PublishEvaluationBean bean = publishEvaluationBean.get(j);
                        String ossTotolPath = "";
                        int size1 = bean.getSelImageList().size();
                        for (int i = 0; i < size1; i++) {
                            for (int m = 0; m < totalNum; m++) {
                                ImageItem imageItem = imageLists[m];
                                if (imageItem.path.equals(bean.getSelImageList().get(i).path)) {
                                    if (!ossTotolPath.contains(imageItem.ossPath)) {
                                        ossTotolPath = ossTotolPath + imageItem.ossPath + ",";
                                        bean.getSelImageList().get(i).ossPath = imageItem.ossPath;
                                    }
                                }
                            }
                        }
                        // Empty when the row has no photos, so its picture path is sent as "".
                        if (!TextUtils.isEmpty(ossTotolPath)) {
                            ossTotolPath = ossTotolPath.substring(0, ossTotolPath.length() - 1).trim();
                            bean.setTotalOssPath(ossTotolPath);
                        }
                        // Each payload entry takes the row's text, goods score, order, sku and
                        // store ids.
                        PublishEvaluateBackGroundBean publishEvaluateBackGroundBean = new PublishEvaluateBackGroundBean();
                        publishEvaluateBackGroundBean.setGoodsid(bean.getGoodsId());
                        publishEvaluateBackGroundBean.setMemo(bean.getEditInput());
                        publishEvaluateBackGroundBean.setOrderid(bean.getOrderId());
                        publishEvaluateBackGroundBean.setPicturePath(ossTotolPath);
                        publishEvaluateBackGroundBean.setSkuname(bean.getSkuName());
                        publishEvaluateBackGroundBean.setScore(bean.getGoodsStar());
                        publishEvaluateBackGroundBean.setStoreid(bean.getStoreId());
                        publish.add(publishEvaluateBackGroundBean);
                    }
                    // Re-emits the images only to pass through map and toList as the step before
                    // the request; the booleans themselves are not read.
                    return Observable.fromArray(imageLists);
                })
                .map(imageItem -> true)
                .toList()
                .flatMapObservable(new Function<List<Boolean>, ObservableSource<BaseResponse<String>>>() {
                    @Override
                    public ObservableSource<BaseResponse<String>> apply(List<Boolean> booleen) throws Exception {
                        // Gson writes RequestBean's field names as JSON keys.
                        RequestBean requestBean = new RequestBean(orderId, starStep + "", sellStoreId, publish);
                        Gson gson = new Gson();
                        String s = gson.toJson(requestBean);
                        RequestBody requestBody = RequestBody.create(JSONS, s);
                        return Api.getApiServiceInstance().publish(requestBody);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        ToastUtil.show("发布成功");
                        finish();
                    } else {
                        ToastUtil.show("发布失败，点击重试");
                    }
                    LoadingDialog.hide();
                }, throwable -> {
                    LoadingDialog.hide();
                    ToastUtil.show("服务器错误，点击重试");
                    Log.e("error", throwable.toString());
                });
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code decides the source: picker results are accepted only with request code
        // 1001, preview results only with REQUEST_CODE_PREVIEW.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {//从选择页面返回图片
            if (data != null && requestCode == 1001) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");

                if (images != null) {
                    // Replaces the row's image list with the returned one, then redraws the whole
                    // list.
                    publishEvaluationBean.get(position).setSelImageList(images);
                    publishEvaluationAdapter.setDate(publishEvaluationBean);
                    publishEvaluationAdapter.notifyDataSetChanged();
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {//从预览页面返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    // The preview's list becomes the row's whole image list, so deleted photos
                    // drop out.
                    publishEvaluationBean.get(position).getSelImageList().clear();
                    publishEvaluationBean.get(position).setSelImageList(images);
                    publishEvaluationAdapter.setDate(publishEvaluationBean);
                    publishEvaluationAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Disposed before super so no response callback runs against a destroyed screen.
        if (publishDisposable != null) {
            publishDisposable.dispose();
        }
        super.onDestroy();
        bind.unbind();
    }

    /**
     * Request body for the publish call: order id, shop score, seller store id and one entry per
     * goods item.
     */
    public class RequestBean {
        private String orderid;
        private String score;
        private String sellstoreid;
        private List<PublishEvaluateBackGroundBean> commentsStoreGoodsDtoList;

        public RequestBean(String orderid, String score, String sellstoreid, List<PublishEvaluateBackGroundBean> comments) {
            this.orderid = orderid;
            this.score = score;
            this.sellstoreid = sellstoreid;
            this.commentsStoreGoodsDtoList = comments;
        }
    }
}
