/*
 * Response wrapper holding one VipBean, defaulting to one with an empty name.
 */
package com.c.tticar.common.entity.responses.shop

data class VipEntity(
        var vip: VipBean = VipBean(valuename = "")
)
