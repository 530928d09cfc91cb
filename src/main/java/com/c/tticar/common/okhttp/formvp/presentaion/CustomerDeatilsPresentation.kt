package com.c.tticar.common.okhttp.formvp.presentaion

import com.c.tticar.common.entity.ApplyAfterBean
import com.c.tticar.common.entity.ConsultBean
import com.c.tticar.common.entity.DetailsBean
import com.c.tticar.common.entity.responses.BaseResponse

import io.reactivex.functions.Consumer

import java.util.ArrayList

/***
 *
 * 客户详情
 */
interface CustomerDeatilsPresentation {
    //客户详情
    fun customerDeatils(storeId: String, onLoad: Consumer<BaseResponse<DetailsBean>>, onError: Consumer<Throwable>)

    //售后订单接口
    fun applyAfter(pageNum: String, pageSize: String, onLoad: Consumer<BaseResponse<ApplyAfterBean>>, onError: Consumer<Throwable>)

    //洽询未回复
    fun consult(storeId: String, onLoad: Consumer<BaseResponse<ArrayList<ConsultBean>>>, onError: Consumer<Throwable>)


}
