/*
 * Returns the inherited API service's home-data Observable unchanged, leaving subscription and
 * threading to the presenter.
 */
package com.c.tticarc.mvp.model

import com.c.tticarc.cservice.CBaseModel
import com.c.tticarc.cservice.CBaseReponseBody
import com.c.tticarc.cservice.CHomeDataBean

import io.reactivex.Observable

class CHomeDataModel : CBaseModel() {

    fun getCHomeData() : Observable<CBaseReponseBody<CHomeDataBean>> {
        return cApiService.cHomeData
    }
}
