/*
 * Declares one call that submits an order request body and reports the parsed result or the error
 * through the two consumers.
 */
package com.c.tticar.common.okhttp.formvp.presentaion

import com.c.tticar.common.entity.GoodsOrdersExtraEntity
import com.c.tticar.common.entity.responses.BaseResponse

import io.reactivex.functions.Consumer

import okhttp3.RequestBody

interface SubmitPresentation {
    fun getOrderfim(body: RequestBody,onLoad: Consumer<BaseResponse<GoodsOrdersExtraEntity.Result>>, onError: Consumer<Throwable>)
}
