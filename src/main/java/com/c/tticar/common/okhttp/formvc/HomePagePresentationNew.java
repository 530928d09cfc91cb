/*
 * Contract pairing a home-page view with its presenter: the view receives the home-page list
 * response and the recommended-goods response, and the presenter's loaders take RxJava Consumer
 * callbacks for results and errors.
 */
package com.c.tticar.common.okhttp.formvc;

import com.c.tticar.common.base.BasePresenterView;
import com.c.tticar.common.entity.HomePageBean;
import com.c.tticar.common.entity.responses.BaseResponse;
import com.c.tticar.common.entity.responses.index.RecommendResponse;
import com.c.tticar.common.entity.responses.index.WeekendGoodsResponse;
import com.c.tticar.common.entity.responses.user.LoginResponse;

import io.reactivex.functions.Consumer;

import java.util.List;

public interface HomePagePresentationNew {
    interface View extends BasePresenterView {
        void setDataNew(BaseResponse<List<HomePageBean>> baseResponse);

        void setRecommendsGoods(BaseResponse<RecommendResponse> baseResponse);

    }


    interface Presenter {
        void loadPageDataNew(Consumer<Throwable> error);

        void loadWeekendGoods(int page, Consumer<BaseResponse<WeekendGoodsResponse>> success, Consumer<Throwable> error);

        /**
         * loadWeekendGoods and loadRecommendGoods take a page number plus separate success and
         * error Consumers, so callers can handle results without going through the View.
         */
        void loadRecommendGoods(int page, Consumer<BaseResponse<RecommendResponse>> success, Consumer<Throwable> error);

        void checkLogin(Consumer<BaseResponse<LoginResponse>> success, Consumer<Throwable> error);

    }

}
