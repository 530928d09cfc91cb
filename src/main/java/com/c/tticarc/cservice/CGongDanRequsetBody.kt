/*
 * Work order query parameters: key, status, time range and paging, each nullable.
 */
package com.c.tticarc.cservice

class CGongDanRequsetBody {
    var endTime:String? = null
    var key:String? = null
    var pageNum:Int? = null
    var pageSize:Int? = null
    var startTime:String? = null
    var status:String? = null
}
