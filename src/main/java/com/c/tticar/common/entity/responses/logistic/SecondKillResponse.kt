/*
 * Wraps a SecondKillItem list; size is a separate string, not computed from the list.
 */
package com.c.tticar.common.entity.responses.logistic

data class SecondKillResponse(
        var list: List<SecondKillItem>,
        var size: String
)
