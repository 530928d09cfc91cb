/*
 * Request body naming a licence plate, member and business type.
 */
package com.c.tticarc.cservice

class PayOrAmountRequsetBody {
    var licensePlate: String? = null
    var memberId: String? = null

    var businessType: String? = null
}
