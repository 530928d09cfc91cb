/*
 * Holds one page of VipXiaoFeiRecordItem entries with paging counts and flags; every field must be
 * supplied, with no defaults.
 */
package com.c.tticarc.cservice

import java.util.ArrayList

data class VipXiaoFeiRecordList(
        var content:ArrayList<VipXiaoFeiRecordItem>,
        var totalPages:Int,
        var totalElements:Int,
        var pageNumber:Int,
        var pageSize:Int,
        var pageOfElements:Int,
        var hasContent:Boolean,
        var isFirst:Boolean,
        var isLast:Boolean
        )
