/*
 * Hands back the inherited API service's Observable of a String response unchanged, for the
 * presenter to subscribe to.
 */
package com.c.tticarc.mvp.model

import com.c.tticarc.cservice.CBaseModel
import com.c.tticarc.cservice.CBaseReponseBody

import io.reactivex.Observable

class CHomeMarkOrderModel : CBaseModel() {

    fun getCHomeMarkOrder() : Observable<CBaseReponseBody<String>> {
        return cApiService.cHomeMarkOrderNum
    }
}
