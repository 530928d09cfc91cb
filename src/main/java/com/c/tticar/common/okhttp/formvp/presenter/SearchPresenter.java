/*
 * Runs search requests through one SearchModel and delivers each BaseResponse to the caller's
 * callbacks: a delete request keyed by equCode, search data by status, keyword suggestions,
 * keyword searches within a store and a paged transport search. No method adds subscribeOn, so the
 * model's stream decides where each request runs. observeOn puts onLoad and onError on the Android
 * main thread. Each Disposable is registered with the view.
 */
package com.c.tticar.common.okhttp.formvp.presenter;

import com.c.tticar.common.base.BasePresenterView;
import com.c.tticar.common.entity.SearchEntity;
import com.c.tticar.common.entity.SearchEntitys;
import com.c.tticar.common.entity.SearchShops;
import com.c.tticar.common.entity.SearchTransport;
import com.c.tticar.common.entity.Search_RelateEntity;
import com.c.tticar.common.entity.responses.BaseResponse;
import com.c.tticar.common.okhttp.formvc.BasePresenter;
import com.c.tticar.common.okhttp.formvp.model.SearchModel;
import com.c.tticar.common.okhttp.formvp.presentaion.SearchPersentertion;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 搜索的
 */

public class SearchPresenter extends BasePresenter implements SearchPersentertion {
    /**
     * Final and created in the constructor, so every call goes through the same model instance.
     */
    private final SearchModel searchModel;

    public SearchPresenter(BasePresenterView view) {
        super(view);
        this.searchModel = new SearchModel();
    }

    @Override
    public void getSearchDelete(String equCode, Consumer<BaseResponse<String>> onLoad, Consumer<Throwable> onError){
        view.addDisposable(this.searchModel
                .searchDelete(equCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError));
    }

    @Override
    public void getSearch(String equCode, String status, Consumer<BaseResponse<SearchEntity>> onLoad, Consumer<Throwable> onError) {
        view.addDisposable(this.searchModel
                .getSearch(equCode,status)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError));
    }


    @Override
    public void getSearchRelate( String keyword, Consumer<BaseResponse<List<Search_RelateEntity>>> onLoad, Consumer<Throwable> onError) {
        view.addDisposable(this.searchModel
                .getSearchRelate(keyword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError));
    }

    @Override
    public void getSearchRelateShop(String keyword, String storeId, Consumer<BaseResponse<SearchEntitys>> onLoad, Consumer<Throwable> onError) {
        // Uses the two-argument overload of getSearchRelate, which yields SearchEntitys. The
        // keyword-only overload above yields a list of Search_RelateEntity.
        view.addDisposable(this.searchModel
                .getSearchRelate(keyword,storeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError));
    }


    @Override
    public void getSearchRelateShops(String keyword, String storeId, Consumer<BaseResponse<SearchShops>> onLoad, Consumer<Throwable> onError) {
        // Calls getSearchRelates, a different model method from the one above, and delivers
        // SearchShops for the same keyword and storeId inputs.
        view.addDisposable(this.searchModel
                .getSearchRelates(keyword,storeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError));
    }


    @Override
    public void getSearchTransport(int pageNum, int pageSize, String keyword,String storeID, Consumer<BaseResponse<SearchTransport>> onLoad, Consumer<Throwable> onError) {
        // pageNum and pageSize are ints here, unlike the string page values used elsewhere, and
        // they are passed on unchanged together with keyword and storeID.
        view.addDisposable(this.searchModel
                .getSearchTransport(pageNum, pageSize, keyword,storeID)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError));
    }
}
