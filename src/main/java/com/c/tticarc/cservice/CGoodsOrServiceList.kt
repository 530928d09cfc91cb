/*
 * Holds one page of CSaleGoodsItem entries along with its paging counters and first/last page
 * flags.
 */
package com.c.tticarc.cservice

import java.util.ArrayList

data class CGoodsOrServiceList (
    var content: ArrayList<CSaleGoodsItem>,
    var totalPages: Int,
    var totalElements: Int,
    var pageNumber: Int,
    var pageSize: Int,
    var pageOfElements: Int,
    var hasContent: Boolean,
    var isFirst: Boolean,
    var isLast: Boolean
)
