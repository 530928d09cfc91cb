/*
 * Request body naming plate, member, service ids, business and payment amount.
 */
package com.c.tticarc.cservice

import java.math.BigDecimal
import java.util.ArrayList

class PayTypeOrCoupon {
    var licensePlate: String? = null
    var memberId: String? = null
    /**
     * Service ids are held as strings and stay null until set.
     */
    var servicesIds: ArrayList<String>? = null
    var businessType: String? = null
    var businessId: String? = null
    var paymentAmount: BigDecimal? = null
}
