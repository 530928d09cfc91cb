/*
 * One page of CVipTaoCanObject results with page counts and flags; all nine fields are required.
 */
package com.c.tticarc.cservice

data class CVipTaoCanList(
    var content: ArrayList<CVipTaoCanObject>,
    var totalPages: Int,
    var totalElements: Int,
    var pageNumber: Int,
    var pageSize: Int,
    var pageOfElements: Int,
    var hasContent: Boolean,
    var isFirst: Boolean,
    var isLast: Boolean
)
