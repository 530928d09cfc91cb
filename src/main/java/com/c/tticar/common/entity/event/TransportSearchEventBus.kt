/*
 * Bundles three nested position indexes with a selected value and subtype.
 */
package com.c.tticar.common.entity.event

class TransportSearchEventBus(var mainPositon: Int, var subPosition: Int, var thirdPosition: Int, var selectValue:String, var subType:String)
