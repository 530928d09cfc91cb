/*
 * Holds one record; every field defaults to null except items, a required list of
 * VipXiaoFeiCanBean entries.
 */
package com.c.tticarc.cservice

import java.math.BigDecimal
import java.util.ArrayList

data class VipXiaoFeiRecordItem(
        var consumeDateTime:String?=null,
        var consumeId:BigDecimal?=null,
        var consumeName:String?=null,
        var consumeTotalAmount:BigDecimal?=null,
        var consumeType:String?=null,
        var items:ArrayList<VipXiaoFeiCanBean>
        )
