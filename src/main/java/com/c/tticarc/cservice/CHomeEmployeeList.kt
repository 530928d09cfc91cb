package com.c.tticarc.cservice

import java.util.ArrayList

/**
 *
 * 功能:首页获取员工集合，用到了EmployeeItem
 *
 */
data class CHomeEmployeeList(
    var content:ArrayList<EmployeeItem>,
    var hasContent:Boolean,
    var isFirst:Boolean,
    var isLast:Boolean,
    var pageNumber:Int,
    var pageOfElements:Int,
    var pageSize:Int,
    var totalElements:Int,
    var totalPages:Int
)
