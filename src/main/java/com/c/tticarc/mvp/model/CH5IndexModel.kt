/*
 * Returns the inherited API service's Observable of H5 index entries as is; the caller chooses
 * threads and subscribes.
 */
package com.c.tticarc.mvp.model

import com.c.tticarc.cservice.CBaseModel
import com.c.tticarc.cservice.CBaseReponseBody
import com.c.tticarc.cservice.CH5Index

import io.reactivex.Observable

class CH5IndexModel : CBaseModel() {

    fun getH5Index() : Observable<CBaseReponseBody<List<CH5Index>>> {
        return cApiService.h5Index
    }
}
