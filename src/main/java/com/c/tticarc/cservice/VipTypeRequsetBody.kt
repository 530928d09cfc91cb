/*
 * Paging request body whose page number and size stay null until set.
 */
package com.c.tticarc.cservice

class VipTypeRequsetBody {
    var pageNum: Int? = null
    var pageSize: Int? = null

}
