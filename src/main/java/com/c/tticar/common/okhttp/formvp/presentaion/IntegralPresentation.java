/*
 * Declares two presenter calls, one loading an IntegralEntity and one loading IntegralSubjectItem
 * results for a page number. Each delivers its result through a success Consumer or an error
 * Consumer.
 */
package com.c.tticar.common.okhttp.formvp.presentaion;

import com.c.tticar.common.entity.IntegralEntity;
import com.c.tticar.common.entity.IntegralSubjectItem;
import com.c.tticar.common.entity.responses.BaseResponse;

import io.reactivex.functions.Consumer;

public interface IntegralPresentation {
    void getIntegralDes(Consumer<BaseResponse<IntegralEntity>> successAction, Consumer<Throwable> errorAction);

    void getIntegralList(int page, Consumer<BaseResponse<IntegralSubjectItem>> successAction, Consumer<Throwable> errorAction);
}
