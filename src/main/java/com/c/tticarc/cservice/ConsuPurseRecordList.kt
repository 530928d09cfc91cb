/*
 * Holds one consume record: time, id, name, type, BigDecimal total and its item lines.
 */
package com.c.tticarc.cservice

import java.math.BigDecimal

/**
 * Only items lacks a default, so every construction must pass it.
 */
data class ConsuPurseRecordList(
    var consumeDateTime: String? = null,
    var consumeId: Int? = null,
    var consumeName: String? = null,
    var consumeTotalAmount: BigDecimal? = null,
    var consumeType: String? = null,
    var items: java.util.ArrayList<ConsuPurseRecordItem>
)
