/*
 * Fetches after-sale form data and submits after-sale applications with photos. A submit uploads
 * the selected images to OSS one at a time on an io thread and posts an EventBus ProgressEvent
 * before each upload. It then joins the returned object keys with commas and sends them with the
 * form fields through ApplyAfterSaleGoodsModel. Every subscription is handed to the view's
 * addDisposable, which ties it to the view.
 */
package com.c.tticar.common.okhttp.formvp.presenter;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.c.tticar.common.base.BasePresenterView;
import com.c.tticar.common.entity.event.ProgressEvent;
import com.c.tticar.common.entity.responses.ApplyAfterSale.SelectApplyAfterSaleBean;
import com.c.tticar.common.entity.responses.BaseResponse;
import com.c.tticar.common.okhttp.formvc.BasePresenter;
import com.c.tticar.common.okhttp.formvp.model.ApplyAfterSaleGoodsModel;
import com.c.tticar.common.okhttp.formvp.presentaion.ApplyAfterSaleGoodsPresentation;
import com.c.tticar.common.photo.bean.ImageItem;
import com.c.tticar.common.utils.OssFileUploadUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps the upload counters as fields so the lambda inside applyAfterSale can update them while
 * the stream runs.
 */
public class ApplyAfterSaleGoodsPresenter extends BasePresenter implements ApplyAfterSaleGoodsPresentation.Presenter {



    /**
     * Counts images already started in the current submit. It is reset to zero at the start of
     * each applyAfterSale call.
     */
    int currentIndex = 0;
    /**
     * Holds the number of images in the current submit, used as the denominator in progress
     * messages.
     */
    int totalNum = 0;
    ApplyAfterSaleGoodsModel model = new ApplyAfterSaleGoodsModel();

    public ApplyAfterSaleGoodsPresenter(BasePresenterView view) {
        super(view);
    }

    @Override
    public void getSelectApplyAfterSale(String orderId, Consumer<BaseResponse<SelectApplyAfterSaleBean>> onLoad, Consumer<Throwable> onError) {
        // The request runs on an io thread and results switch to the main thread before onLoad or
        // onError is called.
        Disposable disposable = model.getSelectApplyAfterSale(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError);
        view.addDisposable(disposable);
    }

    @Override
    public void applyAfterSale(String applyType, String goodsIds, String remark, List<ImageItem> backImages, String orderId, String realRefundMoney, String reason, String refundMoney, String returnsType, Consumer<BaseResponse<String>> onLoad, Consumer<Throwable> onError) {
        // backImages must not be null, because it is turned into an array that fromArray emits in
        // list order.
        ImageItem[] images = backImages.toArray(new ImageItem[backImages.size()]);
        // Setting both counters before subscribing means the progress text starts at 1 for this
        // batch rather than continuing from an earlier one.
        totalNum = images.length;
        currentIndex = 0;
        // uploadSync blocks inside map, so the images upload strictly one after another. toList
        // only emits once every upload has finished. If any upload throws, the chain stops,
        // onError runs and no application is sent.
        Disposable disposable = Observable.fromArray(images)
                .subscribeOn(Schedulers.io())
                .map(img -> {
                    //执行文件上传
                    currentIndex++;
                    // With three images, the texts show 1 of 3, 2 of 3 and 3 of 3, each posted
                    // just before that image's upload starts.
                    ProgressEvent event = new ProgressEvent(totalNum,currentIndex,"正在上传第"+currentIndex+"张图片/共"+totalNum+"张图片");
                    EventBus.getDefault().post(event);
                    return OssFileUploadUtil.uploadSync(img.path, OssFileUploadUtil.NameSpace.APPLYAFTERSALE);
                })
                .toList()
                .flatMapObservable(new Function<List<PutObjectRequest>, ObservableSource<BaseResponse<String>>>() {
                    @Override
                    public ObservableSource<BaseResponse<String>> apply(List<PutObjectRequest> strings) throws Exception {
                        // Starts empty, so a submit with no images sends an empty image field.
                        String images = "";
                        int length = strings.size();
                        // The length check guards the trailing-comma trim. On an empty list,
                        // substring(0, -1) would throw.
                        if (length > 0) {
                            for (int i = 0; i < length; i++) {
                                // Example: keys a and b build "a,b,". The substring below then
                                // drops the final comma, giving "a,b".
                                images += strings.get(i).getObjectKey() + ",";
                            }
                            images = images.substring(0, images.length() - 1);
                        }
                        // The joined keys take the third argument position and remark moves to
                        // last, so this call order differs from applyAfterSale's own parameter
                        // order.
                        return model.applyAfterSale(applyType,goodsIds,images,orderId, realRefundMoney,reason,refundMoney,returnsType,remark);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError);
        // Registering the disposable with the view lets the view cancel the whole
        // upload-and-submit chain.
        view.addDisposable(disposable);
    }

}
