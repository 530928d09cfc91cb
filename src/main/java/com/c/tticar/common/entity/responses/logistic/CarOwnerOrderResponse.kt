/*
 * Bundles one page of car-owner orders with text lines and a picture URL; every field is required.
 */
package com.c.tticar.common.entity.responses.logistic

import java.util.ArrayList

data class CarOwnerOrderResponse(
    var pageList: CarOwnerOrderSuccessResponse,
    var textList: ArrayList<String>,
    var picUrl: String
)
