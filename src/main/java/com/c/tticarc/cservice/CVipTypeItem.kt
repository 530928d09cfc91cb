/*
 * Holds one page of member-type beans in content, plus its paging counts and first/last flags.
 */
package com.c.tticarc.cservice

data class CVipTypeItem(
    var content: java.util.ArrayList<CVipTypeBean>,
    var totalPages: Int,
    var totalElements: Int,
    var pageNumber: Int,
    var pageSize: Int,
    var pageOfElements: Int,
    var hasContent: Boolean,
    var isFirst: Boolean,
    var isLast: Boolean
)
