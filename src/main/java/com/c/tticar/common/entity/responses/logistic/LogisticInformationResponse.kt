/*
 * Pairs a list of LogisticGoodBean1 items with one LogisticInformationBean; both default to empty
 * values.
 */
package com.c.tticar.common.entity.responses.logistic

import java.util.ArrayList

data class LogisticInformationResponse(
    var messageOrderDtos: List<LogisticGoodBean1> = ArrayList(),
    var goodsOrderShipDto: LogisticInformationBean = LogisticInformationBean()
)
