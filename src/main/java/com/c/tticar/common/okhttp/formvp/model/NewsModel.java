/*
 * Builds the message centre requests on the shared apiService. Two of the methods pick the
 * endpoint from a tag string and return null when the tag matches no case, so callers must check
 * for null before subscribing. The rest forward their paging strings unchanged.
 */
package com.c.tticar.common.okhttp.formvp.model;

import com.c.tticar.common.entity.CouponNewsBean;
import com.c.tticar.common.entity.responses.BaseResponse;
import com.c.tticar.common.entity.responses.message.MessageBean;
import com.c.tticar.common.entity.responses.message.NewsResponse;
import com.c.tticar.common.entity.responses.message.OrderNewsResponse;
import com.c.tticar.ui.homepage.message.bean.TTNewBean;

import io.reactivex.Observable;

import java.util.List;

public class NewsModel extends BaseModel {
    /**
     * 消息类型
     */
    public Observable<BaseResponse<List<MessageBean>>> loadMessageList(String equCode) {
        return apiService.loadMessageList(equCode);
    }

    /**
     * 系统公告、版本更新
     *
     * @return 未知 TAG 时为 null
     */
    public Observable<BaseResponse<NewsResponse>> loadNewsList(String TAG, String pageNum, String pageSize) {
        // The literal is on the left, so a null TAG does not throw and falls through to the null
        // return. Matching is exact and case-sensitive: "systemnewslist" picks the system list,
        // while "SystemNewsList" matches nothing.
        if ("systemnewslist".equals(TAG)) {
            return apiService.loadSystenNewsList(pageNum, pageSize);
        } else if ("tticarnewslist".equals(TAG)) {
            return apiService.loadTTICarNewsList(pageNum, pageSize);
        }
        // Reached for any other tag; the caller gets null, not an Observable.
        return null;
    }

    /**
     * 头条列表
     */
    public Observable<BaseResponse<TTNewBean>> ttNewsList(String pageNum, String pageSize) {
        return apiService.loadHeadLinesList(pageNum, pageSize);
    }

    /**
     * 物流反馈，订单信息
     */
    public Observable<BaseResponse<OrderNewsResponse>> loadOrderNewsList(String TAG, String pageNum, String pageSize) {
        // Same dispatch pattern: "systemnewsorderlist" selects order messages and
        // "systemnewsgoodslist" selects goods messages.
        if ("systemnewsorderlist".equals(TAG)) {
            return apiService.loadOrderNewsList(pageNum, pageSize);
        } else if ("systemnewsgoodslist".equals(TAG)) {
            return apiService.loadGoodsNewsList(pageNum, pageSize);
        }
        // Unknown or null tags end here with null.
        return null;
    }

    /**
     * 劵活动消息
     */
    public Observable<BaseResponse<CouponNewsBean>> loadCouponNewsList(String pageNum, String pageSize) {
        return apiService.loadCouponNewsList(pageNum, pageSize);
    }
}
