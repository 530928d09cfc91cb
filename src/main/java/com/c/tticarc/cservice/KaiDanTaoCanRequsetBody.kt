/*
 * Paged search request narrowed by licence plate and keywords.
 */
package com.c.tticarc.cservice

class KaiDanTaoCanRequsetBody {
    var licensePlate: String? = null
    var keywords: String? = null

    var pageNum: Int? = null
    var pageSize: Int? = null
}
