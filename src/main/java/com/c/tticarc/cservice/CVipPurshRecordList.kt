/*
 * Query filters, license plate and member id, plus paging; every field may stay null.
 */
package com.c.tticarc.cservice

class CVipPurshRecordList {
    var licensePlate: String? = null
    var memberId: String? = null
    var pageNum: Int? = null
    var pageSize: Int? = null
}
