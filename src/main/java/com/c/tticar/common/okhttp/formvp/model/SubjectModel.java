/*
 * Builds the topic requests on the shared apiService: topic header, paged topic goods, hot topic
 * categories, discussion pages, call statistics, topic list and tyre brands. The paging methods
 * pass page number before page size.
 */
package com.c.tticar.common.okhttp.formvp.model;

import com.c.tticar.common.entity.TyreSubjectItem;
import com.c.tticar.common.entity.responses.BaseResponse;
import com.c.tticar.common.entity.responses.subject.GroovySubjectPageResponse;
import com.c.tticar.common.entity.responses.subject.HotSubjectResponse;
import com.c.tticar.common.entity.responses.subject.SubjectDetailResponse;
import com.c.tticar.common.entity.responses.subject.SubjectGoodsResponse;
import com.c.tticar.common.entity.responses.subject.SubjectResponse;

import io.reactivex.Observable;

import java.util.List;

public class SubjectModel extends BaseModel {

    public Observable<BaseResponse<?>> loadList() {
        return null;
    }

    /**
     * 加载专题头部信息
     */
    public Observable<BaseResponse<SubjectResponse>> loadInfo(String id) {
        // Forwards the topic id and returns only the header information.
        return apiService.loadSubjectInfo(id);
    }

    /**
     * 获取专题商品
     *
     * @param subjectId 专题uuid
     * @param pageNo    this.pageNum
     * @param pageSize  PARM_PAGE_SIZE
     * @param sort      排序标识
     * @param searchStr 条件
     * @return SubjectGoodsResponse
     */
    public Observable<BaseResponse<SubjectGoodsResponse>> loadSubjectGoods(String subjectId, int pageNo, int pageSize, int sort,
                                                                           String searchStr,int filter) {
        // filter is forwarded as an int whatever its value, unlike CategoriesModel, which adds it
        // to a query map only when it is 1.
        return apiService.getSubjectGoods(subjectId, pageNo, pageSize, sort, searchStr,filter);
    }

    /**
     * 加载发现的热门专题分类
     */
    public Observable<BaseResponse<List<HotSubjectResponse>>> loadHotSubject() {
        // Takes no arguments and returns the hot topic list.
        return apiService.loadHotSubject();
    }

    /**
     * 扭曲的专题--➡在线讨论
     *
     * @param pageNo   this.pageNum
     * @param pageSize PARM_PAGE_SIZE
     */
    public Observable<BaseResponse<GroovySubjectPageResponse>> loadGroovySubject(int pageNo, int pageSize) {
        // pageNo and pageSize go through unchanged; the caller keeps track of the page.
        return apiService.loadGroovySubject(pageNo, pageSize);
    }


    /**
     * 拨打电话统计
     */
    public Observable<BaseResponse<String>> statisticsChat(String storeId,
                                                           String imeCode,
                                                           int type,
                                                           String number) {
        // type is turned into its decimal string before the call, e.g. 2 becomes "2", because the
        // shared telephoneStatistics endpoint takes a string there.
        return apiService.telephoneStatistics(storeId, imeCode, String.valueOf(type), number);
    }

    /**
     * 话题
     *
     * @param pageNum  当前页码
     * @param pageSize 每页条数
     */
    public Observable<BaseResponse<SubjectDetailResponse>> loadSubjectList(int pageNum, int pageSize) {
        // Page number first, then page size, as the service takes them.
        return apiService.loadSubjectList(pageNum, pageSize);
    }

    /**
     * 轮胎搜索专题
     */
    public Observable<BaseResponse<TyreSubjectItem>> getVisitorTyreBrands() {
        // Takes no arguments and returns the tyre brand topic data.
        return apiService.getVisitorTyreBrands();
    }
}
