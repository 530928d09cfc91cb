/*
 * Holds a list of order items, with size kept as a String, not a number.
 */
package com.c.tticar.common.entity.responses.logistic

import java.util.ArrayList

data class CarOwnerOrderSuccessResponse(
    var list: ArrayList<CarOwnerOrderItemResponse>,
    var size: String
)
