/*
 * Loads the home screen. One chained request fetches the home page data, hands it to the view and
 * then requests the first page of recommended goods for this device's Android ID. It also checks
 * login and fetches weekend goods or further recommendation pages. The chained load pushes results
 * straight into HomePagePresentationNew.View, while the other methods report through
 * caller-supplied consumers. Every subscription is registered through addDisposable.
 */
package com.c.tticar.common.okhttp.formvp.presenter;

import com.c.tticar.common.entity.responses.BaseResponse;
import com.c.tticar.common.entity.responses.index.RecommendResponse;
import com.c.tticar.common.entity.responses.index.WeekendGoodsResponse;
import com.c.tticar.common.entity.responses.user.LoginResponse;
import com.c.tticar.common.okhttp.formvc.BasePresenter;
import com.c.tticar.common.okhttp.formvc.HomePagePresentationNew;
import com.c.tticar.common.okhttp.formvp.model.CategoriesModel;
import com.c.tticar.common.okhttp.formvp.model.HomePageModel;
import com.c.tticar.common.okhttp.formvp.model.UserModel;
import com.c.tticar.common.utils.ConnecStatusUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class HomePagePresenterNew extends BasePresenter implements HomePagePresentationNew.Presenter {

    /**
     * Keeps the typed view because setDataNew and setRecommendsGoods belong to
     * HomePagePresentationNew.View, not to the base view type.
     */
    private HomePagePresentationNew.View viewInterfaceNew;
    private UserModel userModel;
    private HomePageModel homePageModel;
    private CategoriesModel categoriesModel;

    public HomePagePresenterNew(HomePagePresentationNew.View view) {
        super(view);
        this.viewInterfaceNew = view;
        // Three separate models split the calls: user login, home page content and categories.
        userModel = new UserModel();
        homePageModel = new HomePageModel();
        categoriesModel = new CategoriesModel();
    }

    /**
     * 检查用户登录状态
     *
     * @param onLoad
     * @param onError
     */
    @Override
    public void checkLogin(Consumer<BaseResponse<LoginResponse>> onLoad, Consumer<Throwable> onError) {

        // Uses the shared UserModel login check and delivers on the main thread.
        view.addDisposable(
                userModel.checkLogin()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onLoad,onError)
        );
    }

    @Override
    public void loadPageDataNew(Consumer<Throwable> onError) {
        // The recommendation request only starts after the home data has arrived and been set. A
        // failure in either step reaches onError, and a failed first step means recommendations
        // are never requested.
        view.addDisposable(
                homePageModel.loadHomePageDataNew()
                        //主线程处理数据
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(response->{
                            //设置数据
                            viewInterfaceNew.setDataNew(response);
                            String ime = ConnecStatusUtils.getAndroidId(view.getCurrentActivity());
                            // String.valueOf turns a null ID into the text "null", so the request
                            // still gets a non-null string.
                            String imeStr = String.valueOf(ime);
                            // This first load always asks for page 1 with 20 items, matching
                            // loadRecommendGoods below.
                            return homePageModel.loadRecommendGoods(imeStr,20,1);
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                response -> {
                                    // The second observeOn brings the recommendation result back
                                    // to the main thread before it touches the view.
                                    viewInterfaceNew.setRecommendsGoods(response);
                                },onError
                        )
        );
    }

    @Override
    public void loadWeekendGoods(int page, Consumer<BaseResponse<WeekendGoodsResponse>> onLoad, Consumer<Throwable> onError) {
        view.addDisposable(homePageModel.loadWeekendGoods(page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad,onError));
    }

    @Override
    public void loadRecommendGoods(int pageNum,Consumer<BaseResponse<RecommendResponse>> onLoad, Consumer<Throwable> onError) {
        // Needs a current activity from the view to read the Android ID that identifies the device
        // to the recommendation service.
        String ime = ConnecStatusUtils.getAndroidId(view.getCurrentActivity());
        String imeStr = String.valueOf(ime);
        // Page size stays at 20, so page numbers line up with the first page that loadPageDataNew
        // loaded.
        view.addDisposable(
                homePageModel.loadRecommendGoods(imeStr,20,pageNum)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onLoad,onError)
        );
    }
}
