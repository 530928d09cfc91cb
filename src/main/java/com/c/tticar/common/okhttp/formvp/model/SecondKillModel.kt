/*
 * Model for SecondKill lists and reminders that implements SecondKillPresentation.Model. It
 * forwards the paging, type and refid arguments to apiService unchanged.
 */
package com.c.tticar.common.okhttp.formvp.model

import com.c.tticar.common.entity.responses.BaseResponse
import com.c.tticar.common.entity.responses.logistic.SecondKillItem
import com.c.tticar.common.entity.responses.logistic.SecondKillResponse
import com.c.tticar.common.okhttp.formvp.presentaion.SecondKillPresentation
import io.reactivex.Observable

class SecondKillModel : BaseModel(), SecondKillPresentation.Model {

    override fun loadSecondKill(pageNum: Int, pageSize: Int, type: Int): Observable<BaseResponse<SecondKillResponse>> =
            apiService.loadSecondKill(pageNum, pageSize, type)

    /**
     * The response carries a single SecondKillItem for the given refid.
     */
    override fun remindSecondKill(refid: String): Observable<BaseResponse<SecondKillItem>> =
            apiService.remindSecondKill(refid)

}
