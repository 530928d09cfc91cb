/*
 * One page of plans with paging counts and first/last flags; no field has a default.
 */
package com.c.tticarc.cservice

data class VipRemainTaoCanObject(
    var content: ArrayList<VipRemainTaoCanList>,
    var totalPages: Int,
    var totalElements: Int,
    var pageNumber: Int,  // 页码
    var pageSize: Int,    // 每页多少
    var pageOfElements: Int,
    var hasContent: Boolean,
    var isFirst: Boolean,  // 当前页是不是第一页
    var isLast: Boolean // 当前页是不是最后一页
)
