/*
 * Pairs a string payload with an integer type; the defaults are empty and zero.
 */
package com.c.tticar.common.entity.responses.logistic

data class LogisticAcceptResponse(
        var data: String = "",
        var type: Int = 0
)
