/*
 * Groups an account balance, consumption totals and counts, the latest consumption content and
 * time, an avatar string and a list of consumption records.
 */
package com.c.tticarc.cservice

import java.math.BigDecimal
import java.util.ArrayList

/**
 * consumeRecords has no default, so every construction must pass a list.
 */
data class ConsuPurseRecordObject(
    var accountBalance: BigDecimal? = null,
    var consumeRecords: ArrayList<ConsuPurseRecordList>,
    var consumeTotalAmount: BigDecimal? = null,
    var consumeTotalCount: Int? = null,
    var lastConsumeContent: String? = null,
    var lastConsumeDateTime: String? = null,
    var customerAvatar: String? = null,
    var servicePlanTotalCount: Int? = null//套餐次数
)
