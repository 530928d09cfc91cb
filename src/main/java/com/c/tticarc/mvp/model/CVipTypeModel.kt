/*
 * Forwards a VipTypeRequsetBody to the inherited API service and returns its Observable unchanged.
 * The body is passed through without checks, so any validation must happen before this call.
 */
package com.c.tticarc.mvp.model

import com.c.tticarc.cservice.CBaseModel
import com.c.tticarc.cservice.CBaseReponseBody
import com.c.tticarc.cservice.CVipTypeItem
import com.c.tticarc.cservice.VipTypeRequsetBody

import io.reactivex.Observable

class CVipTypeModel : CBaseModel() {

    fun getVipTypeList(vipTypeRequsetBody : VipTypeRequsetBody) : Observable<CBaseReponseBody<CVipTypeItem>> {
        return cApiService.getVipTypeList(vipTypeRequsetBody)
    }
}
