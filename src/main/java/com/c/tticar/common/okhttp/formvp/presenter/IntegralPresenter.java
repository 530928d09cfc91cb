/*
 * Fetches the points description and paged points records through IntegralModel, delivering each
 * result on the main thread to the caller's consumers. Subscriptions are registered with the view
 * through addDisposable.
 */
package com.c.tticar.common.okhttp.formvp.presenter;

import com.c.tticar.common.base.BasePresenterView;
import com.c.tticar.common.entity.IntegralEntity;
import com.c.tticar.common.entity.IntegralSubjectItem;
import com.c.tticar.common.entity.responses.BaseResponse;
import com.c.tticar.common.okhttp.formvc.BasePresenter;
import com.c.tticar.common.okhttp.formvp.model.IntegralModel;
import com.c.tticar.common.okhttp.formvp.presentaion.IntegralPresentation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * Implements IntegralPresentation itself rather than a nested Presenter interface.
 */
public class IntegralPresenter extends BasePresenter implements IntegralPresentation {

    IntegralModel model = new IntegralModel();

    public IntegralPresenter(BasePresenterView view){
        super(view);
    }

    @Override
    public void getIntegralDes(Consumer<BaseResponse<IntegralEntity>> onLoad, Consumer<Throwable> onError) {
        view.addDisposable(model.getIntegralDes()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError));
    }

    @Override
    public void getIntegralList(int page, Consumer<BaseResponse<IntegralSubjectItem>> onLoad, Consumer<Throwable> onError) {
        // Records are requested ten per page, and only the page number comes from the caller.
        view.addDisposable(model.getIntegralList(page,10)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError));
    }
}
