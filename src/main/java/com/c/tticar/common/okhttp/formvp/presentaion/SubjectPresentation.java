/*
 * Defines a View adding nothing to BasePresenterView and a Presenter for subject pages. It covers
 * paged subject lists, a subject's goods filtered by category, sort, data and company, hot
 * subjects, company info, chat statistics, tyre brands and activity pages. loadList takes no
 * parameters and no Consumers, so its results cannot reach a caller through this interface. Every
 * other member returns void and reports through a success Consumer and an error Consumer.
 */
package com.c.tticar.common.okhttp.formvp.presentaion;

import com.c.tticar.common.base.BasePresenterView;
import com.c.tticar.common.entity.TyreSubjectItem;
import com.c.tticar.common.entity.responses.BaseResponse;
import com.c.tticar.common.entity.responses.subject.GroovySubjectPageResponse;
import com.c.tticar.common.entity.responses.subject.HotSubjectResponse;
import com.c.tticar.common.entity.responses.subject.SubjectDetailResponse;
import com.c.tticar.common.entity.responses.subject.SubjectGoodsResponse;
import com.c.tticar.common.entity.responses.subject.SubjectResponse;

import io.reactivex.functions.Consumer;

import java.util.List;

public interface SubjectPresentation {
    interface View extends BasePresenterView {

    }

    interface Presenter {
        void loadList();

        void loadSubjectList(int pageNum, int pageSize, Consumer<BaseResponse<SubjectDetailResponse>> successAction, Consumer<Throwable> errorAction);

        /**
         * pageNum is a String here, while pageSize, categoryId, sort and companyId are ints.
         * loadSubjectList, by contrast, takes both paging values as ints.
         */
        void loadSubjectGoods(String pageNum, int pageSize, int categoryId, int sort, String data, int companyId, Consumer<BaseResponse<SubjectGoodsResponse>> successAction,
                              Consumer<Throwable> errorAction);

        void loadHotList(Consumer<BaseResponse<List<HotSubjectResponse>>> successAction, Consumer<Throwable> errorAction);

        //获取胎圈信息
        void loadInfo(String companyId, Consumer<BaseResponse<SubjectResponse>> successAction, Consumer<Throwable> errorAction);

        void statisticsChat(String code, int num, String code2, Consumer<BaseResponse<String>> successAction, Consumer<Throwable> errorAction);

        /**
         * 获取轮胎品牌
         */
        void getVisitorTyreBrands(Consumer<BaseResponse<TyreSubjectItem>> successAction, Consumer<Throwable> errorAction);

        /**
         * 专题活动列表
         */
        void loadGroovySubject(int pageNum, int pageSize, Consumer<BaseResponse<GroovySubjectPageResponse>> successConsumer, Consumer<Throwable> errorAction);
    }
}
