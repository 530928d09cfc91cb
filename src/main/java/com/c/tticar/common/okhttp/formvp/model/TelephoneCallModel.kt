/*
 * Forwards call-statistics reports to the inherited apiService, passing all four strings in order
 * and returning the unsubscribed Observable.
 */
package com.c.tticar.common.okhttp.formvp.model

import com.c.tticar.common.entity.responses.BaseResponse

import io.reactivex.Observable

class TelephoneCallModel : BaseModel() {
    fun telephoneStatistics(storeId: String, ime: String, type: String, dialNumber: String): Observable<BaseResponse<String>> {
        return apiService.telephoneStatistics(storeId, ime, type, dialNumber)
    }


}
