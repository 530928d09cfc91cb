package com.c.tticarc.cservice

import java.util.ArrayList

/**
 * One result page; every field is required, and content is a mutable ArrayList.
 */
data class CShiGongList(

        var totalPages: Int, //总页数

        var totalElements: Int, //数据列表记录总量数
        var pageNumber: Int, //当前所在页数
        var pageSize: Int, //分页大小

        var pageOfElements: Int, //当前页记录数

        //是否包含数据
        var hasContent: Boolean,
        var isFirst: Boolean, //当前所在页是否为首页
        var isLast: Boolean,//当前所在页是否为最后一页

        //数据集合
        var content: ArrayList<CShiGongListItem>
)
