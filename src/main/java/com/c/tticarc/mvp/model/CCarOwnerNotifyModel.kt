/*
 * Passes an order number to the inherited API service and returns its Observable of a Boolean
 * response untouched, with no threading added.
 */
package com.c.tticarc.mvp.model

import com.c.tticarc.cservice.CBaseModel
import com.c.tticarc.cservice.CBaseReponseBody

import io.reactivex.Observable

class CCarOwnerNotifyModel : CBaseModel() {

    fun getCCarOwnerNotify(orderNum : String) : Observable<CBaseReponseBody<Boolean>> {
        return cApiService.getCarOwnerNotify(orderNum)
    }
}
