/*
 * Customer-service model that forwards after-sale, store detail and consultation requests to
 * apiService and returns each resulting Observable. Paging for applyAfter travels as strings
 * rather than numbers, and consult yields a list of entries for one store.
 */
package com.c.tticar.common.okhttp.formvp.model

import com.c.tticar.common.entity.ApplyAfterBean
import com.c.tticar.common.entity.ConsultBean
import com.c.tticar.common.entity.DetailsBean
import com.c.tticar.common.entity.responses.BaseResponse
import io.reactivex.Observable
import java.util.ArrayList

class CustomerDetailsModel : BaseModel() {

    fun applyAfter(pageNum: String, pageSize: String): Observable<BaseResponse<ApplyAfterBean>> =
            apiService.applyAfter(pageNum, pageSize)

    fun details(storeId: String): Observable<BaseResponse<DetailsBean>> =
            apiService.details(storeId)

    fun consult(storeId: String): Observable<BaseResponse<ArrayList<ConsultBean>>> =
            apiService.consult(storeId)
}
