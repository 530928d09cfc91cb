/*
 * Declares the second-kill contract: the Model returns Observables for a typed, paged list and for
 * a reminder by refid, and the Presenter mirrors both through onLoad and onError Consumers.
 */
package com.c.tticar.common.okhttp.formvp.presentaion

import com.c.tticar.common.base.BasePresenterView
import com.c.tticar.common.entity.responses.BaseResponse
import com.c.tticar.common.entity.responses.logistic.SecondKillItem
import com.c.tticar.common.entity.responses.logistic.SecondKillResponse

import io.reactivex.Observable
import io.reactivex.functions.Consumer

interface SecondKillPresentation {
    interface View : BasePresenterView
    interface Model {
        fun loadSecondKill(pageNum: Int, pageSize: Int, type: Int): Observable<BaseResponse<SecondKillResponse>>
        fun remindSecondKill(refid: String): Observable<BaseResponse<SecondKillItem>>
    }

    interface Presenter {
        /**
         * Drops pageSize, so the presenter picks the page size for the Model call.
         */
        fun loadSecondKill(pageNum: Int, type: Int, onLoad: Consumer<BaseResponse<SecondKillResponse>>, onError: Consumer<Throwable>)
        fun remindSecondKill(refid: String, onLoad: Consumer<BaseResponse<SecondKillItem>>, onError: Consumer<Throwable>)

    }

}
