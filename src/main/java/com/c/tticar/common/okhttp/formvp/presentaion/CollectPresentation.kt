/*
 * Declares the favorites contract: the Presenter loads paged favorite stores and goods, cancels
 * either by refId and reports call statistics, all through onLoad and onError Consumers.
 */
package com.c.tticar.common.okhttp.formvp.presentaion

import com.c.tticar.common.base.BasePresenterView
import com.c.tticar.common.entity.responses.BaseResponse
import com.c.tticar.common.entity.responses.collect.CollectGoodResponse
import com.c.tticar.common.entity.responses.collect.CollectResponse

import io.reactivex.functions.Consumer

interface CollectPresentation {
    interface View : BasePresenterView
    interface Presenter {
        fun loadStores(pageNum: Int, onLoad: Consumer<BaseResponse<CollectResponse>>, onError: Consumer<Throwable>)
        fun loadGoods(pageNum: Int, onLoad: Consumer<BaseResponse<CollectGoodResponse>>, onError: Consumer<Throwable>)
        fun cancelGoods(refId: String, onLoad: Consumer<BaseResponse<String>>, onError: Consumer<Throwable>)
        fun cancelStore(refId: String, onLoad: Consumer<BaseResponse<String>>, onError: Consumer<Throwable>)

        /**
         * Unlike TelephoneCallModel.telephoneStatistics, this omits ime, so an implementation that
         * forwards there must supply ime itself.
         */
        fun telephoneStatistics(storeId: String, type: String, dialNumber: String
                                , onLoad: Consumer<BaseResponse<String>>, onError: Consumer<Throwable>)
    }

}
