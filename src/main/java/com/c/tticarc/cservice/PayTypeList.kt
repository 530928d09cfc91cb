/*
 * Data class for one payment method: code, name and QR code string.
 */
package com.c.tticarc.cservice

data class PayTypeList(
    var code: String? = null,
    var name: String? = null,
    var qrCode: String? = null
)
