/*
 * Holds VipListChildItem entries in content, alongside flags and counts for page position and
 * totals; no field has a default.
 */
package com.c.tticarc.cservice

data class VipListItem(
    var content: java.util.ArrayList<VipListChildItem>,
    var hasContent: Boolean,
    var isFirst: Boolean,
    var isLast: Boolean,
    var pageNumber: Int,
    var pageOfElements: Int,
    var pageSize: Int,
    var totalElements: Int,
    var totalPages: Int
)
