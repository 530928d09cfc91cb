/*
 * Fetches message-center data through a NewsModel: the message category list, paged news by tag,
 * paged order notices, paged coupon notices and a paged feed typed by TTNewBean. Each response
 * goes to callbacks supplied by the caller. Every method runs the model's request on the RxJava io
 * scheduler and switches to the Android main thread for the callbacks. It then gives the resulting
 * Disposable to the view passed to the constructor. Only the message list is changed before it is
 * delivered.
 */
package com.c.tticar.common.okhttp.formvp.presenter;

import com.c.tticar.common.base.BasePresenterView;
import com.c.tticar.common.entity.CouponNewsBean;
import com.c.tticar.common.entity.responses.BaseResponse;
import com.c.tticar.common.entity.responses.message.MessageBean;
import com.c.tticar.common.entity.responses.message.NewsResponse;
import com.c.tticar.common.entity.responses.message.OrderNewsResponse;
import com.c.tticar.common.okhttp.formvc.BasePresenter;
import com.c.tticar.common.okhttp.formvp.model.NewsModel;
import com.c.tticar.common.okhttp.formvp.presentaion.NewsPresentation;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticar.ui.homepage.message.bean.TTNewBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class NewsPresenter extends BasePresenter implements NewsPresentation.Presenter {

    /**
     * Created with the presenter and shared by all five loaders; each call builds a fresh stream
     * from it.
     */
    private NewsModel model=new NewsModel();

    public NewsPresenter(BasePresenterView view) {
        super(view);
    }

    @Override
    public void loadMsgList(String equCode, Consumer<BaseResponse<List<MessageBean>>> onLoad, Consumer<Throwable> onError) {
        // The request runs on the io scheduler, and both onLoad and onError are called on the main
        // thread.
        Disposable disposable=model.loadMessageList(equCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<List<MessageBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<MessageBean>> listBaseResponse) throws Exception {
                        // When no user is logged in, every message category is shown as having
                        // nothing unread: its new flag is cleared and its count is set to the
                        // string "0", whatever the server returned.
                        if(!FastData.isLogin()){
                            for (MessageBean item:listBaseResponse.getResult()) {
                                item.setNew(false);
                                item.setCount("0");
                            }
                        }
                        // Called only after the reset above, so the caller always sees the
                        // adjusted items. If getResult() is null, the loop throws and RxJava
                        // passes that exception to onError instead.
                        onLoad.accept(listBaseResponse);
                    }
                },onError);
        // The view holds the subscription; the presenter keeps no reference to it.
        view.addDisposable(disposable);
    }

    @Override
    public void loadNews(String TAG,String pageNum, String pageSize, Consumer<BaseResponse<NewsResponse>> onLoad, Consumer<Throwable> onError) {
        Disposable disposable=model.loadNewsList(TAG,pageNum,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( onLoad,onError);
        view.addDisposable(disposable);
    }

    @Override
    public void ttloadNews(String pageNum, String pageSize, Consumer<BaseResponse<TTNewBean>> onLoad, Consumer<Throwable> onError) {
        // Same pattern as the other loaders, for the feed typed by TTNewBean; the page values are
        // passed through as strings without parsing.
        Disposable disposable = model.ttNewsList(pageNum,pageSize).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(onLoad,onError);
        view.addDisposable(disposable);
    }

    @Override
    public void loadOrderNews(String TAG, String pageNum, String pageSize, Consumer<BaseResponse<OrderNewsResponse>> onLoad, Consumer<Throwable> onError) {
        Disposable disposable=model.loadOrderNewsList(TAG,pageNum,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( onLoad,onError);
        view.addDisposable(disposable);
    }

    @Override
    public void loadCouponNews(String pageNum, String pageSize, Consumer<BaseResponse<CouponNewsBean>> onLoad, Consumer<Throwable> onError) {
        Disposable disposable=model.loadCouponNewsList(pageNum,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( onLoad,onError);
        view.addDisposable(disposable);
    }
}
