/*
 * Serializable fee entry of three strings, each defaulting to empty.
 */
package com.c.tticar.common.entity.responses.order

import java.io.Serializable

data class OrderFeeBean(
        var title: String = "",
        var type: String = "",
        var valueDesc: String = ""
) : Serializable
