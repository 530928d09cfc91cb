/*
 * Forwards category, sub-category, goods-list and tyre-filter queries to CategoriesModel. Each
 * result is moved to the main thread before reaching the caller's consumers, and each disposable
 * goes to the view through addDisposable. No subscribeOn is applied here, so the thread that runs
 * each request depends on the observable the model returns.
 */
package com.c.tticar.common.okhttp.formvp.presenter;

import com.c.tticar.common.base.BasePresenterView;
import com.c.tticar.common.entity.responses.BaseResponse;
import com.c.tticar.common.entity.responses.category.CategoryBean;
import com.c.tticar.common.entity.responses.category.CategoryGoodsResponse;
import com.c.tticar.common.entity.responses.category.SubCategoriesResponse;
import com.c.tticar.common.entity.responses.category.TyreCategoryBean;
import com.c.tticar.common.okhttp.formvc.BasePresenter;
import com.c.tticar.common.okhttp.formvp.model.CategoriesModel;
import com.c.tticar.common.okhttp.formvp.presentaion.CategoriesPresentation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

public class CategoriesPresenter extends BasePresenter implements CategoriesPresentation.Presenter {

    /**
     * Each presenter builds its own model instance, and the model holds no reference back to the
     * view.
     */
    private CategoriesModel model = new CategoriesModel();

    public CategoriesPresenter(BasePresenterView view) {
        super(view);
    }

    @Override
    public void loadCategories(Consumer<BaseResponse<List<CategoryBean>>> onLoad, Consumer<Throwable> onError) {
        // Moving delivery to the main thread lets onLoad and onError touch UI directly.
        view.addDisposable(
                model.loadCategories()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onLoad, onError)
        );
    }

    @Override
    public void loadSubCategories(String cId, Consumer<BaseResponse<List<SubCategoriesResponse>>> onLoad, Consumer<Throwable> onError) {
        // cId is passed through unchanged. The sub-category list is delivered as the server
        // returns it.
        view.addDisposable(model.loadSubCategories(cId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError));
    }

    @Override
    public void loadGoodsByCategoryAndSort(String categoryId, int pageNumber, int sort, int filter, Consumer<BaseResponse<CategoryGoodsResponse>> onLoad, Consumer<Throwable> onError) {
        // The page size is fixed at 20 here, and the caller supplies only the page number, sort
        // and filter codes.
        view.addDisposable(model.loadGoodsByCategoryAndSort(categoryId,20,pageNumber,sort,filter)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError));
    }

    @Override
    public void loadTyreGoodsByCategoryAndSort(String activeType, String brandId, String categoryId, String maxPrice,
                                               String minPrice, String nameIds, int pageNum, int sort,
                                               String valueIds,Consumer<BaseResponse<CategoryGoodsResponse>> onLoad, Consumer<Throwable> onError) {
        // Tyre listings use a fixed page size of 10, half the regular category list. maxPrice and
        // minPrice are passed as strings untouched, so formatting is the caller's job.
        view.addDisposable(model.loadTyreGoodsByCategoryAndSort(activeType,   brandId,  categoryId,  maxPrice,
                minPrice,  nameIds,  10,  pageNum,  sort,  valueIds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError));
    }

    @Override
    public void loadTyreCategoryBeanList(String cId, Consumer<BaseResponse<TyreCategoryBean>> onLoad, Consumer<Throwable> onError) {
        // Returns a single TyreCategoryBean for the category, not a list.
        view.addDisposable(model.loadTyreCategoryBeanList(cId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError));
    }
}
