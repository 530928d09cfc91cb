/*
 * Holds one member's account and contact details; every field is nullable and defaults to null,
 * allowing partial records.
 */
package com.c.tticarc.cservice

import java.math.BigDecimal

data class CKaiDanByNember(
        var accountBalance: BigDecimal? = null,
        var licensePlates: String? = null,
        var memberAvatar: String? = null,
        var memberId: String? = null,
        var memberName: String? = null,
        var memberType: String? = null,
        var mobilePhone: String? = null
)
