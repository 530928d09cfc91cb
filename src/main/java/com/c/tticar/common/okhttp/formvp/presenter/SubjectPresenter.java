/*
 * Loads subject listings through a SubjectModel: subject goods with sort, brand and price filters,
 * hot subjects, paged subject pages, subject info by type, a paged subject list and tyre brands
 * for visitors. It also reports chat statistics. Callbacks are delivered on the Android main
 * thread. No chain adds subscribeOn, so where each request runs depends on the model's stream.
 * Each Disposable is handed to the view.
 */
package com.c.tticar.common.okhttp.formvp.presenter;

import com.c.tticar.common.base.BasePresenterView;
import com.c.tticar.common.entity.TyreSubjectItem;
import com.c.tticar.common.entity.responses.BaseResponse;
import com.c.tticar.common.entity.responses.subject.GroovySubjectPageResponse;
import com.c.tticar.common.entity.responses.subject.HotSubjectResponse;
import com.c.tticar.common.entity.responses.subject.SubjectDetailResponse;
import com.c.tticar.common.entity.responses.subject.SubjectGoodsResponse;
import com.c.tticar.common.entity.responses.subject.SubjectResponse;
import com.c.tticar.common.okhttp.formvc.BasePresenter;
import com.c.tticar.common.okhttp.formvp.model.SubjectModel;
import com.c.tticar.common.okhttp.formvp.presentaion.SubjectPresentation;
import com.c.tticar.common.utils.ConnecStatusUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class SubjectPresenter extends BasePresenter implements SubjectPresentation.Presenter {



    /**
     * Created with the presenter and shared by every loader.
     */
    private SubjectModel model=new SubjectModel();

    public SubjectPresenter(BasePresenterView view) {
        super(view);
    }

    @Override
    public void loadList() {

    }

    @Override
    public void loadSubjectGoods(String type, int pageNo, int pageSize,int sort,String brandId,int hasPrice, Consumer<BaseResponse<SubjectGoodsResponse>> onLoad, Consumer<Throwable> onError) {
        // All six filter values go to the model in the same order as this method's parameters.
        // sort and hasPrice are ints, and brandId is a string.
        Disposable disposable=model.loadSubjectGoods(type,pageNo,pageSize,sort,brandId,hasPrice)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError);
        view.addDisposable(disposable);
    }

    @Override
    public void loadHotList(Consumer<BaseResponse<List<HotSubjectResponse>>> onLoad, Consumer<Throwable> onError) {
        // Takes no arguments and delivers a list of HotSubjectResponse.
        view.addDisposable(model.loadHotSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError));

    }

    @Override
    public void loadGroovySubject(int pageNo, int pageSize, Consumer<BaseResponse<GroovySubjectPageResponse>> onLoad, Consumer<Throwable> onError) {
        view.addDisposable(model.loadGroovySubject(pageNo,pageSize)
            .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError));
    }

    @Override
    public void loadInfo(String type, Consumer<BaseResponse<SubjectResponse>> onLoad, Consumer<Throwable> onError) {
        view.addDisposable(model.loadInfo(type)
            .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError));
    }

    @Override
    public void statisticsChat(String storeId, int type,String number, Consumer<BaseResponse<String>> onLoad, Consumer<Throwable> onError) {
        // The device's Android id is read from the view's current activity and sent as the second
        // argument, between storeId and type.
        String imeCode = ConnecStatusUtils.getAndroidId(view.getCurrentActivity());
        view.addDisposable(model.statisticsChat(storeId,imeCode,type,number)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError));
    }

    @Override
    public void loadSubjectList(int pageNum, int pageSize, Consumer<BaseResponse<SubjectDetailResponse>> onLoad, Consumer<Throwable> onError) {
        // The paging values are ints passed on unchanged, and the response is a
        // SubjectDetailResponse.
        view.addDisposable(model.loadSubjectList(pageNum,pageSize)
            .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError));
    }


    @Override
    public void getVisitorTyreBrands(Consumer<BaseResponse<TyreSubjectItem>> onLoad, Consumer<Throwable> onError) {
        // Takes no arguments, and the result carries a TyreSubjectItem.
        view.addDisposable(model.getVisitorTyreBrands()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onLoad,onError));
    }
}
