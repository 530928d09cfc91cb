/*
 * Relays tyre search requests from a view to a TyreSearchModel created in the constructor. Each
 * request's Observable is switched onto the Android main thread and subscribed with the caller's
 * onLoad and onError consumers. The resulting subscription is always handed to the view through
 * addDisposable, so the view holds every Disposable this presenter starts.
 */
package com.c.tticar.common.okhttp.formvp.presenter;

import com.c.tticar.common.base.BasePresenterView;
import com.c.tticar.common.entity.SearchShops;
import com.c.tticar.common.entity.Search_RelateEntity;
import com.c.tticar.common.entity.responses.BaseResponse;
import com.c.tticar.common.entity.responses.category.CategoryGoodsResponse;
import com.c.tticar.common.okhttp.formvc.BasePresenter;
import com.c.tticar.common.okhttp.formvp.model.TyreSearchModel;
import com.c.tticar.common.okhttp.formvp.presentaion.TyreSearchPersentertion;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

public class TyreSearchPresenter extends BasePresenter implements TyreSearchPersentertion {
    private final TyreSearchModel tyreSearchModel;

    public TyreSearchPresenter(BasePresenterView mview) {
        super(mview);
        tyreSearchModel=new TyreSearchModel();
    }

    @Override
    public void getSearchRelateShops(String type, String str, Consumer<BaseResponse<SearchShops>> onLoad, Consumer<Throwable> onError) {
        // Only observeOn is applied here, so the callbacks run on the main thread, while the
        // thread the request itself uses is whatever the model's Observable already sets.
        view.addDisposable(tyreSearchModel.getSearchRelates(type, str).observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError));
    }

    @Override
    public void searchTyreRelate(String str, Consumer<BaseResponse<List<Search_RelateEntity>>> onLoad, Consumer<Throwable> onError) {
        view.addDisposable(tyreSearchModel.searchTyreRelate(str).observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError));
    }

    @Override
    public void loadTyreGoodsByCategoryAndSortNewForSearch(String activeType, String brandID, String categoryId, String costPrice, String highPrice, String str, int page, int orderBy, String valueId, Consumer<BaseResponse<CategoryGoodsResponse>> onLoad, Consumer<Throwable> onError) {

        // The literal 10 sits in the model's argument list between str and page, so callers of
        // this method cannot change that value; every other argument is passed through unchanged
        // and in order.
        view.addDisposable(tyreSearchModel.loadTyreGoodsByCategoryAndSortNewForSearch(activeType,brandID,categoryId, costPrice, highPrice, str, 10, page, orderBy, valueId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError));
    }
}
