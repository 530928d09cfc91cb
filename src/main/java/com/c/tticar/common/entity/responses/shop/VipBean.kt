/*
 * Response model carrying one VIP value name, empty by default.
 */
package com.c.tticar.common.entity.responses.shop

data class VipBean(
        var valuename: String = ""
)
