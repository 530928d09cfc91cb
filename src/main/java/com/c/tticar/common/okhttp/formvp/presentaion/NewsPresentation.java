/*
 * Defines the contract for message screens: a View that adds nothing to BasePresenterView and a
 * Presenter with five loaders. They load group messages by message id, order messages filtered by
 * nature, coupon messages, the message list for one id, and TTNewBean data by audit status and
 * first category. Page numbers and sizes are passed as Strings, not ints. Every call returns void
 * and hands its BaseResponse to the success Consumer or its Throwable to the error Consumer.
 */
package com.c.tticar.common.okhttp.formvp.presentaion;

import com.c.tticar.common.base.BasePresenterView;
import com.c.tticar.common.entity.CouponNewsBean;
import com.c.tticar.common.entity.responses.BaseResponse;
import com.c.tticar.common.entity.responses.message.MessageBean;
import com.c.tticar.common.entity.responses.message.NewsResponse;
import com.c.tticar.common.entity.responses.message.OrderNewsResponse;
import com.c.tticar.ui.homepage.message.bean.TTNewBean;

import io.reactivex.functions.Consumer;

import java.util.List;

public interface NewsPresentation {

    interface View extends BasePresenterView {

    }

    interface Presenter {
        /**
         * 读取群消息
         *
         * @param messageId 群消息id
         */

        void loadNews(String messageId,
                      String pageNum,
                      String pageSize,
                      Consumer<BaseResponse<NewsResponse>> action,
                      Consumer<Throwable> error);

        void loadOrderNews(String pageNum,
                           String pageSize,
                           String nature,
                           Consumer<BaseResponse<OrderNewsResponse>> action,
                           Consumer<Throwable> error);


        void loadCouponNews(String pageNum,
                            String pageSize,
                            Consumer<BaseResponse<CouponNewsBean>> action,
                            Consumer<Throwable> error);

        /**
         * Unlike the other loaders, this takes no page arguments and yields a List of MessageBean
         * in one response.
         */
        void loadMsgList(String messageId,
                         Consumer<BaseResponse<List<MessageBean>>> action,
                         Consumer<Throwable> error);


        void ttloadNews(String auditStatus,
                        String firstCategoryId,
                        Consumer<BaseResponse<TTNewBean>> successAction,
                        Consumer<Throwable> errorAction);


    }
}
