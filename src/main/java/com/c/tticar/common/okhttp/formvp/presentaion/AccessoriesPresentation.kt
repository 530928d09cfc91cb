/*
 * Declares the contract for accessory contact screens: a View with nothing beyond
 * BasePresenterView, and a Presenter whose calls report through onLoad and onError Consumers
 * instead of returning values.
 */
package com.c.tticar.common.okhttp.formvp.presentaion

import com.c.tticar.common.base.BasePresenterView
import com.c.tticar.common.entity.responses.BaseResponse
import com.c.tticar.common.entity.responses.accessories.AccessoriesResponse
import com.c.tticar.common.entity.responses.accessories.AccessoryInfoResponse

import io.reactivex.functions.Consumer

/**
 * 配件联系人
 */
interface AccessoriesPresentation {
    interface View : BasePresenterView {

    }

    interface Presenter {
        fun getFixStores(pageNumber: Int, queryString: String, hitId: String, flag: String, onLoad: Consumer<BaseResponse<AccessoriesResponse>>, onError: Consumer<Throwable>)
        /**
         * id is nullable, so implementations must accept a null id.
         */
        fun getFixStoreInfo(id: String?, onLoad: Consumer<BaseResponse<AccessoryInfoResponse>>, onError: Consumer<Throwable>)
        fun statisticsChat(storeId: String, type: Int, number: String, onLoad: Consumer<BaseResponse<String>>, onError: Consumer<Throwable>)

    }

}
