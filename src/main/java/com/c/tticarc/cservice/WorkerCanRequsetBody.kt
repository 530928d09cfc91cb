/*
 * Mutable paging parameters; both stay null until the caller sets them.
 */
package com.c.tticarc.cservice

class WorkerCanRequsetBody {
    var pageNum:Int?=null
    var pageSize:Int?=null
}
